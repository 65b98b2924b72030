/*
 * Generic holder for one value set at construction, kept in a final field with no null check.
 */
package com.telvedex.app.android.ui;

public final class ValueHolder <T> {

   private final T value;

   public final T getValue() {
      return this.value;
   }

   public ValueHolder(T value) {
      this.value = value;
   }
}

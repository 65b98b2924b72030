/*
 * Fixed set of search item kinds, each carrying the string that getType returns.
 */
package com.telvedex.app.android.search.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ItemType {
   TRACK("track"),
   ARTIST("artist"),
   RELEASE("release"),
   PLAYLIST("playlist"),
   TELVEDEX("telvedex"),
   ALL("");

   public static final ItemTypeCompanion Companion = new ItemTypeCompanion((DefaultConstructorMarker)null);
   private final String type;

   private ItemType(String type) {
      this.type = type;
   }

   /**
    * Returns the string fixed at construction; it does not change for a given constant.
    */
   public final String getType() {
      return this.type;
   }

   public static final class ItemTypeCompanion {
      private ItemTypeCompanion() {
      }

      /**
       * Delegates to the private constructor and ignores the marker argument.
       */
      public ItemTypeCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

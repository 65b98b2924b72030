/*
 * Callback whose onUpdate receives a SourceProvider to read the current ItemResult from.
 */
package com.telvedex.app.android.ui;

public interface UpdateListener {

   void onUpdate(SourceProvider provider);
}

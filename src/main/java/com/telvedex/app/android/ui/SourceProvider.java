/*
 * Exposes a single ItemResult through getSource, and UpdateListener.onUpdate receives
 * implementations of this interface.
 */
package com.telvedex.app.android.ui;

import com.telvedex.app.android.result.ItemResult;

public interface SourceProvider {

   ItemResult getSource();
}

/*
 * Callbacks a view holder receives when a drag on it starts and ends.
 */
package com.telvedex.app.android.core.framework.view.list.dragdrop;

public interface DragAwareHolder {

    public void onItemSelected();
    public void onItemClear();
}

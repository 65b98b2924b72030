/*
 * Receives ReorderCallback's events: each move step, the final drop with start and end positions,
 * selection state changes and swipes.
 */
package com.telvedex.app.android.core.framework.view.list.dragdrop;

/**
 * Hook point callbacks for {@link ReorderCallback}
 */
public interface ReorderListener {

    void onItemDropped(int fromPosition, int toPosition, DragAwareHolder viewHolder);

    void onItemMoved(int fromPosition, int toPosition);

    void onDragReleased(DragAwareHolder target);

    void onDragStateChanged(DragAwareHolder target, int actionState);
    void onItemSwiped(int direction, DragAwareHolder viewHolder);

}

/*
 * Adapts ItemTouchHelper drag events on a RecyclerView to a ReorderListener. When a drag starts,
 * the holder's adapter position is stored and the holder is told it is selected. Each step of the
 * drag is forwarded as a move. When the view is cleared, a drop is reported only if the position
 * changed, and then the holder is told to clear. An optional download state decides whether a long
 * press may start a drag.
 */
package com.telvedex.app.android.core.framework.view.list.dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.download.ui.DownloadState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReorderCallback extends ItemTouchHelper.Callback {

    @NotNull
    private final ReorderListener listener;
    private final EventLiveData<DownloadState> state;
    /**
     * Adapter position at drag start, written in onSelectedChanged and read in clearView; e.g.
     * picked up at 2 and released at 5 gives onItemDropped(2, 5, holder).
     */
    private Integer lastPosition;

    /**
     * When bit 2 of mask is set, the given live data is ignored and null is used, which leaves
     * long-press drag always enabled.
     */
    public ReorderCallback(ReorderListener listener, EventLiveData eventLiveData, int mask, DefaultConstructorMarker marker) {
        this(listener, (mask & 2) != 0 ? null : eventLiveData);
    }

    public ReorderCallback(@NotNull ReorderListener listener, @Nullable EventLiveData<DownloadState> eventLiveData) {
        this.listener = listener;
        this.state = eventLiveData;
        this.lastPosition = 0;
    }

    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        DragAwareHolder selectedHolder = viewHolder instanceof DragAwareHolder ? (DragAwareHolder) viewHolder : null;
        // The position is recorded only for non-idle states on DragAwareHolder instances, so other
        // holders neither move lastPosition nor get onItemSelected.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE && selectedHolder != null) {
            lastPosition = viewHolder.getAdapterPosition();
            selectedHolder.onItemSelected();
        }

        // Runs for every state change, including idle, where ItemTouchHelper passes no holder and
        // the listener gets null.
        listener.onDragStateChanged(selectedHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        DragAwareHolder dragAwareHolder = (DragAwareHolder) viewHolder;
        listener.onItemSwiped(direction, dragAwareHolder);
    }

    /**
     * Gesture swipes are off, so onSwiped runs only for swipes started through
     * ItemTouchHelper.startSwipe.
     */
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Every holder that reaches here must implement DragAwareHolder or the cast throws;
        // releasing a holder at its start position reports no drop.
        DragAwareHolder target = (DragAwareHolder) viewHolder;

        if(lastPosition != null && viewHolder.getAdapterPosition() != lastPosition) {
            listener.onItemDropped(lastPosition, viewHolder.getAdapterPosition(), target);
        }

        target.onItemClear();
    }

    public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        // drag: up | down, swipe: start | end
        return makeMovementFlags(3, 48);
    }

    /**
     * Dragging is allowed when there is no state, or while its current value is Removed or None;
     * any other value disables long-press drag.
     */
    public boolean isLongPressDragEnabled() {
       return state == null
               || state.getValue() instanceof DownloadState.Removed
               || state.getValue() instanceof DownloadState.None;
    }

    /**
     * Returning true lets ItemTouchHelper treat each step as applied; the listener sees every
     * intermediate step, while clearView reports the whole move once.
     */
    public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder source, @NotNull RecyclerView.ViewHolder target) {
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }
}

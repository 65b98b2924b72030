/*
 * List adapter whose items live in a ModelListState and whose holders are built per presentation
 * style; it also serves as the reorder listener for drag and swipe. Each reorder event updates the
 * state or the RecyclerView, then goes on to an optional outer ReorderListener. Dropped and swiped
 * events go on only when the state change succeeds. Moving is split: onItemMoved shifts rows on
 * screen, and onItemDropped moves the item inside the state.
 */
package com.telvedex.app.android.core.framework.view.list;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.core.framework.view.CustomStateAdapter;
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder;
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh;
import com.telvedex.app.android.core.framework.view.list.state.ModelListState;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ConfigurableListAdapter extends CustomStateAdapter<ConfigurableVh> implements ReorderListener {
    private final AppData appData;
    private final FragmentContextHolder contextHolder;
    private final ConfigurableListView listView;
    /**
     * Optional outer listener; when it is null, reorder events stop at this adapter.
     */
    private final ReorderListener listener;

    public ConfigurableListAdapter(ConfigurableListView configurableListView, AppData appData, FragmentContextHolder fragmentContextHolder, ReorderListener reorderListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 of the mask means the listener argument was left at its default, which is null.
        this(configurableListView, appData, fragmentContextHolder, (mask & 8) != 0 ? null : reorderListener);
    }

    @Override // com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
    public void onDragReleased(DragAwareHolder dragAwareHolder) {
        ReorderListener reorderListener = this.listener;
        if (reorderListener != null) {
            reorderListener.onDragReleased(dragAwareHolder);
        }
    }

    protected final ConfigurableListView getListView() {
        return this.listView;
    }

    @Override
    public void bindHolder(BindableViewHolder<?> bindableViewHolder, int position) {
        if (bindableViewHolder instanceof BaseItemViewHolder) {
            // Force is passed as false with mask 4, so an item equal to the holder's current model
            // is not rebound. Holders of any other type are not bound by this method.
            BindableViewHolder.bind$default(bindableViewHolder, (DiffableItem) getState().getItem(position), position, false, 4, null);
            View highlightView = ((BaseItemViewHolder) bindableViewHolder).getHighlightView();
            if (highlightView != null) {
                // Set on every bind, replacing the listener left from the holder's previous item.
                // The holder must also be a DragAwareHolder, or the cast inside onTouch throws.
                highlightView.setOnTouchListener(new View.OnTouchListener() {
                    @Override // android.view.View.OnTouchListener
                    public final boolean onTouch(View view, MotionEvent motionEvent) {
                        // Only ACTION_DOWN (0) triggers the call; both branches return false, so
                        // the event stays unconsumed and the view's other touch handling still
                        // runs.
                        if (motionEvent.getAction() != 0) {
                            return false;
                        }
                        ConfigurableListAdapter.this.onDragReleased((DragAwareHolder) bindableViewHolder);
                        return false;
                    }
                });
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindableViewHolder<?> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The view type integer is decoded into a presentation style, which builds the matching
        // holder. The inflater comes from the parent's context, so the parent's theme applies.
        BaseItemPresentStyle baseItemPresentStyleFromInt = BaseItemPresentStyle.Companion.fromInt(viewType);
        ConfigurableListView configurableListView = this.listView;
        AppData appData = this.appData;
        FragmentContextHolder fragmentContextHolder = this.contextHolder;
        return baseItemPresentStyleFromInt.getViewHolder(configurableListView, appData, fragmentContextHolder, viewGroup, from);
    }

    @Override // com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
    public void onItemDropped(int fromPosition, int toPosition, DragAwareHolder dragAwareHolder) {
        // The state decides whether the move is valid. This method only changes the state and
        // sends no notify call; the on-screen move belongs to onItemMoved.
        if (getState().moveItem(fromPosition, toPosition)) {
            ReorderListener reorderListener = this.listener;
            if (reorderListener != null) {
                reorderListener.onItemDropped(fromPosition, toPosition, dragAwareHolder);
            }
        }
    }

    @Override // com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
    public void onItemMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        ReorderListener reorderListener = this.listener;
        if (reorderListener != null) {
            reorderListener.onItemMoved(fromPosition, toPosition);
        }
    }

    @Override // com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
    public void onDragStateChanged(DragAwareHolder dragAwareHolder, int state) {
        ReorderListener reorderListener = this.listener;
        if (reorderListener != null) {
            reorderListener.onDragStateChanged(dragAwareHolder, state);
        }
    }

    @Override // com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
    public void onItemSwiped(int position, DragAwareHolder dragAwareHolder) {
        // Read before the removal, so the notify call uses the holder's on-screen position, which
        // may differ from the position argument given to the state.
        int holderPosition = ((BaseItemViewHolder) dragAwareHolder).getAdapterPosition();
        if (getState().removeItem(position)) {
            notifyItemRemoved(holderPosition);
            ReorderListener reorderListener = this.listener;
            if (reorderListener != null) {
                reorderListener.onItemSwiped(position, dragAwareHolder);
            }
        }
    }

    public ConfigurableListAdapter(ConfigurableListView listView, AppData appData, FragmentContextHolder contextHolder) {
        this(listView, appData, contextHolder, null);
    }

    public ConfigurableListAdapter(ConfigurableListView listView, AppData appData, FragmentContextHolder contextHolder, ReorderListener listener) {
        // Starts with an empty item list and takes its configuration and RecyclerView from the
        // list view.
        super(new ModelListState(kotlin.collections.CollectionsKt.emptyList(), listView.getConfiguration(), null, 4, null), listView.getRecyclerView());
        this.listView = listView;
        this.appData = appData;
        this.contextHolder = contextHolder;
        this.listener = listener;
    }
}

/*
 * Shows a list of BaseItem models in a RecyclerView, one ItemViewHolder per row bound to the
 * flavor-item layout. setItems wraps the list in an ItemListState and hands it to
 * CustomStateAdapter.submitState. The base class then compares old and new states through
 * isSameItem, which relies on the shared ItemDiffHelper. Every row reports the same view type,
 * taken from the adapter's ListType. bindHolder reads the item for a position from the current
 * state and binds it to the holder.
 */
package com.telvedex.app.android.feature.telvedex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.core.framework.view.CustomStateAdapter;
import com.telvedex.app.android.databinding.ComponentFlavorItemBindingBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TelvedexAdapter extends CustomStateAdapter<TelvedexAdapter.ItemListState> {
    private final ListType listType;
    private final ItemViewHolder.ItemClickListener listener;
    /**
     * Shared by every ItemListState. It is built through the marker constructor because the
     * no-argument constructor is private.
     */
    public static final ItemDiffHelper diffHelper = new ItemDiffHelper(null);

    /**
     * The list is kept by reference in the new state, so later changes to it change what that
     * state reports as its size and items.
     */
    public final void setItems(List<BaseItem> list) {
        this.submitState(new ItemListState(list), null);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns the same type. For TELVEDEX that is 0, so the RecyclerView treats
        // all rows as one pool of holders.
        return this.listType.getValue();
    }

    @Override
    public BindableViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BindableViewHolder<?> holder;
        int playbackItemType = ListType.TELVEDEX.getValue();
        // Both branches inflate the same binding and build an ItemViewHolder with the adapter's
        // listener, so every viewType yields the same kind of row.
        if (viewType == playbackItemType) {
            ComponentFlavorItemBindingBase binding = ComponentFlavorItemBindingBase.inflate(inflater, parent, false);
            holder = new ItemViewHolder(this.listener, binding);
        } else {
            ComponentFlavorItemBindingBase binding = ComponentFlavorItemBindingBase.inflate(inflater, parent, false);
            holder = new ItemViewHolder(this.listener, binding);
        }

        return holder;
    }

    @Override
    public void bindHolder(BindableViewHolder<?> holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof ItemViewHolder) {
            Object item = getState().getItem(position);
            // A null item skips binding, and the row keeps whatever it showed before.
            if (item != null) {
                DiffableItem flavor = (DiffableItem) ((item instanceof DiffableItem) ? item : null);
                // Mask 4 marks the third argument as omitted, so the holder's own default is used
                // instead of the false passed here. An item that is not a DiffableItem is bound as
                // null.
                BindableViewHolder.bind$default(holder, flavor, position, false, 4, null);
            }
        }
    }

    public TelvedexAdapter(ItemViewHolder.ItemClickListener listener, RecyclerView host, ListType listType) {
        // The adapter starts with an empty state, so it has no rows until setItems is called.
        super(new ItemListState(new ArrayList()), host);
        this.listType = listType;
        this.listener = listener;
    }

    // Bit 4 of the mask selects the default list type.
    public TelvedexAdapter(ItemViewHolder.ItemClickListener listener, RecyclerView host, ListType listType,
                            int defaultsMask, DefaultConstructorMarker marker) {
        // The listener and host are always passed through unchanged. Only listType can be replaced
        // by the default.
        this(listener, host, (defaultsMask & 4) != 0 ? ListType.TELVEDEX : listType);
    }

    public enum ListType {
        /**
         * Its value 0 is the view type that getItemViewType reports and that onCreateViewHolder
         * checks.
         */
        TELVEDEX(0);

        private final int value;

        private ListType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Snapshot of the items that one submitState call hands to the base adapter for diffing and
     * binding.
     */
    public static final class ItemListState extends CustomStateAdapter.ItemState {
        private final List<BaseItem> items;

        public ItemListState(List<BaseItem> flavors) {
            super();
            this.items = flavors;
        }

        @Override
        public boolean isSameItem(int itemPosition, CustomStateAdapter.ItemState otherState, int otherItemPosition) {
            Object otherItem = otherState.getItem(otherItemPosition);
            boolean sameItem = false;
            BaseItem otherBaseItem = (BaseItem) ((otherItem instanceof BaseItem) ? otherItem : null);
            if (otherBaseItem != null) {
                sameItem = TelvedexAdapter.diffHelper.isSameContent(this.items.get(itemPosition), otherBaseItem);
            }

            return sameItem;
        }

        @Override
        public int getSize() {
            return this.items.size();
        }

        @Override
        public BaseItem buildItem(int position) {
            // getOrNull returns null for an index out of range. For example, position 5 on a
            // three-item list gives null instead of throwing.
            return CollectionsKt.getOrNull(this.items, position);
        }
    }

    /**
     * Decides whether two items show the same content. Only tracks can ever match.
     */
    public static final class ItemDiffHelper {
        private ItemDiffHelper() {

        }

        /**
         * Returns true only when both items are tracks with equal id, cover URL, title and content
         * subtitle. For example, two tracks with the same id but different titles give false.
         */
        public final boolean isSameContent(BaseItem firstModel, BaseItem otherModel) {
            BaseItem.Type firstType = firstModel.getType();
            BaseItem.Type otherType = otherModel.getType();
            boolean sameContent = false;
            if (firstType == otherType) {
                switch (firstModel.getType()) {
                    case TRACK:
                        Track firstTrackModel = (Track) ((firstModel instanceof Track) ? firstModel : null);
                        Track secondTrackModel = (Track) ((otherModel instanceof Track) ? otherModel : null);
                        // areEqual treats two nulls as equal, so two tracks that both lack an id
                        // pass this test.
                        if (Intrinsics.areEqual(firstTrackModel != null ? firstTrackModel.getId() : null, secondTrackModel != null ? secondTrackModel.getId() : null)) {
                            Release firstRelease;
                            String firstCoverUrl;
                            // A missing track or release gives a null cover URL, so two tracks
                            // without a release match on this field.
                            if (firstTrackModel != null && (firstRelease = firstTrackModel.getRelease()) != null) {
                                firstCoverUrl = firstRelease.getCoverUrl();
                            } else {
                                firstCoverUrl = null;
                            }

                            Release secondRelease;
                            String secondCoverUrl;
                            if (secondTrackModel != null && (secondRelease = secondTrackModel.getRelease()) != null) {
                                secondCoverUrl = secondRelease.getCoverUrl();
                            } else {
                                secondCoverUrl = null;
                            }

                            if (Intrinsics.areEqual(firstCoverUrl, secondCoverUrl) && Intrinsics.areEqual(firstTrackModel != null ? firstTrackModel.getTitle() : null, secondTrackModel != null ? secondTrackModel.getTitle() : null) && Intrinsics.areEqual(firstTrackModel != null ? firstTrackModel.getContentSubtitle() : null, secondTrackModel != null ? secondTrackModel.getContentSubtitle() : null)) {
                                sameContent = true;
                            }
                        }
                        break;
                    default:
                        // Any type other than TRACK returns false, even for two identical items,
                        // so such rows never count as the same item.
                        return false;
                }
            }

            return sameContent;

        }

        /**
         * The marker argument is ignored. This constructor only gives outside code a way to reach
         * the private one.
         */
        public ItemDiffHelper(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * Provides the see-more list row and its PreviewItem model, which holds a root model, the full
 * item list, an optional see-all callback and a tag. On bind the holder reads the PreviewItem back
 * from its base class and installs a click listener. The listener first calls the item's callback
 * with the row view, then forwards the click to the item click listener from the list's
 * configuration, if one is set. PreviewItem reports APP_SEE_MORE and is the same item as another
 * PreviewItem with an equal seeAllTag, while equals and hashCode compare all four fields.
 */
package com.telvedex.app.android.core.framework.view.list.holder.app;

import android.view.View;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.ShowMoreItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreViewHolder extends BaseItemViewHolder {

    public static final class PreviewItem implements DiffableItem, BaseItem.TypeAdapter {

        /**
         * Never null: the main constructor checks it, and the default-argument path puts in a new
         * empty ArrayList.
         */
        private final List<DiffableItem> allItems;

        /**
         * Optional; when null, a click skips it and only the list's listener runs.
         */
        private final Function2<View, PreviewItem, Unit> onSeeAllClicked;

        private final DiffableItem rootModel;

        /**
         * The only key used by isSameItemAs, so two items whose tags are both null also count as
         * the same item.
         */
        private final String seeAllTag;

        public PreviewItem() {
            // Mask 15 sets all four bits: rootModel, the callback and the tag become null, and
            // allItems becomes a fresh empty list.
            this(null, null, null, null, 15, null);
        }

        public PreviewItem(DiffableItem rootModel, List<DiffableItem> allItems, Function2<? super View, ? super PreviewItem, Unit> onSeeAllClicked, String seeAllTag) {
            Intrinsics.checkNotNullParameter(allItems, "allItems");
            this.rootModel = rootModel;
            this.allItems = allItems;
            // The cast only narrows the wildcard function type, and generic erasure means it is
            // not checked at run time.
            this.onSeeAllClicked = (Function2<View, PreviewItem, Unit>) onSeeAllClicked;
            this.seeAllTag = seeAllTag;
        }

        public PreviewItem(DiffableItem rootModel, List allItems, Function2 onSeeAllClicked, String seeAllTag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : rootModel, (mask & 2) != 0 ? new ArrayList() : allItems, (mask & 4) != 0 ? null : onSeeAllClicked, (mask & 8) != 0 ? null : seeAllTag);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PreviewItem) {
                    PreviewItem previewItem = (PreviewItem) obj;
                    // The callback is compared with the function object's own equals, so items
                    // built with different lambda instances differ even when the other three
                    // fields match.
                    if (!Intrinsics.areEqual(this.rootModel, previewItem.rootModel) || !Intrinsics.areEqual(this.allItems, previewItem.allItems) || !Intrinsics.areEqual(this.onSeeAllClicked, previewItem.onSeeAllClicked) || !Intrinsics.areEqual(this.seeAllTag, previewItem.seeAllTag)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public final Function2<View, PreviewItem, Unit> getOnSeeAllClicked() {
            return this.onSeeAllClicked;
        }

        public final DiffableItem getRootModel() {
            return this.rootModel;
        }

        @Override
        public BaseItem.Type getType() {
            return BaseItem.Type.APP_SEE_MORE;
        }

        @Override
        public int hashCode() {
            DiffableItem diffableItem = this.rootModel;
            int hashCode = (diffableItem != null ? diffableItem.hashCode() : 0) * 31;
            List<DiffableItem> list = this.allItems;
            // allItems is hashed with List.hashCode, so the list's contents take part; each null
            // field adds 0 before the next multiplication by 31.
            int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
            Function2<View, PreviewItem, Unit> pVar = this.onSeeAllClicked;
            int hashCode3 = (hashCode2 + (pVar != null ? pVar.hashCode() : 0)) * 31;
            String str = this.seeAllTag;
            return hashCode3 + (str != null ? str.hashCode() : 0);
        }

        @Override
        public boolean isSameItemAs(DiffableItem diffableItem) {
            Intrinsics.checkNotNullParameter(diffableItem, "otherModel");
            // Only the tag is compared; rootModel and allItems may differ between two items that
            // are the same item.
            return (diffableItem instanceof PreviewItem) && Intrinsics.areEqual(this.seeAllTag, ((PreviewItem) diffableItem).seeAllTag);
        }

        @Override
        public String toString() {
            return "Model(rootModel=" + this.rootModel + ", allItems=" + this.allItems + ", onSeeAllClicked=" + this.onSeeAllClicked + ", seeAllTag=" + this.seeAllTag + ")";
        }
    }

    public SeeMoreViewHolder(ShowMoreItemBinding showMoreItemBinding, ConfigurableListView configurableListView, AppData appData, FragmentContextHolder fragmentContextHolder) {
        super(showMoreItemBinding.getRoot(), configurableListView, appData, fragmentContextHolder);
        // A null binding throws at getRoot() in the super call, before this named check runs.
        Intrinsics.checkNotNullParameter(showMoreItemBinding, "binding");
        Intrinsics.checkNotNullParameter(configurableListView, "listView");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(fragmentContextHolder, "contextHolder");
    }

    // Gives the click listener access to the holder's list view.
    public static final ConfigurableListView access$getListView$p(SeeMoreViewHolder holder) {
        return holder.getListView();
    }

    @Override
    public void bind(BaseItemViewHolder.ViewHolderModel viewHolderModel, int i) {
        // The row's item (the PreviewItem that the holder's model wraps) is read only after
        // super.bind has run for this model.
        super.bind(viewHolderModel, i);
        DiffableItem model = getItemModel();
        // A model of another type, or null, leaves previewItem null, so this bind installs no
        // listener.
        final PreviewItem previewItem = (PreviewItem) (!(model instanceof PreviewItem) ? null : model);
        if (previewItem != null) {
            // Runs the item's own see-all callback, then the list's click listener.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The callback gets the row's itemView and the PreviewItem captured when the
                    // row was bound.
                    Function2<View, SeeMoreViewHolder.PreviewItem, Unit> onSeeAllClicked = previewItem.getOnSeeAllClicked();
                    if (onSeeAllClicked != null) {
                        View view2 = SeeMoreViewHolder.this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                        Unit invoke = onSeeAllClicked.invoke(view2, previewItem);
                    }
                    // The configuration is read when the click happens, not at bind time, so a
                    // listener set after binding still gets the click; the third argument is
                    // always null.
                    BaseItemViewHolder.OnItemClickListener onItemClickListener = SeeMoreViewHolder.access$getListView$p(SeeMoreViewHolder.this).getConfiguration().getItemClickListener();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(SeeMoreViewHolder.this, previewItem, null);
                    }
                }
            });
        }
    }
}

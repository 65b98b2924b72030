/*
 * Defines the list row that separates groups in a configurable list, and ModelWrapper, the model
 * that marks where such a row goes. ModelWrapper holds the model the delimiter belongs to and a
 * tag, and reports the APP_DELIMITER type through BaseItem.TypeAdapter. Its isSameItemAs compares
 * only rootModel, while equals and hashCode also compare the tag. The holder adds no binding
 * logic; it only hands its binding's root view and collaborators to BaseItemViewHolder.
 */
package com.telvedex.app.android.core.framework.view.list.holder.app;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.DelimiterItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DelimiterViewHolder extends BaseItemViewHolder {

    public static final class ModelWrapper implements DiffableItem, BaseItem.TypeAdapter {

        /**
         * Compared by equals and hashCode but not by isSameItemAs, so two wrappers with the same
         * root and different tags are the same item yet unequal.
         */
        private final String delimiterTag;

        /**
         * May be null; equals and hashCode treat a null root as a value of its own rather than
         * failing.
         */
        private final DiffableItem rootModel;

        /**
         * Mask 3 sets both bits, so this form leaves rootModel and delimiterTag null.
         */
        public ModelWrapper() {
            this(null, null, 3, null);
        }

        public ModelWrapper(DiffableItem rootModel, String delimiterTag) {
            this.rootModel = rootModel;
            this.delimiterTag = delimiterTag;
        }

        public ModelWrapper(DiffableItem rootModel, String delimiterTag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Each set bit in mask replaces its argument with null: bit 1 for rootModel, bit 2 for
            // delimiterTag.
            this((mask & 1) != 0 ? null : rootModel, (mask & 2) != 0 ? null : delimiterTag);
        }

        @Override
        public boolean equals(Object obj) {
            // A reference to itself is equal at once; otherwise both fields must match, and
            // Intrinsics.areEqual counts two nulls as equal.
            if (this != obj) {
                if (obj instanceof ModelWrapper) {
                    ModelWrapper modelWrapper = (ModelWrapper) obj;
                    if (!Intrinsics.areEqual(this.rootModel, modelWrapper.rootModel) || !Intrinsics.areEqual(this.delimiterTag, modelWrapper.delimiterTag)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public BaseItem.Type getType() {
            return BaseItem.Type.APP_DELIMITER;
        }

        @Override
        public int hashCode() {
            DiffableItem diffableItem = this.rootModel;
            // Null fields count as 0 in the 31-multiplier chain, so a wrapper from the no-argument
            // constructor hashes to 0*31 + 0 = 0.
            int hashCode = (diffableItem != null ? diffableItem.hashCode() : 0) * 31;
            String str = this.delimiterTag;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public boolean isSameItemAs(DiffableItem diffableItem) {
            // A null argument throws here instead of returning false.
            Intrinsics.checkNotNullParameter(diffableItem, "otherModel");
            // Identity rests on rootModel alone, decided by
            // DiffableItem.COMPARATOR.areNullSafeSameItem; the tag plays no part.
            return (diffableItem instanceof ModelWrapper) && DiffableItem.COMPARATOR.areNullSafeSameItem(this.rootModel, ((ModelWrapper) diffableItem).rootModel);
        }

        @Override
        public String toString() {
            return "Model(rootModel=" + this.rootModel + ", delimiterTag=" + this.delimiterTag + ")";
        }
    }

    public DelimiterViewHolder(DelimiterItemBinding delimiterItemBinding, ConfigurableListView configurableListView, AppData appData, FragmentContextHolder fragmentContextHolder) {
        // The super call must come first, so a null binding fails at getRoot() before the named
        // check below is reached.
        super(delimiterItemBinding.getRoot(), configurableListView, appData, fragmentContextHolder);
        Intrinsics.checkNotNullParameter(delimiterItemBinding, "binding");
        Intrinsics.checkNotNullParameter(configurableListView, "listView");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(fragmentContextHolder, "contextHolder");
    }
}

/*
 * Binds a RecyclerView row to a ViewHolderModel that wraps a DiffableItem. On each bind it builds
 * an optional toolbar menu from the actions the list configuration wants displayed, and it routes
 * row clicks to the list configuration's item click listener. Subclasses extend bind to fill their
 * own views and override getToolbar or getHighlightView to opt in to extra behaviour.
 * ViewHolderModel is an immutable value whose copy replaces only the fields given with non-null
 * values. The holder keeps the list view, app data and fragment context it was built with for
 * subclasses to use.
 */
package com.telvedex.app.android.core.framework.view.list.viewholder;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.core.framework.view.helpers.MenuActions;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder;
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh;
import com.telvedex.app.android.model.BaseItemPresentStyle;
import com.telvedex.app.android.model.ModelAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseItemViewHolder extends BindableViewHolder<BaseItemViewHolder.ViewHolderModel> implements DragAwareHolder {

    private final ConfigurableListView listView;
    private final AppData appData;
    private final FragmentContextHolder contextHolder;

    public BaseItemViewHolder(@NotNull View view, @NotNull ConfigurableListView listView, @NotNull AppData appData, @NotNull FragmentContextHolder contextHolder) {
        super(view);
        this.listView = listView;
        this.appData = appData;
        this.contextHolder = contextHolder;
    }

    public void onItemSelected() {}

    @Override
    public void rebind() {
        super.rebind();
    }


    protected final AppData getAppData() {
        return this.appData;
    }

    /**
     * Returns null while the holder has no bound ViewHolderModel, or when that model wraps no
     * item.
     */
    @Nullable
    public final DiffableItem getItemModel() {
        ViewHolderModel model = (ViewHolderModel)this.getModel();
        return model != null? model.getModel() : null;
    }

    protected final FragmentContextHolder getContextHolder() {
        return this.contextHolder;
    }

    public void onItemClear() {
        FeedbackHelper.INSTANCE.makeToast(this.getContext(), "BaseVh.onItemClear for position ");
    }

    protected final ConfigurableListView getListView() {
        return this.listView;
    }

    public final ConfigurableVh getState() {
        return this.listView.getState();
    }

    @Override
    public void onBind(@Nullable final ViewHolderModel model, final int position) {
        bind(model, position);
    }

    /**
     * Subclasses override this and call super first, so the menu and click routing are in place
     * before their own views are filled.
     */
    public void bind(@Nullable final ViewHolderModel model, final int position) {
        final DiffableItem modelForClick = model != null? model.getModel() : null;

        // Actions are read from the list's current state on every bind, so a change in
        // configuration shows up the next time a row is bound.
        List<ModelAction.ActionDisplay> actions = listView.getState().getConfiguration().getActionsToDisplay();

        ConfigurableListView listView = this.listView;
        Toolbar toolbar = this.getToolbar();
        // The base getToolbar returns null, so menu setup happens only in subclasses that supply a
        // toolbar.
        if (toolbar != null) {
            View itemView = this.itemView;
            MenuActions.setupMenuFromModel(toolbar, itemView, modelForClick, actions, contextHolder, appData, null, true, listView,
                    null);
        }

        // The click listener is looked up when the row is clicked, not at bind time; when none is
        // configured the click does nothing, and the boolean it returns is ignored.
        itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                OnItemClickListener clickListener = BaseItemViewHolder.this.getListView().getConfiguration().getItemClickListener();
                if (clickListener != null) {
                    clickListener.onItemClick(BaseItemViewHolder.this, modelForClick, null);
                }

            }
        });
    }

    /**
     * Subclasses return their row toolbar here to get the action menu built in bind.
     */
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Null means the row has no view for highlighting; ListenItemViewHolder returns its drag view.
     */
    public View getHighlightView() {
        return null;
    }

    public interface OnItemClickListener {
        boolean onItemClick(@NotNull BaseItemViewHolder holder, @Nullable DiffableItem item, @Nullable Object payload);
    }

    /**
     * Row data: the item shown, an optional root item, the adapter state and the present style
     * handed to subclasses for drawing.
     */
    public static final class ViewHolderModel implements DiffableItem {
        @Nullable
        private final DiffableItem model;
        @Nullable
        private final DiffableItem rootModel;

        @NotNull
        private final ConfigurableVh adapterState;
        @NotNull
        private final BaseItemPresentStyle baseItemPresentStyle;


        public ViewHolderModel(@Nullable DiffableItem model, @Nullable DiffableItem rootModel, @NotNull ConfigurableVh adapterState, @NotNull BaseItemPresentStyle baseItemPresentStyle) {
            this.model = model;
            this.rootModel = rootModel;
            this.adapterState = adapterState;
            this.baseItemPresentStyle = baseItemPresentStyle;
        }


        /**
         * Each mask bit forces one argument: 1 clears the model holder, 2 the root holder, 8 the
         * style holder, and 4 sets the adapter state to a holder of the instance's own state. A
         * cleared holder makes copy keep the existing value. Mask 6 (2 | 4) keeps the root and
         * state and uses the given model. Since copy reads adapterState without a null check,
         * callers must either set bit 4 or pass a non-null holder.
         */
        public static ViewHolderModel copyDefault(ViewHolderModel instance, ValueHolder newModel, ValueHolder newRootModel, ValueHolder newAdapterState, ValueHolder newItemStyle, int mask, Object ob) {
            if((mask & 1) != 0) {
                newModel = (ValueHolder)null;
            }

            if((mask & 2) != 0) {
                newRootModel = (ValueHolder)null;
            }

            if((mask & 4) != 0) {
                newAdapterState = new ValueHolder(instance.adapterState);
            }

            if((mask & 8) != 0) {
                newItemStyle = (ValueHolder)null;
            }

            return instance.copy((ValueHolder<DiffableItem>)newModel,(ValueHolder<DiffableItem>) newRootModel,(ValueHolder<ConfigurableVh>) newAdapterState,(ValueHolder<BaseItemPresentStyle>) newItemStyle);
        }

        /**
         * A null holder, or a holder whose value is null, keeps the current field, so copy can
         * replace fields but never set one to null; e.g. copy(new ValueHolder(x), null, new
         * ValueHolder(null), null) changes only the model.
         */
        public final ViewHolderModel copy(@Nullable ValueHolder<DiffableItem> model, @Nullable ValueHolder<DiffableItem> rootModel, @NotNull ValueHolder<ConfigurableVh> adapterState, @Nullable ValueHolder<BaseItemPresentStyle> baseItemPresentStyle) {
            DiffableItem modelValue;
            if(model == null || (modelValue = model.getValue()) == null) {
                modelValue = this.model;
            }

            DiffableItem rootModelValue;
            if(rootModel == null || (rootModelValue = rootModel.getValue()) == null) {
                rootModelValue = this.rootModel;
            }

            ConfigurableVh adapterStateValue = adapterState.getValue();
            if(adapterStateValue == null) {
                adapterStateValue = this.adapterState;
            }

            BaseItemPresentStyle styleValue;
            if(baseItemPresentStyle == null || (styleValue = baseItemPresentStyle.getValue()) == null) {
                styleValue = this.baseItemPresentStyle;
            }

            return new ViewHolderModel(modelValue, rootModelValue, adapterStateValue, styleValue);
        }

        @NotNull
        public final BaseItemPresentStyle getBaseItemPresentStyle() {
            return this.baseItemPresentStyle;
        }

        @Nullable
        public final DiffableItem getModel() {
            return this.model;
        }

        @Nullable
        public final DiffableItem getRootModel() {
            return this.rootModel;
        }

        /**
         * Only the wrapped model and root model are compared; adapter state and style are ignored.
         */
        public boolean equals(@Nullable Object other) {
            ViewHolderModel that = other instanceof ViewHolderModel ? (ViewHolderModel)other : null;
            return that != null?Intrinsics.areEqual(that.model, this.model) && Intrinsics.areEqual(that.rootModel, this.rootModel):super.equals(other);
        }

        /**
         * Identity for diffing uses only the wrapped item; a non-ViewHolderModel argument is
         * compared as null.
         */
        public boolean isSameItemAs(@NotNull DiffableItem otherModel) {
            return DiffableItem.COMPARATOR.areSameItemWithHeaders(this.model, otherModel instanceof ViewHolderModel? ((ViewHolderModel)otherModel).model: null);
        }

        /**
         * Null fields count as 0: ((model * 31 + root) * 31 + state) * 31 + style; e.g. hashes 1,
         * 2, 3 and 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
         */
        public int hashCode() {
            DiffableItem model = this.model;
            int result = ((model != null? model.hashCode() : 0) * 31 + (rootModel != null?rootModel.hashCode() : 0)) * 31;
            ConfigurableVh state = this.adapterState;
            result = (result + (state != null? state.hashCode() : 0)) * 31;
            BaseItemPresentStyle style = this.baseItemPresentStyle;
            return result + (style != null? style.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "VhModel(model=" + this.model + ", rootModel=" + this.rootModel + ", adapterState=" + this.adapterState + ", baseItemPresentStyle=" + this.baseItemPresentStyle + ")";
        }
    }
}

/*
 * Binds a standard list row, whose layout has several top-level views, to a StandardItemViewModel.
 * setItem stores the model and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * then reads every model property at once and pushes the values into the icons, menu and texts
 * through ViewBindings, MenuView and TextViewBindingAdapter. No fields are observed, so a change
 * inside the model appears only after setItem or invalidateAll.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.MenuView;
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemViewModel;

public class StandardListItemBinding2 extends StandardListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public StandardListItemBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has several root views, so the array form of mapBindings is used, and the
        // first root is handed to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private StandardListItemBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // All seven views come from slots with no id table, which is why each one has its tag
        // cleared below.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[3], (ImageView) bindings[0], (MenuView) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.menu.setTag(null);
        this.cover.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit; the 0x3 mask covers both it and the item bit, so either one
            // refreshes every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((StandardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(StandardItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StandardItemViewModel aItem = this.item;
        String aItemIconUrl = null;
        Integer aItemOfflineIconRes = null;
        String aItemSubTitle2 = null;
        Menu aItemMenu = null;
        String aItemSubTitle1 = null;
        boolean aItemIsOffline = false;
        boolean aItemShowExplicit = false;
        int aItemIconPlaceholderId = 0;
        String aItemTitle = null;
        boolean aItemIsCircleCrop = false;

        // With no item every local keeps its default: texts null, both visibility flags false,
        // placeholder 0 and offline icon null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (aItem != null) {
                // read item.offline
                aItemIsOffline = aItem.isOffline();
                // read item.offline icon res
                aItemOfflineIconRes = aItem.getOfflineIconRes();
                // read item.icon.url
                aItemIconUrl = aItem.getIconUrl();
                // read item.sub title 2
                aItemSubTitle2 = aItem.getSubTitle2();
                // read item.title
                aItemTitle = aItem.getTitle();
                // read item.sub title 1
                aItemSubTitle1 = aItem.getSubTitle1();
                // read item.icon.placeholder id
                aItemIconPlaceholderId = aItem.getIconPlaceholderId();
                // read item.show explicit
                aItemShowExplicit = aItem.getShowExplicit();
                // read item.menu
                aItemMenu = aItem.getMenu();
                // read item.circle crop
                aItemIsCircleCrop = aItem.getCircleCrop();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // leftIcon is shown only for explicit items. rightIcon loads the URL with the
            // circle-crop choice and the placeholder resource.
            ViewBindings.setVisibleWhen(this.leftIcon, aItemShowExplicit);
            ViewBindings.bindImageUrlWithResource(this.rightIcon, aItemIconUrl, aItemIsCircleCrop, aItemIconPlaceholderId);
            MenuView.Companion.bindItems(this.menu, aItemMenu);
            // A null offline icon unboxes to 0. The image is set even for rows that are not
            // offline, and the next line then hides or shows the cover.
            ViewBindings.setImageRes(this.cover, ViewDataBinding.safeUnbox(aItemOfflineIconRes));
            ViewBindings.setVisibleWhen(this.cover, aItemIsOffline);
            TextViewBindingAdapter.setText(this.title, aItemTitle);
            // subtitle shows subTitle2 while detail shows subTitle1.
            TextViewBindingAdapter.setText(this.subtitle, aItemSubTitle2);
            TextViewBindingAdapter.setText(this.detail, aItemSubTitle1);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}

/*
 * Binds a settings row that shows a user's image, display name, user name and optional biography,
 * taken from a ProfileHeaderViewModel. The layout has several root views, and every view is found
 * by tag, since no id map exists. setViewModel marks bit 0x1 without registering an observer, so
 * only replacing the item refreshes the texts. invalidateAll's bit 0x2 attaches the two click
 * listeners and a tracking name. Clicks on the container (id 1) and on the settings row (id 2)
 * both end in the item's onClick callback.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.settings.common.ProfileHeaderViewModel;
import com.telvedex.app.android.feature.settings.common.UserImageView;
import com.telvedex.app.android.ui.click.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UserSettingsItemBinding extends SettingsItemBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all seven views are located through their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Built with id 1 and attached to the container.
     */
    private final View.OnClickListener firstClickListener;

    /**
     * Built with id 2 and attached to the settings row.
     */
    private final View.OnClickListener secondClickListener;

    /**
     * Bits: 0x1 item replaced, 0x2 full refresh. All bits start set until the constructor's
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout settingsRow;

    /**
     * Takes an array of root views. The first one is handed to the superclass as the primary root.
     */
    public UserSettingsItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private UserSettingsItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero observer slots, so changes inside the item are never observed and onFieldChange
        // always returns false.
        super(bindingComponent, roots[0], 0, (TextView) bindings[4], (TextView) bindings[6], (UserImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.biography.setTag(null);
        this.secondaryText.setTag(null);
        this.settingsRow = (LinearLayout) bindings[5];
        this.settingsRow.setTag(null);
        this.userImage.setTag(null);
        this.container.setTag(null);
        this.userDisplayName.setTag(null);
        this.userName.setTag(null);
        // Tags every root in the array, not only roots[0].
        setRootTag(roots);
        // Listeners are built before invalidateAll so the first binding pass can attach them.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ProfileHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileHeaderViewModel SettingsItem) {
        // Unlike the other bindings, there is no updateRegistration call here, so the item is only
        // read again when it is replaced or everything is invalidated.
        this.item = SettingsItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int id, View view) {
        if (id != 1) {
            if (id == 2) {
                ProfileHeaderViewModel item1 = item;
                boolean item2 = item1 != null;
                if (item2) {
                    Function0<Unit> onClick =
                            item1.getOnClick();
                    boolean onClick1 = onClick != null;
                    if (onClick1) {
                        onClick.invoke();
                    }
                }
            }
        } else {
            ProfileHeaderViewModel item1 = item;
            boolean item2 = item1 != null;
            if (item2) {
                Function0<Unit> onClick =
                        item1.getOnClick();
                boolean onClick1 = onClick != null;
                if (onClick1) {
                    onClick.invoke();
                }
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemUserName = null;
        User itemUser = null;
        boolean itemHasBiography = false;
        String itemUserDisplayName = null;
        ProfileHeaderViewModel item = this.item;
        String itemBiographyText = null;
        // 0x3 covers both bits, so a new item (0x1) or a full refresh (0x2) re-reads all five item
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the texts and user stay null and hasBiography stays false, and
            // those values are still applied below.
            if (item != null) {
                // read item.userName
                itemUserName = item.getUserName();
                // read item.user
                itemUser = item.getUser();
                // read item.hasBiography
                itemHasBiography = item.hasBiography();
                // read item.userDisplayName
                itemUserDisplayName = item.getUserDisplayName();
                // read item.biographyText
                itemBiographyText = item.getBiographyText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.biography, itemBiographyText);
            // The same pass sets the biography text and its visibility flag, so the text and its
            // visibility stay in step.
            ViewBindings.setVisibleWhen(this.biography, itemHasBiography);
            this.userImage.setUser(itemUser);
            TextViewBindingAdapter.setText(this.userDisplayName, itemUserDisplayName);
            TextViewBindingAdapter.setText(this.userName, itemUserName);

        }
        // Worked example: setViewModel sets 0x1, and 0x1 & 0x2 is zero, so the listeners attached
        // on the last full refresh stay in place.
        if ((dirtyFlags & 0x2L) != 0) {


            TrackingTags.setTrackingName(this.secondaryText, this.secondaryText.getResources().getString(R.string.element_button_edit));
            this.settingsRow.setOnClickListener(this.secondClickListener);
            this.container.setOnClickListener(this.firstClickListener);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

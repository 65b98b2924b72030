/*
 * Binds the settings screen to a SettingsViewModel. The constructor captures the views from a
 * 12-slot bindings array and creates eight click listeners, setViewModel registers the model as
 * the single observed object, and executeBindings pushes the app version, the audio quality text
 * and the container visibility into the views. Property callbacks and invalidateAll set bits in
 * mDirtyFlags under the instance lock, and executeBindings takes and clears them at once and
 * refreshes only the views whose mask overlaps. Clicks return through onItemClick, which calls one
 * of eight actions on the model current at click time.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.ui.click.ClickListener;

/**
 * Holds the root, nine text and button views not passed to SettingsFragmentBinding, and eight
 * listeners, and acts as their click handler.
 */
public class SettingsBinding extends SettingsFragmentBinding implements ClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView accountText;
    @NonNull
    private final Button signOutButton;
    @NonNull
    private final TextView contactText;
    @NonNull
    private final TextView importText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView legalText;
    @NonNull
    private final TextView aboutText;
    @NonNull
    private final TextView guideResetText;
    @NonNull
    private final TextView versionText;
    @Nullable
    private final View.OnClickListener onSignOutListener;
    @Nullable
    private final android.view.View.OnClickListener onAboutListener;
    @Nullable
    private final android.view.View.OnClickListener onGuideResetListener;
    @Nullable
    private final android.view.View.OnClickListener onLegalListener;
    @Nullable
    private final android.view.View.OnClickListener onImportListener;
    @Nullable
    private final android.view.View.OnClickListener onProfileListener;
    @Nullable
    private final android.view.View.OnClickListener onAccountListener;
    @Nullable
    private final android.view.View.OnClickListener onContactListener;
    /**
     * Bit 0x1 means the model was replaced or all of its properties changed, 0x2 and 0x4 each
     * stand for one model property, and 0x8 means a full rebind including listeners. All access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id (slot 11); every other view is found by its binding tag.
        sViewsWithIds.put(com.telvedex.app.android.R.id.toolbar, 11);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view, @Nullable Object[] bindings) {
        // The superclass gets the container (4) and the toolbar (11); the 1 reserves one
        // observed-object slot for the model.
        super(bindingComponent, view, 1, (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[11]);
        this.container.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (android.widget.TextView) bindings[1];
        this.accountText.setTag(null);
        this.signOutButton = (android.widget.Button) bindings[10];
        this.signOutButton.setTag(null);
        this.contactText = (android.widget.TextView) bindings[2];
        this.contactText.setTag(null);
        this.importText = (android.widget.TextView) bindings[3];
        this.importText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.legalText = (android.widget.TextView) bindings[6];
        this.legalText.setTag(null);
        this.aboutText = (android.widget.TextView) bindings[7];
        this.aboutText.setTag(null);
        this.guideResetText = (android.widget.TextView) bindings[8];
        this.guideResetText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[9];
        this.versionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        // listeners
        onSignOutListener = new ClickListener(this, 8);
        // Indices 1 to 8 select the branch in onItemClick; views receive the listeners only in the
        // 0x8 block of executeBindings.
        onAboutListener = new ClickListener(this, 6);
        onGuideResetListener = new ClickListener(this, 7);
        onLegalListener = new ClickListener(this, 5);
        onImportListener = new ClickListener(this, 3);
        onProfileListener = new ClickListener(this, 4);
        onAccountListener = new ClickListener(this, 1);
        onContactListener = new ClickListener(this, 2);
        // Schedules the first pass with the full-rebind bit, so the listeners are attached even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted and passed to setViewModel; any other id returns false,
        // and a value of another type fails the cast.
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.feature.settings.main.SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvedex.app.android.feature.settings.main.SettingsViewModel ViewModel) {
        // Registers the model as observed object 0, replacing any earlier registration, so its
        // property changes reach onFieldChange; then 0x1 makes every model-derived view refresh.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the registered model, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.telvedex.app.android.feature.settings.main.SettingsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1, which every mask contains, so all values are re-read. Field id 3 sets
     * 0x2, which only mask 0xb contains, so just the container visibility is refreshed; field id 2
     * sets 0x4, found only in 0xd, so just nameText is refreshed. Other ids return false and
     * schedule nothing.
     */
    private boolean onChangeViewModel(com.telvedex.app.android.feature.settings.main.SettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, android.view.View handler) {
        switch (index) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onQuinaryAction();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryAction();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTertiaryAction();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryAction();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onQuaternaryAction();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSeptenaryAction();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSenaryAction();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetSettings();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock and then works outside it, so a change during
        // this pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false) are what the views receive when the model is null.
        java.lang.String viewModelAppVersion = null;
        boolean viewModelIsAudioQualityEnabled2 = false;
        // bind:viewModel
        com.telvedex.app.android.feature.settings.main.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelAudioQuality2 = null;

        // 0xf is the union of every bit, so with nothing pending no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x8, 0x2 and 0x1: a full rebind, the audio-quality-enabled property bit,
            // or a model swap.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAudioQualityEnabled2
                    viewModelIsAudioQualityEnabled2 = viewModel.isAudioQualityEnabled();
                }
            }
            // Mask 0x9 has no property bit, so the app version is re-read only on a model swap, a
            // whole-model change or a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.audioQuality2
                    viewModelAudioQuality2 = viewModel.getAudioQuality();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners and tracking names depend on nothing in the model, so only the
            // full-rebind bit 0x8 applies them and a model swap leaves them in place; the
            // container carries the index 4 listener.
            this.container.setOnClickListener(onProfileListener);
            this.accountText.setOnClickListener(onAccountListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.accountText, this.accountText.getResources().getString(R.string.element_button_account));
            this.signOutButton.setOnClickListener(onSignOutListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.signOutButton, this.signOutButton.getResources().getString(R.string.element_button_signout));
            this.contactText.setOnClickListener(onContactListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.contactText, this.contactText.getResources().getString(R.string.element_button_contact));
            this.importText.setOnClickListener(onImportListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.importText, this.importText.getResources().getString(R.string.element_button_playlist_import));
            this.legalText.setOnClickListener(onLegalListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.legalText, this.legalText.getResources().getString(R.string.element_button_legal));
            this.aboutText.setOnClickListener(onAboutListener);
            this.guideResetText.setOnClickListener(onGuideResetListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.guideResetText, this.guideResetText.getResources().getString(R.string.element_button_guide_reset));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same container also carries a click listener, so its visibility and its click
            // both come from this binding.
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.container, viewModelIsAudioQualityEnabled2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // nameText shows the audio quality string and receives null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelAudioQuality2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // versionText receives null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelAppVersion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}

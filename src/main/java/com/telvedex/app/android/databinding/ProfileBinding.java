/*
 * Two-way binding between the profile edit form and a ProfileViewModel. Text typed into the
 * biography, first name, last name, birth date and user name fields flows back through
 * InverseBindingListeners into the model's setters. Model property changes arrive through
 * onFieldChange, set bits in dirtyFlags, and executeBindings pushes them into the views. A full
 * rebind also installs the text watchers, the tracking names and the picture button click
 * listener, whose clicks reach onChangePictureClicked through onItemClick. Every read and write of
 * the dirty bits happens under the instance lock.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.settings.common.UserImageView;
import com.telvedex.app.android.feature.settings.profile.ProfileFragment;
import com.telvedex.app.android.feature.settings.profile.ProfileViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

public class ProfileBinding extends ProfileEditBinding implements ClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the birth date input layout is mapped by id, to slot 11. The constructor reads slots 0
     * to 10 for the other views, giving the array size of 12.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Runs after the biography text changes and copies it into the model. While no model is set,
     * the typed text stays only in the view. The other four watchers follow the same pattern for
     * their own field.
     */
    private InverseBindingListener bioWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bioInputValue = TextViewBindingAdapter.getTextString(ProfileBinding.this.biographyEditText);
            ProfileViewModel viewModel = ProfileBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setBiography(bioInputValue);
            }
        }
    };
    private InverseBindingListener birthDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String birthDateInputValue = TextViewBindingAdapter.getTextString(ProfileBinding.this.birthDateInput);
            ProfileViewModel viewModel = ProfileBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setBirthDate(birthDateInputValue);
            }
        }
    };
    // Bit 0: view model, bits 1-8: its observed properties, bit 9: full rebind.
    private long dirtyFlags = -1;
    /**
     * This watcher reads userNameEditText and writes through setUserName.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputValue = TextViewBindingAdapter.getTextString(ProfileBinding.this.userNameEditText);
            ProfileViewModel viewModel = ProfileBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setUserName(emailInputValue);
            }
        }
    };
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstNameInputValue = TextViewBindingAdapter.getTextString(ProfileBinding.this.firstNameEditText);
            ProfileViewModel viewModel = ProfileBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setFirstName(firstNameInputValue);
            }
        }
    };
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameInputValue = TextViewBindingAdapter.getTextString(ProfileBinding.this.lastNameEditText);
            ProfileViewModel viewModel = ProfileBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setLastName(lastNameInputValue);
            }
        }
    };
    private final View.OnClickListener clickListener;
    private final CoordinatorLayout rootView;
    private final Button pictureButton;
    private final ProgressBar progressBar;
    private final TextInputEditText birthDateInput;
    private final UserImageView userImage;

    static {
        viewsWithIds.put(R.id.birthDateInputLayout, 11);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    /**
     * Maps each observed property id to its own dirty bit: 0 to 1, 34 to 2, 22 to 4, 42 to 8, 43
     * to 16, 17 to 32, 21 to 64, 5 to 128 and 4 to 256. Going by the masks in executeBindings,
     * these drive save-changes visibility (34), loading (22), user (42), user name (43), first
     * name (17), last name (21), birth date (5) and biography (4). An unknown id returns false, so
     * no rebind is requested.
     */
    private boolean onProfileChanged(ProfileViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        if (fieldId == 42) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        if (fieldId == 43) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProfileChanged((ProfileViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // The model is registered as local field 0 first, so its property changes are routed to
        // onProfileChanged. Bit value 1 then marks every model-backed view stale, because each
        // read mask in executeBindings includes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 44 is the same variable id that setVariable accepts, so observers of this binding see
        // the model change.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ProfileViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onChangePictureClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a change that arrives during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        // With a null model, these defaults are what the views receive: null texts, a null user,
        // loading false and saveChangesVisible false.
        String biography = null;
        String firstName = null;
        String lastName = null;
        User user = null;
        String birthDate = null;
        String userName = null;
        boolean loading = false;
        boolean saveChangesVisible = false;
        // Each mask is the property's own bit plus 1 (model replaced) and 512 (full rebind). For
        // example, loading uses 517 = 512 + 4 + 1. If only property 22 fired, the copied flags are
        // 4, so only getLoading is read and only the form and progress bar are updated.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 517) != 0 && viewModel != null) {
                loading = viewModel.getLoading();
            }
            if ((dirtyFlags & 577) != 0 && viewModel != null) {
                lastName = viewModel.getLastName();
            }
            if ((dirtyFlags & 521) != 0 && viewModel != null) {
                user = viewModel.getUser();
            }
            if ((dirtyFlags & 641) != 0 && viewModel != null) {
                birthDate = viewModel.getBirthDate();
            }
            if ((dirtyFlags & 545) != 0 && viewModel != null) {
                firstName = viewModel.getFirstName();
            }
            if ((dirtyFlags & 515) != 0 && viewModel != null) {
                saveChangesVisible = viewModel.getSaveChangesVisible();
            }
            if ((dirtyFlags & 529) != 0 && viewModel != null) {
                userName = viewModel.getUserName();
            }
            if ((dirtyFlags & 769) != 0 && viewModel != null) {
                biography = viewModel.getBiography();
            }
        }
        // Each write is guarded by the same mask as its read, so a view is only written when its
        // value was freshly read. TextViewBindingAdapter.setText leaves the view untouched when
        // the text is unchanged, which keeps a watcher's echo from looping.
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.biographyEditText, biography);
        }
        // Runs only on a full rebind (invalidateAll). It installs tracking names from string
        // resources, attaches each field's text watcher with only the after-change listener, and
        // hooks up the picture button click. None of this depends on model state.
        if ((dirtyFlags & 512) != 0) {
            TrackingTags.setTrackingName(this.biographyEditText, this.biographyEditText.getResources().getString(R.string.element_textfield_bio));
            TextViewBindingAdapter.setTextWatcher(this.biographyEditText, null, null, null, this.bioWatcher);
            TrackingTags.setTrackingName(this.firstNameEditText, this.firstNameEditText.getResources().getString(R.string.element_textfield_firstname));
            TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, null, null, this.firstNameWatcher);
            TrackingTags.setTrackingName(this.lastNameEditText, this.lastNameEditText.getResources().getString(R.string.element_textfield_lastname));
            TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, null, null, this.lastNameWatcher);
            this.pictureButton.setOnClickListener(this.clickListener);
            TrackingTags.setTrackingName(this.pictureButton, this.pictureButton.getResources().getString(R.string.element_button_picture_change));
            TrackingTags.setTrackingIgnoreDisabled(this.birthDateInput, true);
            TrackingTags.setTrackingName(this.birthDateInput, this.birthDateInput.getResources().getString(R.string.element_button_birthday));
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, this.birthDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.userNameEditText, null, null, null, this.emailWatcher);
        }
        if ((dirtyFlags & 517) != 0) {
            // Loading hides the form and shows the progress bar, through the ViewBindings helpers.
            // When not loading, the reverse applies.
            ViewBindings.setInvisibleWhen(this.formLayout, loading);
            ViewBindings.setVisibleWhen(this.progressBar, loading);
        }
        if ((dirtyFlags & 545) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEditText, firstName);
        }
        if ((dirtyFlags & 577) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEditText, lastName);
        }
        if ((dirtyFlags & 521) != 0) {
            this.userImage.setUser(user);
        }
        if ((dirtyFlags & 641) != 0) {
            TextViewBindingAdapter.setText(this.birthDateInput, birthDate);
        }
        if ((dirtyFlags & 515) != 0) {
            // The save item lives in the toolbar, so its visibility is set through the fragment's
            // static helper rather than a view property.
            ProfileFragment.setSaveItemVisible(this.toolbar, saveChangesVisible);
        }
        if ((dirtyFlags & 529) != 0) {
            TextViewBindingAdapter.setText(this.userNameEditText, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, but every read mask includes it. So the first pass after
            // construction reads all eight values and installs the one-time wiring.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 11, 2, 6, 7, 1 and 5 go to the ProfileEditBinding base in its parameter order.
        // The other views are kept in this class's own fields below.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[9], (TextInputLayout) bindings[11], (LinearLayout) bindings[2], (TextInputEditText) bindings[6], (TextInputEditText) bindings[7], (Toolbar) bindings[1], (TextInputEditText) bindings[5]);
        this.biographyEditText.setTag(null);
        this.formLayout.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.userImage = (UserImageView) bindings[3];
        this.userImage.setTag(null);
        this.pictureButton = (Button) bindings[4];
        this.pictureButton.setTag(null);
        this.birthDateInput = (TextInputEditText) bindings[8];
        this.birthDateInput.setTag(null);
        this.toolbar.setTag(null);
        this.userNameEditText.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll, and the watcher fields are initialised
        // before the constructor body runs. So the scheduled full rebind can attach them all.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}

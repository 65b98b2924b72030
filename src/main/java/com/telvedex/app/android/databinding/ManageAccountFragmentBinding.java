/*
 * Connects the account settings screen to a ManageAccountViewModel. executeBindings copies the
 * plan, subscription texts, email, loading state and change-password visibility into the views.
 * Two click listeners route taps to requestPaymentAction and requestPasswordChange. Each property
 * change reported by the registered model sets one bit in mDirtyFlags, and each getter is called
 * only when its mask shares a bit with the pending flags. Bit 0x80, set only by invalidateAll,
 * drives the pass that attaches click listeners and tracking names, while 0x1 marks a new model
 * and refreshes every model value.
 */
package com.telvedex.app.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.settings.account.ManageAccountViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class ManageAccountFragmentBinding extends ManageAccountBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only toolbar is found by id, at slot 10. Slots 0 to 9 are located through their layout tags,
     * so mapBindings is given 11 slots.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then leaves only 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentContainer;
    private final ConstraintLayout subscribeGroup;
    private final ConstraintLayout subscribeCard;
    private final TextView planText;
    private final TextView usernameText;
    private final TextView emailText;
    private final TextView changePasswordButton;
    private final ProgressBar progressBar;
    // listeners
    private final View.OnClickListener changePasswordClickListener;
    private final View.OnClickListener subscribeClickListener;

    public ManageAccountFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ManageAccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the toolbar (slot 10) and the title text view (slot 5). The
        // other tagged views stay as private fields here.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[10]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.subscribeGroup = (ConstraintLayout) bindings[2];
        this.subscribeGroup.setTag(null);
        this.subscribeCard = (ConstraintLayout) bindings[3];
        this.subscribeCard.setTag(null);
        this.planText = (TextView) bindings[4];
        this.planText.setTag(null);
        this.usernameText = (TextView) bindings[6];
        this.usernameText.setTag(null);
        this.emailText = (TextView) bindings[7];
        this.emailText.setTag(null);
        this.changePasswordButton = (TextView) bindings[8];
        this.changePasswordButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        changePasswordClickListener = new ClickListener(this, 2);
        subscribeClickListener = new ClickListener(this, 1);
        // Called after both listeners exist, so the 0x80 pass it triggers can attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies in every mask of executeBindings, so the pass it triggers calls every
            // getter and attaches the listeners again.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 44 reaches setViewModel; any other id returns false.
        if (44 == variableId) {
            setViewModel((ManageAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((ManageAccountViewModel) object, fieldId);
            default:
                return false;
        }
    }
    // Maps a changed property id of the view model to its dirty flag.
    private boolean onFieldChanged(ManageAccountViewModel object, int fieldId) {
        // Id 0 sets 0x1, like setViewModel. The others each set one bit: 22 gives 0x2, 38 gives
        // 0x4, 37 gives 0x8, 27 gives 0x10, 13 gives 0x20 and 6 gives 0x40. Example: id 13 sets
        // 0x20, which only mask 0xa1 contains, so only the email text is refreshed.
        switch (fieldId) {
        case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        case 22:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        case 38:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        case 37:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        case 27:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        case 13:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        case 6:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Unlisted ids are ignored and return false.
        return false;
    }

    @Override
    public void setViewModel(ManageAccountViewModel viewModel) {
        // Observing the model under slot 0 is what lets onFieldChange see its property changes.
        updateRegistration(0, (ManageAccountViewModel) viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every mask except the 0x80 listener block, so a new model refreshes all
            // values without attaching the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Index 1 belongs to the subscribe card's listener and index 2 to the change-password
        // button's. Either one does nothing when no model is set.
        switch(index) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ManageAccountViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestPaymentAction();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ManageAccountViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestPasswordChange();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes that arrive during the pass stay pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when no model is set: null texts, and loading and
        // changePasswordVisible both false.
        boolean changePasswordVisible = false;
        java.lang.String subscriptionAction = null;
        boolean loading = false;
        java.lang.String email = null;
        ManageAccountViewModel viewModel = this.viewModel;
        java.lang.String subscriptionType = null;
        java.lang.String nextSubscriptionDescription = null;

        // Example: a change under id 6 sets 0x40, and 0xc1 is 0x80, 0x40 and 0x1 combined. That
        // change runs this read and the change-password visibility update, while every other mask
        // is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changePasswordVisible
                    changePasswordVisible = viewModel.getChangePasswordVisible();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptionAction
                    subscriptionAction = viewModel.getSubscriptionAction();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    email = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptionType
                    subscriptionType = viewModel.getSubscriptionType();
                }
        }
        // Mask 0x83 pairs with id 22's bit 0x2. The same loading value drives both the content
        // container and the progress bar.
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextSubscriptionDescription
                    nextSubscriptionDescription = viewModel.getNextSubscriptionDescription();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.setVisibleWhen(this.changePasswordButton, changePasswordVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, email);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.planText, subscriptionType);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBindings.setInvisibleWhen(this.contentContainer, loading);
            ViewBindings.setVisibleWhen(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.title, subscriptionAction);
        }
        // Runs only after invalidateAll. The tracking names come from string resources read
        // through each target view's resources.
        if ((dirtyFlags & 0x80L) != 0) {
            this.changePasswordButton.setOnClickListener(changePasswordClickListener);
            Resources changePasswordButtonRes = changePasswordButton.getResources();
            String changePasswordButtonStrTrackingNameElementButtonPasswordChange = changePasswordButtonRes.getString(R.string.element_button_password_change);
            TrackingTags.setTrackingName(changePasswordButton, changePasswordButtonStrTrackingNameElementButtonPasswordChange);
            this.subscribeCard.setOnClickListener(subscribeClickListener);
            Resources subscribeGroupRes = subscribeGroup.getResources();
            String subscribeGroupStrTrackingNameElementButtonSubscribeAction = subscribeGroupRes.getString(R.string.element_button_subscribe_action);
            TrackingTags.setTrackingName(subscribeGroup, subscribeGroupStrTrackingNameElementButtonSubscribeAction);
        }
        // Mask 0x91 pairs with id 27's bit 0x10, so only that property or a full refresh updates
        // this text.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, nextSubscriptionDescription);
        }
    }
}

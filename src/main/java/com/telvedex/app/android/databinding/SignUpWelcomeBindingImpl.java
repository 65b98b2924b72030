/*
 * Wires the sign-up welcome screen. mapBindings fills five slots: the root at 0 and four views
 * found through the id table. The constructor builds one click listener that routes back to
 * onItemClick. Setting the view model only stores it and marks bit 0. executeBindings acts only on
 * bit 1, which invalidateAll sets, so the listener and the tracking name are attached once, on the
 * first pass. A click then reads whatever view model is current at that moment.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

/**
 * Binding of fragment_sign_up_welcome: the continue button calls the view model's onContinue and
 * carries its tracking name. The root is slot 0; the other views are found by id.
 */
public class SignUpWelcomeBindingImpl extends SignUpWelcomeBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.continueButton, 4);
    }
    private final LinearLayout rootLayout;
    private final View.OnClickListener continueClickListener;
    // bit 0: view model changed, bit 1: initial bind
    private long dirtyFlags = 0xffffffffffffffffL;

    public SignUpWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignUpWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener gets this binding and callback id 1; onItemClick reads neither its callback
        // id nor the view, only the current view model.
        continueClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 is the view model's variable id; for any other id the method returns false to report
        // that nothing was set.
        if (44 == variableId) {
            setViewModel((SignUpWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignUpWelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0 is marked under the same lock that executeBindings uses. The pass this requests
        // clears the bit without touching any view, since only bit 1 triggers work.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener reads mViewModel at click time, so it is set once with the tracking name.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(this.continueClickListener);
            TrackingTags.setTrackingName(this.continueButton, this.continueButton.getResources().getString(R.string.element_button_continue));
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        SignUpWelcomeViewModel viewModel = mViewModel;
        // A click before a view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
            viewModel.onContinue();
        }
    }
}

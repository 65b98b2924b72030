/*
 * Concrete binding for the country wall layout. It wires one click listener to the country text
 * and forwards clicks to the view model's navigateBack. The view model is observed as local field
 * 0: its changes and setViewModel set bit value 1, and invalidateAll sets bit value 2.
 * executeBindings copies and clears those bits under the instance lock and acts only on value 2,
 * so the listener is attached on a full rebind.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class CountryWallBinding2 extends CountryWallBinding implements ClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the logo and subtitle view ids to binding slots 2 and 3. The constructor reads slots 0
     * and 1 for the scroll view and the country text.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final ScrollView scrollView;

    static {
        viewsWithIds.put(R.id.startupLogo, 2);
        viewsWithIds.put(R.id.subtitle, 3);
    }

    public CountryWallBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * Only field id 0 marks the binding dirty. Any other property id returns false and schedules
     * nothing.
     */
    private boolean onViewModelChanged(AuthenticationCountryWallViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((AuthenticationCountryWallViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Any other id returns false, so the caller knows the
        // variable was not set.
        if (44 == variableId) {
            setViewModel((AuthenticationCountryWallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuthenticationCountryWallViewModel viewModel) {
        // Registering the model under local field 0 routes its change events to case 0 of
        // onFieldChange. Passing null drops the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        AuthenticationCountryWallViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.navigateBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, after the constructor's invalidateAll the copied flags are 2, so the
        // listener is attached. A later setViewModel leaves only 1, and that pass just clears the
        // flags.
        if ((dirtyFlags & 2) != 0) {
            this.countryText.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private CountryWallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.countryText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, which schedules the pass that attaches this listener to
        // the country text.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}

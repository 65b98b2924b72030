/*
 * Keeps the playlist name input in step with the view model's title through three dirty bits: 0x1
 * when the observed title LiveData changes, 0x2 when the view model is replaced or reports a
 * change of all properties, and 0x4 on a full rebind. Whenever any of those bits is set,
 * executeBindings re-fetches getTitle(), moves the LiveData observation to the returned instance
 * and pushes its value into the input. The text watcher is attached only on a full rebind. The
 * close, confirm, header and tracks views are handed to the superclass and not bound here.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.display.value.EventLiveData;

/**
 * Binds the playlist edit screen both ways. The name input shows the current value of the view
 * model's getTitle() LiveData, and text typed into the input is written back to that same
 * LiveData.
 */
public class PlaylistEditBindingImpl extends PlaylistEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from these ids, and slots 0 (root) and 1 (name input) come from
        // binding tags, for six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.tracks, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Writes the text typed into the name input back into the view model
    private InverseBindingListener titleWatcher =new InverseBindingListener() {
        // Drops the typed text if either the view model or its title LiveData is null.
        @Override
        public void onChange() {
            // This reads and writes the same LiveData that executeBindings displays. Keeping both
            // directions on getTitle() keeps the typed text and the shown text as one value.
            java.lang.String titleGetViewModelGetTitle = nameInput.getText();
            boolean viewModelTitleJavaLangObjectNull = false;
            com.telvedex.app.android.feature.playlist.PlaylistEditViewModel viewModel = PlaylistEditBindingImpl.this.viewModel;
            EventLiveData<java.lang.String> viewModelTitle = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getTitle() is called again on every change, so the write goes to whichever
                // LiveData the current view model returns.
                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            }



            if (viewModelTitleJavaLangObjectNull) {



                // If that LiveData is being observed, setting it sets bit 0x1 and leads back to
                // setTextIfChanged in executeBindings.
                viewModelTitle.setValue(((java.lang.String) (titleGetViewModelGetTitle)));
            }
        }
    };
    private long dirtyFlags = 0xffffffffffffffffL;

    public PlaylistEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the title LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.telvedex.app.android.core.framework.view.ForegroundImageView) bindings[4]
            , (com.telvedex.app.android.core.framework.view.ForegroundImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telvedex.app.android.core.framework.view.ErrorEditText) bindings[1]
            , (com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.feature.playlist.PlaylistEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.telvedex.app.android.feature.playlist.PlaylistEditViewModel ViewModel) {
        // The view model is observed as local field 1, while its title LiveData is registered
        // separately as field 0 during executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever title LiveData the last pass registered.
                return onChangeViewModelTitle((EventLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.telvedex.app.android.feature.playlist.PlaylistEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(EventLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.telvedex.app.android.feature.playlist.PlaylistEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleF = null;
        java.lang.String viewModelTitleF = null;
        com.telvedex.app.android.feature.playlist.PlaylistEditViewModel viewModel = this.viewModel;
        EventLiveData<java.lang.String> viewModelTitle = null;

        // Mask 0x7 covers all three bits, so a new value, a new view model or a full rebind each
        // reread the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering on each pass moves the observer to the current LiveData, and a
                // null view model registers null. LiveData updates arrive only once a lifecycle
                // owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // A null LiveData or an unset value leaves the text null, and null is still
                    // passed to the input.
                    viewModelGetTitleF = viewModelTitle.getValue();
                }
                viewModelTitleF = viewModelGetTitleF;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telvedex.app.android.core.framework.binding.EditTextBindings.setTextIfChanged(this.nameInput, viewModelTitleF);
        }
        // A new view model needs no new watcher, because the watcher looks up the view model on
        // each change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.telvedex.app.android.core.framework.binding.EditTextBindings.setTextChangedListener(this.nameInput, (InverseBindingListener)titleWatcher);
        }
    }
}

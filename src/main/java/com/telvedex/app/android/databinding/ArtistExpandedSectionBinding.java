/*
 * Binds a layout made of an artist image, a collapsing app bar, a content list, an error view and
 * a title to an ArtistExpandedSectionViewModel. The constructor collects thirteen views.
 * setViewModel and the view model's change notifications set bits in dirtyFlags, and
 * executeBindings later reads and clears those bits so it updates only the views tied to the
 * properties that changed. Four properties drive the list items, the error view model, the
 * list/error visibility switch and the title. A separate bit, set only by invalidateAll, also
 * attaches a tracking name to the background image.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;

import java.util.List;

public class ArtistExpandedSectionBinding extends ArtistExpandedBinding {

    /**
     * No other layouts are included, so mapBindings has no included bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 12 of the bindings array for views that are reached only by id;
     * slots 0 to 4 are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artistImage, 5);
        sViewsWithIds.put(R.id.scrim, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.collapsingToolbar, 9);
        sViewsWithIds.put(R.id.backButtonBackground, 10);
        sViewsWithIds.put(R.id.titleCloneGuideline, 11);
        sViewsWithIds.put(R.id.introductionText, 12);
    }

    /**
     * Root view from slot 0, kept here because the superclass constructor does not receive it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Error view from slot 4, also held locally because it is not passed to the superclass.
     */
    private final ErrorView errorView;
    /**
     * Bits: 0x1 view model replaced or wholly changed, 0x2, 0x4 and 0x8 single property changes
     * (field ids 19, 15 and 40), 0x10 full refresh. The value starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ArtistExpandedSectionBinding(DataBindingComponent bindingComponent, View roots) {
        // Thirteen slots, indices 0 to 12, match the highest index used in the constructor and in
        // sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private ArtistExpandedSectionBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // The third argument reserves one observer slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, roots, 1, (AppBarLayout) bindings[8], (ImageView) bindings[5], (ImageView) bindings[2], (View) bindings[10], (CollapsingToolbarLayout) bindings[9], (RecyclerView) bindings[1], (CoordinatorLayout) bindings[7], (TextView) bindings[12], (View) bindings[6], (TextView) bindings[3], (Guideline) bindings[11]);
        // Each view located by tag has its tag cleared once it has been placed in the bindings
        // array.
        this.backgroundImage.setTag(null);
        this.contentList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorView = (ErrorView) bindings[4];
        this.errorView.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        // Schedules the first full bind, so every view is filled before the screen is first drawn.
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
        // Only id 44 is accepted. Any other id returns false, which tells the caller that this
        // binding holds no such variable.
        if (44 == variableId) {
            setViewModel((ArtistExpandedSectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ArtistExpandedSectionViewModel ViewModel) {
        // Moves observer slot 0 from the old view model to the new one, so that changes on the new
        // object reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in all four read masks (0x13, 0x19, 0x11, 0x15), so a new view model
            // refreshes the list, title, error view and visibility together.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelItems = null;
        boolean isShouldShowError = false;
        ArtistExpandedSectionViewModel viewModel = this.viewModel;
        ErrorView.ViewModel viewModelErrorViewModel = null;
        String viewModelTitle2 = null;
        // 0x1f covers all five bits, so the view model is read only when at least one bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: field 19 sets 0x2. Since 0x2 & 0x13 is nonzero, the items are read
            // again and the list is updated. Since 0x2 & 0x19 is zero, the title is left alone.
            if (((dirtyFlags & 0x13L) != 0)) {
                // With a null view model the locals keep null or false, and those defaults are
                // still pushed into the views below.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.title2
                    viewModelTitle2 = viewModel.getTitle2();
                }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.shouldShowError()
                    isShouldShowError = viewModel.shouldShowError();
                }
            }
        }

        // Only invalidateAll sets 0x10, so the tracking name is set on the first bind and on
        // explicit invalidation, never on property changes.
        if ((dirtyFlags & 0x10L) != 0) {


            TrackingTags.setTrackingName(this.backgroundImage, this.backgroundImage.getResources().getString(R.string.element_button_close));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ViewBindings.setListItems(this.contentList, viewModelItems);
        }
        if ((dirtyFlags & 0x15L) != 0) {


            // The same boolean drives both calls, one through setGoneWhen on the list and one
            // through setVisibleWhen on the error view, so the two always switch together.
            ViewBindings.setGoneWhen(this.contentList, isShouldShowError);
            ViewBindings.setVisibleWhen(this.errorView, isShouldShowError);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.errorView.setViewModel(viewModelErrorViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle2);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ArtistExpandedSectionViewModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModel(ArtistExpandedSectionViewModel viewModel, int fieldId) {
        // Field id 0 reports a change to the whole object and is handled like a replacement (0x1).
        // Ids 19, 15 and 40 each mark one property. Unknown ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }


}

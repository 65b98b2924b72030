/*
 * Connects the artist screen layout to an ArtistViewModel. The constructor resolves 18 views from
 * the inflated tree and creates four click listeners, setViewModel stores the model and starts
 * observing it, and executeBindings copies model values into the views. All of these share one
 * long of dirty bits: property callbacks and invalidateAll set bits under the instance lock, and
 * executeBindings takes and clears them in one step, then refreshes only the views whose mask
 * overlaps. Clicks come back through onItemClick, which reads the current model at click time and
 * calls one of four model actions.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.ui.click.ClickListener;

import java.util.List;

/**
 * Holds three views that are not passed to ArtistFragmentBinding (the root, the error view and the
 * content layout), and acts as the click handler for its own four listeners.
 */
public class ArtistBinding extends ArtistFragmentBinding implements ClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 13 to 17 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ErrorView errorView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final View.OnClickListener onPlayListener;
    @Nullable
    private final android.view.View.OnClickListener onLoveListener;
    @Nullable
    private final android.view.View.OnClickListener onShareListener;
    @Nullable
    private final android.view.View.OnClickListener onNewListener;
    /**
     * Pending refreshes, guarded by synchronized(this): 0x1 means the model was replaced or all of
     * its properties changed, 0x2 to 0x80 each stand for one observed model property, and 0x100
     * means a full rebind including listeners. It starts at -1, but the constructor's
     * invalidateAll overwrites it with 0x100.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvedex.app.android.R.id.coordinator, 13);
        sViewsWithIds.put(com.telvedex.app.android.R.id.appBar, 14);
        sViewsWithIds.put(com.telvedex.app.android.R.id.toolbar, 15);
        sViewsWithIds.put(com.telvedex.app.android.R.id.titleCloneGuideline, 16);
        sViewsWithIds.put(com.telvedex.app.android.R.id.introductionText, 17);
    }

    public ArtistBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view) {
        // mapBindings walks the view tree once and returns an 18-slot array with the root in slot
        // 0; every index in the private constructor refers to this array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ArtistBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view, @Nullable Object[] bindings) {
        // The 1 reserves one observed-object slot, which updateRegistration and onFieldChange use
        // as local field 0 for the view model.
        super(bindingComponent, view, 1, (com.google.android.material.appbar.AppBarLayout) bindings[14], (android.widget.ImageView) bindings[2], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[17], (com.telvedex.app.android.core.views.Loader) bindings[11], (android.widget.ImageView) bindings[6], (android.widget.Button) bindings[8], (android.view.View) bindings[3], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[16], (androidx.appcompat.widget.Toolbar) bindings[15]);
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.artistImage.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.contentList.setTag(null);
        this.backgroundImage.setTag(null);
        this.loader.setTag(null);
        this.playButton_image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorView = (com.telvedex.app.android.core.framework.view.ErrorView) bindings[12];
        this.errorView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.followButton.setTag(null);
        this.divider.setTag(null);
        this.shareImage.setTag(null);
        this.titleClone.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // listeners
        onPlayListener = new com.telvedex.app.android.ui.click.ClickListener(this, 4);
        // Indices 1 to 4 select the branch in onItemClick; the listeners are attached to views
        // only in the 0x100 block of executeBindings.
        onLoveListener = new com.telvedex.app.android.ui.click.ClickListener(this, 2);
        onShareListener = new com.telvedex.app.android.ui.click.ClickListener(this, 3);
        onNewListener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit set, so the listeners and the
        // null-model defaults are applied even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted, and it is routed to setViewModel; any other id returns
        // false and changes nothing. A value of another type fails the cast.
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.feature.artist.ui.ArtistViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvedex.app.android.feature.artist.ui.ArtistViewModel ViewModel) {
        // Registers the new model as observed object 0, replacing any previous registration, so
        // its property changes reach onFieldChange; bit 0x1 then forces every model-derived view
        // to refresh.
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
        // Only local field 0, the model registered in setViewModel, is observed; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.telvedex.app.android.feature.artist.ui.ArtistViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a model property id into one dirty bit and returns true so that a rebind is scheduled;
     * ids not listed return false and cause no refresh. Field id 0 sets 0x1, which every read mask
     * contains, so it refreshes all values. For example, id 40 sets 0x2, and only mask 0x103
     * contains 0x2, so just the toolbar title and titleClone are rebound.
     */
    private boolean onChangeViewModel(com.telvedex.app.android.feature.artist.ui.ArtistViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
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
                com.telvedex.app.android.feature.artist.ui.ArtistViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStartTelvedexClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.artist.ui.ArtistViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoveUnloveClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.artist.ui.ArtistViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // bind:viewModel
                com.telvedex.app.android.feature.artist.ui.ArtistViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock and then works on the local copy outside it,
        // so a change that arrives during this pass sets a fresh bit and triggers another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the model is null.
        boolean viewModelIsContentVisible = false;
        boolean viewModelLoading = false;
        java.lang.String viewModelArtistImageUrl = null;
        // bind:viewModel
        com.telvedex.app.android.feature.artist.ui.ArtistViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        com.telvedex.app.android.core.framework.view.ErrorView.ViewModel errorViewV = null;
        boolean viewModelError = false;
        int viewModelLoveIcon = 0;
        List<BindableItem> tracksViewModel = null;

        // 0x1ff is the union of every bit, so when nothing is pending no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask is 0x101 plus one property bit; here that bit is 0x40, so a change to
            // loading alone calls only this getter.
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loveIcon
                    viewModelLoveIcon = viewModel.getLoveUnloveIconId();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.artistImageUrl
                    viewModelArtistImageUrl = viewModel.getArtistImageUrl();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    tracksViewModel = viewModel.getItemViewModels();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Mask 0x101 has no property bit of its own, so the error view model is read again
            // only on a full rebind or when the whole model changes or is replaced.
            if ((dirtyFlags & 0x101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    errorViewV = viewModel.getErrorView();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelIsContentVisible = viewModel.isContentVisible();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelError = viewModel.getError();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // One content-visibility value drives all four views, so they are shown or hidden
            // together.
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.artistImage, viewModelIsContentVisible);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.contentList, viewModelIsContentVisible);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.contentLayout, viewModelIsContentVisible);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.divider, viewModelIsContentVisible);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.telvedex.app.android.core.framework.binding.ViewBindings.bindImageUrl(this.artistImage, viewModelArtistImageUrl, null, null);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The same title goes to both the collapsing toolbar and titleClone, so the two stay
            // in step.
            this.collapsingToolbar.setTitle(viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleClone, viewModelTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.telvedex.app.android.core.framework.binding.ViewBindings.setListItems(this.contentList, tracksViewModel);
        }
        // The listeners and tracking names depend on nothing in the model, so only the full-rebind
        // bit 0x100 applies them; a model swap (0x1) leaves them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.backgroundImage.setOnClickListener(onNewListener);
            // The tracking name is read from a string resource through the view's own resources.
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.backgroundImage, this.backgroundImage.getResources().getString(R.string.element_button_new_telvedex));
            this.playButton_image.setOnClickListener(onLoveListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.playButton_image, this.playButton_image.getResources().getString(R.string.element_button_love_unlove));
            this.followButton.setOnClickListener(onPlayListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.followButton, this.followButton.getResources().getString(R.string.element_button_play));
            this.shareImage.setOnClickListener(onShareListener);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.shareImage, this.shareImage.getResources().getString(R.string.element_button_share));
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.loader, viewModelLoading);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // When the model is null, resource id 0 is bound.
            com.telvedex.app.android.core.framework.binding.ViewBindings.bindImageResource(this.playButton_image, viewModelLoveIcon);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // errorViewV is null when no model is set.
            this.errorView.setViewModel(errorViewV);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Error visibility has its own bit, 0x80, separate from the error view model, so it
            // can change without the error view model being re-read.
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.errorView, viewModelError);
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
            // Assigns rather than ORs; 0x100 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

}

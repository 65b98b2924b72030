/*
 * Binds the Me screen to a MeViewModel: a profile header, a refreshable content list, and loading,
 * empty and error states. setViewModel registers the view model as local field 0, and
 * onChangeViewModel turns each reported property change into one dirty bit. executeBindings tests
 * those bits with masks that also include 0x1 (new view model) and 0x80 (full rebind), so only the
 * views tied to a changed property are refreshed. Taps on the name and the subtitle go through two
 * ClickListeners into onItemClick, which calls back into the view model.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;

public class MeScreenBinding extends MeBinding implements com.telvedex.app.android.ui.click.ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions take slots 9 to 13; slots 0 to 8 are found from
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.emptyShadeGuide, 10);
        sViewsWithIds.put(R.id.emptyShade, 11);
        sViewsWithIds.put(R.id.errorImage, 12);
        sViewsWithIds.put(R.id.errorText, 13);
    }
    /**
     * These are held privately and set up from slots 0, 5, 7 and 8.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    private final androidx.constraintlayout.widget.Group emptyGroup;
    private final androidx.constraintlayout.widget.Group errorGroup;
    private final android.view.View.OnClickListener refreshClickListener;
    private final android.view.View.OnClickListener findClickListener;
    /**
     * There is one bit per bound property, 0x1 to 0x40, plus 0x80 for a full rebind. invalidateAll
     * in the constructor replaces the all-ones start value.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public MeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the view model. The views are
        // passed in the superclass's parameter order, so the slot numbers are not sequential.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.telvedex.app.android.feature.settings.common.ProfileHeaderView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Bound views carry binding tags in the inflated layout, and those tags are cleared once
        // the views are collected.
        this.contentList.setTag(null);
        this.name.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.emptyGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.emptyGroup.setTag(null);
        this.errorGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.errorGroup.setTag(null);
        this.profileHeader.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases handled in onItemClick. Both listeners
        // must exist before the first bind pass attaches them under bit 0x80.
        refreshClickListener = new com.telvedex.app.android.ui.click.ClickListener(this, 2);
        findClickListener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x80, yet every mask in executeBindings includes it, so
                // all views are refreshed and the click listeners attached.
                dirtyFlags = 0x80L;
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
            setViewModel((com.telvedex.app.android.feature.me.ui.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.telvedex.app.android.feature.me.ui.MeViewModel ViewModel) {
        // Moves observation from the previous view model to this one under local field 0, so later
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model rereads all properties but
            // does not reattach the listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, so any other id is ignored.
                return onChangeViewModel((com.telvedex.app.android.feature.me.ui.MeViewModel) object, fieldId);
        }
        return false;
    }
    // Maps the observable field ids of the view model to dirty flags
    private boolean onChangeViewModel(com.telvedex.app.android.feature.me.ui.MeViewModel ViewModel, int fieldId) {
        // Field id 0, which data binding sends when all properties change, is treated like a new
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Each id maps to one bit, as the masks in executeBindings show: 18 to the header
            // (0x2), 33 to refreshing (0x4), 19 to the items (0x8), 15 to error (0x10), 14 to
            // empty (0x20) and 23 to loading (0x40).
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted field ids change nothing and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock, so changes arriving during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model is null: no header, no items, and every flag
        // false.
        com.telvedex.app.android.feature.settings.common.ProfileHeaderViewModel headerViewModel = null;
        java.util.List<com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem> itemViewModels = null;
        com.telvedex.app.android.feature.me.ui.MeViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        boolean empty = false;
        boolean loadingAll = false;
        boolean error = false;

        // Each mask is one property bit plus 0x1 and 0x80. For example, field id 15 sets 0x10;
        // 0x10 & 0x91 is nonzero, so error is reread, while 0x10 & 0x83 is zero, so the header is
        // left alone.
        if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    error = viewModel.getError();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    headerViewModel = viewModel.getHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    empty = viewModel.getEmpty();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    loadingAll = viewModel.getLoadingAll();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    itemViewModels = viewModel.getItemViewModels();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ViewBindings.setListItems(this.contentList, itemViewModels);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setVisibleWhen(this.progressBar, loadingAll);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The same error flag goes to both the content list and the error group.
            ViewBindings.setGoneWhen(this.contentList, error);
            ViewBindings.setVisibleWhen(this.errorGroup, error);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.profileHeader.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            ViewBindings.setRefreshing(this.swipeRefresh, refreshing);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The empty flag also feeds suppressLayoutDelayed on the list, alongside the empty
            // group's visibility.
            ViewBindings.suppressLayoutDelayed(this.contentList, empty);
            ViewBindings.setVisibleWhen(this.emptyGroup, empty);
        }
        // The listeners and the tracking name are set only on a full rebind, since none of them
        // reads the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            // Clicking the name refreshes the profile (source id 2), and clicking the subtitle
            // calls findToShare (source id 1).
            this.name.setOnClickListener(this.refreshClickListener);
            this.subtitle.setOnClickListener(this.findClickListener);
            // The tracking name is resolved from a string resource through the subtitle's own
            // resources.
            TrackingTags.setTrackingName(this.subtitle, this.subtitle.getResources().getString(R.string.element_button_find_to_share));
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telvedex.app.android.feature.me.ui.MeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before any view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.findToShare();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.telvedex.app.android.feature.me.ui.MeViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loadProfile();
                }
                break;
            }
        }
    }
}

/*
 * Binds a FullscreenVideoViewModel to the fullscreen video layout. Three images take resource ids
 * from the model and its arguments, and taps on the root and the artwork image are routed back to
 * the model. setViewModel registers the model as an observed field, marks it dirty and requests a
 * binding pass; change callbacks from the model arrive through onFieldChange and set further bits.
 * executeBindings takes and clears the bits under the lock, then reads and applies only the values
 * whose bits are set.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class FullscreenVideoBindingImpl extends FullscreenVideoBinding implements ClickListener.ItemClickHandler {
  private static final IncludedLayouts includes = null;

  /**
   * Only views without binding expressions are looked up by id, at slots 4 to 8. The three images
   * with expressions (slots 1 to 3) and the root (slot 0) are found by tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.playerContainer, 5);
    sViewsWithIds.put(R.id.playerView, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  // 0x1: view model set or all of its properties changed, 0x2: its property 31 changed, 0x4: full rebind
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.FrameLayout rootLayout;
  /**
   * Each listener is a ClickListener carrying a fixed id: 1 for the root and 2 for the artwork
   * image. onItemClick switches on that id.
   */
  private final android.view.View.OnClickListener clickListener1;
  private final android.view.View.OnClickListener clickListener2;

  public FullscreenVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root, three tagged images and five views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }
  private FullscreenVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the view model.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the mapping tags of the tagged images and the root, since they are not needed after
    // the views are found.
    this.coverImage.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.artworkImage.setTag(null);
    this.backgroundImage.setTag(null);
    setRootTag(root);
    // listeners
    clickListener1 = new ClickListener(this, 1);
    // The listeners are built before invalidateAll, so the first binding pass can attach them.
    clickListener2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 44 is the same id this class passes to notifyPropertyChanged for the view model. Any other
    // id is declined by returning false.
    if (44 == variableId) {
      setViewModel((FullscreenVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change made during the pass sets new
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelArgumentsAnimationImageResId = 0;
    int viewModelArgumentsThumbnailResId = 0;
    com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel viewModel = mViewModel;
    int viewModelIconResId = 0;
    com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel.FullscreenVideoViewModelArgs viewModelArguments = null;

    // Any of the three bits requires the icon resource, but only 0x1 or 0x4 requires the
    // arguments. So a change to property 31 alone (0x2) re-reads just the icon.
    if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arguments
                        viewModelArguments = viewModel.getArguments();
                    }

                    // If the model or its arguments are null, both resource ids stay 0 and are
                    // applied as 0.
                    if (viewModelArguments != null) {
                        // read viewModel.arguments.animationImageResId
                        viewModelArgumentsAnimationImageResId = viewModelArguments.getAnimationImageResId();
                        // read viewModel.arguments.thumbnailResId
                        viewModelArgumentsThumbnailResId = viewModelArguments.getThumbnailResId();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.iconResId
                    viewModelIconResId = viewModel.getIconResId();
                }
    }
    // Example: with flags 0x2 this block is skipped, so the cover and background images stay
    // unchanged while the artwork icon below is updated.
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindings.setImageResource(this.coverImage, viewModelArgumentsAnimationImageResId);
      ViewBindings.setImageResource(this.backgroundImage, viewModelArgumentsThumbnailResId);
    }
    // Only invalidateAll sets 0x4, so the listeners are attached on a full pass and are not
    // reattached when the model changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener1);
      this.artworkImage.setOnClickListener(clickListener2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs whenever any flag bit is set, applying 0 when the model is null.
      ViewBindings.setImageResource(this.artworkImage, viewModelIconResId);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x4. Because 0x4 falls within both the 0x5 and 0x7 masks, the next
      // pass rebinds every image and the listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model registered in setViewModel; no other field is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel ViewModel, int fieldId) {
    // field id 0 reports a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Reads the model at click time, so the model set most recently is the one called, even if it
    // changed after the listeners were attached.
    com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel viewModel = mViewModel;

    // Id 1 comes from the root's listener and id 2 from the artwork image's; any other id does
    // nothing.
    switch(callbackArg_0) {
      case 1: {
        // viewModel.toggleControls()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.toggleControls();
        }
        break;
      }
      case 2: {
        // viewModel.togglePlayback()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.togglePlayback();
        }
        break;
      }
    }
  }

  @Override
  public void setViewModel(com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel ViewModel) {
    // Puts the new model in observed field 0, so its change callbacks reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 44 is the same id that setVariable accepts for this model.
    notifyPropertyChanged(44);
    super.requestRebind();
  }
}

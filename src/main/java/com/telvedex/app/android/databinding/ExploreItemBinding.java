/*
 * Defines the base binding for the explore item layout, which has three views, and provides static
 * inflate helpers. It also nests WelcomeGuideBinding, which binds a WelcomeGuideViewModel to a
 * card and a menu button. In WelcomeGuideBinding, setItem stores the model and invalidateAll
 * requests a full refresh. executeBindings attaches two ClickListeners that route back into
 * onItemClick, which picks the model's click or dismiss callback by the listener's id.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.explore.ui.WelcomeGuideViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Abstract base holding the three views of R.layout.component_explore_telvedex. inflate returns
 * the subclass that data binding creates for that layout.
 */
public abstract class ExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistsFlavors;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The ImageView argument named cover is stored in the image field.
   */
  protected ExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistsFlavors, ImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistsFlavors = artistsFlavors;
    this.image = cover;
    this.title = title;
  }

  /**
   * Supplies the app-wide default DataBindingComponent and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.component_explore_telvedex into root, attaching it only
    // when attachToRoot is true, and the result is cast to this base type.
    return (ExploreItemBinding)ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.component_explore_telvedex, root, attachToRoot, component);
  }

    /**
     * Binds a welcome guide card, layout_welcome_guide_video. Bit 1 is set when the item is replaced and bit 2 on a full refresh.
     * Only bit 2 touches views.
     */
    public static class WelcomeGuideBinding extends ExploreCardBinding implements ClickListener.ItemClickHandler {

        /**
         * Null, because this layout includes no other layouts.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps R.id.backgroundView to slot 3. Slot 0 is the root FrameLayout, and slots 1 and 2
         * are the card and the menu button, as the casts in the private constructor show.
         */
        private static final SparseIntArray sViewsWithIds;

        private final FrameLayout rootView;

        /**
         * There is one listener for each clickable view, and each carries the id that onItemClick
         * switches on.
         */
        private final View.OnClickListener mCallback1;
        private final View.OnClickListener mCallback2;
        /**
         * Every bit is set at first; the constructor's invalidateAll then replaces the flags with
         * the value 2.
         */
        private long mDirtyFlags = -1L;

        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.backgroundView, 3);
        }

        public WelcomeGuideBinding(DataBindingComponent bindingComponent, View root) {
            // Four slots hold the root plus the three views.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only variable id 44 is accepted, and the cast throws ClassCastException for a
            // non-null object that is not a WelcomeGuideViewModel. Any other id returns false and
            // nothing is stored.
            if (44 == variableId) {
                setItem((WelcomeGuideViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setItem(WelcomeGuideViewModel item) {
            // onItemClick reads this field at click time, so a new model takes effect on the next
            // click even though no view is rewritten for it.
            this.viewModel = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }

        @Override
        public final void onItemClick(int sourceId , View callbackArg_0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Read once into a local, so the null check and the callback both use the same model
            // even if setItem runs in between.
            WelcomeGuideViewModel viewModel = WelcomeGuideBinding.this.viewModel;
            // viewModel.onCardClick
            Function0<Unit> viewModelOnCardClick = null;
            // viewModel.onDeleteClick
            Function0<Unit> viewModelOnDeleteClick = null;
            // Id 1 belongs to mCallback2 on cardView and runs onClick; id 2 belongs to mCallback1
            // on menuButton and runs onDismiss. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelOnCardClick = viewModel.getOnClick();
                        // A null callback is skipped, as is a null model, so a click that comes
                        // before setItem is ignored.
                        if (viewModelOnCardClick != null) {
                            viewModelOnCardClick.invoke();
                        }
                    }
                    break;
                }
                case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelOnDeleteClick = viewModel.getOnDismiss();
                        if (viewModelOnDeleteClick != null) {
                            viewModelOnDeleteClick.invoke();
                        }
                    }
                    break;
                }
            }
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Listeners are attached only on a full refresh, starting with the one the constructor
            // requests.
            if ((dirtyFlags & 2L) != 0) {

                this.cardView.setOnClickListener(mCallback2);
                this.menuButton.setOnClickListener(mCallback1);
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
                // Overwrites the flags instead of OR-ing them, so a pending bit 1 from setItem is
                // dropped; nothing is lost, because bit 1 drives no view work.
                mDirtyFlags = 2;
            }
            requestRebind();
        }

        private WelcomeGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CardView) bindings[1]
                , (ImageButton) bindings[2]
                );
            // Clears the binding tags of the card and the menu button once they have been mapped.
            this.cardView.setTag(null);
            this.menuButton.setTag(null);
            this.rootView = (FrameLayout) bindings[0];
            this.rootView.setTag(null);
            setRootTag(root);
            // Both listeners are built in the constructor because they are final, and they exist
            // before the rebind that invalidateAll schedules attaches them.
            mCallback1 = new ClickListener(this, 2);
            mCallback2 = new ClickListener(this, 1);
            invalidateAll();
        }
    }
}

/*
 * A ConstraintLayout that shows one selectable artist through a data binding for the
 * selectable-artist component layout. Assigning the viewModel property goes through an observable
 * delegate, whose afterChange pushes the new value into the binding. A null value is skipped, so
 * the binding keeps whatever artist it last had. A companion helper sets or animates an image
 * view's scale for selection, and the static animateScale exposes it.
 */
package com.telvedex.app.android.feature.onboard.artist.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.ArtistOnboardBinding;
import kotlin.properties.Delegates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SelectableArtistView extends ConstraintLayout {
    /**
     * Holds property references that the delegates are called with. Slot 0 backs the binding and
     * slot 1 backs viewModel, and the getters and setter index into this array by those positions.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SelectableArtistView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentSelectableArtistBinding;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectableArtistView.class, "viewModel", "getViewModel()Lcom/telvedex/app/android/feature/onboard/artist/ui/SelectableArtistViewModel;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * One binding delegate exists per view, and it is tied to the component_selectable_artist
     * layout.
     */
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_selectable_artist);
    private final ReadWriteProperty viewModelDelegate;

    /**
     * A static bridge that lets the anonymous delegate below reach the private applyViewModel.
     */
    public static final void updateViewModel(SelectableArtistView selectableArtistView, SelectableArtistViewModel selectableArtistViewModel) {
        selectableArtistView.applyViewModel(selectableArtistViewModel);
    }

    // Bits of the mask select which trailing arguments take their default values.
    public /* synthetic */ SelectableArtistView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public SelectableArtistView(Context context, AttributeSet attributeSet) {
        // Mask 4 requests only the style default. So attributeSet is forwarded unchanged and the
        // style attribute becomes 0, since 4 & 2 is 0 and 4 & 4 is nonzero.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public SelectableArtistView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Delegates delegates = Delegates.INSTANCE;
        // The property starts at null, so getViewModel returns null until the first set.
        final SelectableArtistViewModel selectableArtistViewModel = null;
        // ObservableProperty calls afterChange on every set, even when the same instance is
        // assigned again. The binding is therefore re-applied on each setViewModel call.
        this.viewModelDelegate = new ObservableProperty<SelectableArtistViewModel>(selectableArtistViewModel) {
            @Override
            protected void afterChange(KProperty<?> property, SelectableArtistViewModel selectableArtistViewModel, SelectableArtistViewModel selectableArtistViewModel2) {
                Intrinsics.checkNotNullParameter(property, "property");
                SelectableArtistView.updateViewModel(SelectableArtistView.this, selectableArtistViewModel2);
            }
        };
        // Turns off outline clipping on the cover container, so its content is not cut to the
        // container's outline. This reads the binding during construction.
        getBinding().coverContainer.setClipToOutline(false);
    }

    public static final void animateScale(ImageView imageView, boolean selected) {
        // A static entry point that forwards to Companion.setScaleAnimated.
        Companion.setScaleAnimated(imageView, selected);
    }

    private final ArtistOnboardBinding getBinding() {
        return (ArtistOnboardBinding) this.bindingDelegate.getBinding(this, $$delegatedProperties[0]);
    }

    public final SelectableArtistViewModel getViewModel() {
        return (SelectableArtistViewModel) this.viewModelDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setViewModel(SelectableArtistViewModel selectableArtistViewModel) {
        this.viewModelDelegate.setValue(this, $$delegatedProperties[1], selectableArtistViewModel);
    }

    private final void applyViewModel(SelectableArtistViewModel selectableArtistViewModel) {
        // A null view model is ignored rather than cleared. Setting null therefore leaves the
        // previous artist shown.
        if (selectableArtistViewModel != null) {
            getBinding().setArtist(selectableArtistViewModel);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both branches first snap the image to scale 0.
         */
        public final void setScaleAnimated(ImageView imageView, boolean selected) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // When selected, the image grows from 0 to full size over 200 ms. When not selected,
            // it stays at scale 0 and is effectively hidden, with no animation.
            if (selected) {
                imageView.setScaleX(0.0f);
                imageView.setScaleY(0.0f);
                imageView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
                return;
            }
            imageView.setScaleX(0.0f);
            imageView.setScaleY(0.0f);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

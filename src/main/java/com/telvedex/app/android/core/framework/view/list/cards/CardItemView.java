/*
 * Inflates a card layout through a binding delegate and redraws it whenever a view model is
 * assigned. Setting the viewModel property runs an observer that passes the new value through the
 * static bindViewModel bridge to bindItem. bindItem pushes the model into the binding and, when
 * the model gives a card size, resizes the cover image. The binding and the view model are read
 * through Kotlin property delegates keyed by the shared propertyDelegates array.
 */
package com.telvedex.app.android.core.framework.view.list.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.Holder;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.CardItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CardItemView extends ConstraintLayout
{
    /**
     * Index 0 describes the binding property and index 1 the viewModel property; getBinding,
     * getViewModel and setViewModel pass these entries to their delegates, so the order must stay
     * fixed.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(CardItemView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentCardItemBinding;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(CardItemView.class, "viewModel", "getViewModel()Lcom/telvedex/app/android/core/framework/view/list/cards/CardItemViewModel;", 0))};
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_card_item);
    private final ReadWriteProperty viewModelDelegate;

    /**
     * Defaulting constructor: mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr
     * with 0, so mask 4 with attrs kept yields (context, attrs, 0).
     */
    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker)
    {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final void bindViewModel(CardItemView view, CardItemViewModel viewModel)
    {
        view.bindItem(viewModel);
    }

    /**
     * A zero dimension keeps the current one: width 300 with height 0 changes only the width. The
     * params are set back on the image so the new size takes effect.
     */
    private final void applyCoverSize(int width, int height)
    {
        ImageView cover = getBinding().cover;
        Intrinsics.checkNotNullExpressionValue(cover, "binding.cover");
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();

        if (width != 0) layoutParams.width = width;
        if (height != 0) layoutParams.height = height;
        ImageView cover1 = getBinding().cover;
        Intrinsics.checkNotNullExpressionValue(cover1, "binding.cover");
        cover1.setLayoutParams(layoutParams);
    }

    private final void bindItem(CardItemViewModel viewModel)
    {
        // A null model leaves the previous binding and cover size in place.
        if (viewModel != null)
        {
            getBinding().setItem(viewModel);
            // Resizes only when at least one dimension is nonzero; 0 by 0 keeps the cover size
            // from the layout.
            if (!(viewModel.getCardWidth() == 0 && viewModel.getCardHeight() == 0))
            {
                applyCoverSize(viewModel.getCardWidth(), viewModel.getCardHeight());
            }
        }
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Holder holder = Holder.instance;
        // Starts as null, and afterChange runs after every assignment, so each setViewModel call
        // rebinds; assigning null leaves the view as it was because bindItem ignores it.
        this.viewModelDelegate = new ObservableProperty(null)
        {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue)
            {
                Intrinsics.checkNotNullParameter(property, "property");
                CardItemViewModel newViewModel = (CardItemViewModel) newValue;
                CardItemViewModel oldViewModel = (CardItemViewModel) oldValue;

                CardItemView.bindViewModel(CardItemView.this, newViewModel);
            }
        };
    }

    public CardItemView(Context context, AttributeSet attrs)
    {
        // Mask 4 makes the defaulting constructor use 0 for defStyleAttr while keeping attrs.
        this(context, attrs, 0, 4, null);
    }

    private final CardItemBinding getBinding()
    {
        return (CardItemBinding) this.bindingDelegate.getBinding(this, propertyDelegates[0]);
    }

    public final CardItemViewModel getViewModel()
    {
        return (CardItemViewModel) this.viewModelDelegate.getValue(this, propertyDelegates[1]);
    }

    public final void setViewModel(CardItemViewModel cardItemViewModel)
    {
        this.viewModelDelegate.setValue(this, propertyDelegates[1], cardItemViewModel);
    }
}

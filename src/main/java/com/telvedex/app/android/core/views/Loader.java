/*
 * A FrameLayout that delays hiding itself. A request to become GONE or INVISIBLE waits, fades the
 * view out, and only then changes the real visibility, while any other request cancels a fade and
 * applies at once. The static property array, the delegate field and getBinding work together:
 * each time the binding is needed, the delegate is queried with the array's single entry. Every
 * constructor ends in the three-argument one, which obtains the binding and installs a
 * LayoutTransition.
 */
package com.telvedex.app.android.core.views;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.ComponentLoaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class Loader extends FrameLayout {
    // Property metadata handed to the binding delegate
    static final KProperty[] delegatedProperties;

    static {
        // Builds the single entry describing the "binding" getter; getBinding always reads index
        // 0, so the array must keep exactly this one element.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Loader.class, "binding",
                "getBinding()Lcom/telvedex/app/android/databinding/ComponentLoaderBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * Field initialisers run after the superclass constructor but before the rest of the
     * constructor body, so the delegate already exists when the constructor calls getBinding.
     */
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_loader);

    private ComponentLoaderBinding getBinding() {
        return (ComponentLoaderBinding) bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    /**
     * Bit 2 of mask replaces the attribute set with null and bit 4 replaces the style attribute
     * with 0; the two-argument constructor passes mask 4, so it keeps its attribute set and gets
     * style 0.
     */
    public Loader(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public void setVisibility(final int visibility) {
        // Only a change into GONE or INVISIBLE animates; repeating the current value or asking for
        // VISIBLE takes the else branch.
        if (getVisibility() != visibility && (visibility == GONE || visibility == INVISIBLE)) {
            ViewPropertyAnimator viewPropertyAnimator = animate();
            viewPropertyAnimator.setStartDelay(500) //add a small delay before starting to fade out
               .alpha(0f) //set the animation to fade out
                    .setDuration(300) //set duration to 300 milliseconds
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() { //set listener
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            // The real visibility is set only once the fade reaches fraction 1,
                            // and alpha is reset first so the view is opaque the next time it is
                            // shown. Until then getVisibility still reports the old value, so
                            // another hide call within the 800 ms of delay plus fade passes the
                            // check again.
                            if (valueAnimator.getAnimatedFraction() == 1f) {
                                setAlpha(1f);
                                Loader.super.setVisibility(visibility);
                            }

                        }
                    }).start();
        } else {
            // Cancelling stops a pending or running fade so its final update does not hide the
            // view after a show request; alpha is restored because the fade may already have
            // lowered it.
            animate().cancel();
            setAlpha(1f);
            super.setVisibility(visibility);
        }
    }

    public Loader(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Asking for the binding here makes the delegate provide it during construction, and
        // executePendingBindings applies any pending values immediately instead of on the next
        // frame.
        getBinding().executePendingBindings();
        // Animates changes to this layout's children, such as children being added or removed.
        setLayoutTransition(new LayoutTransition());
    }

    /**
     * Passes mask 4 so that the style attribute defaults to 0.
     */
    public Loader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}

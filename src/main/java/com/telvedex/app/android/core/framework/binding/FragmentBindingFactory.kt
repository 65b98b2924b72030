/*
 * Hands out delegates that create a fragment's binding for a given layout resource.
 */
package com.telvedex.app.android.core.framework.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

object FragmentBindingFactory {

    /**
     * The binding of [layoutId], inflated on first access from a [FragmentBindingHost].
     */
    @JvmStatic
    fun <T : ViewDataBinding> createFragmentBinding(@LayoutRes layoutId: Int) = FragmentBindingDelegate<T>(layoutId)
}

fun <T : ViewDataBinding> createFragmentBinding(@LayoutRes layoutId: Int) = FragmentBindingFactory.createFragmentBinding<T>(layoutId)

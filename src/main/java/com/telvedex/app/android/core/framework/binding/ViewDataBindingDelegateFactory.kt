/*
 * Gives Java callers a static way to build a ViewGroupBindingDelegate for one layout, typed to the
 * binding class T.
 */
package com.telvedex.app.android.core.framework.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

object ViewDataBindingDelegateFactory {

    /**
     * The binding of [layoutId], inflated into the view group on first access.
     */
    @JvmStatic
    fun <T : ViewDataBinding> createViewDataBindingDelegate(@LayoutRes layoutId: Int) = ViewGroupBindingDelegate<T>(layoutId)
}

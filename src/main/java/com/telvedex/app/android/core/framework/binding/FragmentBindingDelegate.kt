/*
 * Property delegate that inflates a data binding for a FragmentBindingHost on first read. It drops
 * the binding when the host's view lifecycle is destroyed, so the next read inflates a fresh one.
 */
package com.telvedex.app.android.core.framework.binding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

class FragmentBindingDelegate<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    DefaultLifecycleObserver {

    private var binding: T? = null

    @JvmName("getBinding")
    operator fun getValue(thisRef: FragmentBindingHost,
                          property: KProperty<*>
    ) : T {
        if (binding == null) {
            val parameters = thisRef.parameters
            // False means the inflated view is not added to the container here.
            binding = DataBindingUtil.inflate(
                parameters.inflater, layoutId, parameters.container, false
            )
            binding?.lifecycleOwner = thisRef
            thisRef.viewLifecycle.addObserver(this)
        }

        return binding as T
    }

    /**
     * The observer is removed so that a later inflation registers again on the current view
     * lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}

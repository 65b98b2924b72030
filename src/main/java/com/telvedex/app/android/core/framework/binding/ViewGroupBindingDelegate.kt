/*
 * Property delegate for a ViewGroup that inflates its layout into that ViewGroup on first read. It
 * returns the same binding on every later read and is never reset.
 */
package com.telvedex.app.android.core.framework.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ViewGroupBindingDelegate<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) {

    private var binding: T? = null

    @JvmName("getBinding")
    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        if (binding == null) {
            // Passing true attaches the inflated views to thisRef as its children.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(thisRef.context), layoutId, thisRef, true)
        }
        return binding as T
    }
}

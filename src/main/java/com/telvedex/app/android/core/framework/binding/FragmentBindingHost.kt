/*
 * Supplies what a binding delegate needs to inflate a fragment's view binding and tie it to a
 * lifecycle.
 */
package com.telvedex.app.android.core.framework.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A fragment whose binding [FragmentBindingDelegate] inflates: it hands over the inflater and
 * container of onCreateView and the lifecycle of its view.
 */
interface FragmentBindingHost : LifecycleOwner {

    val parameters: FragmentBindingParameters

    fun getViewLifecycleOwner(): LifecycleOwner

    /**
     * Read anew on each access, so it always follows the current view's lifecycle owner.
     */
    val viewLifecycle: Lifecycle get() = getViewLifecycleOwner().lifecycle

    class FragmentBindingParameters(val inflater: LayoutInflater, val container: ViewGroup?)
}

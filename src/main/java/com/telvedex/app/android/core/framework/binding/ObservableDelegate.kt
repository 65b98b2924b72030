/*
 * Lets a class implement Observable by forwarding callback registration and change notices to a
 * single registry.
 */
package com.telvedex.app.android.core.framework.binding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * Keeps the property change callbacks of [observable] and tells them of changed BR ids.
 */
class ObservableDelegate(private val observable: Observable) {

    private val callbacks = PropertyChangeRegistry()

    fun addCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    fun removeCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)

    /**
     * Each callback receives the owning observable as sender, not this delegate.
     */
    fun notifyFieldChanged(fieldId: Int) = callbacks.notifyChange(observable, fieldId)
}

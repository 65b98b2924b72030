/*
 * Backs properties of a BaseViewModel with a delegate that keeps the value itself and reports each
 * set to the view model. The object's @JvmStatic bindProperty serves Java callers, and the
 * top-level bindProperty passes its arguments on to it for Kotlin callers.
 */
package com.telvedex.app.android.core.framework.binding

import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A bindable view model property: setting it notifies each of [fieldIds] (BR ids), so bindings
 * observing the view model re-read it.
 */
class ViewModelPropertyDelegate<T>(private var value: T, private val fieldIds: IntArray) : ReadWriteProperty<BaseViewModel, T> {

    override fun getValue(thisRef: BaseViewModel, property: KProperty<*>): T = value

    override fun setValue(thisRef: BaseViewModel, property: KProperty<*>, value: T) {
        this.value = value
        // Notifies even when the new value equals the old one, since there is no equality check,
        // and with no ids given nothing is notified.
        fieldIds.forEach { thisRef.notifyPropertyChanged(it) }
    }
}

object ViewModelPropertyFactory {

    @JvmStatic
    fun <T> bindProperty(initialValue: T, vararg fieldIds: Int) = ViewModelPropertyDelegate(initialValue, fieldIds)
}

/**
 * The spread operator passes the ids on unchanged, in the same order.
 */
fun <T> bindProperty(initialValue: T, vararg fieldIds: Int) = ViewModelPropertyFactory.bindProperty(initialValue, *fieldIds)

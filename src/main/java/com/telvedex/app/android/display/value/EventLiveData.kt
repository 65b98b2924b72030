/*
 * A MutableLiveData that drops values equal to the current one and records the observers it
 * attaches, so removeObservers can detach them together. Event observers unregister after a
 * finished Resource, persistent ones stay until removeObservers, and map builds a derived instance
 * fed by a forever observer.
 */
package com.telvedex.app.android.display.value

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.framework.DiffableItem

open class EventLiveData<T>(value: T? = null) : MutableLiveData<T>() {

    private val observers = arrayListOf<Observer<Any?>>()

    init {
        // A null initial value is skipped, so observers get nothing until a value is set.
        if (value != null) setValue(value)
    }

    // Values equal to the current one (by identity or content) are not dispatched
    override fun setValue(value: T?) {
        // Kotlin != calls equals, so repeating null or an equal value dispatches nothing; like
        // LiveData's setValue, this must run on the main thread.
        if (value != super.getValue() && !DiffableItem.COMPARATOR.areNullSafeEqual(value, super.getValue()))
            super.setValue(value)
    }

    override fun postValue(value: T?) {
        // The comparison is with the value already dispatched, not with one still pending from an
        // earlier post.
        if (value != super.getValue() && !DiffableItem.COMPARATOR.areNullSafeEqual(value, super.getValue()))
            super.postValue(value)
    }

    fun removeObservers() {
        observers.forEach { removeObserver(it) }
        observers.clear()
    }

    /**
     * Null values are not mapped; the feeding observer is in this instance's list, so
     * removeObservers stops the mapping.
     */
    fun <NT: Any> map(mapper: (T) -> NT) = EventLiveData<NT>().also { newLiveData ->
        observeEventForever { it, _ ->
            it?.let {
                newLiveData.value = mapper.invoke(it)
            }
        }
    }

    // The observer removes itself once a finished Resource has been delivered
    fun observeEvent(lifecycleOwner: LifecycleOwner, callback: (T, EventLiveData<T>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val observer = object : Observer<T> {
            override fun onChanged(param: T) {
                callback(param, this@EventLiveData)
                // The observer is detached from LiveData here but stays in the observers list.
                if (param is Resource<*> && param.isFinished())
                    removeObserver(this)
            }
        } as Observer<Any?>
        observers += observer
        super.observe(lifecycleOwner, observer)
    }

    /**
     * Unlike observeEventForever, this never removes itself and runs until removeObservers.
     */
    fun observePersistently(callback: (T, EventLiveData<T>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val observer = object : Observer<T> {
            override fun onChanged(param: T) {
                callback(param, this@EventLiveData)
            }
        } as Observer<Any?>
        observers += observer
        super.observeForever(observer)
    }

    fun observeEventForever(callback: (T, EventLiveData<T>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val observer = object : Observer<T> {
            override fun onChanged(param: T) {
                callback(param, this@EventLiveData)
                if (param is Resource<*> && param.isFinished())
                    removeObserver(this)
            }
        } as Observer<Any?>
        observers += observer
        super.observeForever(observer)
    }

    /**
     * Posts value the way postValue does.
     */
    fun postTo(value: T) {
        postValue(value)
    }

    fun postOnMain(value: T) {
        Handler(Looper.getMainLooper()).post { assignValue(value) }
    }

    fun assignValue(value: T) {
        // super.postValue skips the equality filter, so an equal value is still dispatched.
        super.postValue(value)
    }

}

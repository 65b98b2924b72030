/*
 * A RecyclerView adapter base that runs registered callbacks on view holders whenever they are
 * bound, and can replay those callbacks on the holders now visible. Subclasses do the actual
 * binding in bindHolder, which onBindViewHolder calls first, then it calls each listener whose
 * filter accepts the holder. Listeners are identified by key, and addOnBindListener ignores a key
 * that is already registered.
 */
package com.telvedex.app.android.core.framework.view

import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.core.framework.view.helpers.getVisibleViewHolders

abstract class BindingAdapter(private val host: RecyclerView) : RecyclerView.Adapter<BindableViewHolder<*>>() {
    data class OnBindListener(
        val callback: (BindableViewHolder<*>) -> Unit,
        val filter: (BindableViewHolder<*>) -> Boolean,
        val key: Any?
    )

    private val listeners: MutableList<OnBindListener> = mutableListOf()

    override fun onBindViewHolder(holder: BindableViewHolder<*>, position: Int) {
        bindHolder(holder, position)
        /**
         * Listeners run after bindHolder, in the order they were added, so each callback sees the
         * freshly bound holder.
         */
        listeners.forEach { listener ->
            if (listener.filter(holder)) listener.callback.invoke(holder)
        }
    }

    fun getRecyclerView(): RecyclerView {
        return host
    }

    abstract fun bindHolder(holder: BindableViewHolder<*>, position: Int)
    /**
     * Only holders reported by getVisibleViewHolders and of type BindableViewHolder are returned,
     * so offscreen holders get callbacks only at their next bind.
     */
    fun getHolders(): List<BindableViewHolder<*>> {
        return host.getVisibleViewHolders().mapNotNull { holder ->
            if (holder is BindableViewHolder<*>) holder else null
        }
    }

    @JvmOverloads
    fun addOnBindListener(
        callback: (BindableViewHolder<*>) -> Unit,
        filter: (BindableViewHolder<*>) -> Boolean = { true },
        key: Any? = null
    ) {
        // Keys are unique, so a second add with an equal key is dropped even if its callback
        // differs. Since key defaults to null, only the first listener added without a key is
        // kept. A newly added listener runs at once on matching visible holders.
        if (findOnBindListener(key) == null) {
            listeners.add(OnBindListener(callback, filter, key))
            this.getHolders().forEach { holder ->
                if (filter(holder)) callback(holder)
            }
        }
    }

    fun removeOnBindListener(key: Any?) {
        val listener: OnBindListener = findOnBindListener(key) ?: return
        listeners.remove(listener)
    }

    /**
     * A null filter selects every visible holder; each selected holder is rebound, then every
     * listener whose own filter accepts it is called.
     */
    fun triggerRebind(filter: ((BindableViewHolder<*>) -> Boolean)? = null) {
        this
            .getHolders()
            .filter { filter?.invoke(it) ?: true }
            .forEach { holder ->
                holder.rebind()
                listeners.forEach { listener ->
                    if (listener.filter.invoke(holder)) {
                        listener.callback.invoke(holder)
                    }
                }
            }
    }

    fun runListenersForKey(key: Any?) {
        // Runs callbacks without rebinding; because keys are unique, at most one listener matches.
        listeners.filter { it.key == key }.forEach { listener ->
            getHolders().filter { listener.filter(it) }.forEach { holder ->
                listener.callback(holder)
            }
        }
    }

    fun findOnBindListener(key: Any?): OnBindListener? {
        return listeners.find { it.key == key }
    }
}

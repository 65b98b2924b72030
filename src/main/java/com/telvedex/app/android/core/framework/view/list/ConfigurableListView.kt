/*
 * Hosts a RecyclerView with optional title and subtitle views, and turns one of three inputs (a
 * plain item list, a ListProvider or a ready ConfigurableVh) into the state handed to its
 * ConfigurableListAdapter. Setting any input rebuilds state from the current Configuration and
 * clears the other two under a reentrancy flag. Configuration changes, such as present style or
 * visible actions, are merged into the existing state, and each distinct state is resubmitted to
 * the adapter. Clicks and actions reach this view as the configuration's listener and are
 * forwarded to externally set listeners.
 */
package com.telvedex.app.android.core.framework.view.list

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.ListProvider
import com.telvedex.app.android.core.framework.transition.CustomTransitionSet
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.telvedex.TelvedexActions
import com.telvedex.app.android.model.action.playlist.PlaylistActions
import com.telvedex.app.android.model.action.track.TrackActions

/**
 * A layoutRes passed here wins over the XML attribute and the default layout.
 */
open class ConfigurableListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        layoutRes: Int? = null
) : FrameLayout(context, attrs, defStyleAttr), BaseItemViewHolder.OnItemClickListener, ModelAction.Listener {

    /**
     * Assigned by inflateLayout from init, so the inflated layout must contain
     * configurableListRecyclerView.
     */
    lateinit var recyclerView: RecyclerView
    protected var titleView: TextView? = null
    protected var subtitleView: TextView? = null

    private var itemClickListener: BaseItemViewHolder.OnItemClickListener? = null
    fun getItemClickListener() = itemClickListener
    fun setItemClickListener(listener: BaseItemViewHolder.OnItemClickListener?) {
        itemClickListener = listener
    }
    var actionPerformedListener: ModelAction.Listener? = null

    var presentStyleOverride: PresentStyle? = null
        set(value) {
            // Null and repeated values are ignored, so once set the override cannot be cleared; a
            // new value is written into the configuration, which restyles the current state.
            if (field != value && value != null) {
                field = value
                configuration = configuration.copyWith { it.presentStyle = value }
            }
        }

    var adapter: ConfigurableListAdapter? = null
        set(value) {
            // The getter falls back to the adapter the RecyclerView already holds; a newly
            // attached adapter receives the current state unless it already holds an equal one.
            if (field != value) {
                field = value
                recyclerView.adapter = value
                if (value?.state != this@ConfigurableListView.state) {
                    value?.submitState(state, null)
                }
            }
        }
        get() = field ?: recyclerView.adapter as ConfigurableListAdapter?

    var items: List<DiffableItem> = arrayListOf()
        set(value) {
            if (field != value) {
                field = value
                // With isUpdating set, the nested assignments only store null in modelContainer
                // and customState and skip their own rebuilds.
                runGuarded {
                    state = ModelListState(value, configuration)
                    modelContainer = null
                    customState = null
                }
            }
        }

    var modelContainer: ListProvider<*>? = null
        set(value) {
            if (field != value) {
                field = value
                (value as? Section)?.let { s -> presentStyleOverride = s.getPresentStyle() }
                // The present style set above has already updated the configuration (and pushed a
                // restyled copy of the old state), so toListState sees the new style.
                runGuarded {
                    // A null container yields an empty list state instead of keeping old rows.
                    state = value
                            ?.toListState(configuration)
                            ?: ModelListState(listOf(), configuration)
                    items = listOf()
                    customState = null
                }
            }
        }

    var customState: ConfigurableVh? = null
        set(value) {
            // There is no equality check here, so reassigning the same custom state still clears
            // the other two inputs; null falls back to an empty list state.
            field = value
            runGuarded {
                state = value ?: ModelListState(listOf(), configuration)
                items = listOf()
                modelContainer = null
            }
        }

    private var isUpdating = false

    // Items, model container and custom state reset each other; the flag stops that from recursing.
    private fun runGuarded(runnable: () -> Unit) =
            run {
                // A nested call made while a guarded block runs is dropped, not queued.
                if (!isUpdating) {
                    isUpdating = true
                    runnable()
                    isUpdating = false
                }
            }

    /**
     * Starts with this view as both click and action listener, so callbacks delivered through the
     * configuration come back to onItemClick and onActionPerformed.
     */
    var configuration: Configuration = Configuration(defaultActions, this, this)
        private set(value) {
            if (field != value) {
                field = value
                // A changed configuration is merged into the current state via copyWith instead of
                // rebuilding state from the inputs.
                state = state.copyWith(value)
            }
        }

    var actionsToShow: List<ModelAction.ActionDisplay> = listOf()
        set(value) {
            field = value
            // Always copies; the configuration setter discards the copy when data-class equality
            // finds nothing changed.
            configuration = configuration.copyWith { it.actionsToDisplay = value }
        }

    /**
     * Declared after configuration, so that value is already initialised when this initial empty
     * state is built.
     */
    var state: ConfigurableVh = ModelListState(items, configuration)
        protected set(value) {
            if (field != value) {
                field = value
                // Equal states are not resubmitted; this class always passes null as the second
                // argument.
                adapter?.submitState(value, null)
            }
        }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    var title: CharSequence?
        get() = titleView?.text
        set(value) {
            titleView?.let {
                (it.parent as? ViewGroup)?.let { container -> TransitionManager.beginDelayedTransition(container, CustomTransitionSet(500L)) }
                // The change animates on the title's parent over 500 ms, and null or empty text
                // collapses the title.
                it.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.text = value
            }
        }

    var subtitle: CharSequence?
        get() = subtitleView?.text
        set(value) {
            // Each call posts its own update to run 500 ms later on this thread's looper, so rapid
            // assignments apply in call order, and the subtitle is made visible whatever the
            // value.
            Handler().postDelayed({
                subtitleView?.let {
                    (it.parent as? ViewGroup)?.let { container -> TransitionManager.beginDelayedTransition(container, CustomTransitionSet(500L)) }
                    it.visibility = View.VISIBLE
                    it.text = value
                }
            }, 500)
        }

    /**
     * Only ViewHolderModel rows with a non-null model contribute; a null item list gives an empty
     * result.
     */
    val models: List<DiffableItem>
        get() = (state.items ?: emptyList())
                .filterIsInstance<BaseItemViewHolder.ViewHolderModel>()
                .mapNotNull { it.model }

    init {
        readAttributes(attrs, layoutRes)
    }

    private fun readAttributes(attrs: AttributeSet?, layoutRes: Int?) {
        // Without attributes, the constructor's layoutRes or the default layout is inflated
        // directly.
        val attr = attrs ?: let {
            inflateLayout(attrs, layoutRes
                    ?: defaultLayout)
            return
        }

        context.obtainStyledAttributes(attr, R.styleable.ConfigurableListView).let {
            // Example: with no layoutRes, the first attribute of the ConfigurableListView
            // styleable is used, else the default layout; the TypedArray is recycled before
            // inflating.
            val layout = layoutRes ?: it.getResourceId(0, defaultLayout)
            it.recycle()
            inflateLayout(attr, layout)
        }
    }

    /**
     * Runs from init during construction, so an override cannot rely on its subclass's properties
     * being initialised. Inflating into this view returns this view, so the ids are looked up
     * among the inflated children; title and subtitle may be absent.
     */
    open fun inflateLayout(attrs: AttributeSet?, layoutRes: Int) {
        LayoutInflater.from(context).inflate(layoutRes, this).let {
            recyclerView = it.findViewById(R.id.configurableListRecyclerView)
            titleView = it.findViewById(R.id.configurableListTitle)
            subtitleView = it.findViewById(R.id.configurableListSubtitle)
        }
    }

    override fun onItemClick(viewHolder: BaseItemViewHolder, model: DiffableItem?, payload: Any?): Boolean {
        var hasConsumedEvent = false

        // If the external listener is this view itself, forwarding would recurse, so the click is
        // left unconsumed; with no listener the result is false.
        if (itemClickListener != this) {
            itemClickListener?.let {
                // The payload is not forwarded; the listener receives null.
                hasConsumedEvent = it.onItemClick(viewHolder, model, null)
            }
        }

        return hasConsumedEvent
    }

    override fun onActionPerformed(view: View?, action: ModelAction, model: DiffableItem) {
        actionPerformedListener?.onActionPerformed(view, action, model)
    }

    fun setupHeaderWithModel(model: Any?) {
        // For a Displayable, only the first non-null title and subtitle are applied, after which
        // removeObservers is called on each source. Any other model clears both, hiding the title
        // at once and setting the subtitle after its delay.
        if (model is Displayable) {
            model.getDisplayTitle(context).observePersistently { t, liveData ->
                t?.let {
                    title = t
                    liveData.removeObservers()
                }
            }

            model.getDisplaySubtitle(context).observePersistently { s, liveData ->
                s?.let {
                    subtitle = s
                    liveData.removeObservers()
                }
            }
        } else {
            title = null
            subtitle = null
        }
    }

    data class Configuration(
            var actionsToDisplay: List<ModelAction.ActionDisplay> = defaultActions,
            var itemClickListener: BaseItemViewHolder.OnItemClickListener? = null,
            var actionPerformedListener: ModelAction.Listener? = null,
            var presentStyle: PresentStyle = PresentStyle.DEFAULT
    ) {
        /**
         * The copy is shallow and then mutated by block; copyWith { it.presentStyle = value } on a
         * DEFAULT configuration returns a new instance with that style, while the original stays
         * DEFAULT and shares its lists and listeners.
         */
        fun copyWith(block: (Configuration) -> Unit): Configuration =
                copy().apply { block(this) }
    }

    companion object {
        private val defaultLayout = R.layout.component_configurable_list_base

        /**
         * Serves both as the view's initial actions and as the Configuration constructor default.
         */
        val defaultActions = listOf(
                GeneralActions.SHARE_ITEM.toDisplay(),
                GeneralActions.LOVE_UNLOVE.toDisplay(true),
                GeneralActions.ADD_AS_FLAVOR.toDisplay(),
                GeneralActions.NEW_TELVEDEX.toDisplay(),
                TrackActions.ADD_TO_PLAYLIST.toDisplay(),
                GeneralActions.GO_TO_ALBUM.toDisplay(),
                GeneralActions.GO_TO_ARTIST.toDisplay(),
                PlaylistActions.RENAME_PLAYLIST.toDisplay(),
                PlaylistActions.DELETE_PLAYLIST.toDisplay(),
                PlaylistActions.SAVE_NON_OWN_PLAYLIST.toDisplay(),
                TelvedexActions.RENAME_TELVEDEX.toDisplay(),
                TelvedexActions.DELETE_TELVEDEX.toDisplay()
        )
    }
}

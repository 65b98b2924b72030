package com.telvedex.app.android.core.framework.lifecycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.telvedex.app.android.R
import com.telvedex.app.android.browse.Repositories
import com.telvedex.app.android.browse.RepositoryProvider
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.cognito.CognitoPoolManager
import com.telvedex.app.android.config.FlagStore
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.network.ConnectionListener
import com.telvedex.app.android.network.state.ConnectionEvent
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.share.DeepLinkHost
import com.telvedex.app.android.gesture.GestureEvent
import com.telvedex.app.android.tracking.view.TrackingEventListener
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.CollapseExempt
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.binding.FragmentBindingHost
import com.telvedex.app.android.core.framework.update.UpdateManager
import com.telvedex.app.android.core.framework.view.WindowInsetsTracker
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.offline.PlaylistRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment : Fragment(),
    FragmentContextHolder,
    CollapseExempt,
    HandlesBackPress,
    FragmentBindingHost,
    TrackingEventListener,
    RepositoryProvider,
    ConnectionListener {

    /**
     * Parameters used to inflate the view binding, set in [onCreateView].
     */
    private var inflationParams: FragmentBindingHost.FragmentBindingParameters? = null

    /**
     * Management object to automatically manage registering LiveData, without having to manage lifecycle changes.
     */
    protected lateinit var liveDataManager: LiveDataLifecycleManager

    /**
     * Receives the tracking calls made from notifyHidden, notifyVisible and onTrackingEvent.
     */
    protected abstract val baseViewModel: BaseViewModel

    /**
     * The activity result registry to be used in this fragment.
     */
    protected val activityResultRegistry = ActivityResultRegistry()

    /**
     * App-wide data
     */
    lateinit var appData: AppData
        @Inject set

    /**
     * Shared session store
     */
    lateinit var sessionStore: ReconnectionManager
        @Inject set

    /**
     * Deep link manager
     */
    lateinit var deepLinkingManager: DeepLinkHost
        @Inject set

    /**
     * Update manager
     */
    lateinit var updateManager: UpdateManager
        @Inject set

    /**
     * Analytics tracker
     */
    lateinit var analyticsTracker: CognitoPoolManager
        @Inject set

    /**
     * Repositories
     */
    lateinit var repositoryManager: Repositories
        @Inject set

    /**
     * Reading this before onAttach throws, since the backing property is lateinit.
     */
    override fun getRepositories() = repositoryManager

    /**
     * Offline manager
     */
    lateinit var offlineManager: PlaylistRepository
        @Inject set

    /**
     * Feature flag manager
     */
    lateinit var preferences: FlagStore
        @Inject set

    /**
     * Config manager
     */
    lateinit var configRepository: KeyValueStore
        @Inject set

    /**
     * View proxy which can be used to track insets of the fragment.
     */
    protected val viewTracker = WindowInsetsTracker()

    /**
     * Convenience function to create a view model. Use as `private val viewModel by viewModel()` inside a class
     * which extends a [BaseFragment].
     */
    fun viewModel() = lazy { DefaultViewModel(appData.trackers, appData.baseApplication) }

    /**
     * Holds a reference to the parent activity. Perform the cast early to fail early in case the parent is not of the appropriate type.
     */
    lateinit var baseActivity: BaseActivity

    /**
     * Instance specific logging tag.
     */
    private val logTag: String by lazy {
        this::class.java.simpleName
    }

    /**
     * Get the viewbinding or throw if it was accessed before the view of the fragment has been created.
     */
    override val parameters: FragmentBindingHost.FragmentBindingParameters get() = inflationParams
        ?: throw IllegalStateException("Inflation parameters not created. Call supper in onCreateView in ${this.javaClass.name}")

    /**
     * Nesting level used for tracking; taken from the parent fragment, -1 at the top.
     */
    protected open fun getNestingLevel(): Int {
        // The default never adds depth: a chain of BaseFragments all report the topmost value, -1
        // unless some fragment in the chain overrides this.
        val parent = parentFragment
        return if (parent != null && parent is BaseFragment) {
            parent.getNestingLevel()
        } else {
            -1
        }
    }

    protected open fun usesDaggerInjection(): Boolean {
        return false
    }

    override fun getAppComponent() = appData

    override fun getContext(): Context? = super<Fragment>.getContext()

    override fun getHolderContext(): Context {
        var context: Context? = super<Fragment>.getContext()
        // When detached, the activity set in onAttach stands in; if onAttach never ran, reading
        // baseActivity throws.
        if (context == null) {
            context = baseActivity
            baseActivity.getHolderContext()
        }
        return context!!
    }

    fun getViewLifecycleOwner2(): Lifecycle {
        val owner = viewLifecycleOwner
        val lifecycle = owner.lifecycle
        return lifecycle
    }

    override fun getCurrentFragmentManager(): FragmentManager? {
        var manager: FragmentManager? = null
        // Accessing childFragmentManager throws IllegalStateException when the fragment is not
        // attached to a host; this returns null instead.
        try {
            manager = childFragmentManager
        } catch (e: IllegalStateException) {
        }
        return manager
    }

    override fun getChildFragmentManager2(): FragmentManager {
        // Non-null variant; throws whenever getCurrentFragmentManager returns null.
        return getCurrentFragmentManager()!!
    }

    override fun collapseThen(onCollapsed: () -> Unit) {
        super.collapseThen(onCollapsed)
    }

    override fun getParentHolder(): FragmentContextHolder {
        val parent = parentFragment
        // Falls back to the activity when the parent fragment is missing or is not a
        // ContextHolder.
        return if (parent != null && parent is FragmentContextHolder) {
            parent
        } else {
            baseActivity // Set in onAttach
        }
    }

    /**
     * Null when there is no view yet or its root is not a ViewGroup.
     */
    override fun getContainerView() = view as? ViewGroup

    override fun getLifecycleHelper(): BaseActivity? {
        // Unlike baseActivity, this returns null instead of throwing when the host is not a
        // BaseActivity.
        return activity as? BaseActivity
    }

    override fun attachFragment(
        container: View?,
        fragment: Fragment,
        tag: String,
        addToBackstack: Boolean,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        // No transaction is started when the child fragment manager is unavailable.
        getCurrentFragmentManager()?.beginTransaction()?.let {
            // Once the state is saved the request is dropped rather than committed.
            if (!isStateSaved) {
                try { // The commit can still fail once the state has been saved
                    it.setCustomAnimations(enter, exit, popEnter, popExit)
                    // A null container is passed on as id 0.
                    it.add(
                        container?.id ?: 0,
                        fragment,
                        tag
                    )
                    if (addToBackstack) it.addToBackStack(tag)
                    it.commit()
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    override fun <T : Fragment> findFragmentByTag(tag: String?): T? {
        return super.findFragmentByTag<T>(tag)
    }

    fun addFragment(
        containerView: View,
        fragment: Fragment,
        tag: String,
        addToBackstack: Boolean,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        getCurrentFragmentManager()?.beginTransaction()?.let {
            it.setCustomAnimations(enter, exit, popEnter, popExit)
            it.replace(
                containerView.id,
                fragment,
                tag
            )
            if (addToBackstack)
                it.addToBackStack(tag)
            it.commit()
        }
    }

    fun removeFragment(fragment: Fragment) {
        getCurrentFragmentManager()?.beginTransaction()?.let {
            it.remove(fragment)
            it.commit()
        }
    }

    fun detachFragment(fragment: Fragment) {
        getCurrentFragmentManager()?.beginTransaction()?.let {
            it.detach(fragment)
            it.commit()
        }
    }

    override fun popBackStackTo(where: String?, flags: Int, immediate: Boolean): Boolean {
        return super.popBackStackTo(where, flags, immediate)
    }

    /**
     * Blocks waiting for the view; see [runWhenReady].
     */
    private val whenReady = mutableListOf<() -> Unit>()

    /**
     * Runs [block] at once when the view exists, else right after it has been created.
     */
    fun runWhenReady(block: () -> Unit) {
        if (view != null) block() else whenReady.add(block)
    }

    /**
     * [attachFragment], unless a fragment already stands under [tag] in the child fragment manager.
     */
    fun showDistinctChildFragment(
        container: View?,
        fragment: Fragment,
        tag: String,
        addToBackstack: Boolean,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        if (getCurrentFragmentManager()?.findFragmentByTag(tag) == null) {
            attachFragment(container, fragment, tag, addToBackstack, enter, exit, popEnter, popExit)
        }
    }

    /**
     * True for a fragment that hosts other screens (the main screen).
     */
    open fun isContainer(): Boolean = false

    /**
     * True for a fragment that sets up a toolbar of its own.
     */
    open fun hasOwnToolbar(): Boolean = false

    open fun getToolbarView(): View? = null

    /**
     * True for a fragment that stays while the screens around it change (the player).
     */
    open fun isPersistentFragment(): Boolean = false

    /**
     * Clears the cache of looked-up views; fragments that keep one override it.
     */
    open fun clearViewCache() {}

    /**
     * Notify all tracking categories that the user has navigated away (in this view).
     */
    open fun notifyHidden() {
        // Not tracked when the fragment is detached, hidden, or its view is not visible.
        if (isAdded && isVisible) {
            baseViewModel.trackEvent(getNestingLevel())
        }
    }

    /**
     * Notify all tracking categories that the user has navigated to this view.
     */
    open fun notifyVisible() {
        // Only tracked while resumed, so calls made outside onResume and before onPause have no
        // effect.
        if (isResumed) {
            baseViewModel.trackView(getNestingLevel())
        }
    }

    open fun onLeave() {
        super.clearBackStack(false)
    }

    open fun onEnter() {
        super.popNonRootFragments()
    }

    open fun onExit() {
        super.popBackStack()
    }

    open fun setLoading(isLoading: Boolean) {
        super.clearBackStack(isLoading)
    }

    /**
     * Populate the toolbar of the hosting activity
     *
     * @param toolbar Toolbar to be attached
     * @param title Title content
     */
    protected fun setupToolbar(toolbar: Toolbar, title: String = "") {
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // An empty title leaves the action bar title as it was.
            if (title.isNotEmpty()) {
                activity.supportActionBar?.setTitle(title)
            }
        }
    }

    /**
     * Returns the current view to access the root.
     */
    open val fragmentView: View?
        get() = view

    override fun onBackPressed(): Boolean { // Every child handling back presses gets the event; true if any of them consumed it
        // Throws when the child fragment manager is unavailable, because getCurrentFragmentManager
        // returns null in that case.
        return getCurrentFragmentManager()!!.fragments.filterIsInstance<HandlesBackPress>()
            .map { it.onBackPressed() }
            .any { it }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        log("$logTag onAttach")

        // Injection runs in onAttach, before onCreate, so every @Inject property is set before the
        // later callbacks read it; the application component is used unless a subclass returns
        // true from usesDaggerInjection.
        if (usesDaggerInjection()) {
            AndroidSupportInjection.inject(this)
        } else {
            BaseApplication.getInstance(context).applicationComponent.inject(this)
        }

        // Throws ClassCastException when the host is not a BaseActivity; getHolderContext and
        // getParentHolder rely on this value.
        baseActivity = activity as BaseActivity
    }

    /**
     * Result callbacks from other activities to this fragment. They are dispatched to [activityResultRegistry].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatched after the superclass has handled the result.
        activityResultRegistry.dispatchResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("$logTag onCreate")

        lifecycle.addObserver(activityResultRegistry)

        savedInstanceState?.getBoolean("SAVED_INITIALISED_INTERNET")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored before returning so that parameters stops throwing; nothing here clears it, so it
        // outlives onDestroyView.
        inflationParams = FragmentBindingHost.FragmentBindingParameters(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        log("$logTag onDestroy")
    }

    /**
     * Notify tracking that the fragment is vanishing.
     */
    override fun onPause() {
        // Runs before super.onPause() so the fragment still counts as added and visible when
        // notifyHidden checks isAdded and isVisible.
        notifyHidden()
        super.onPause()
    }

    /**
     * Notify tracking that the fragment is appearing.
     */
    override fun onResume() {
        // notifyVisible only tracks when isResumed is true, so it has to follow super.onResume().
        super.onResume()
        notifyVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("$logTag onViewCreated")
        // Uses the theme attribute colorFragmentBackground of the attached context.
        fragmentView?.setBackgroundColor(DeviceInfo.getThemeAttributeValue(requireContext(), R.attr.colorFragmentBackground))

        // Rebuilt for each new view and bound to that view's lifecycle owner; reading it before
        // the first onViewCreated throws.
        liveDataManager = LiveDataLifecycleManager(viewLifecycleOwner) // In case LiveData is observed, the framework can manage lifecycle triggers.
        viewLifecycleOwner.lifecycle.addObserver(liveDataManager)

        // Tags the root view with this fragment so that code holding only the view can reach it.
        view.setTag(R.id.view_tag_fragment, this)

        viewTracker.listenForInsets(view)

        // Blocks queued by runWhenReady before the view existed run now, in order.
        whenReady.toList().also { whenReady.clear() }.forEach { it() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected open fun onConnected() {}

    protected open fun onDisconnected() {}

    override fun onEvent(event: ConnectionEvent) {
        // Every event that does not report a connection is treated as a disconnect.
        if (event.isConnected()) {
            onConnected()
        } else {
            onDisconnected()
        }
    }

    override fun isActive(): Boolean = ConnectionListener.DefaultImpls.isActive(this)

    override fun isReady(): Boolean = ConnectionListener.DefaultImpls.isReady(this)

    override fun onTrackingEvent(uiEvent: GestureEvent) {
        baseViewModel.sendUiEvent(uiEvent)
    }

    private fun log(text: String) {
        Log.d("UI-F", text)
    }

    /**
     * Recomputed on each access from the current child fragments; null when the manager is
     * unavailable.
     */
    private val childFragments: List<BaseFragment>?
        get() = getCurrentFragmentManager()?.fragments?.filterIsInstance<BaseFragment>()

    /**
     * Propagates depth first through BaseFragment children; other fragment types are skipped and
     * do not forward the event.
     */
    open fun dispatchEvent(event: PlayableItem?) {
        childFragments?.forEach {
            it.dispatchEvent(event)
        }
    }
}

/*
 * Base activity that injects its dependencies, inflates a shared layout holding an offline bar and
 * a content container, and relays app-wide state to its fragments. While started, it observes the
 * player's current item and forwards each change to every attached BaseFragment, and back presses
 * go to those fragments before the default handling. Connection events toggle the offline bar, and
 * returning online also asks the ReconnectionManager to reconnect. Touches pass through a
 * TouchTracker unless touchLocked is set. Injection runs first in onCreate, so the injected fields
 * are only usable from then on.
 */
package com.telvedex.app.android.core.framework.lifecycle

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.R
import com.telvedex.app.android.browse.Repositories
import com.telvedex.app.android.browse.RepositoryProvider
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.UserLanguageCodeUpdater
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.debug.DebugDrawerSetup
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.network.ConnectionListener
import com.telvedex.app.android.network.state.ConnectionEvent
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.tracking.view.TouchTracker
import com.telvedex.app.android.core.util.KeyboardUtils
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.CollapseExempt
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.update.UpdateManager
import com.telvedex.app.android.databinding.OfflineBarBaseBinding
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.paging.network.NetworkModule
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector, FragmentContextHolder, CollapseExempt, ConnectionListener, RepositoryProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var reconnectionManager: ReconnectionManager
    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var authenticationManager: AuthRepository
    @Inject
    lateinit var cachedUserRepository: UserRepository

    @Inject
    lateinit var appInfoManager: AppInfoProvider

    @Inject
    lateinit var appApi: NetworkModule
    @Inject
    lateinit var configRepository: KeyValueStore

    @Inject
    lateinit var repositoryManager: Repositories

    /**
     * These are assigned in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewActionTracker: TouchTracker
    protected lateinit var liveDataManager: LiveDataLifecycleManager
    lateinit var coreBinding: OfflineBarBaseBinding
    protected lateinit var root: ViewGroup

    val baseApplication: BaseApplication
        get() = application as BaseApplication

    /**
     * While true, dispatchTouchEvent consumes every touch, so neither the tracker nor any view
     * receives it.
     */
    var touchLocked = false

    private val liveDataObserver = object : Observer<PlayableItem?> {
        // A null item is forwarded as well, so fragments must accept null.
        override fun onChanged(playable: PlayableItem?) {
            for (fragmentListener in getFragmentListeners()) {
                fragmentListener.dispatchEvent(playable)
            }
        }
    }

    /**
     * Only fragments attached directly to supportFragmentManager are returned, not nested child
     * fragments, and the list is rebuilt on each call.
     */
    private fun getFragmentListeners(): List<BaseFragment> {
        return supportFragmentManager.fragments
                .filter { it is BaseFragment }
                .map { it as BaseFragment }
    }

    override fun getChildFragmentManager2(): FragmentManager = supportFragmentManager

    override fun getContext2(): Context = this

    override fun getCurrentFragmentManager(): FragmentManager = supportFragmentManager

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getLifecycleHelper(): BaseActivity? = this

    override fun getRepositories(): Repositories = repositoryManager

    /**
     * With the default false, injection goes through the application component; subclasses return
     * true to use AndroidInjection instead.
     */
    protected open fun usesDaggerInjection(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because super.onCreate can recreate saved
        // fragments, which may then reach these fields.
        if (usesDaggerInjection()) {
            AndroidInjection.inject(this)
        } else {
            baseApplication.applicationComponent.inject(this)
        }
        super.onCreate(savedInstanceState)

        // Registered as a lifecycle observer here so that onStart and onStop can use it to add and
        // remove observers.
        liveDataManager = LiveDataLifecycleManager(this)
        lifecycle.addObserver(liveDataManager)

        // setContentView replaces any earlier content; containerFrame becomes the view returned by
        // getContainerView.
        coreBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        root = coreBinding.containerFrame

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // android.R.id.content only holds the inflated layout after setContentView, so the tracker
        // is created after it.
        viewActionTracker = TouchTracker(findViewById(android.R.id.content), window)

        val appInfo = appInfoManager.getAppInfo()
        DebugDrawerSetup.createDebugDrawer(this, appData, appInfo, appApi, configRepository)

        updateUserLanguageCode()
    }


    override fun getAppComponent(): AppData {
        return appData
    }

    private fun updateUserLanguageCode() {
        // The coroutine is tied to lifecycleScope and is cancelled when the activity is destroyed;
        // with no signed-in user nothing runs.
        this.lifecycleScope.launch {
            authenticationManager.user?.let {
                // The first commit started the update and ignored its result: a failed update
                // (a 451 for an unserved country among them) is logged, not thrown on the main thread.
                UserLanguageCodeUpdater(cachedUserRepository).updateUserLanguageCode(it)
                    .catch { error -> Logging.error(error.message, error) }
                    .collect()
            }
        }

    }

    override fun onBackPressed() {
        var isFragmentHandled = false
        for (listener in getFragmentListeners()) {
            // Boolean or evaluates both sides, so every fragment sees the press even after one has
            // handled it; with fragments returning true and false, both are called, the result is
            // true and super is skipped.
            isFragmentHandled = isFragmentHandled or listener.onBackPressed()
        }

        if (!isFragmentHandled)
            super.onBackPressed()
    }

    /* Base UI Adjustments for Connection State */

    override fun onPause() {
        super.onPause()

        KeyboardUtils.hideKeyboardFromActivity(this)
    }

    override fun onStart() {
        super.onStart()
        // Observing from onStart and removing in onStop limits dispatch to the started period, and
        // each restart registers the observer again.
        liveDataManager.observe(appData.playerLiveDataHub.currentItem, liveDataObserver)
    }

    override fun onStop() {
        super.onStop()
        liveDataManager.remove(appData.playerLiveDataHub.currentItem, liveDataObserver)
    }

    /**
     * Both checks delegate to ConnectionListener's default implementations.
     */
    override fun isActive(): Boolean = ConnectionListener.DefaultImpls.isActive(this)

    override fun isReady(): Boolean = ConnectionListener.DefaultImpls.isReady(this)

    override fun onEvent(event: ConnectionEvent) {
        if (event.isConnected) {
            hideOfflineBar()
        } else {
            showOfflineBar()
        }
    }

    protected open fun showOfflineBar() {
        coreBinding.offlineBar.visibility = View.VISIBLE
    }

    protected open fun hideOfflineBar() {
        // reconnect runs before the bar is hidden; a subclass overriding this without calling
        // super also skips the reconnect.
        reconnectionManager.reconnect()
        coreBinding.offlineBar.visibility = View.GONE
    }

    /* Utils */

    override fun getContainerView(): ViewGroup = root

    /* Touch Monitor */

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (touchLocked) {
            // Returning true marks the event as consumed.
            return true
        }
        viewActionTracker.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /* Fragment Transitions */

    override fun attachFragment(parentView: View?, fragment: Fragment,
                                tag: String, addToBackStack: Boolean, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        // If a fragment with this tag is already present the call does nothing, so repeated calls
        // do not stack duplicates.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
        // without a parent view the fragment is added under container id 0
        transaction.add(parentView?.id ?: 0, fragment, tag)

        if (addToBackStack)
            // The tag doubles as the back-stack entry name.
            transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * The application is the next holder up the chain.
     */
    override fun getParentHolder(): FragmentContextHolder? = baseApplication
}

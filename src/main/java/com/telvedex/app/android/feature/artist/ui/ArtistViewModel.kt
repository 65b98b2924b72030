/*
 * Drives the artist screen: clicks and loads become ArtistEvent values sent on a broadcast
 * channel. ArtistProcessor turns that event stream into ArtistItemsState values, and handleState
 * copies each state into bindable properties the layout observes. Every event carries the last
 * handled state, so the processor acts on what the screen currently shows. loadArtist must run
 * first, because it starts the collection that consumes events; a broadcast subscriber only
 * receives events sent after it opens.
 */
package com.telvedex.app.android.feature.artist.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.extensions.coverArtUrl
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty as bindable
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorView
import com.telvedex.app.android.core.framework.view.list.item.ItemHost as ItemViewModel
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.SectionViewModelFactory
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getCorrelationId
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getSectionId
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.artist.domain.ArtistEvent
import com.telvedex.app.android.feature.artist.domain.ArtistItemsState
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor
import com.telvedex.app.android.feature.lists.pagination.MenuFactory
import kotlinx.coroutines.channels.Channel as CountingChannel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ArtistViewModel(
    private val interactor: ArtistProcessor,
    private val trackers: TrackingModule,
    authenticationManager: AuthRepository,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    /**
     * Returned as the screen name by getScreenName.
     */
    private val screenType = "Artist"

    // Observable properties backing the layout; the numbers are the binding ids notified on change.
    var artistImageUrl: String by bindable("", 1)
        private set
    var title: String by bindable("", 40)
        private set
    var loveUnloveIconId: Int by bindable(0, 24)
        private set
    var itemViewModels: List<BindableItem> by bindable(emptyList<BindableItem>(), 19)
        private set
    /**
     * Besides its own id, this also notifies id 11, as error does, because isContentVisible is
     * derived from both flags.
     */
    var loading: Boolean by bindable(true, 22, 11)
        private set
    var error: Boolean by bindable(false, 15, 11)
        private set

    val errorView = createErrorView(baseApplication)

    /**
     * Every sender ignores the trySend result, so an event the channel does not accept is dropped
     * silently.
     */
    private val events = BroadcastChannel<ArtistEvent>(10)

    /**
     * Starts as Idle and is replaced by every state handled. It is attached to each outgoing event
     * and supplies the artist id when collection restarts.
     */
    private var currentState: ArtistItemsState = ArtistItemsState.Idle

    /**
     * Turns each section into bindable rows and routes item, menu and show-all clicks back to the
     * handlers below.
     */
    private val listAdapter = SectionViewModelFactory(baseApplication,
        SectionViewModelFactory.Arguments(
            ::onItemClick,
            MenuFactory(authenticationManager),
            ::onMenuItemClick,
            true,
            ::onShowAllClick, 0, 32, null
        )
    )

    init {
        // Construction fails at once if the tracking module has no ScreenEvents tracker, instead
        // of failing later on use.
        val screenTracker = trackers.eventsByType[ScreenEvents::class.java] as? ScreenEvents
            ?: throw IllegalStateException("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
        setScreenTracker(screenTracker)
    }

    companion object {
        private val TAG = ArtistViewModel::class.java.name
    }

    private fun createErrorView(context: Context) = ErrorView.ViewModel(
        context.getString(R.string.error_general_title), 0,
        context.getString(R.string.general_retry),
        { load() })

    /**
     * A cover url u becomes u?width=350&height=350&tb; a null cover gives an empty string, not
     * null.
     */
    private fun buildImageUrl(artist: Artist) =
        artist.coverArtUrl?.let { link -> link + "?width=350&height=350&tb" }.orEmpty()

    private fun showError(error: Throwable) {
        loading = false
        this.error = true
        // The list is cleared so stale rows do not remain under the error view.
        itemViewModels = emptyList()

        Logging.apply {
            tag(TAG)
            error(error.message, error)
        }
    }

    /**
     * The error flag is not reset here; only showLoading clears it, so content is expected to
     * follow a Loading state.
     */
    private fun showContent(state: ArtistItemsState.ItemsUpdate) {
        loading = false
        val artist = state.model
        val sectionResults = state.tracks

        //header section
        title = artist.name
        artistImageUrl = buildImageUrl(artist)
        loveUnloveIconId =
            if (artist.isLiked) R.drawable.ic_heart_full else R.drawable.ic_heart
        //list section
        itemViewModels =
            sectionResults.filter { it.items.isNotEmpty() }.map { listAdapter.createItems(it) }.flatten()
    }

    private fun showLoading() {
        loading = true
        error = false
    }

    private fun handleState(state: ArtistItemsState) {
        currentState = state
        when (state) {
            is ArtistItemsState.ItemsUpdate -> showContent(state)
            is ArtistItemsState.Loading -> showLoading()
            is ArtistItemsState.Error -> showError(state.throwable)
            // Nothing changes on screen, but Idle still becomes currentState.
            ArtistItemsState.Idle -> {}
        }
    }

    /**
     * The error view's retry calls this with the default liked = false.
     */
    fun load(liked: Boolean = false) {
        events.trySend(ArtistEvent.Load(currentState, liked))
    }

    private fun onItemClick(item: ListItem) {
        // Throws ClassCastException if the clicked row's meta is not an ItemResult. The selection
        // is tracked before the event is sent.
        val itemMeta = item.itemHost.itemMeta as ItemResult
        @Suppress("unchecked_cast")
        val selectionTracker =
            trackers.eventsByType[BaseItemSelectionTracker::class.java] as? BaseItemSelectionTracker
                ?: throw IllegalStateException("Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found")

        selectionTracker.trackSelect(itemMeta.model, getCorrelationId(item), getSectionId(item))
        events.trySend(ArtistEvent.ClickItem(currentState, itemMeta))
    }

    private fun onMenuItemClick(itemHost: ItemViewModel<BaseItem>, item: MenuItem) {
        val model = itemHost.itemMeta.model
        events.trySend(ArtistEvent.ClickMenuItem(currentState, item, model))
    }

    private fun onShowAllClick(sectionResult: SectionResult) {
        events.trySend(ArtistEvent.ShowAll(sectionResult, currentState))
    }

    /**
     * The flow is rebuilt on every call, so each run opens a fresh subscription. Collection can
     * end normally or after an error, and either way this recurses with the artist id taken from
     * currentState.
     */
    private fun subscribeToChannel(artistId: String) {
        viewModelScope.launch {
            // Each branch of the interactor collects the events: each collection opens its own subscription
            interactor.process(artistId, flow { emitAll(events.openSubscription()) })
                .onEach {
                    handleState(it)
                }
                .catch {
                    // After this, the flow completes instead of throwing, so the coroutine reaches
                    // the relaunch below.
                    showError(it)
                }
                .collect()
            // A failure caught above has ended this collection, so a new one is launched for the
            // artist id of the last state.
            subscribeToChannel(currentState.artistId)
        }
    }

    override fun getScreenName() = screenType

    /**
     * Order matters: the collector is started before the initial Load event is sent, and the
     * channel is handed to addChannel between the two.
     */
    fun loadArtist(artistId: String) {
        subscribeToChannel(artistId)
        addChannel(events)
        load()
    }

    fun onLoveUnloveClick() {
        events.trySend(ArtistEvent.LoveUnlove(currentState))
    }

    fun onOpenMenuClick() {
        events.trySend(ArtistEvent.OpenMenu(currentState))
    }

    fun onShareClick() {
        events.trySend(ArtistEvent.Share(currentState))
    }

    fun onStartTelvedexClick() {
        events.trySend(ArtistEvent.StartTelvedex(currentState))
    }

    fun onPlayClick() {
        events.trySend(ArtistEvent.Play(currentState))
    }

    /**
     * True only when the screen is neither loading nor showing an error.
     */
    val isContentVisible: Boolean
        get() = !loading && !error
}

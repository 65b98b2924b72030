/*
 * Drives the artist-picking step of onboarding. User actions are sent to the interactor as actions
 * that carry the last rendered state. The interactor's state stream is collected and rendered into
 * bindable properties. On creation, the view model checks the screen tracker, starts collecting
 * and then dispatches the first load.
 */
package com.telvedex.app.android.feature.onboard.artist.ui

import android.content.Context
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorView
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.artistlist.state.ArtistListState
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.GoToSearchAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.LoadAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.SaveAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.ToggleArtistAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ArtistOnboardingViewModel(
	private val interactor: ArtistOnboardingInteractor,
	trackers: TrackingModule,
	baseApplication: BaseApplication,
) : BaseViewModel(baseApplication) {
	/**
	 * Used as the default subtitle and shown again whenever bindHint gets index 0.
	 */
	private val minimumArtistsMessage = baseApplication.getString(R.string.onboarding_artist_at_least_three_artists)

	// Integer arguments are the binding ids passed to the property delegate.
	var title: String by bindProperty(baseApplication.getString(R.string.onboarding_artist_hint_0), 40)
		private set
	var titleGravity: Int by bindProperty(Gravity.CENTER, 41)
		private set
	var subtitle: String by bindProperty(minimumArtistsMessage, 39)
		private set
	var itemViewModels: List<BindableItem> by bindProperty(emptyList(), 19)
		private set
	/**
	 * Takes two binding ids where the other properties take one; isReady reads this together with
	 * error.
	 */
	var loading: Boolean by bindProperty(true, 22, 11)
		private set
	var error: Boolean by bindProperty(false, 15)
		private set
	var doneButtonVisible: Boolean by bindProperty(false, 12)
		private set
	var saving: Boolean by bindProperty(false, 35)
		private set

	/**
	 * Starts as Empty, which renderState ignores, and is passed into every dispatched action.
	 */
	private var state: ArtistListState = ArtistListState.Empty.INSTANCE

	private val adapter: SelectableArtistItemMapper

	/**
	 * Null when resources is null; bindHint then treats it as having no hints.
	 */
	private val hints: Array<String>? =
		baseApplication.resources?.getStringArray(R.array.onboarding_artist_hints_array)

	/** Error view content with a retry action. */
	val errorView = createErrorView(baseApplication)

	/**
	 * The mapper is created before collection starts because showItems maps items through it. A
	 * missing ScreenEvents tracker makes check throw IllegalStateException.
	 */
	init {
		adapter = SelectableArtistItemMapper(::onItemClick)
		val screenEvents = trackers.eventsByType[ScreenEvents::class.java]
		check(screenEvents is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
		setScreenTracker(screenEvents)
		collect()
		load()
	}

	/**
	 * The retry lambda re-dispatches a load with the current state.
	 */
	private fun createErrorView(context: Context) = ErrorView.ViewModel(
		context.getString(R.string.error_general_title), 0,
		context.getString(R.string.general_retry),
		{ load() }, 2, null
	)

	//region - Render State

	private fun renderState(newState: ArtistListState) {
		// Stored before rendering so that later clicks and loads dispatch with the newest state.
		state = newState
		when (newState) {
			ArtistListState.Idle.INSTANCE -> showLoading()
			is ArtistListState.Update -> showItems(newState)
			is ArtistListState.Saving -> showEmpty(newState)
			is ArtistListState.Error -> handleError(newState.throwable)
			ArtistListState.Empty.INSTANCE -> Unit
		}
	}

	/**
	 * Clears loading, done and saving so that only the error state stays on. It handles Error
	 * states and also exceptions caught from the state stream.
	 */
	private fun handleError(e: Throwable) {
		error = true
		loading = false
		doneButtonVisible = false
		saving = false
		Logging.tag(className)
		Logging.error(e.message, e)
	}

	private fun showLoading() {
		loading = true
		error = false
	}

	private fun showItems(update: ArtistListState.Update) {
		error = false
		loading = false
		// The done button shows only when the update reports the minimum selection.
		doneButtonVisible = update.minimumSelection
		saving = false
		bindHint(update.hintIndex)
		// Each mapped item calls onItemClick when clicked.
		itemViewModels = update.artistItems.map { adapter.map(it) }
	}

	private fun showEmpty(savingState: ArtistListState.Saving) {
		// Only saving is set; loading, error and the items keep their values.
		saving = true
	}
	//endregion

	//region - Callbacks

	private fun onItemClick(listItem: ListItem) {
		interactor.dispatch(
			ToggleArtistAction(
				state,
				listItem.itemHost.itemMeta as ItemResult, 0L, 4, null)
			)
	}

	private fun bindHint(index: Int) {
		// With three hints, index 1 shows the second hint and index 5 keeps the current title.
		title = if (index < (hints?.size ?: 0)) hints?.get(index) ?: title else title
		// Index 0 centres the title and restores the minimum message; any positive index aligns it
		// to the start and clears the subtitle.
		titleGravity = if (index > 0) Gravity.START else Gravity.CENTER
		subtitle = if (index > 0) "" else minimumArtistsMessage
	}

	private fun collect() {
		viewModelScope.launch {
			interactor.observeState()
				.onEach { renderState(it) }
				.catch { handleError(it) }
				.collect()
		}
	}

	/**
	 * Saving does not affect readiness.
	 */
	val isReady: Boolean
		get() = !loading && !error

	fun load() = interactor.dispatch(LoadAction(state))

	fun loadMore() = interactor.dispatch(GoToSearchAction(state, 0L, 2, null))

	fun onDoneClick() = interactor.dispatch(SaveAction(state))
	//endregion

	companion object {
		// Used as the log tag in handleError.
		private val className = ArtistOnboardingViewModel::class.java.name
	}
}

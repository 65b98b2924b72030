/*
 * View model for a release screen. Construction requires a ScreenEvents tracker. It keeps a
 * caller-supplied list of playable items and forwards release loading, download toggling and
 * removal to the interactor in viewModelScope coroutines. Enabling a download also records a like
 * through the library repository, and a removal is followed by a library reload. The interactor is
 * reset before each load and when the view model is cleared.
 */
package com.telvedex.app.android.feature.release

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.ModelAction
import kotlinx.coroutines.launch

class ReleaseViewModel(
  private val interactor: ReleaseInteractor,
  private val deprecatedLibraryInteractor: LibraryRepository,
  trackers: TrackingModule,
  baseApplication: BaseApplication,
) : BaseViewModel(baseApplication) {
  private val screenName = "Release"
  /**
   * Starts empty and changes only through setItems; the interactor never fills it here.
   */
  private var items: List<PlayableItem> = emptyList()

  /**
   * Construction throws IllegalStateException when the tracking module has no ScreenEvents entry
   * or the entry has another type.
   */
  init {
    val tracker = trackers.eventsByType[ScreenEvents::class.java]
    if (tracker is ScreenEvents)
      setScreenTracker(tracker)
    else
      throw IllegalStateException("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
  }

  fun setItems(value: List<PlayableItem>) {
    items = value
  }

  fun toggleDownload(isEnabled: Boolean, release: Release) {
    viewModelScope.launch {
      // Runs first in both branches, so the download or removal starts only after offline state is
      // cleared.
      interactor.clearOfflineState()
      if (isEnabled) {
        interactor.downloadPlayableCollection(release)
        // Only enabling records a LIKE, and only after the download call returns.
        deprecatedLibraryInteractor.updateUserLike(
          "download collection",
          release,
          UserLike.LIKE,
        )
      } else interactor.removePlayableCollection(release)
    }
  }

  override fun onCleared() {
    super.onCleared()
    interactor.reset()
  }

  override fun getScreenName(): String = screenName
  fun getLibraryInteractor(): LibraryRepository = deprecatedLibraryInteractor
  fun getItems(): List<PlayableItem> = items
  fun getInteractor() = interactor
  fun getActionDisplays(): List<ModelAction.ActionDisplay> = interactor.getActionDisplays()

  fun loadRelease(id: String) {
    viewModelScope.launch {
      // Each load starts from a reset interactor, so consecutive loads with different ids go
      // through the same reset-then-load order.
      interactor.reset()
      interactor.loadRelease(id)
    }
  }

  fun removeRelease(id: String) {
    viewModelScope.launch {
      interactor.removeReleaseById(id)
      // Called within the same coroutine, so the reload starts only after removeReleaseById
      // returns.
      deprecatedLibraryInteractor.reload()
    }
  }
}

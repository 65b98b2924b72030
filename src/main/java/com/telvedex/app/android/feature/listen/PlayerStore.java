/*
 * Holds the shared player state as a set of EventLiveData streams that others can observe or post
 * to. These cover loading, sections, the current item, the track, its position, the playlist, play
 * state, the repeat mode and errors. It also keeps two plain settings that are not observable: the
 * autoPlay flag and a page size. The constructor sets up every stream and then registers the store
 * with its AppData as the player live-data hub. After that, other code reaches the store through
 * AppData.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appdata.AppData.AppDataInjectable;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.util.DensityUtils;
import com.telvedex.app.android.core.db.model.TrackListen;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerError;
import com.telvedex.app.android.model.TrackPlayData;

import java.util.List;

public final class PlayerStore implements AppDataInjectable {

  private final EventLiveData<Boolean> loading;

  private final EventLiveData<PlayableCollection> currentSection;

  private final EventLiveData<Resource<PlayableCollection>> sectionResults;

  private final EventLiveData<Boolean> sectionError;

  /**
   * Starts true and is a plain field, so changing it notifies no observer.
   */
  private boolean autoPlay;

  /**
   * Starts with false, so observers see an explicit unmuted value before anything posts.
   */
  private final EventLiveData<Boolean> muted;

  private AppData appData;

  private final EventLiveData<PlayableItem> currentItem;

  private final EventLiveData<TrackListen> listenTrack;

  private final EventLiveData<TrackPlayData> trackPlayData;

  private final EventLiveData<Long> trackPosition;

  private final EventLiveData<Boolean> trackLoading;

  private final EventLiveData<List<PlayableItem>> playlist;

  /**
   * Defaults to DensityUtils.dpToPxInt(400) and can be replaced through setPageSize. Nothing in
   * this class reads it beyond the getter.
   */
  private int pageSize;

  /**
   * Starts at IDLE, so a player state is present before any controller update. The streams created
   * without an argument hold nothing until their first post.
   */
  private final EventLiveData<PlayerController.PlayerState> playerState;

  private final EventLiveData<Boolean> trackEnded;

  private final EventLiveData<AudioPlayer.RepeatMode> repeatMode;

  private final EventLiveData<PlayerError> playerStatus;

  public PlayerStore(AppData appData) {
    this.appData = appData;
    pageSize = DensityUtils.dpToPxInt(400);
    loading = new EventLiveData<>();
    currentSection = new EventLiveData<>();
    sectionResults = new EventLiveData<>();
    sectionError = new EventLiveData<>();
    autoPlay = true;
    muted = new EventLiveData<>(Boolean.valueOf(false));
    currentItem = new EventLiveData<>();
    trackPlayData = new EventLiveData<>();
    trackPosition = new EventLiveData<>();
    trackLoading = new EventLiveData<>();
    playlist = new EventLiveData<>();
    playerState = new EventLiveData<>(PlayerController.PlayerState.IDLE);
    trackEnded = new EventLiveData<>();
    repeatMode = new EventLiveData<>();
    playerStatus = new EventLiveData<>();
    listenTrack = new EventLiveData<>();
    // Registration runs last so that AppData never receives this store while any of its streams is
    // still null. Moving this call earlier would expose a half-built hub.
    attachAppData(getAppData());
  }

  public final EventLiveData<PlayerController.PlayerState> getPlayerState() {
    return this.playerState;
  }

  public final EventLiveData<PlayerError> getPlayerStatus() {
    return this.playerStatus;
  }

  @Override
  public AppData getAppData() {
    return this.appData;
  }

  public final EventLiveData<PlayableCollection> getCurrentSection() {
    return this.currentSection;
  }

  public final EventLiveData<AudioPlayer.RepeatMode> getRepeatMode() {
    return this.repeatMode;
  }

  public final EventLiveData<PlayableItem> getCurrentItem() {
    return this.currentItem;
  }

  /**
   * Registers on the AppData passed in, not on the stored field. Calling this with another AppData
   * does not change what getAppData returns.
   */
  public void attachAppData(AppData appData) {
    appData.setPlayerLiveDataHub(this);
  }

  public final boolean isAutoPlay() {
    return this.autoPlay;
  }

  public final EventLiveData<Boolean> getMuted() {
    return this.muted;
  }

  public final EventLiveData<Boolean> getTrackLoading() {
    return this.trackLoading;
  }

  public final EventLiveData<Boolean> getTrackEnded() {
    return this.trackEnded;
  }

  public final void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public final void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public final int getPageSize() {
    return this.pageSize;
  }

  /**
   * Only replaces the stored reference and does not call attachAppData. A newly injected AppData
   * therefore does not get this store as its hub unless attachAppData is also called.
   */
  @Override
  public void injectAppData(AppData appData) {
    this.appData = appData;
  }

  public final EventLiveData<TrackPlayData> getTrackPlayData() {
    return this.trackPlayData;
  }

  public final EventLiveData<Long> getTrackPosition() {
    return this.trackPosition;
  }

  public final EventLiveData<Boolean> getSectionError() {
    return this.sectionError;
  }

  public final EventLiveData<Resource<PlayableCollection>> getSectionResults() {
    return this.sectionResults;
  }

  public final EventLiveData<TrackListen> getListenTrack() {
    return this.listenTrack;
  }

  public final EventLiveData<Boolean> getLoading() {
    return this.loading;
  }

  public final EventLiveData<List<PlayableItem>> getPlaylist() {
    return this.playlist;
  }
}

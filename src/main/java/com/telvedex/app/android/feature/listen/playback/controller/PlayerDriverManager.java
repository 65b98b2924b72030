/*
 * Puts a list of PlayerController drivers behind one PlayerController. play picks the first driver
 * whose isReadyFor accepts the item, stops the old current driver if it differs, and makes the new
 * one current. Query and transport calls then go to that current driver, while prepare, setVolume,
 * stop and release go to every driver. Before a streamed track reaches a driver, play may fetch
 * streaming data from the repository and call itself again when it arrives, then probe the
 * playback URL with a two-byte ranged GET; failures become PlayerError callbacks on the listener.
 * A handler loop started in the constructor and ended by release reports the position every 250 ms
 * and fires onTrackListened once per load after about 29 seconds of playing.
 */
package com.telvedex.app.android.feature.listen.playback.controller;

import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.JsonSyntaxException;
import com.telvedex.app.android.api.v1.model.StreamingErrorResponse;
import com.telvedex.app.android.api.v1.model.StreamingUrl;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.streaming.StreamingUrlResponse;
import com.telvedex.app.android.core.util.GsonUtils;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer;
import com.telvedex.app.android.feature.listen.playback.PlayerImpl;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerError;
import com.telvedex.app.android.feature.player.PlayerError.ErrorType;
import com.telvedex.app.android.model.TrackPlayData;
import com.telvedex.app.android.paging.network.NetworkModule;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PlayerDriverManager implements PlayerController {
   /**
    * Created with the no-argument constructor, so it is bound to the looper of the thread that
    * builds this manager, and progressRunnable runs on that thread.
    */
   private final Handler handler;
   /**
    * List order matters: findDriverFor and getStreamingUrl take the first driver that matches.
    * prepare, setVolume, stop and release iterate it directly.
    */
   private List<PlayerController> drivers;
   private final Runnable progressRunnable;
   /**
    * Counts playing time in steps of 0.25 per 250 ms tick, so one unit is one second of playing;
    * resetProgress sets it back to 0.
    */
   private float progressSeconds;
   /**
    * Set only by release; once true, the progress runnable returns without posting itself again.
    */
   private boolean released;
   /**
    * Assigned a non-null driver only in play and cleared in release; delegating methods treat null
    * as IDLE, position 0, false or null.
    */
   private PlayerController currentDriver;
   private final AudioPlayer playerState;
   private final AppData appData;
   /**
    * May be null. Every use checks for null, and release sets it to null so that later callbacks
    * are dropped.
    */
   private AudioPlayer.PlayerListener listener;
   private final Repositories repositoryManager;
   private final AppInfoProvider appInfoManager;
   private final NetworkModule appApi;
   /**
    * Keeps onTrackListened to at most one call until resetProgress clears it.
    */
   private boolean metadataSent;
   /**
    * Remembers that the paused position was already reported, so later paused ticks do not repeat
    * onSeek.
    */
   private boolean paused;

   public final PlayerController getCurrentDriver() {
      return this.currentDriver;
   }

   /**
    * Replaces the whole list; currentDriver is kept even if it is not in the new list.
    */
   public final void setDrivers(List<PlayerController> drivers) {
      Intrinsics.checkNotNullParameter(drivers, "<set-?>");
      this.drivers = drivers;
   }

   /**
    * listener may be null. The runnable is posted before the constructor returns, so polling
    * starts as soon as the object exists, even with no driver.
    */
   public PlayerDriverManager(AudioPlayer player, AppData appData, AudioPlayer.PlayerListener listener, Repositories repositoryManager, AppInfoProvider appInfoManager, NetworkModule appApi, List<PlayerController> drivers) {
      super();
      Intrinsics.checkNotNullParameter(player, "player");
      Intrinsics.checkNotNullParameter(appData, "appData");
      Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
      Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
      Intrinsics.checkNotNullParameter(appApi, "appApi");
      Intrinsics.checkNotNullParameter(drivers, "drivers");
      this.playerState = player;
      this.appData = appData;
      this.listener = listener;
      this.repositoryManager = repositoryManager;
      this.appInfoManager = appInfoManager;
      this.appApi = appApi;
      this.drivers = drivers;
      this.handler = new Handler();
      // Reports playback progress to the listener every 250 ms
      this.progressRunnable = new Runnable() {
         @Override
         public void run() {
            // Ends the loop, because this is the only path that does not post again.
            if (PlayerDriverManager.this.released) {
               return;
            }

            try {
               PlayerController driver = PlayerDriverManager.this.getCurrentDriver();
               TrackPlayData data = PlayerDriverManager.this.getCurrentTrack();
               if (driver != null) {
                  driver.getState();
               }

               AudioPlayer.PlayerListener playerListener;
               // With no driver, no track, or a driver that is idle or loading, -1 is sent as the
               // position and polling continues.
               if (driver == null || driver.getState() == PlayerController.PlayerState.IDLE
                     || driver.getState() == PlayerController.PlayerState.LOADING
                     || driver.getState() == PlayerController.PlayerState.LOADING_AND_PLAY_AFTER
                     || driver.getState() == PlayerController.PlayerState.LOADED_PLAYING_SOON || data == null) {
                  playerListener = PlayerDriverManager.this.listener;
                  if (playerListener != null) {
                     playerListener.onSeek(-1L, "PlayerDriverManager: not paused of playing");
                  }

                  PlayerDriverManager.this.handler.postDelayed(this, 250L);
                  return;
               }

               // On the first paused tick the position is sent once; after that, paused ticks only
               // re-post until playback resumes and clears the flag.
               if (driver.getState().isPaused()) {
                  if (PlayerDriverManager.this.paused) {
                     PlayerDriverManager.this.handler.postDelayed(this, 250L);
                     return;
                  }

                  playerListener = PlayerDriverManager.this.listener;
                  if (playerListener != null) {
                     playerListener.onSeek(PlayerDriverManager.this.getPosition(), "PlayerDriverManager: not paused of playing");
                  }

                  PlayerDriverManager.this.paused = true;
               } else {
                  // Worked count: progressSeconds reaches exactly 29.0 after 116 playing ticks
                  // (116 × 0.25). The 117th tick sends onTrackListened. Paused or loading ticks do
                  // not add to the count.
                  PlayerDriverManager.this.paused = false;
                  if (PlayerDriverManager.this.progressSeconds < 29.0F) {
                     PlayerDriverManager.this.progressSeconds += 0.25F;
                  } else if (PlayerDriverManager.this.progressSeconds >= 29.0F && !PlayerDriverManager.this.metadataSent) {
                     PlayerDriverManager.this.metadataSent = true;
                     PlayableItem trackMetaData = data.getTrackMetaData();
                     if (trackMetaData != null) {
                        playerListener = PlayerDriverManager.this.listener;
                        if (playerListener != null) {
                           playerListener.onTrackListened(trackMetaData);
                        }
                     }
                  }

                  // Position updates while playing are sent only when both the position and the
                  // item's content duration are below 39600000; with no metadata the duration
                  // counts as 0.
                  if (PlayerDriverManager.this.getPosition() < 39600000L) {
                     PlayableItem trackMetaData = data.getTrackMetaData();
                     if ((trackMetaData != null ? trackMetaData.getContentDuration() : 0L) < 39600000L) {
                        playerListener = PlayerDriverManager.this.listener;
                        if (playerListener != null) {
                           playerListener.onSeek(PlayerDriverManager.this.getPosition(), "PlayerDriverManager: playing");
                        }
                     }
                  }
               }

               PlayerDriverManager.this.handler.postDelayed(this, 250L);
            } catch (IllegalStateException e) {
               Log.w("MP-DRIVER", "Exception on runnable for updating the current time, ignoring");
               PlayerDriverManager.this.handler.postDelayed(this, 250L);
            }
         }
      };
      this.handler.post(this.progressRunnable);
   }

   // Constructor with optional listener (bit 4) and drivers (bit 64)
   public PlayerDriverManager(AudioPlayer player, AppData appData, AudioPlayer.PlayerListener listener, Repositories repositoryManager, AppInfoProvider appInfoManager, NetworkModule appApi, List drivers, int mask, DefaultConstructorMarker marker) {
      // Example: mask 68 (4 | 64) replaces the listener with null and the drivers with a new empty
      // ArrayList. Other bits of the mask are ignored.
      this(player, appData, (mask & 4) != 0 ? null : listener, repositoryManager, appInfoManager, appApi, (mask & 64) != 0 ? new ArrayList() : drivers);
   }

   /**
    * Returns null when the list is empty or no driver accepts the item.
    */
   private final PlayerController findDriverFor(PlayableItem trackMetaData) {
      Iterator<PlayerController> iterator = this.drivers.iterator();
      while (iterator.hasNext()) {
         PlayerController driver = iterator.next();
         if (driver.isReadyFor(trackMetaData)) {
            return driver;
         }
      }
      return null;
   }

   /**
    * Requests the URL again with a plain GET so the error body can be read. Both callbacks are
    * invoked on OkHttp's callback thread, not on the main executor.
    */
   private final void fetchStreamUrl(String url, Function1<? super StreamingErrorResponse, Unit> errorCallback, Function1<? super Exception, Unit> exceptionCallback) {
      Request.Builder builder = new Request.Builder();
      builder.get();
      builder.url(url);
      Request request = builder.build();
      FirebasePerfOkHttpClient.enqueue(this.appApi.getOkHttpClientNoCache().newCall(request), new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(e, "e");
            exceptionCallback.invoke(e);
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            ResponseBody body = response.body();
            // body.string() reads the whole body; a missing body is parsed as an empty string.
            String bodyString = body != null ? body.string() : null;

            try {
               StreamingErrorResponse errorResponse = GsonUtils.INSTANCE.getGson().fromJson(bodyString != null ? bodyString : "", StreamingErrorResponse.class);
               errorCallback.invoke(errorResponse);
            } catch (JsonSyntaxException e) {
               exceptionCallback.invoke(new Exception(bodyString));
            } catch (Exception e) {
               exceptionCallback.invoke(e);
            }
         }
      });
   }

   /**
    * Probes the playback URL with a GET limited to bytes 0 and 1, so reachability and
    * authorisation are checked without downloading the stream. Every outcome is passed to the main
    * executor.
    */
   private final void checkHeadRequest(final String url, final Function0<Unit> onSuccess, final Function1<? super StreamingErrorResponse, Unit> errorCallback, final Function1<? super Exception, Unit> exceptionCallback) {
      Request.Builder builder = new Request.Builder();
      builder.get();
      builder.addHeader("Range", "bytes=0-1");
      builder.url(url);
      Request request = builder.build();
      FirebasePerfOkHttpClient.enqueue(this.appApi.getOkHttpClientNoCache().newCall(request), new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
             Intrinsics.checkNotNullParameter(call, "call");
             Intrinsics.checkNotNullParameter(e, "e");
             // Moving the callback to the main executor lets the handlers change player state on
             // that thread.
             appData.getAppExecutors().getMainExecutor().execute(new Runnable() {
                 @Override
                 public final void run() {
                     exceptionCallback.invoke(e);
                 }});
         }

         @Override
         public void onResponse(Call call, final Response response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // The body is not read; code and message stay readable after close.
            response.close();
             appData.getAppExecutors().getMainExecutor().execute(new Runnable() {
                 @Override
                 public final void run() {
                     // Both codes count as success: 206 means the range was honoured, 200 means
                     // the whole resource was returned.
                     switch (response.code()) {
                         case 200:
                         case 206:
                             onSuccess.invoke();
                             break;
                         default:
                             // Client errors carry a JSON error body, fetch it
                             if (400 <= response.code() && 499 >= response.code()) {
                                 // Example: a 403 on the probe sends a second GET to the same URL,
                                 // and fetchStreamUrl passes the parsed error to errorCallback.
                                 fetchStreamUrl(url, errorCallback, exceptionCallback);
                             } else {
                                 // Any other code, such as 500, becomes an Exception carrying the
                                 // response's status message.
                                 exceptionCallback.invoke(new Exception(response.message()));
                             }
                     }
                 }
             });
         }
      });
   }

   /**
    * Clears progress and the listener's play data, prepares every driver and sets IDLE;
    * currentDriver is kept. Also called when fetching a stream URL fails with 403.
    */
   @Override
   public void prepare() {
      this.resetProgress();
      AudioPlayer.PlayerListener playerListener = this.listener;
      if (playerListener != null) {
         playerListener.onTrackPlayDataLoaded((TrackPlayData)null);
      }

      Iterator<PlayerController> iterator = this.drivers.iterator();

      while(iterator.hasNext()) {
         iterator.next().prepare();
      }

      this.playerState.setPlaybackState(PlayerState.IDLE);
   }

   @Override
   public void setVolume(float volume) {
      // Volume goes to every driver, current or not.
      Iterator<PlayerController> iterator = this.drivers.iterator();

      while(iterator.hasNext()) {
         iterator.next().setVolume(volume);
      }

   }

   @Override
   public PlayerState getState() {
      // Gives IDLE when there is no current driver or it reports a null state.
      PlayerController driver = this.currentDriver;
      PlayerState state;
      if (driver != null) {
         state = driver.getState();
         if (state != null) {
            return state;
         }
      }

      state = PlayerState.IDLE;
      return state;
   }

   @Override
   public TrackPlayData getCurrentTrack() {
      PlayerController driver = this.currentDriver;
      return driver != null ? driver.getCurrentTrack() : null;
   }

   @Override
   public void seekTo(long position) {
      PlayerController driver = this.currentDriver;
      // With no current driver the seek is only logged and dropped.
      if (driver == null) {
         Log.e("MP-DRIVER", "currentTrackPosition.set: no current driver");
      } else {
         Intrinsics.checkNotNull(driver);
         driver.seekTo(position);
      }
   }

   @Override
   public void resume() {
      if (this.currentDriver == null) {
         Log.w("MP-DRIVER", "restart: No curent driver found to restart playback for");
      } else {
         // Resetting here starts the listened count again from zero after a resume.
         this.resetProgress();
         PlayerController driver = this.currentDriver;
         if (driver != null) {
            driver.resume();
         }

      }
   }

   @Override
   public PlayableItem getCurrentSource() {
      PlayerController driver = this.currentDriver;
      return driver != null ? driver.getCurrentSource() : null;
   }

   @Override
   public boolean isPlaying() {
      PlayerController driver = this.currentDriver;
      return driver != null ? driver.isPlaying() : false;
   }

   @Override
   public boolean isReadyFor(PlayableItem trackMetaData) {
      Intrinsics.checkNotNullParameter(trackMetaData, "trackMetaData");
      // Returns the OR of all answers; an empty list gives false.
      boolean ready = false;

      // Every driver is asked, even after one is ready
      boolean driverReady;
      for(Iterator<PlayerController> iterator = this.drivers.iterator(); iterator.hasNext(); ready = ready || driverReady) {
         driverReady = iterator.next().isReadyFor(trackMetaData);
      }

      return ready;
   }

   @Override
   public long getPosition() {
      PlayerController driver = this.currentDriver;
      long position = driver != null ? driver.getPosition() : 0L;
      // Negative positions from a driver are clamped to 0; no driver gives 0.
      return Math.max(0L, position);
   }

   @Override
   public boolean isPrepared() {
      PlayerController driver = this.currentDriver;
      return driver != null ? driver.isPrepared() : false;
   }

   @Override
   public StreamingUrl getStreamingUrl(PlayableItem trackMetaData) {
      Intrinsics.checkNotNullParameter(trackMetaData, "trackMetaData");
      StreamingUrl streamingUrl = null;
      Iterator<PlayerController> iterator = this.drivers.iterator();

      // The first driver that returns a url wins
      while (iterator.hasNext()) {
         PlayerController driver = iterator.next();
         // After the first hit, the remaining drivers are skipped without being asked, unlike
         // isReadyFor.
         if (streamingUrl != null) {
            continue;
         }

         streamingUrl = driver.getStreamingUrl(trackMetaData);
      }

      return streamingUrl;
   }

   @Override
   public void pause(boolean fromUser) {
      PlayerController driver = this.currentDriver;
      if (driver == null) {
         // Without a current driver the pause is only logged.
         Log.e("MP-DRIVER", "pause: No curent driver found to restart playback for");
      } else {
         driver = this.currentDriver;
         if (driver != null) {
            driver.pause(fromUser);
         }

      }
   }

   @Override
   public void play(String reason, PlayableItem trackMetaData, boolean selectTrack, boolean playTrack, long position) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(trackMetaData, "trackMetaData");
      TrackPlayData currentTrack = this.getCurrentTrack();
      // The current track comes from the current driver, so with no driver the comparison is
      // against null.
      boolean sameTrack = trackMetaData.isSameAs(currentTrack != null ? currentTrack.getTrackMetaData() : null);

      // Same track already loaded: only seek and start or pause
      sameTrackCheck: {
         if (sameTrack) {
            StreamingUrl streamingUrl = this.getStreamingUrl(trackMetaData);
            // The shortcut is taken when the URL exists and has not expired. With a missing or
            // expired URL, it is taken only for an offline item whose current driver is null or
            // not prepared.
            if (streamingUrl == null || streamingUrl.isExpired()) {
               if (!trackMetaData.isAvailableOffline()) {
                  break sameTrackCheck;
               }

               PlayerController current = this.currentDriver;
               if (current != null && current.isPrepared()) {
                  break sameTrackCheck;
               }
            }

            Log.d("MP-DRIVER", "loadTrack: current track matches track we want to load, we call start if playTrack is true ( is " + playTrack + ')');
            // Seeks only when the requested position differs from the clamped current position.
            if (position != this.getPosition()) {
               this.seekTo(position);
            }

            if (playTrack) {
               this.start();
            } else {
               // With playTrack false the same track is paused instead of started.
               com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerControllerDefaults.pause(this, false, 1, (Object)null);
            }

            return;
         }
      }

      // Set before any asynchronous work, because the probe and offline paths later read
      // LOADING_AND_PLAY_AFTER to decide whether playback starts.
      this.playerState.setPlaybackState(playTrack ? PlayerState.LOADING_AND_PLAY_AFTER : PlayerState.LOADING);

      // Without usable streaming data it is fetched first and play is called again
      streamingDataCheck: {
         // The fetch is skipped when streaming data exists and its URL is null or not expired, and
         // also for an offline item whose current driver is null or not prepared. Example: an
         // online item with an expired URL reaches the fetch.
         if (trackMetaData.getStreamingData() != null) {
            StreamingUrl streamingUrl = this.getStreamingUrl(trackMetaData);
            if (streamingUrl == null || !streamingUrl.isExpired()) {
               break streamingDataCheck;
            }
         }

         if (trackMetaData.isAvailableOffline()) {
            PlayerController current = this.currentDriver;
            if (current == null || !current.isPrepared()) {
               break streamingDataCheck;
            }
         }

         String contentId = trackMetaData.getContentId();
         String deviceKey = this.appInfoManager.getAppInfo().getInstanceId();
         // A fetch needs a non-empty content id and a non-empty instance id; otherwise one of the
         // error branches below reports the problem.
         boolean noContentId = contentId == null || contentId.length() == 0;

         if (!noContentId && deviceKey.length() > 0) {
            final class StreamResultHandler extends Lambda<Unit> implements Function2<Resource<StreamingUrlResponse>, EventLiveData<Resource<StreamingUrlResponse>>, Unit> {
               StreamResultHandler() {
                  super(2);
               }

               @Override
               public Unit invoke(Resource<StreamingUrlResponse> it, EventLiveData<Resource<StreamingUrlResponse>> event) {
                  Intrinsics.checkNotNullParameter(event, "<anonymous parameter 1>");
                  // No internet ends loading: the state goes to IDLE and a NO_INTERNET error is
                  // reported.
                  if (it != null && it.isNoInternet()) {
                     playerState.setPlaybackState(PlayerState.IDLE);
                     final AudioPlayer.PlayerListener playerListener = listener;
                     if (playerListener != null) {
                        AudioPlayer.PlayerListener.PlayerListenerDefaults.onPlaybackError$default(playerListener, new PlayerError(ErrorType.NO_INTERNET, "Unable to play track, no internet", (Throwable)null, 4, (DefaultConstructorMarker)null), (Integer)null, 2, (Object)null);
                     }
                  } else if (it != null && it.isFinished()) {
                     // Results for a track that is no longer current in playerState are dropped
                     // without a callback.
                     if (trackMetaData.isSameAs(playerState.getCurrentTrack())) {
                        if (it.isSuccess()) {
                           trackMetaData.setStreamingData(it.getData());
                           // The stricter equality check keeps a newer selection from being
                           // replaced. The re-entered play gets a "Loaded + " reason prefix and
                           // now has streaming data, so it passes the fetch phase unless the new
                           // URL has already expired.
                           if (Intrinsics.areEqual(trackMetaData, playerState.getCurrentTrack())) {
                              PlayerDriverManager.this.play("Loaded + " + reason, trackMetaData, selectTrack, playTrack, position);
                           } else {
                              String message = "loadTrack: Skipping track load " + trackMetaData.getContentTitle() + " because selected track in player is " + "another newer track, ";
                              PlayableItem selected = playerState.getCurrentTrack();
                              Log.i("MP-DRIVER", message + (selected != null ? selected.getContentTitle() : null));
                           }
                        } else if (it.isError()) {
                           Log.w("MP-DRIVER", "loadTrack: Stream url get error '" + it.getMessage() + "'");
                           Integer code = it.getCode();

                           // 401 reports a SESSION error and then stops all drivers. 403 first
                           // calls prepare, which resets to IDLE, and then reports SUBSCRIPTION.
                           // Any other code stops the drivers and then reports UNKNOWN.
                           if (code != null && code == 401) {
                              final AudioPlayer.PlayerListener playerListener = listener;
                              if (playerListener != null) {
                                 PlayerError error = new PlayerError(ErrorType.SESSION, "Token expired: '" + it.getMessage() + "'", (Throwable)null, 4, (DefaultConstructorMarker)null);
                                 playerListener.onPlaybackError(error, it.getCode());
                              }

                              PlayerDriverManager.this.stop();
                           } else if (code != null && code == 403) {
                              PlayerDriverManager.this.prepare();
                              final AudioPlayer.PlayerListener playerListener = listener;
                              if (playerListener != null) {
                                 PlayerError error = new PlayerError(ErrorType.SUBSCRIPTION, "'" + it.getMessage() + '-' + it.getCode() + '\'', (Throwable)null, 4, (DefaultConstructorMarker)null);
                                 playerListener.onPlaybackError(error, it.getCode());
                              }
                           } else {
                              PlayerDriverManager.this.stop();
                              final AudioPlayer.PlayerListener playerListener = listener;
                              if (playerListener != null) {
                                 PlayerError error = new PlayerError(ErrorType.UNKNOWN, "'" + it.getMessage() + '-' + it.getCode() + '\'', (Throwable)null, 4, (DefaultConstructorMarker)null);
                                 playerListener.onPlaybackError(error, it.getCode());
                              }
                           }
                        }
                     }
                  }

                  return Unit.INSTANCE;
               }
            }

            this.repositoryManager.getAppRepository().getStreamUrl(trackMetaData).observeEventForever(new StreamResultHandler());
         } else if (noContentId) {
            AudioPlayer.PlayerListener playerListener = this.listener;
            if (playerListener != null) {
               PlayerError error = new PlayerError(ErrorType.UNKNOWN, "itemId was " + contentId, (Throwable)null, 4, (DefaultConstructorMarker)null);
               AudioPlayer.PlayerListener.PlayerListenerDefaults.onPlaybackError$default(playerListener, error, (Integer)null, 2, (Object)null);
            }
         } else if (deviceKey.length() == 0) {
            AudioPlayer.PlayerListener playerListener = this.listener;
            if (playerListener != null) {
               PlayerError error = new PlayerError(ErrorType.UNKNOWN, "deviceKey was " + deviceKey, (Throwable)null, 4, (DefaultConstructorMarker)null);
               AudioPlayer.PlayerListener.PlayerListenerDefaults.onPlaybackError$default(playerListener, error, (Integer)null, 2, (Object)null);
            }
         }

         // Every fetch-branch case ends here; loading continues only through the re-entered play.
         return;
      }

      Log.d("MP-DRIVER", "loadTrack (reason: " + reason + "): Loading " + trackMetaData.getContentTitle() + ", playing: " + playTrack + ", position: " + position);

      // The current driver is stopped only when the chosen driver differs; otherwise it is reused
      // as is.
      final PlayerController driver = this.findDriverFor(trackMetaData);
      PlayerController currentDriver = this.currentDriver;
      if (driver == null) {
         Log.e("MP-DRIVER", "playTrack: No compatible driver found for track '" + trackMetaData.getContentTitle() + "'}'");
         return;
      }

      if (!Intrinsics.areEqual(driver, currentDriver)) {
         if (currentDriver != null) {
            currentDriver.stop();
         }

         this.currentDriver = driver;
      }

      StringBuilder traceBuilder = (new StringBuilder()).append("loadTrack: previously current track: ");
      // getCurrentTrack now reads from the driver that was just made current.
      TrackPlayData previousTrack = this.getCurrentTrack();
      PlayableItem previousItem = null;
      if (previousTrack != null) {
         previousItem = previousTrack.getTrackMetaData();
      }

      String title;
      if (previousItem != null) {
         title = previousItem.getContentTitle();
      } else {
         title = null;
      }

      Log.d("MP-DRIVER", traceBuilder.append(title).toString());
      // Asks every driver again, and reports a NORMAL error if none accepts the item.
      if (!this.isReadyFor(trackMetaData)) {
         Log.w("MP-DRIVER", "Attempting to play unsupported track " + trackMetaData.getContentTitle());
         AudioPlayer.PlayerListener playerListener = this.listener;
         if (playerListener != null) {
            PlayerError error = new PlayerError(ErrorType.NORMAL, "No driver can load track '" + trackMetaData.getContentTitle() + '\'', (Throwable)null, 4, (DefaultConstructorMarker)null);
            AudioPlayer.PlayerListener.PlayerListenerDefaults.onPlaybackError$default(playerListener, error, (Integer)null, 2, (Object)null);
         }

         return;
      }

      StreamingUrl streamingUrl = driver.getStreamingUrl(trackMetaData);
      // A missing URL is an error only for items that are not available offline.
      if (streamingUrl == null && !trackMetaData.isAvailableOffline()) {
         Log.w("MP-DRIVER", "No matching streaming url found from compatible driver");
         AudioPlayer.PlayerListener playerListener = this.listener;
         if (playerListener != null) {
            PlayerError error = new PlayerError(ErrorType.NORMAL, "Driver can't find streaming url for '" + trackMetaData.getContentTitle() + '\'', (Throwable)null, 4, (DefaultConstructorMarker)null);
            AudioPlayer.PlayerListener.PlayerListenerDefaults.onPlaybackError$default(playerListener, error, (Integer)null, 2, (Object)null);
         }

         return;
      }

      // The new track starts its listened count from zero.
      this.resetProgress();
      Log.d("MP-DRIVER", "loadTrack: current track doesn't match track we want to load, make head request of new track");
      if (selectTrack) {
         Log.d(PlayerImpl.Companion.getTag(), "selectedTrack change (PlayerDriverManager.loadTrack)");
         // playerState is told about the selection before the driver is asked to load.
         this.playerState.onTrackSelected("PlayerDriverManager.loadTrack with selectTrack true, loading track next", trackMetaData, true, playTrack);
      }

      // Offline tracks are handed to the driver without a network check
      if (trackMetaData.isAvailableOffline()) {
         // An offline item whose current driver is already prepared falls through to the URL probe
         // instead.
         PlayerController current = this.currentDriver;
         if (current == null || !current.isPrepared()) {
            // Whether playback starts is read back from playerState's state rather than from
            // playTrack.
            driver.play("default", trackMetaData, selectTrack, this.playerState.getPlaybackState() == PlayerController.PlayerState.LOADING_AND_PLAY_AFTER, position);
            return;
         }
      }

      // If the URL or its playback URL is null, play ends here without calling the driver.
      if (streamingUrl != null) {
         String playbackUrl = streamingUrl.getPlaybackUrl();
         if (playbackUrl != null) {
            class HeadRequestSuccess extends Lambda<Unit> implements Function0<Unit> {
               HeadRequestSuccess() {
                  super(0);
               }

               @Override
               public Unit invoke() {
                  Log.d("MP-DRIVER", "loadTrack: succesfully returned from HEAD request");
                  // The state is read when the probe answers, so a state change during the request
                  // decides whether playback starts.
                  boolean playAfter = playerState.getPlaybackState() == PlayerState.LOADING_AND_PLAY_AFTER;
                  driver.play("default", trackMetaData, selectTrack, playAfter, position);
                  return Unit.INSTANCE;
               }
            }

            class StreamingErrorHandler extends Lambda<Unit> implements Function1<StreamingErrorResponse, Unit> {
               StreamingErrorHandler() {
                  super(1);
               }

               @Override
               public Unit invoke(StreamingErrorResponse it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  Integer code = it.getError().getCode();
                  PlayerError.ErrorType errorType;

                  // Mapping: code 3201 gives SIMULTANEOUS_PLAYS, 2002 gives SUBSCRIPTION, and any
                  // other or null code gives NORMAL.
                  if (code == null || code != 3201) {
                     Integer errorCode = it.getError().getCode();
                     errorType = errorCode == null || errorCode != 2002 ? ErrorType.NORMAL : ErrorType.SUBSCRIPTION;
                  } else {
                     errorType = ErrorType.SIMULTANEOUS_PLAYS;
                  }

                  AudioPlayer.PlayerListener playerListener = listener;
                  if (playerListener != null) {
                     String errorMessage = it.getError().getMessage();
                     PlayerError error = new PlayerError(errorType, errorMessage == null ? "" : errorMessage, (Throwable)null, 4, (DefaultConstructorMarker)null);
                     playerListener.onPlaybackError(error, it.getError().getCode());
                  }

                  return Unit.INSTANCE;
               }
            }

            class StreamExceptionHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
               StreamExceptionHandler() {
                  super(1);
               }

               @Override
               public Unit invoke(Exception it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // UnknownHostException, SSLException and ConnectException map to NO_INTERNET;
                  // anything else, such as the status-message Exception from the probe, maps to
                  // NORMAL.
                  ErrorType errorType = !(it instanceof UnknownHostException) && !(it instanceof SSLException) && !(it instanceof ConnectException) ? ErrorType.NORMAL : ErrorType.NO_INTERNET;
                  AudioPlayer.PlayerListener playerListener = listener;
                  if (playerListener != null) {
                     String message = it.getMessage();
                     PlayerError error = new PlayerError(errorType, message == null ? "" : message, (Throwable)null, 4, (DefaultConstructorMarker)null);
                     AudioPlayer.PlayerListener.PlayerListenerDefaults.onPlaybackError$default(playerListener, error, (Integer)null, 2, (Object)null);
                  }

                  return Unit.INSTANCE;
               }
            }

            this.checkHeadRequest(playbackUrl,
                    new HeadRequestSuccess(),
                    new StreamingErrorHandler(),
                    new StreamExceptionHandler());
         }
      }
   }

   @Override
   public void release() {
      this.resetProgress();
      AudioPlayer.PlayerListener playerListener = this.listener;
      if (playerListener != null) {
         playerListener.onTrackPlayDataLoaded((TrackPlayData)null);
      }

      this.listener = null;
      this.released = true;
      this.handler.removeCallbacks(this.progressRunnable);
      Iterator<PlayerController> iterator = this.drivers.iterator();

      while(iterator.hasNext()) {
         iterator.next().release();
      }

      this.currentDriver = null;
   }

   @Override
   public void start() {
      if (this.currentDriver == null) {
         Log.e("MP-DRIVER", "start: No curent driver found to restart playback for");
      } else {
         PlayableItem source = this.getCurrentSource();
         if (source != null) {
            StreamingUrl streamingUrl = this.getStreamingUrl(source);
            if (streamingUrl != null && streamingUrl.isExpired()) {
               // An expired URL triggers a full reload through play at the current position, with
               // selectTrack true and playback pending taken from the current state.
               this.play("PlayerDriverManager.start, reload track due to expiration", source, true, this.getState().isPlaybackPending(), this.getPosition());
               return;
            }
         }

         // Reached when there is no source, no URL, or a URL that has not expired.
         PlayerController driver = this.currentDriver;
         if (driver != null) {
            driver.start();
         }
      }
   }

   @Override
   public void stop() {
      this.resetProgress();
      Iterator<PlayerController> iterator = this.drivers.iterator();

      while(iterator.hasNext()) {
         iterator.next().stop();
      }

      this.playerState.setPlaybackState(PlayerState.PAUSED);
   }

   /**
    * Restarts the 29-second count and lets onTrackListened fire again for the next track.
    */
   private final void resetProgress() {
      this.progressSeconds = 0.0F;
      this.metadataSent = false;
   }
}

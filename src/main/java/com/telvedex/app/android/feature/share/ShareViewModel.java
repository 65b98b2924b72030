/*
 * Shares a Shareable in two steps. share() reads the item stored in the interactor. An item that
 * already reports isShareable is sent to likeItem, and ShareResultHandler reports the result. A
 * Playlist or Telvedex that is not yet shareable is set to PUBLIC and saved, and share() runs
 * again once the save handler has stored the returned copy. shareItem performs only the publishing
 * step and succeeds at once for an item that is already shareable. Each request reports through
 * live data observed with observeEventForever and through the optional callbacks, and its handler
 * updates the shared loadingState.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.enums.PrivacyType;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.browse.UserRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.model.Shareable;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;
import com.telvedex.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShareViewModel extends BaseViewModel {
    /**
     * Owns the shareable item and the result live data; this view model reads and writes the item
     * only through it.
     */
    private final ShareInteractor interactor;
    /**
     * Each handler sets this true in its case 3 and false in its cases 1, 2 and 4, unless
     * ShareResultHandler's tracker lookup throws first.
     */
    private final EventLiveData<Boolean> loadingState = new EventLiveData<>();
    /**
     * Source of the auth repository used for likeItem, saveTelvedex and updatePlaylist.
     */
    private final Repositories repos;
    /**
     * Screen name returned by getScreenName.
     */
    private final String TRACKING_NAME = "Share";

    /**
     * ShareResultHandler reads this through getTrackers to find the item action tracker; the
     * constructor uses it to find the screen tracker.
     */
    private final TrackingModule trackers;

    /**
     * Handles the result of saving a Telvedex. On a finished result with data, it replaces the
     * current shareable before calling onSuccess.
     */
    final class TelvedexShareResultHandler extends kotlin.jvm.internal.Lambda implements Function2 {
        /**
         * Optional. In share it is the retry that calls share again; in shareItem it wraps the
         * caller's onSuccess.
         */
        private final kotlin.jvm.functions.Function0<Unit> onSuccess;
        private final kotlin.jvm.functions.Function1<? super String, Unit> onError;

        TelvedexShareResultHandler(kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, Unit> onError) {
            super(2);
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Untyped entry called by observeEventForever; it casts both arguments and delegates
            // to the typed invoke.
            invoke((Resource) obj, (EventLiveData) obj2);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<Telvedex> resource, EventLiveData<Resource<Telvedex>> eventLiveData) {
            Status status;
            // Rejects a null live data argument before the resource is examined.
            Intrinsics.checkNotNullParameter(eventLiveData, "liveData");
            // A null resource gives a null status, which skips the switch and ends in the general
            // error below.
            if (resource != null) {
                status = resource.getStatus();
            } else {
                status = null;
            }
            if (status != null) {
                switch (RequestStateSwitchMap.$SwitchMap$com$telvedex$app$android$common$state$RequestState$[status.ordinal()]) {
                    case 1:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
                        // Loading is already cleared. A finished resource with data replaces the
                        // stored shareable first, so onSuccess, such as the retry in share, reads
                        // the saved Telvedex.
                        if (resource.isFinished()) {
                            if (resource.getData() != null) {
                                ShareViewModel.this.setShareable(resource.getData());
                                if (onSuccess != null) {
                                    onSuccess.invoke();
                                }
                                return;
                            }
                            // Finished without data: only an error-flagged resource reaches
                            // onError; otherwise the handler returns with no callback.
                            if (resource.isError()) {
                                if (onError != null) {
                                    onError.invoke(resource.getMessage());
                                }
                                return;
                            }
                        }
                        // An unfinished case 1 resource only clears loading.
                        return;
                    case 2:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
                        if (onError != null) {
                            onError.invoke(resource.getMessage());
                        }
                        return;
                    // Case 3 sets loading and calls nothing, leaving the outcome to a later
                    // update.
                    case 3:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.TRUE);
                        return;
                    case 4:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
                        if (onError != null) {
                            onError.invoke(resource.getMessage());
                        }
                        return;
                    default:
                        break;
                }
            }
            // Reached for a null resource, a null status or a status outside the mapped cases.
            // onError gets the general error text, and loading is not changed.
            if (onError != null) {
                onError.invoke(ShareViewModel.this.getContext().getString(R.string.error_general));
            }
        }
    }

    /**
     * Same flow as the Telvedex handler, applied to playlist saves through its own switch map.
     */
    final class PlaylistShareResultHandler extends kotlin.jvm.internal.Lambda implements Function2 {
        private final kotlin.jvm.functions.Function0<Unit> onSuccess;
        private final kotlin.jvm.functions.Function1<? super String, Unit> onError;

        PlaylistShareResultHandler(kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, Unit> onError) {
            super(2);
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Resource) obj, (EventLiveData) obj2);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<Playlist> resource, EventLiveData<Resource<Playlist>> eventLiveData) {
            Status status;
            Intrinsics.checkNotNullParameter(eventLiveData, "liveData");
            if (resource != null) {
                status = resource.getStatus();
            } else {
                status = null;
            }
            if (status != null) {
                switch (RequestStateSwitchMap.$SwitchMap$com$telvedex$app$android$common$state$RequestState$$[status.ordinal()]) {
                    case 1:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
                        if (resource.isFinished()) {
                            if (resource.getData() != null) {
                                // Stores the playlist the save returned, so a retry in share works
                                // on the saved copy.
                                ShareViewModel.this.setShareable(resource.getData());
                                if (onSuccess != null) {
                                    onSuccess.invoke();
                                }
                                return;
                            }
                            if (resource.isError()) {
                                if (onError != null) {
                                    onError.invoke(resource.getMessage());
                                }
                                return;
                            }
                        }
                        return;
                    case 2:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
                        if (onError != null) {
                            onError.invoke(resource.getMessage());
                        }
                        return;
                    case 3:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.TRUE);
                        return;
                    // Unlike the Telvedex handler, case 4 only clears loading and calls neither
                    // callback.
                    case 4:
                        ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
                        return;
                    default:
                        break;
                }
            }
            // A null resource or an unmapped status ends here: loading is cleared and no callback
            // runs.
            ShareViewModel.this.getLoadingState().setValue(Boolean.FALSE);
        }
    }

    @Override
    public String getScreenName() {
        return this.TRACKING_NAME;
    }

    /** Gives the share result handler access to the trackers. */
    public static final TrackingModule getTrackers(ShareViewModel model) {
        return model.trackers;
    }

    /**
     * Reads the interactor's live data on each call, so this view model and the interactor share
     * one stored item.
     */
    public final EventLiveData<Shareable> getShareable() {
        return this.interactor.getShareable();
    }

    /**
     * Result events come from the interactor's status live data; nothing in this class writes to
     * it.
     */
    public final EventLiveData<ShareResult> getResult() {
        return this.interactor.getStatus();
    }

    public final EventLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    /**
     * Makes an item ready to share without sharing it. An item that already reports isShareable
     * succeeds at once with no request. A Playlist or Telvedex is switched to PUBLIC and saved.
     * Any other type gets the general error text.
     */
    public final void shareItem(Shareable shareable, final kotlin.jvm.functions.Function0<Unit> onSuccess, final kotlin.jvm.functions.Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(shareable, "item");
        if (shareable.isShareable()) {
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else if (shareable instanceof Playlist) {
            Playlist playlist = (Playlist) shareable;
            // Changes the caller's object before the save, so the privacy change stays on it even
            // if the save fails.
            playlist.setPrivacyType(PrivacyType.PUBLIC);
            // The wrappers forward to the caller's callbacks and ignore null ones; on success the
            // handler first stores the saved playlist as the shareable.
            sharePlaylist(playlist, new ShareSuccessCallback(onSuccess), new ShareErrorCallback(onError));
        } else if (shareable instanceof Telvedex) {
            Telvedex telvedex = (Telvedex) shareable;
            telvedex.setPrivacyType(PrivacyType.PUBLIC);
            shareTelvedex(telvedex, new TelvedexSuccessCallback(onSuccess), new TelvedexErrorCallback(onError));
        } else if (onError != null) {
            onError.invoke(getContext().getString(R.string.error_general));
        }
    }

    private final void shareTelvedex(Telvedex telvedex, kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, Unit> onError) {
        // Returns before the save finishes; the outcome is reported only through the handler
        // attached here.
        this.repos.getAuthRepository().saveTelvedex(telvedex).observeEventForever(new TelvedexShareResultHandler(onSuccess, onError));
    }

    private final void sharePlaylist(Playlist playlist, kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, Unit> onError) {
        // Same as shareTelvedex, but uses updatePlaylist and the playlist handler.
        this.repos.getAuthRepository().updatePlaylist(playlist).observeEventForever(new PlaylistShareResultHandler(onSuccess, onError));
    }

    /**
     * Shares the stored item rather than an argument. With no stored item it does nothing and
     * calls neither callback.
     */
    public final void share(kotlin.jvm.functions.Function1<? super String, Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, Unit> onError) {
        Shareable shareable = getShareable().getValue();
        if (shareable != null) {
            // An already shareable item goes straight to likeItem, and ShareResultHandler then
            // reports the share_to_feed text or the resource message.
            if (shareable.isShareable()) {
                UserRepository authRepository = this.repos.getAuthRepository();
                Intrinsics.checkNotNullExpressionValue(shareable, "item");
                // A new ShareResultHandler is built for every update the live data emits; the live
                // data argument is not passed to it.
                authRepository.likeItem(shareable).observeEventForever((resource, liveData) -> (Unit) new ShareResultHandler(shareable, this, onSuccess, onError).invoke(resource));
            } else if (shareable instanceof Playlist) {
                ((Playlist) shareable).setPrivacyType(PrivacyType.PUBLIC);
                Intrinsics.checkNotNullExpressionValue(shareable, "item");
                // Once the playlist is public, share it again
                final class RetryAfterPlaylistShare extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        retryShare();
                        return Unit.INSTANCE;
                    }

                    public final void retryShare() {
                        // Re-reads the stored item, which the playlist handler has just replaced
                        // with the saved copy. If that copy still does not report isShareable, it
                        // is made public and saved again before the next retry.
                        ShareViewModel.this.share(onSuccess, onError);
                    }

                    RetryAfterPlaylistShare() {
                        super(0);
                    }
                }
                final class PlaylistShareError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    /**
                     * Forwards the save's error message to share's onError, ignoring a null
                     * onError.
                     */
                    public final void deliverError(String message) {
                        if (onError != null) {
                            onError.invoke(message);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        deliverError((String) obj);
                        return Unit.INSTANCE;
                    }

                    PlaylistShareError(ShareViewModel model) {
                        super(1);
                    }
                }
                // Success runs the retry and errors reach the caller's onError; share's onSuccess
                // never runs directly from this save.
                sharePlaylist((Playlist) shareable, new RetryAfterPlaylistShare(), new PlaylistShareError(this));
            } else if (shareable instanceof Telvedex) {
                ((Telvedex) shareable).setPrivacyType(PrivacyType.PUBLIC);
                // Same retry flow as for playlists, through the Telvedex save handler.
                Intrinsics.checkNotNullExpressionValue(shareable, "item");
                // Once the telvedex is public, share it again
                final class RetryAfterTelvedexShare extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        retryShare();
                        return Unit.INSTANCE;
                    }

                    public final void retryShare() {
                        ShareViewModel.this.share(onSuccess, onError);
                    }

                    RetryAfterTelvedexShare() {
                        super(0);
                    }
                }
                final class TelvedexShareError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public final void deliverError(String message) {
                        if (onError != null) {
                            onError.invoke(message);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        deliverError((String) obj);
                        return Unit.INSTANCE;
                    }

                    TelvedexShareError(ShareViewModel model) {
                        super(1);
                    }
                }
                // Mirrors the playlist case, except that the Telvedex handler also reports a null
                // or unmapped status as the general error.
                shareTelvedex((Telvedex) shareable, new RetryAfterTelvedexShare(), new TelvedexShareError(this));
            } else if (onError != null) {
                // Any other Shareable type gets the general error text without a request.
                onError.invoke(getContext().getString(R.string.error_general));
            }
        }
    }

    public final void setShareable(Shareable shareable) {
        Intrinsics.checkNotNullParameter(shareable, "shareable");
        // Writes into the interactor's live data, so observers of getShareable see the new item.
        getShareable().assignValue(shareable);
    }

    public ShareViewModel(ShareInteractor interactor, Repositories repos, TrackingModule trackers,
            BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(repos, "repos");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.interactor = interactor;
        this.repos = repos;
        this.trackers = trackers;
        // The screen tracker must be registered under the ScreenEvents class with that type;
        // otherwise construction fails with IllegalStateException.
        BaseEvents baseEvents = trackers.getEventsByType().get(ScreenEvents.class);
        if (baseEvents instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) baseEvents);
            return;
        }
        throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
    }
}

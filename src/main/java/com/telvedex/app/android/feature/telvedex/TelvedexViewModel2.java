/*
 * Keeps the state of a screen that builds a playlist from up to three flavor items and a set of
 * sliders, and publishes each piece through EventLiveData. Edits enter through addFlavor,
 * removeFlavor and setSliders. The observers that startObserving registers turn those edits into a
 * new telvedex through createTelvedex and hand it to applyTelvedexState, so slider and flavor
 * edits start generation only after startObserving has run. applyTelvedexState publishes the
 * telvedex, flavors and sliders and may call generateTelvedex. Its callback applies the returned
 * telvedex and then the playlist through applyPlaylist, which can start playback. Generate and
 * save requests share the requestId field, and every tracker is looked up by type from AppData,
 * where a missing one throws IllegalStateException.
 */
package com.telvedex.app.android.feature.telvedex;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.enums.PrivacyType;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.api.v1.model.response.TelvedexPlaylistReponse;
import com.telvedex.app.android.browse.BrowseRepository;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;
import com.telvedex.app.android.common.time.TimeHelper;
import com.telvedex.app.android.core.util.GsonUtils;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.TelvedexEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.feature.player.PlayerState;
import com.telvedex.app.android.offline.PlaylistRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the telvedex screen state: the current telvedex, up to 3 flavor items, the sliders and
 * the generated playlist. Each is exposed as an EventLiveData. The constructor registers this
 * object with AppData as its telvedex interactor.
 */
public final class TelvedexViewModel2 implements AppData.AppDataInjectable {
    /**
     * Id of the newest generate or save request. Response callbacks compare against it and drop
     * anything from an older request. resetTelvedex renews it so that pending responses are
     * discarded.
     */
    private String requestId;
    private final Repositories repositoryManager;
    private final LeanplumFeatureFlags leanPlumManager;
    private final PlayerStore playerLiveDataHub;
    private final Context context;
    private final BaseApplication baseApplication;
    /**
     * Not final because injectAppData can replace it after construction.
     */
    private AppData appData;
    private final KeyValueStore configRepository;
    private final EventLiveData<List<BaseItem>> flavorItems;
    private final EventLiveData<Sliders> currentSliders;
    /**
     * Holds the sliders that the slider observer last acted on. trackRemoveTracksEvent compares
     * new sliders against this value to find which slider changed.
     */
    private final EventLiveData<Sliders> sliderValues;
    private final EventLiveData<String> toastMessage;
    private final EventLiveData<Boolean> loading;
    private final EventLiveData<Boolean> autoSave;
    private final EventLiveData<Boolean> saved;
    private final EventLiveData<Playlist> generatedPlaylist;
    private final EventLiveData<Telvedex> currentTelvedex;
    /**
     * Set to FALSE when a telvedex is applied and to TRUE when applyTelvedexState rejects one for
     * holding items other than artists and tracks.
     */
    private final EventLiveData<Boolean> loaded;
    /**
     * Starts true. unblockAutoSave clears it and blockAutoSave sets it again. isSaveBlocked and
     * isSaveAllowed report it.
     */
    private boolean saveBlocked;
    /**
     * Changed only by markDataUpdated and clearDataUpdated.
     */
    private final EventLiveData<Boolean> dataUpdated;
    /**
     * Invoked by generateTelvedex when a generation error carries code 550. It is a no-op until
     * startObserving or resetErrorCallback replaces it.
     */
    private Function0<Unit> playlistErrorCallback;

    /**
     * Every stream starts empty except sliderValues, auto-save starts blocked and the error
     * callback does nothing. Only then does the object register itself with AppData.
     */
    public TelvedexViewModel2(
            Repositories repositoryManager,
            LeanplumFeatureFlags leanPlumManager,
            CognitoPoolManager cognitoPoolManager,
            PlayerStore playerLiveDataHub,
            Context context,
            BaseApplication baseApplication,
            AppData appData,
            KeyValueStore configRepository
    ) {
        this.repositoryManager = repositoryManager;
        this.leanPlumManager = leanPlumManager;
        this.playerLiveDataHub = playerLiveDataHub;
        this.context = context;
        this.baseApplication = baseApplication;
        this.appData = appData;
        this.configRepository = configRepository;
        this.flavorItems = new EventLiveData<>();
        this.currentSliders = new EventLiveData<>();
        // currentSliders must already exist here because getSliders reads it. Its value is still
        // null, so getSliders returns Sliders.CREATOR.getDEFAULT() without touching
        // currentTelvedex, which is not yet assigned.
        this.sliderValues = new EventLiveData<>(getSliders());
        this.toastMessage = new EventLiveData<>();
        this.loading = new EventLiveData<>();
        this.autoSave = new EventLiveData<>();
        this.saved = new EventLiveData<>();
        this.generatedPlaylist = new EventLiveData<>();
        this.currentTelvedex = new EventLiveData<>();
        this.loaded = new EventLiveData<>();
        // Auto-save stays blocked until a call such as addFlavor, openTelvedexFromItem or
        // clearTelvedexState unblocks it.
        this.saveBlocked = true;
        this.dataUpdated = new EventLiveData<>();
        this.playlistErrorCallback = DefaultCallback.INSTANCE;
        UUID.randomUUID();
        // Runs last, so all fields are set before AppData can reach this object as its telvedex
        // interactor.
        registerWithAppData(getAppData());
    }

    /**
     * These static forwarders pass their arguments unchanged to the matching private member. The
     * lambdas and anonymous Runnables below call private state through them.
     */
    public static final void access$applyTelvedexState(
            TelvedexViewModel2 $this,
            Telvedex telvedex,
            boolean z
    ) {
        $this.applyTelvedexState(telvedex, z);
    }

    public static final void access$applyPlaylist(
            TelvedexViewModel2 $this,
            Playlist playlist
    ) {
        $this.applyPlaylist(playlist);
    }

    public static final boolean access$canGenerate(TelvedexViewModel2 $this) {
        return $this.canGenerate();
    }

    public static final Telvedex access$createTelvedex(TelvedexViewModel2 $this) {
        return $this.createTelvedex();
    }

    public static final Function0<Unit> access$getPlaylistErrorCallback$p(
            TelvedexViewModel2 $this
    ) {
        return $this.playlistErrorCallback;
    }

    public static final String access$getRequestId$p(TelvedexViewModel2 $this) {
        return $this.requestId;
    }

    public static final EventLiveData<Sliders> access$getSliderValues$p(TelvedexViewModel2 $this) {
        return $this.sliderValues;
    }

    public static final void access$startPlayback(
            TelvedexViewModel2 $this,
            Playlist playlist
    ) {
        $this.startPlayback(playlist);
    }

    public static final void access$trackHistoryEvent(
            TelvedexViewModel2 $this,
            Telvedex telvedex,
            String str
    ) {
        $this.trackHistoryEvent(telvedex, str);
    }

    public static final void access$trackRemoveTracksEvent(
            TelvedexViewModel2 $this,
            Sliders sliders,
            Sliders sliders2
    ) {
        $this.trackRemoveTracksEvent(sliders, sliders2);
    }

    /**
     * Mask bit 1 replaces the telvedex with the current one, and bit 4 forces showToast to true.
     * The title is always passed through.
     */
    public static EventLiveData saveTelvedex$default(
            TelvedexViewModel2 viewModel,
            Telvedex telvedex,
            String title,
            boolean showToast,
            int mask,
            Object marker
    ) {
        return viewModel.saveTelvedex((mask & 1) != 0 ? viewModel.currentTelvedex.getValue() : telvedex, title,
                (mask & 4) != 0 ? true : showToast);
    }

    /**
     * Mask bit 2 passes a null ignorePlaylist, which lets openTelvedex generate when the
     * telvedex has no stored playlist.
     */
    public static void openTelvedex$default(
            TelvedexViewModel2 viewModel,
            Telvedex telvedex,
            Boolean ignorePlaylist,
            int mask,
            Object marker
    ) {
        viewModel.openTelvedex(telvedex, (mask & 2) != 0 ? null : ignorePlaylist);
    }

    /**
     * Mask bit 1 forces trackReset to true. Every call in this class passes false with mask 1, so
     * each of those resets is tracked. For example, resetTelvedex$default(this, false, 1, null)
     * computes (1 & 1) != 0, which gives resetTelvedex(true).
     */
    public static void resetTelvedex$default(
            TelvedexViewModel2 viewModel,
            boolean z,
            int mask,
            Object marker
    ) {
        viewModel.resetTelvedex((mask & 1) != 0 ? true : z);
    }

    /**
     * Mask bit 2 replaces the sliders argument with the default sliders.
     */
    public static Telvedex createTelvedexFrom$default(
            TelvedexViewModel2 viewModel,
            DiffableItem comparableModel,
            Sliders sliders,
            int mask,
            Object marker
    ) {
        return viewModel.createTelvedexFrom(comparableModel, (mask & 2) != 0 ? Sliders.CREATOR.getDEFAULT() : sliders);
    }

    /**
     * Mask bit 2 forces z to true. resetTelvedex therefore still starts generation if canGenerate
     * holds for the default sliders.
     */
    static void applyTelvedexState$default(
            TelvedexViewModel2 viewModel,
            Telvedex telvedex,
            boolean z,
            int mask,
            Object marker
    ) {
        viewModel.applyTelvedexState(telvedex, (mask & 2) != 0 ? true : z);
    }

    /**
     * Publishes the playlist, possibly starts playback, and copies it onto the current telvedex.
     * Passing null clears all three.
     */
    private final void applyPlaylist(Playlist playlist) {
        this.generatedPlaylist.assignValue(playlist);
        startPlaybackIfEnabled(playlist);
        Telvedex telvedex = this.currentTelvedex.getValue();
        if (telvedex != null) {
            telvedex.setGeneratedPlaylist(playlist);
        }
    }

    /**
     * Registers a callback on the autoplay feature flag. Only a value equal to TRUE starts
     * playback. FALSE or null leaves the player alone.
     */
    private final void startPlaybackIfEnabled(Playlist playlist) {
        this.leanPlumManager.observeAutoplayFlag(enabled -> {
            if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                access$startPlayback(this, playlist);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Does nothing for a null playlist or one with no first track. Otherwise it keeps PLAYING when
     * the player is already playing and sends PAUSED in every other case, including an unknown
     * player state. The player therefore switches to the new playlist's first track without
     * starting audio that was not already running.
     */
    private final void startPlayback(Playlist playlist) {
        if (playlist != null) {
            List<Track> tracks = playlist.getTracks();
            Track track = null;
            if ((tracks != null ? CollectionsKt.firstOrNull(tracks) : null) != null) {
                LiveData playerState = getPlayerHub().getPlayerState();
                PlayerController.PlayerState currentState;
                PlayerController.PlayerState state;
                if (playerState != null && (currentState = (PlayerController.PlayerState) playerState.getValue()) != null
                        && currentState == PlayerController.PlayerState.PLAYING) {
                    state = PlayerController.PlayerState.PLAYING;
                } else {
                    state = PlayerController.PlayerState.PAUSED;
                }
                List<Track> tracks1 = playlist.getTracks();
                // The state carries a fixed reason, the first track, the playlist and the chosen
                // play state. The remaining fields are left to the PlayerState constructor.
                PlayerServiceActions.Companion.updateState(getContext(),
                        new PlayerState("Telvedex playlist",
                                new ValueHolder(tracks1 != null ? CollectionsKt.firstOrNull(tracks1) : track),
                                new ValueHolder(playlist), new ValueHolder(state), null, null, null, null, null, null,
                                1008, null),
                        this.repositoryManager, getOfflineManager());
            }
        }
    }

    /**
     * Ends the current tracking session before recording the reset. Throws IllegalStateException
     * when no TelvedexEvents tracker is registered.
     */
    private final void trackTelvedexReset() {
        BaseEvents baseEvents = (BaseEvents) getAppData().getTrackers().getEventsByType().get(TelvedexEvents.class);
        if (!(baseEvents instanceof TelvedexEvents)) {
            String message = "Tracker of type " + TelvedexEvents.class.getSimpleName() + " not found";
            throw new IllegalStateException(message.toString());
        }
        TelvedexEvents telvedexEvents = (TelvedexEvents) baseEvents;
        telvedexEvents.endSession();
        telvedexEvents.trackReset();
    }

    /**
     * Returns true as soon as one item is neither Artist nor Track. A null or empty list gives
     * false. For example, [Artist, Track] gives false, and [Track, X] gives true when X is any
     * other BaseItem.
     */
    private final boolean getOtherMedia(List<BaseItem> list) {
        boolean z = false;
        if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
            Iterator<BaseItem> iterator = list.iterator();
            // The do-while loop stops at the first item that isOtherItem accepts. Running out of
            // items returns false.
            do {
                if (!iterator.hasNext()) {
                    return z;
                }
            } while (!isOtherItem(iterator.next()));
            z = true;
        }
        return z;
    }

    /**
     * Records the telvedex as updated under the given request id. It throws IllegalStateException
     * when no TelvedexEvents tracker is registered.
     */
    private final void trackHistoryEvent(
            Telvedex telvedex,
            String str
    ) {
        BaseEvents baseEvents = (BaseEvents) getTrackers().getEventsByType().get(TelvedexEvents.class);
        if (!(baseEvents instanceof TelvedexEvents)) {
            String message = "Tracker of type " + TelvedexEvents.class.getSimpleName() + " not found";
            throw new IllegalStateException(message.toString());
        }
        ((TelvedexEvents) baseEvents).trackUpdate(telvedex, str);
    }

    /**
     * Does nothing when either argument is null. Otherwise it reports the slider that differs
     * between the new sliders and the previous ones in sliders2. It throws when the TelvedexEvents
     * tracker is missing.
     */
    private final void trackRemoveTracksEvent(
            Sliders sliders,
            Sliders sliders2
    ) {
        if (sliders != null && sliders2 != null) {
            BaseEvents baseEvents = (BaseEvents) getTrackers().getEventsByType().get(TelvedexEvents.class);
            if (!(baseEvents instanceof TelvedexEvents)) {
                String message = "Tracker of type " + TelvedexEvents.class.getSimpleName() + " not found";
                throw new IllegalStateException(message.toString());
            }
            ((TelvedexEvents) baseEvents).trackSliderChange(sliders.getChangedSlider(sliders2));
        }
    }

    /**
     * Builds a telvedex from the current sliders and flavor items. It keeps the current
     * telvedex's title, cover and creator. When generation is impossible it resets the screen and
     * returns null.
     */
    private final Telvedex createTelvedex() {
        Sliders sliders = getSliders();
        JsonArray flavor = getFlavor();
        // Checked only after the sliders and flavor are read. A failing check resets with tracking
        // and yields null, so callers must handle a null telvedex.
        if (!canGenerate()) {
            resetTelvedex$default(this, false, 1, null);
            return null;
        }
        Telvedex current = this.currentTelvedex.getValue();
        String title;
        if (current == null || (title = current.getTitle()) == null) {
            // An untitled or missing current telvedex gets the default title.
            title = getContext().getString(R.string.telvedex_default_title);
        }
        String type = BaseItem.Type.TELVEDEX.getType();
        // The mood wraps the same sliders that are also passed as the telvedex's own sliders
        // argument.
        Mood mood = new Mood(null, null, null, null, sliders, 15, null);
        Telvedex current1 = this.currentTelvedex.getValue();
        String coverUrl;
        if (current1 == null || (coverUrl = current1.getCoverUrl()) == null) {
            // A missing cover becomes an empty string here, whereas createTelvedexFrom passes
            // null.
            coverUrl = "";
        }
        Telvedex current2 = this.currentTelvedex.getValue();
        User user = current2 != null ? current2.getCreatedBy() : null;
        // Each build is private and gets a fresh random UUID string as its last argument. The
        // creator comes from the current telvedex and is null when none exists.
        return new Telvedex(null, UserLike.NEUTRAL.getValue(), -1L, type, mood, sliders, null, title, null, null, -1L, coverUrl,
                flavor, user, TimeHelper.nowSeconds(), PrivacyType.PRIVATE.getType(), false, null, UUID.randomUUID().toString());
    }

    /**
     * Overwrites requestId, so any callback still holding the previous id stops acting on its
     * responses.
     */
    private final String generateRequestId() {
        String uuid = UUID.randomUUID().toString();
        this.requestId = uuid;
        return uuid;
    }

    /**
     * The three branches fill the same format string and differ only in the noun: track for a
     * Track, artist for an Artist and a generic item for anything else.
     */
    private final String flavorExistsMessage(BaseItem baseItem) {
        String message;
        if (baseItem instanceof Track) {
            String format = getContext().getString(R.string.telvedex_flavor_exists);
            message = String.format(format,
                    Arrays.copyOf(new Object[]{getContext().getString(R.string.general_track)}, 1));
        } else if (baseItem instanceof Artist) {
            String format = getContext().getString(R.string.telvedex_flavor_exists);
            message = String.format(format,
                    Arrays.copyOf(new Object[]{getContext().getString(R.string.general_artist)}, 1));
        } else {
            String format = getContext().getString(R.string.telvedex_flavor_exists);
            message = String.format(format,
                    Arrays.copyOf(new Object[]{getContext().getString(R.string.general_item)}, 1));
        }
        return message;
    }

    /**
     * A non-null flavor list wins, even when it is empty. Otherwise the current telvedex's stored
     * flavor is used. Never returns null. Gson's getAsJsonArray throws if the stored flavor is not
     * an array.
     */
    private final JsonArray getFlavor() {
        JsonArray flavor;
        // A non-null but empty flavor list produces an empty array here and does not fall back to
        // the telvedex's stored flavor.
        if (this.flavorItems.getValue() != null) {
            GsonUtils gsonUtils = GsonUtils.INSTANCE;
            List<BaseItem> list = this.flavorItems.getValue();
            flavor = gsonUtils.toJsonArray(list == null ? CollectionsKt.<BaseItem>emptyList() : list);
        } else {
            Telvedex telvedex = this.currentTelvedex.getValue();
            if (telvedex != null) {
                JsonElement telvedexFlavor = telvedex.getFlavor();
                if (telvedexFlavor != null) {
                    flavor = telvedexFlavor.getAsJsonArray();
                } else {
                    flavor = null;
                }
            } else {
                flavor = null;
            }
        }
        return flavor == null ? new JsonArray() : flavor;
    }

    /**
     * Sends the telvedex to the repository and applies the response only while requestId still
     * matches the id created here. A later generate, save or reset silences this observer.
     */
    private final void generateTelvedex(
            Telvedex telvedex
    ) {
        // Clears the visible playlist before the request so that observers stop showing the
        // previous generation.
        this.generatedPlaylist.postValue(null);
        String requestId = generateRequestId();
        this.repositoryManager.getAppRepository().getTelvedexPlaylist(telvedex, true)
                .observeEventForever((resource, liveData) -> {
                    Boolean falseValue = Boolean.FALSE;
                    // Responses to an outdated request are ignored
                    if (!Intrinsics.areEqual(access$getRequestId$p(this), requestId)) {
                        return Unit.INSTANCE;
                    }
                    Playlist playlist = null;
                    // Loading is updated from the status only when the value would change. LOADING
                    // gives true and ERROR gives false. The success path posts false itself
                    // further down.
                    if ((resource != null ? resource.getStatus() : null) != Status.SUCCESS) {
                        Boolean loadingValue = getLoading().getValue();
                        Status status = resource != null ? resource.getStatus() : null;
                        if (!Intrinsics.areEqual(loadingValue, status == Status.LOADING)) {
                            getLoading().postValue((resource != null ? resource.getStatus() : null) == Status.LOADING);
                        }
                    }
                    // Nothing below runs until the resource is finished. Intermediate emissions
                    // only adjust loading.
                    if (resource != null && resource.isFinished()) {
                        TelvedexPlaylistReponse response = resource.getData();
                        if (response != null) {
                            playlist = response.getPlaylist();
                        }
                        if (playlist != null) {
                            // Each generated playlist gets a new id, telvedex_generated_playlist_
                            // followed by a random UUID, so two generations never share one.
                            playlist.setId("telvedex_generated_playlist_" + UUID.randomUUID());
                        }
                        if (playlist != null) {
                            playlist.setLocallyGenerated(true);
                        }
                        // Only SUCCESS and ERROR act here. Any other finished status leaves the
                        // state as it is.
                        switch (resource.getStatus()) {
                            case SUCCESS: {
                                TelvedexPlaylistReponse response1 = resource.getData();
                                Telvedex result;
                                if (response1 != null) {
                                    result = response1.getTelvedex();
                                    if (result != null) {
                                        String id = "";
                                        try {
                                            // An empty server id falls back to the requested
                                            // telvedex's id. A null server id throws and leaves
                                            // the id empty.
                                            id = result.getId().length() == 0 ? telvedex.getId() : result.getId();
                                        } catch (NullPointerException e) {
                                        }
                                        result.setId(id);
                                        result.setGeneratedPlaylist(playlist);
                                    } else {
                                        // When the response carries no telvedex, the requested
                                        // telvedex itself receives the playlist and is applied.
                                        result = telvedex;
                                        result.setGeneratedPlaylist(playlist);
                                    }
                                } else {
                                    result = telvedex;
                                    result.setGeneratedPlaylist(playlist);
                                }
                                // The request id is recorded with the update event so that the
                                // history entry refers to this generation.
                                access$trackHistoryEvent(this, result, requestId);
                                // false keeps applyTelvedexState from starting yet another
                                // generation for this result.
                                access$applyTelvedexState(this, result, false);
                                // Runs after applyTelvedexState because applyPlaylist copies the
                                // playlist onto whatever is current at that moment, which is now
                                // the result.
                                access$applyPlaylist(this, playlist);
                                getLoading().postValue(falseValue);
                                break;
                            }
                            case ERROR: {
                                // Reopening with FALSE reapplies any stored playlist and passes
                                // false to applyTelvedexState. The error therefore cannot start
                                // another generation and loop.
                                Telvedex current = getCurrentTelvedex().getValue();
                                if (current != null) {
                                    openTelvedex(current, falseValue);
                                }
                                Integer code = resource.getCode();
                                // A null code or any code other than 550 shows a toast with the
                                // resource message. Code 550 invokes the error callback with no
                                // toast.
                                if (code == null || code.intValue() != 550) {
                                    getToastMessage().postValue("Unexpected error: " + resource.getMessage());
                                    break;
                                }
                                access$getPlaylistErrorCallback$p(this).invoke();
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Order of choice: current sliders with data, then the default when none are set. With
     * zero-data sliders it uses the current telvedex's sliders, falling back to the default.
     */
    private final Sliders getSliders() {
        Sliders sliders = this.currentSliders.getValue();
        Sliders result;
        if (sliders != null && !sliders.hasZeroData()) {
            result = this.currentSliders.getValue();
        } else if (this.currentSliders.getValue() == null) {
            result = Sliders.CREATOR.getDEFAULT();
        } else {
            // With zero-data current sliders, the telvedex's sliders are returned even if they
            // also hold zero data. The default applies only when the telvedex or its sliders are
            // null.
            Telvedex telvedex = this.currentTelvedex.getValue();
            if (telvedex != null) {
                result = telvedex.getSliders();
                if (result != null) {
                    return result;
                }
            }
            result = Sliders.CREATOR.getDEFAULT();
        }
        return result;
    }

    /**
     * Generation is possible when the effective sliders carry data or at least one flavor item
     * exists. For example, zero-data sliders with an empty list give false, while zero-data
     * sliders with one artist give true.
     */
    private final boolean canGenerate() {
        boolean hasZeroData = getSliders().hasZeroData();
        boolean z = true;
        if (hasZeroData) {
            Collection<BaseItem> collection = this.flavorItems.getValue();
            if (collection == null || collection.isEmpty()) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Artist and Track are the only item kinds this screen accepts as flavors.
     */
    private final boolean isOtherItem(BaseItem baseItem) {
        return !(baseItem instanceof Artist) && !(baseItem instanceof Track);
    }

    /**
     * A telvedex holding any item that is neither Artist nor Track is not applied. The screen is
     * reset instead and loaded is set to TRUE. Otherwise the telvedex, its flavor items and its
     * sliders are published, and z asks for a new playlist.
     */
    private final void applyTelvedexState(
            Telvedex telvedex,
            boolean z
    ) {
        // A null telvedex gives a null item list, which counts as no other media. A null telvedex
        // is therefore applied as a cleared state.
        boolean otherMedia = getOtherMedia(telvedex != null ? telvedex.getItemsAsObjects() : null);
        boolean generate = true;
        if (!otherMedia) {
            this.loaded.setValue(Boolean.FALSE);
            this.currentTelvedex.assignValue(telvedex);
            // A null telvedex also clears the flavor list to null, so canGenerate then falls back
            // to the sliders alone.
            this.flavorItems.setValue(telvedex != null ? telvedex.getItemsAsObjects() : null);
            Sliders sliders;
            if (telvedex == null || (sliders = telvedex.getSliders()) == null) {
                sliders = Sliders.CREATOR.getDEFAULT();
            }
            this.currentSliders.setValue(sliders);
            // canGenerate reads the flavor list and sliders set just above, so those assignments
            // must come first. Generation needs both canGenerate and the caller's z flag.
            if (!canGenerate() || !z) {
                generate = false;
            }
            this.loading.setValue(generate);
            if (telvedex != null) {
                User user = getUserSession().getUser();
                // The last accessed telvedex is stored under the user's id, or under null when
                // there is no signed-in user.
                KeyValueStoreExtensionsKt.saveLastAccessedTelvedexId(this.configRepository, user != null ? user.getId() : null,
                        telvedex.getDbId());
            }
            if (generate) {
                // With no telvedex, one is built from current state. That build may itself reset
                // and return null.
                if (telvedex == null) {
                    telvedex = createTelvedex();
                }
                if (telvedex != null) {
                    GsonUtils gsonUtils = GsonUtils.INSTANCE;
                    JsonElement flavor = telvedex.getFlavor();
                    // Only the id and type of each flavor entry are kept for the request.
                    // setFlavor changes this same object, which is already the current telvedex
                    // when one was passed in.
                    telvedex.setFlavor(gsonUtils.pickProperties(flavor != null ? flavor.getAsJsonArray() : null, "id", "type"));
                    generateTelvedex(telvedex);
                }
            }
        } else {
            this.loaded.setValue(Boolean.TRUE);
            resetTelvedex$default(this, false, 1, null);
        }
    }

    /**
     * Works on a copy of the flavor list and removes every entry whose id matches the item's id.
     * An emptied list leads to a tracked reset instead of an empty flavor list. The removal is
     * tracked afterwards against the current telvedex, which is null after such a reset. The state
     * change has already happened when a missing BaseItemActionTracker throws.
     */
    public final void removeFlavor(
            BaseItem baseItem
    ) {
        List<BaseItem> list = this.flavorItems.getValue();
        List<BaseItem> items;
        if (list == null || (items = CollectionsKt.toMutableList(list)) == null) {
            items = new ArrayList<>();
        }
        CollectionsKt.removeAll(items, new ItemIdMatcher(baseItem));
        if (items.isEmpty()) {
            resetTelvedex$default(this, false, 1, null);
        } else {
            // Publishing the shorter list lets the flavor observer from startObserving regenerate
            // when possible.
            this.flavorItems.setValue(items);
        }
        BaseEvents baseEvents = (BaseEvents) getTrackers().getEventsByType().get(BaseItemActionTracker.class);
        if (!(baseEvents instanceof BaseItemActionTracker)) {
            String message = "Tracker of type " + BaseItemActionTracker.class.getSimpleName() + " not found";
            throw new IllegalStateException(message.toString());
        }
        ((BaseItemActionTracker) baseEvents).trackRemoveAsFlavour(baseItem, this.currentTelvedex.getValue());
    }

    /**
     * Acts only when the track's collection equals the generated playlist. Every track with the
     * same app unique id is removed. An empty result resets the screen. onSuccess runs only when a
     * current telvedex exists.
     */
    public final void removeTrackFromPlaylist(
            Track track,
            Function1<? super Playlist, Unit> onSuccess
    ) {
        Playlist playlist = this.generatedPlaylist.getValue();
        if (playlist != null) {
            ValueHolder<PlayableCollection> playableCollection = track.getPlayableCollection();
            if (Intrinsics.areEqual(playableCollection != null ? playableCollection.getValue() : null, playlist)) {
                ValueHolder<PlayableCollection> playableCollection1 = track.getPlayableCollection();
                BaseItem item;
                String id;
                if (playableCollection1 != null && (item = playableCollection1.getValue()) != null) {
                    id = item.getId();
                } else {
                    id = null;
                }
                if (!Intrinsics.areEqual(id, playlist.getId())) {
                    ValueHolder<PlayableCollection> playableCollection2 = track.getPlayableCollection();
                    if (!Intrinsics.areEqual(playableCollection2 != null ? playableCollection2.getValue() : null, playlist)) {
                        return;
                    }
                }
                Iterable<Track> tracks = playlist.getTracks();
                if (tracks == null) {
                    tracks = CollectionsKt.emptyList();
                }
                // Copies the tracks into a new list so the removal does not touch the list the
                // playlist still holds.
                Collection<Track> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                for (Track track1 : tracks) {
                    collection.add(track1);
                }
                List<Track> list = CollectionsKt.toMutableList(collection);
                // Matching is by app unique id, so every copy of the track in the playlist is
                // removed. For example, [A, B, A] with A removed leaves [B].
                CollectionsKt.removeAll(list, telvedexPlaylistTrack ->
                        Intrinsics.areEqual(track.getAppUniqueId(), telvedexPlaylistTrack.getAppUniqueId()));
                if (list.isEmpty()) {
                    // When the last track goes, the screen is reset with tracking and onSuccess is
                    // not called.
                    resetTelvedex$default(this, false, 1, null);
                } else {
                    playlist.setTracks(list);
                    // The same playlist object is republished after its track list is replaced.
                    // The player is then told through showPlaylistMessage, which acts only when
                    // that playlist is the current section.
                    this.generatedPlaylist.assignValue(playlist);
                    showPlaylistMessage("Removed tracks in TelvedexViewModel", playlist);
                    Telvedex telvedex = this.currentTelvedex.getValue();
                    if (telvedex != null) {
                        telvedex.setGeneratedPlaylist(playlist);
                        this.currentTelvedex.assignValue(telvedex);
                        onSuccess.invoke(playlist);
                    }
                }
            }
        }
    }

    /**
     * A null telvedex shows a toast and returns an already failed result without a request. A
     * non-null title overrides the stored one. The repository's live data is returned so the
     * caller can observe it too.
     */
    public final EventLiveData<Resource<Telvedex>> saveTelvedex(Telvedex telvedex, String title, boolean showToast) {
        if (telvedex == null) {
            this.toastMessage.postValue(getContext().getString(R.string.telvedex_not_saved));
            return new EventLiveData<>(Resource.error("No telvedex to save"));
        }
        if (title != null) {
            telvedex.setTitle(title);
        }
        // A new request id also silences any pending generate response, so a save overrides an
        // in-flight generation.
        String requestId = generateRequestId();
        EventLiveData<Resource<Telvedex>> result = this.repositoryManager.getAuthRepository().saveTelvedex(telvedex);
        result.observeEventForever((resource, liveData) -> {
            // Responses to an outdated request are ignored
            if (!Intrinsics.areEqual(access$getRequestId$p(this), requestId)) {
                return Unit.INSTANCE;
            }
            Boolean loadingValue = getLoading().getValue();
            Telvedex savedTelvedex = null;
            Status status = resource != null ? resource.getStatus() : null;
            // Loading follows the save status: LOADING gives true and any other status gives
            // false, posted only when the value changes.
            if (!Intrinsics.areEqual(loadingValue, status == Status.LOADING)) {
                getLoading().postValue((resource != null ? resource.getStatus() : null) == Status.LOADING);
            }
            Status currentStatus;
            if (resource != null) {
                currentStatus = resource.getStatus();
            } else {
                currentStatus = null;
            }
            if (currentStatus != null) {
                switch (currentStatus) {
                    case SUCCESS: {
                        GsonUtils gsonUtils = GsonUtils.INSTANCE;
                        List<BaseItem> list = getFlavorItems().getValue();
                        // The saved telvedex gets the full current flavor items as its flavor, not
                        // the id and type pairs that generation sends.
                        JsonArray flavor = gsonUtils.toJsonArray(list == null ? CollectionsKt.<BaseItem>emptyList() : list);
                        Telvedex data = resource.getData();
                        if (data != null) {
                            data.setFlavor(flavor);
                            data.setGeneratedPlaylist(getGeneratedPlaylist().getValue());
                            savedTelvedex = data;
                        }
                        if (showToast) {
                            getToastMessage().postValue(getContext().getString(R.string.telvedex_saved));
                        }
                        // false keeps this from starting a generation. When the response has no
                        // data, savedTelvedex stays null and the applied state is cleared.
                        access$applyTelvedexState(this, savedTelvedex, false);
                        // saved is posted on every successful save, whether or not a toast is
                        // shown.
                        getSaved().postValue(Boolean.TRUE);
                        break;
                    }
                    case ERROR:
                        getToastMessage().postValue("Unexpected error : " + resource.getMessage());
                        break;
                    default:
                        break;
                }
            }
            return Unit.INSTANCE;
        });
        return result;
    }

    @Override
    public AppData getAppData() {
        return this.appData;
    }

    public final void setSaveBlocked(boolean saveBlocked) {
        this.saveBlocked = saveBlocked;
    }

    /**
     * Auto-save is unblocked even when the item is then refused. A duplicate id shows the exists
     * toast and a list of three or more shows the limit toast. For example, with three distinct
     * flavors a fourth new item is refused, while with two it is added and posted.
     */
    public final void addFlavor(
            BaseItem baseItem
    ) {
        unblockAutoSave();
        List<BaseItem> list = this.flavorItems.getValue();
        List<BaseItem> items;
        if (list == null || (items = CollectionsKt.toMutableList(list)) == null) {
            items = new ArrayList<>();
        }
        // Looks for the first entry with the same id. Ids are compared with null-safe equality, so
        // two null ids count as a match.
        Iterator<BaseItem> iterator = items.iterator();
        BaseItem existing;
        do {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }
            existing = iterator.next();
        } while (!Intrinsics.areEqual(existing.getId(), baseItem.getId()));
        if (existing != null) {
            this.toastMessage.postValue(flavorExistsMessage(baseItem));
        } else if (items.size() >= 3) {
            this.toastMessage.postValue(getContext().getString(R.string.telvedex_flavors_limit_reached));
        } else {
            items.add(baseItem);
            BaseEvents baseEvents = (BaseEvents) getTrackers().getEventsByType().get(BaseItemActionTracker.class);
            if (!(baseEvents instanceof BaseItemActionTracker)) {
                String message = "Tracker of type " + BaseItemActionTracker.class.getSimpleName() + " not found";
                throw new IllegalStateException(message.toString());
            }
            ((BaseItemActionTracker) baseEvents).trackAddAsFlavour(baseItem, this.currentTelvedex.getValue());
            // Posting the new list lets the flavor observer from startObserving build and generate
            // a telvedex from it.
            this.flavorItems.postValue(items);
        }
    }

    /**
     * The telvedex must not be null. ignorePlaylist TRUE skips the stored playlist. Any non-null
     * flag disables generation; loadDefaultTelvedex passes FALSE, so the default opens without
     * generating.
     */
    public final void openTelvedex(Telvedex telvedex, Boolean ignorePlaylist) {
        EventLiveData<Boolean> loading = this.loading;
        Boolean trueValue = Boolean.TRUE;
        // applyTelvedexState later overwrites loading with whether it actually generates.
        loading.assignValue(trueValue);
        Playlist playlist = telvedex.getGeneratedPlaylist();
        boolean skipPlaylist = Intrinsics.areEqual(ignorePlaylist, trueValue);
        // The stored playlist is rebound and applied before the state, so applyPlaylist copies it
        // onto the telvedex that was current before this call.
        if (!skipPlaylist && playlist != null) {
            playlist.updatePlayableItemsBindings();
            applyPlaylist(playlist);
        }
        // Generate only when no flag was passed and there is no playlist yet
        applyTelvedexState(telvedex, (ignorePlaylist == null ? playlist : ignorePlaylist) == null);
    }

    public final void clearDataUpdated() {
        this.dataUpdated.setValue(Boolean.FALSE);
    }

    /**
     * The request id is renewed first so that in-flight responses cannot repopulate the cleared
     * state. The telvedex state is cleared before the playlist.
     */
    public final void resetTelvedex(boolean trackReset) {
        generateRequestId();
        if (trackReset) {
            trackTelvedexReset();
        }
        // Mask 2 makes this applyTelvedexState(null, true). The null telvedex clears the flavors
        // and sets default sliders.
        applyTelvedexState$default(this, null, false, 2, null);
        // Clears the published playlist and the playlist of any telvedex still current.
        // startPlayback ignores the null.
        applyPlaylist(null);
    }

    public final void setSliders(
            Sliders sliders
    ) {
        // Zero-data sliders combined with an existing but empty flavor list reset the screen
        // instead of being published. With a null flavor list they are still posted.
        if (sliders.hasZeroData()) {
            List<BaseItem> list = this.flavorItems.getValue();
            if (list != null) {
                List<BaseItem> items = CollectionsKt.toMutableList(list);
                if (items != null && items.isEmpty()) {
                    resetTelvedex$default(this, false, 1, null);
                    return;
                }
            }
        }
        // Posting here does not generate by itself. The slider observer from startObserving does
        // that.
        this.currentSliders.postValue(sliders);
    }

    /**
     * Resets first, then starts a telvedex whose only flavor is the item, using the item's mood
     * sliders or the defaults, with generation requested.
     */
    public final void openTelvedexFromItem(BaseItem baseItem) {
        // Mask 1 makes this a tracked reset, which also renews the request id before the new
        // telvedex is applied.
        resetTelvedex$default(this, false, 1, null);
        unblockAutoSave();
        Mood mood = baseItem.getMood();
        Sliders sliders;
        if (mood == null || (sliders = mood.getSliders()) == null) {
            sliders = Sliders.CREATOR.getDEFAULT();
        }
        // true asks for generation, which applyTelvedexState starts when canGenerate holds for the
        // item and its sliders.
        applyTelvedexState(createTelvedexFrom(baseItem, sliders), true);
        BaseEvents baseEvents = (BaseEvents) getTrackers().getEventsByType().get(BaseItemActionTracker.class);
        if (!(baseEvents instanceof BaseItemActionTracker)) {
            String message = "Tracker of type " + BaseItemActionTracker.class.getSimpleName() + " not found";
            throw new IllegalStateException(message.toString());
        }
        ((BaseItemActionTracker) baseEvents).trackStartTelvedex(baseItem);
    }

    /**
     * Replaces the callback that startObserving installed with one that does nothing.
     */
    public final void resetErrorCallback() {
        this.playlistErrorCallback = ResetCallback.INSTANCE;
    }

    /**
     * Any value other than TRUE, including null, counts as off, so the toggle unblocks auto-save.
     */
    public final void toggleAutoSave() {
        if (Intrinsics.areEqual(this.autoSave.getValue(), Boolean.TRUE)) {
            blockAutoSave();
        } else {
            unblockAutoSave();
        }
    }

    public final void blockAutoSave() {
        this.saveBlocked = true;
        this.autoSave.setValue(Boolean.FALSE);
    }

    /**
     * The flavor holds exactly one entry, the item serialized as a JSON object. The title is the
     * default one, and cover and creator are null. Each call gets a fresh random UUID string.
     */
    public final Telvedex createTelvedexFrom(DiffableItem comparableModel, Sliders sliders) {
        JsonArray flavor = new JsonArray();
        flavor.add(GsonUtils.INSTANCE.toJsonObject(comparableModel));
        String title = getContext().getString(R.string.telvedex_default_title);
        Mood mood = new Mood(null, null, null, null, sliders, 15, null);
        return new Telvedex(null, UserLike.NEUTRAL.getValue(), -1L, BaseItem.Type.TELVEDEX.getType(), mood, sliders, null, title,
                null, null, -1L, null, flavor, null, TimeHelper.nowSeconds(), PrivacyType.PRIVATE.getType(), false, null,
                UUID.randomUUID().toString());
    }

    /**
     * Reopens the telvedex only when its id, or the second telvedex's id, matches the current
     * telvedex. Otherwise nothing happens.
     */
    public final void refreshTelvedex(
            Telvedex telvedex,
            Telvedex telvedex2
    ) {
        if (telvedex != null) {
            String id = telvedex.getId();
            Telvedex current = this.currentTelvedex.getValue();
            if (!Intrinsics.areEqual(id, current != null ? current.getId() : null)) {
                if (telvedex2 == null) {
                    return;
                }
                String id2 = telvedex2.getId();
                Telvedex current2 = this.currentTelvedex.getValue();
                if (!Intrinsics.areEqual(id2, current2 != null ? current2.getId() : null)) {
                    return;
                }
            }
            // Mask 2 passes a null ignorePlaylist, so the reopened telvedex regenerates only when
            // it has no stored playlist.
            openTelvedex$default(this, telvedex, null, 2, null);
        }
    }

    /**
     * The repository's live data is returned after an observer is attached. That observer resets
     * with tracking whenever the response data's id differs from the requested telvedex's id,
     * which includes a null resource or null data.
     */
    public final EventLiveData<Resource<Telvedex>> deleteTelvedex(Telvedex telvedex) {
        EventLiveData<Resource<Telvedex>> result = this.repositoryManager.getAuthRepository().deleteTelvedex(telvedex);
        result.observeEventForever((resource, liveData) -> {
            Telvedex data;
            String id;
            if (resource != null && (data = resource.getData()) != null) {
                id = data.getId();
            } else {
                id = null;
            }
            if (!Intrinsics.areEqual(id, telvedex.getId())) {
                resetTelvedex$default(this, false, 1, null);
            }
            return Unit.INSTANCE;
        });
        return result;
    }

    /**
     * Tells the player about the changed playlist only while the player's current section is that
     * same item. It uses the application object as context.
     */
    public final void showPlaylistMessage(String reason, Playlist playlist) {
        BaseItem item = (PlayableCollection) getPlayerHub().getCurrentSection().getValue();
        if (item != null && item.isSameItemAs(playlist)) {
            PlayerServiceActions.Companion.updateState(getBaseApplication(),
                    new PlayerState(reason, null, new ValueHolder(playlist), null, null, null, null, null, null, null,
                            1018, null),
                    this.repositoryManager, getOfflineManager());
        }
    }

    public final void unblockAutoSave() {
        this.saveBlocked = false;
        this.autoSave.postValue(Boolean.TRUE);
    }

    /**
     * Clears the playlist, shows loading and unblocks auto-save right away. After 2000 ms it
     * applies the given playlist and reapplies the current telvedex with false, so no generation
     * starts. The Handler is bound to the calling thread's Looper, so this thread needs one.
     */
    public final void playPlaylistDelayed(Playlist playlist) {
        this.loading.assignValue(Boolean.TRUE);
        applyPlaylist(null);
        unblockAutoSave();
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                access$applyPlaylist(TelvedexViewModel2.this, playlist);
                TelvedexViewModel2 viewModel = TelvedexViewModel2.this;
                access$applyTelvedexState(viewModel, viewModel.getCurrentTelvedex().getValue(), false);
            }
        }, 2000L);
    }

    public AuthRepository getUserSession() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.provideAuthenticationManager(this);
    }

    public BaseApplication getBaseApplication() {
        return this.baseApplication;
    }

    public Context getContext() {
        return this.context;
    }

    public final EventLiveData<List<BaseItem>> getFlavorItems() {
        return this.flavorItems;
    }

    public final EventLiveData<Telvedex> getCurrentTelvedex() {
        return this.currentTelvedex;
    }

    public final EventLiveData<Playlist> getGeneratedPlaylist() {
        return this.generatedPlaylist;
    }

    public final EventLiveData<Boolean> getAutoSave() {
        return this.autoSave;
    }

    public final EventLiveData<Boolean> getSaved() {
        return this.saved;
    }

    public PlayerStore getPlayerHub() {
        return this.playerLiveDataHub;
    }

    @Override
    public PlaylistRepository getOfflineManager() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.provideOfflineManager(this);
    }

    @Override
    public void injectAppData(AppData appData) {
        this.appData = appData;
    }

    /**
     * Every tracker lookup except the one in trackTelvedexReset goes through this provider. That
     * method reads the trackers from getAppData directly.
     */
    public TrackingModule getTrackers() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.provideTrackers(this);
    }

    public final EventLiveData<Boolean> getLoaded() {
        return this.loaded;
    }

    public final EventLiveData<String> getToastMessage() {
        return this.toastMessage;
    }

    public final void markDataUpdated() {
        this.dataUpdated.setValue(Boolean.TRUE);
    }

    public void registerWithAppData(AppData appData) {
        appData.setTelvedexInteractor(this);
    }

    /**
     * Installs the error callback first, so a generation started by these observers reports code
     * 550 through the new callback.
     */
    public final void startObserving(Function0<Unit> playlistErrorCallback) {
        this.playlistErrorCallback = playlistErrorCallback;
        this.flavorItems.observePersistently((list, liveData) -> {
            // Generates when possible and the flavor list differs from the current telvedex's
            // items.
            if (access$canGenerate(this)) {
                Telvedex telvedex = getCurrentTelvedex().getValue();
                if (!Intrinsics.areEqual(list, telvedex != null ? telvedex.getItemsAsObjects() : null)) {
                    getLoading().postValue(Boolean.TRUE);
                    Telvedex created = access$createTelvedex(this);
                    if (created != null) {
                        access$applyTelvedexState(this, created, true);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Otherwise it re-checks after 500 ms and resets only if generation is still
            // impossible while a telvedex and playlist remain.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!access$canGenerate(TelvedexViewModel2.this)
                            && TelvedexViewModel2.this.getCurrentTelvedex().getValue() != null
                            && TelvedexViewModel2.this.getGeneratedPlaylist().getValue() != null) {
                        resetTelvedex$default(TelvedexViewModel2.this, false, 1, null);
                    }
                }
            }, 500L);
            return Unit.INSTANCE;
        });
        // The slider observer mirrors the flavor observer. Before generating, it reports the
        // change against sliderValues and then stores the new sliders there. For example, a
        // previous S1 and new S2 report S2.getChangedSlider(S1).
        this.currentSliders.observePersistently((sliders, liveData) -> {
            if (access$canGenerate(this)) {
                Telvedex telvedex = getCurrentTelvedex().getValue();
                if (!Intrinsics.areEqual(sliders, telvedex != null ? telvedex.getSliders() : null)) {
                    access$trackRemoveTracksEvent(this, sliders, access$getSliderValues$p(this).getValue());
                    access$getSliderValues$p(this).setValue(sliders);
                    getLoading().postValue(Boolean.TRUE);
                    Telvedex created = access$createTelvedex(this);
                    if (created != null) {
                        access$applyTelvedexState(this, created, true);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Same 500 ms recheck as the flavor observer. Once the delay has passed, it resets
            // only if generation is still impossible while a telvedex and playlist remain.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!access$canGenerate(TelvedexViewModel2.this)
                            && TelvedexViewModel2.this.getCurrentTelvedex().getValue() != null
                            && TelvedexViewModel2.this.getGeneratedPlaylist().getValue() != null) {
                        resetTelvedex$default(TelvedexViewModel2.this, false, 1, null);
                    }
                }
            }, 500L);
            return Unit.INSTANCE;
        });
    }

    public final boolean isSaveBlocked() {
        return this.saveBlocked;
    }

    public final boolean isSaveAllowed() {
        return !this.saveBlocked;
    }

    public final EventLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final EventLiveData<Boolean> getDataUpdated() {
        return this.dataUpdated;
    }

    public final void loadDefaultTelvedex() {
        // Acts only when no telvedex is current at call time.
        if (this.currentTelvedex.getValue() == null) {
            // The callback checks again because a telvedex may have been opened while the request
            // was pending.
            this.repositoryManager.getAppRepository().getPlaylistItem(false)
                    .observeEventForever((resource, liveData) -> {
                        // Only a successful result whose data is a Telvedex is opened. Other item
                        // kinds are ignored.
                        if (resource != null && resource.isSuccess() && resource.getData() instanceof Telvedex) {
                            if (getCurrentTelvedex().getValue() != null) {
                                return Unit.INSTANCE;
                            }
                            // FALSE opens the default with its stored playlist, if any, and
                            // without generating.
                            openTelvedex((Telvedex) resource.getData(), Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Hands the current telvedex to the browse repository's queue. Nothing happens when none is
     * current.
     */
    public final void storeCurrentTelvedex() {
        Telvedex telvedex = this.currentTelvedex.getValue();
        if (telvedex != null) {
            BrowseRepository browseRepository = this.repositoryManager.getAppRepository();
            browseRepository.enqueueItem(telvedex);
        }
    }

    /**
     * The index to refers to the list after the track at from has been removed. For example, [A,
     * B, C] with moveTrack(0, 2) first becomes [B, C] and then [B, C, A]. A from of -1 is ignored.
     */
    public final void moveTrack(int from, int to) {
        Playlist playlist = this.generatedPlaylist.getValue();
        if (playlist != null) {
            List<Track> tracks = playlist.getTracks();
            List<Track> list = CollectionsKt.toMutableList(tracks == null ? CollectionsKt.<Track>emptyList() : tracks);
            if (list.size() >= from && from != -1) {
                Track track = list.get(from);
                list.remove(from);
                list.add(to, track);
                playlist.setTracks(list);
                // Rebinding runs before applyPlaylist, so the published playlist already reflects
                // the new order. Because it goes through applyPlaylist, the autoplay flag is
                // consulted again.
                playlist.updatePlayableItemsBindings();
                applyPlaylist(playlist);
                showPlaylistMessage("Moved tracks in TelvedexViewModel", playlist);
            }
        }
    }

    /**
     * The reset is tracked and also renews the request id. Auto-save is then unblocked for the
     * next telvedex.
     */
    public final void clearTelvedexState() {
        resetTelvedex$default(this, false, 1, null);
        unblockAutoSave();
    }

    /**
     * A callback that does nothing when invoked. It is the error callback until startObserving or
     * resetErrorCallback replaces it.
     */
    static final class DefaultCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultCallback INSTANCE = new DefaultCallback();

        DefaultCallback() {
            super(0);
        }

        public final void execute() {
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * A predicate that is true for items whose id equals the captured item's id, with null ids
     * matching each other. removeFlavor uses it to drop every such flavor.
     */
    static final class ItemIdMatcher extends Lambda<Boolean> implements Function1<BaseItem, Boolean> {
        final BaseItem $baseItem;

        ItemIdMatcher(BaseItem baseItem) {
            super(1);
            this.$baseItem = baseItem;
        }

        public final boolean matches(BaseItem baseItem) {
            return Intrinsics.areEqual(baseItem.getId(), this.$baseItem.getId());
        }

        @Override
        public Boolean invoke(BaseItem baseItem) {
            return matches(baseItem);
        }
    }

    /**
     * Also does nothing when invoked. resetErrorCallback installs it, after which a generation
     * error with code 550 produces neither a toast nor any other action.
     */
    static final class ResetCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final ResetCallback INSTANCE = new ResetCallback();

        ResetCallback() {
            super(0);
        }

        public final void execute() {
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }
}

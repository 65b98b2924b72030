/*
 * Defines three ready-made menu actions for a track: adding it to a playlist, removing it from the
 * playlist it belongs to, and showing its metadata. Each action's onBind checks that the model is
 * a Track and builds a ModelAction.ActionData holding the action string, a localized label, an
 * icon and a click callback. It posts that data as a successful Resource on a fresh EventLiveData,
 * and when the model is not a Track the returned EventLiveData receives nothing. The click
 * callbacks do the real work: opening the add-to-playlist screen through MainFragment, changing
 * the playlist and refreshing the player, or loading the track's release and showing a metadata
 * dialog. The removal action also decides eligibility by comparing the signed-in user with the
 * collection's owner.
 */
package com.telvedex.app.android.model.action.track;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.browse.RepositoryProvider;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.metadata.TrackMetadataDialogFragment;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.feature.player.PlayerState;
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;

/**
 * The constructor is private and every action is created once in the static initializer, so all
 * callers share the same three TrackAction objects.
 */
public final class TrackActions {
    /**
     * INSTANCE is created before the static block runs; its getters read the static action fields,
     * which are all set by the time class initialization finishes.
     */
    public static final TrackActions INSTANCE = new TrackActions();
    public static final TrackAction ADD_TO_PLAYLIST;
    public static final TrackAction REMOVE_TRACK;
    public static final TrackAction TRACK_META_DATA;

    private TrackActions() {
    }

    static {
        // Unlike the other two actions, this one captures no action string or id from locals and
        // overrides neither isValid nor isEligible, so those checks come from whatever TrackAction
        // provides.
        ADD_TO_PLAYLIST = new TrackAction() {
            // Nothing in this class assigns this field, so getId reports the int default of 0,
            // while the other two actions report 2 and 3.
            private int id;

            @Override
            public String getAction() {
                return "ACTION_TRACK_ADD_TO_PLAYLIST";
            }

            @Override
            public int getId() {
                return this.id;
            }

            @Override
            public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, final FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, final Object arguments) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(appData, "appData");
                EventLiveData<Resource<ModelAction.ActionData>> resultOfBindingAction = new EventLiveData<>();
                // A non-Track model skips the whole block, so the caller gets an EventLiveData
                // with no value posted rather than an error.
                final Track track = model instanceof Track ? (Track) model : null;
                if (track != null) {
                    Context context = contextHolder.getContext();
                    String string = context.getString(R.string.track_add_to_playlist);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.track_add_to_playlist)");
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_playlist_add);
                    // The Function3 is the click callback stored in the ActionData; it ignores its
                    // own holder argument and works through the contextHolder captured from
                    // onBind.
                    ModelAction.ActionData actionData = new ModelAction.ActionData(getAction(), model, string, drawable, new Function3<View, FragmentContextHolder, ModelAction.ActionData, Unit>() {
                        @Override
                        public Unit invoke(View actionView, FragmentContextHolder actionHolder, ModelAction.ActionData data) {
                            perform(actionView, actionHolder, data);
                            return Unit.INSTANCE;
                        }

                        public final void perform(View actionView, FragmentContextHolder actionHolder, ModelAction.ActionData data) {
                            Intrinsics.checkNotNullParameter(actionHolder, "<anonymous parameter 1>");
                            Intrinsics.checkNotNullParameter(data, "<anonymous parameter 2>");
                            BaseActivity lifecycleHelper = contextHolder.getLifecycleHelper();
                            // The MainFragment is looked up by its tag when the action is clicked;
                            // a missing lifecycle helper or fragment leaves this null, and the
                            // deferred block below then does nothing.
                            final MainFragment mainFragment = (MainFragment) (lifecycleHelper == null ? null : lifecycleHelper.findFragmentByTag(MainFragment.Companion.getTag()));
                            // Opening the playlist picker is handed to collapseThen as a block
                            // instead of being called here, and the captured fragment and track
                            // are used when that block runs.
                            contextHolder.collapseThen(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    perform();
                                    return Unit.INSTANCE;
                                }

                                public final void perform() {
                                    MainFragment target = mainFragment;
                                    if (target != null) {
                                        // The picker receives a one-element list holding just this
                                        // track.
                                        target.openAddToPlaylist(CollectionsKt.listOf(track));
                                    }
                                }
                            });
                        }
                    });
                    // The action data is ready synchronously, but it reaches observers only
                    // through postValue on the returned EventLiveData.
                    resultOfBindingAction.postValue(Resource.factory.success(actionData));
                }
                return resultOfBindingAction;
            }
        };
        // This action and the metadata action return their string and id from captured locals;
        // removal reports id 2.
        final String removeTrackAction = "ACTION_TRACK_REMOVE_TRACK";
        final int removeTrackId = 2;
        REMOVE_TRACK = new TrackAction() {
            @Override
            public String getAction() {
                return removeTrackAction;
            }

            @Override
            public int getId() {
                return removeTrackId;
            }

            // Eligibility is reported asynchronously as a pair of this action and a Boolean,
            // instead of through the synchronous isEligible that the metadata action overrides.
            @Override
            public EventLiveData<Pair<ModelAction, Boolean>> isValid(DiffableItem model, final AppData appData, final FragmentContextHolder contextHolder) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(appData, "appData");
                Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
                final EventLiveData<Pair<ModelAction, Boolean>> value = new EventLiveData<>();
                // This cast is unchecked: a model that is not a Track fails here with
                // ClassCastException before any result is posted.
                final Track track = (Track) model;
                final TrackAction trackAction = this;
                // The eligibility pair is posted only from inside the callback that receives the
                // signed-in user, so the returned EventLiveData gets its value through this path
                // alone.
                NullSafeKt.also(appData.getAuthenticationManager().getUser(), new Function1<User, Unit>() {
                    @Override
                    public Unit invoke(User user) {
                        perform(user);
                        return Unit.INSTANCE;
                    }

                    public final void perform(User authenticatedUser) {
                        PlayableCollection playableCollection;
                        User user;
                        Intrinsics.checkNotNullParameter(authenticatedUser, "user");
                        String userId = authenticatedUser.getId();
                        // The owner is read from track to collection holder to collection to user;
                        // any missing link leaves ownerId null.
                        ValueHolder<PlayableCollection> collectionHolder = track.getPlayableCollection();
                        String ownerId = null;
                        if (collectionHolder == null) {
                            playableCollection = null;
                        } else {
                            playableCollection = collectionHolder.getValue();
                        }
                        if (!(playableCollection == null || (user = playableCollection.getUser()) == null)) {
                            ownerId = user.getId();
                        }
                        // Intrinsics.areEqual compares nulls safely: user "u1" with owner "u1"
                        // gives true, owner "u2" or a track without a collection gives false, and
                        // two null ids count as equal.
                        boolean isEligible = Intrinsics.areEqual(userId, ownerId);
                        trackAction.getActionRef();
                        value.postValue(new Pair<ModelAction, Boolean>(trackAction, Boolean.valueOf(isEligible)));
                    }
                });
                return value;
            }

            // Restarts playback with the changed playlist when it is the section currently playing.
            final void updatePlayerPlaylist(final Playlist collection, PlayerStore dispatcher, final Track track, View view, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, String message) {
                // A RepositoryProvider is needed for the repositories passed to the player
                // service; any other holder returns without notifying the listener or touching the
                // player.
                if (!(contextHolder instanceof RepositoryProvider)) {
                    return;
                }
                // Work happens only when the section loaded in the player is the same item as the
                // changed playlist; changing a playlist that is not playing updates neither the
                // listener nor the player.
                if (DiffableItem.COMPARATOR.areNullSafeSameItem((DiffableItem) dispatcher.getCurrentSection().getValue(), collection)) {
                    Object value = dispatcher.getCurrentItem().getValue();
                    DiffableItem currentItem = value instanceof DiffableItem ? (DiffableItem) value : null;
                    // If the track being changed is the one playing, playback is stopped first, so
                    // the player is not left on that item when its state is replaced.
                    if (currentItem != null && track.isSameItemAs(currentItem)) {
                        PlayerServiceActions.Companion.stop(contextHolder.getContext());
                    }
                    // The listener hears about the action only on this path, after the stop
                    // decision and before the new state is sent.
                    listener.onActionPerformed(view, this, track);
                    // The new PlayerState carries the message text and the changed playlist in a
                    // ValueHolder, and it is sent together with the repositories and the offline
                    // manager the service needs.
                    PlayerServiceActions.Companion.updateState(contextHolder.getContext(), new PlayerState(message, null, new ValueHolder(collection), null, null, null, null, null, null, null, 1018, null), ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager());
                }
            }

            @Override
            public EventLiveData<Resource<ModelAction.ActionData>> onBind(final View view, final DiffableItem model, final FragmentContextHolder contextHolder, final ModelAction.Listener listener, final AppData appData, Object obj) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(appData, "appData");
                EventLiveData<Resource<ModelAction.ActionData>> resultOfBindingAction = new EventLiveData<>();
                final Track track = model instanceof Track ? (Track) model : null;
                if (track != null) {
                    Context context = contextHolder.getContext();
                    // Binding fails fast with IllegalStateException unless the holder implements
                    // both PlaylistActions2 and LibraryInteractor, because the click callback
                    // casts it to each of them.
                    if (!(contextHolder instanceof PlaylistActions2) || !(contextHolder instanceof LibraryInteractor)) {
                        throw new IllegalStateException((contextHolder.getClass().getSimpleName() + " needs to implement LibraryBehavior and PlaylistBehavior").toString());
                    }
                    String string = context.getString(R.string.track_remove_from_playlist);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ack_remove_from_playlist)");
                    Drawable drawable = context.getDrawable(R.drawable.ic_minus_circle_outline);
                    ModelAction.ActionData actionData = new ModelAction.ActionData(getAction(), model, string, drawable, new Function3<View, FragmentContextHolder, ModelAction.ActionData, Unit>() {
                        @Override
                        public Unit invoke(View actionView, FragmentContextHolder actionHolder, ModelAction.ActionData data) {
                            perform(actionView, actionHolder, data);
                            return Unit.INSTANCE;
                        }

                        public final void perform(View actionView, FragmentContextHolder actionHolder, ModelAction.ActionData data) {
                            PlayableCollection playableCollection;
                            String collectionId;
                            Intrinsics.checkNotNullParameter(actionHolder, "<anonymous parameter 1>");
                            Intrinsics.checkNotNullParameter(data, "<anonymous parameter 2>");
                            // The collection is read from the track again at click time rather
                            // than at bind time.
                            ValueHolder<PlayableCollection> collectionHolder = track.getPlayableCollection();
                            if (collectionHolder == null) {
                                playableCollection = null;
                            } else {
                                playableCollection = collectionHolder.getValue();
                            }
                            PlaylistActions2 playlistActions = (PlaylistActions2) contextHolder;
                            // A missing collection or collection id is passed on as an empty
                            // string instead of null.
                            if (playableCollection == null || (collectionId = playableCollection.getCollectionId()) == null) {
                                collectionId = "";
                            }
                            // There are two routes. A collection the holder reports as in the
                            // library, with a non-blank id, goes through the holder's
                            // addTrackToPlaylist, and the playlist it returns is posted to the
                            // library items flow before the player is refreshed. Every other case
                            // falls through to the interactor below.
                            if (playlistActions.isCollectionInLibrary(collectionId) && playableCollection != null) {
                                String id = playableCollection.getId();
                                if (id != null && !StringsKt.isBlank(id)) {
                                    ((PlaylistActions2) contextHolder).addTrackToPlaylist(track, new Function1<Playlist, Unit>() {
                                        @Override
                                        public Unit invoke(Playlist playlist) {
                                            perform(playlist);
                                            return Unit.INSTANCE;
                                        }

                                        public final void perform(Playlist newPlaylist) {
                                            Intrinsics.checkNotNullParameter(newPlaylist, "newPlaylist");
                                            ((LibraryInteractor) contextHolder).getItemsFlow().postValue(newPlaylist);
                                            updatePlayerPlaylist(newPlaylist, appData.getPlayerLiveDataHub(), track, view, contextHolder, listener, appData, "Removed track from playlist");
                                        }
                                    });
                                    // Returning here keeps the library route from also running the
                                    // interactor call.
                                    return;
                                }
                            }
                            // This handles collections not in the library, a missing collection,
                            // or a null or blank id; the playlist handed back is used only to
                            // refresh the player and is not posted to the items flow.
                            appData.getTelvedexInteractor().removeTrackFromPlaylist(track, new Function1<Playlist, Unit>() {
                                @Override
                                public Unit invoke(Playlist playlist) {
                                    perform(playlist);
                                    return Unit.INSTANCE;
                                }

                                public final void perform(Playlist telvedexPlaylist) {
                                    Intrinsics.checkNotNullParameter(telvedexPlaylist, "telvedexPlaylist");
                                    updatePlayerPlaylist(telvedexPlaylist, appData.getPlayerLiveDataHub(), track, view, contextHolder, listener, appData, "Removed track from telvedex playlist");
                                }
                            });
                        }
                    });
                    resultOfBindingAction.postValue(Resource.factory.success(actionData));
                }
                return resultOfBindingAction;
            }
        };
        final String metaDataAction = "ACTION_TRACK_META_DATA";
        final int metaDataId = 3;
        TRACK_META_DATA = new TrackAction() {
            @Override
            public String getAction() {
                return metaDataAction;
            }

            @Override
            public int getId() {
                return metaDataId;
            }

            // Metadata is offered for any Track, with no ownership or sign-in check.
            @Override
            public boolean isEligible(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(appData, "appData");
                Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
                return model instanceof Track;
            }

            @Override
            public EventLiveData<Resource<ModelAction.ActionData>> onBind(final View view, DiffableItem model, final FragmentContextHolder contextHolder, final ModelAction.Listener listener, final AppData appData, Object obj) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(appData, "appData");
                EventLiveData<Resource<ModelAction.ActionData>> resultOfBindingAction = new EventLiveData<>();
                final Track track = model instanceof Track ? (Track) model : null;
                // Besides the Track check, the holder must be a RepositoryProvider, because the
                // click loads the release through its repositories; otherwise nothing is posted.
                if (track != null && contextHolder instanceof RepositoryProvider) {
                    Context context = contextHolder.getContext();
                    String string = context.getString(R.string.track_meta_info);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.track_meta_info)");
                    Drawable drawable = context.getDrawable(R.drawable.ic_info);
                    final TrackAction trackAction = this;
                    ModelAction.ActionData actionData = new ModelAction.ActionData(getAction(), model, string, drawable, new Function3<View, FragmentContextHolder, ModelAction.ActionData, Unit>() {
                        @Override
                        public Unit invoke(View actionView, FragmentContextHolder actionHolder, ModelAction.ActionData action) {
                            perform(actionView, actionHolder, action);
                            return Unit.INSTANCE;
                        }

                        public final void perform(View actionView, FragmentContextHolder actionHolder, final ModelAction.ActionData action) {
                            Intrinsics.checkNotNullParameter(actionHolder, "<anonymous parameter 1>");
                            Intrinsics.checkNotNullParameter(action, "action");
                            // The listener is told before any lookup, so it is notified even when
                            // the dialog ends up not being shown.
                            listener.onActionPerformed(view, trackAction, track);
                            BaseActivity lifecycleHelper = contextHolder.getLifecycleHelper();
                            String releaseId = null;
                            Fragment mainFragment;
                            // The dialog is shown in MainFragment's child fragment manager; a
                            // missing lifecycle helper or MainFragment leaves that manager null.
                            if (lifecycleHelper != null) {
                                mainFragment = (MainFragment) lifecycleHelper.findFragmentByTag(MainFragment.Companion.getTag());
                            } else {
                                mainFragment = null;
                            }
                            final FragmentManager childFragmentManager;
                            if (mainFragment != null) {
                                childFragmentManager = mainFragment.getChildFragmentManager();
                            } else {
                                childFragmentManager = null;
                            }
                            Release release = track.getRelease();
                            if (release != null) {
                                releaseId = release.getId();
                            }
                            // The release is requested only with a fragment manager and a
                            // non-empty release id; a track without a release, or with an empty
                            // id, gets nothing beyond the listener call.
                            if (childFragmentManager != null && releaseId != null && releaseId.length() != 0) {
                                ((RepositoryProvider) contextHolder).getRepositories().getAppRepository().getRelease(releaseId).observeEventForever(new Function2<Resource<Release>, EventLiveData<Resource<Release>>, Unit>() {
                                    @Override
                                    public Unit invoke(Resource<Release> resource, EventLiveData<Resource<Release>> eventLiveData) {
                                        perform(resource, eventLiveData);
                                        return Unit.INSTANCE;
                                    }

                                    public final void perform(Resource<Release> resource, EventLiveData<Resource<Release>> eventLiveData) {
                                        Intrinsics.checkNotNullParameter(eventLiveData, "<anonymous parameter 1>");
                                        // Only a SUCCESS resource shows the dialog; a null
                                        // resource or any other status falls through and does
                                        // nothing.
                                        Status status = resource == null ? null : resource.getStatus();
                                        if (status != null) {
                                            switch (status) {
                                                case SUCCESS: {
                                                    // The tracker is looked up by class in the events
                                                    // map; a missing or mismatched entry throws
                                                    // IllegalStateException, so the dialog is never
                                                    // shown without the song-credit tracking call.
                                                    BaseEvents baseEvents = (BaseEvents) appData.getTrackers().getEventsByType().get(BaseItemActionTracker.class);
                                                    if (!(baseEvents instanceof BaseItemActionTracker)) {
                                                        throw new IllegalStateException(("Tracker of type " + BaseItemActionTracker.class.getSimpleName() + " not found").toString());
                                                    }
                                                    ((BaseItemActionTracker) baseEvents).trackSongCredits(track);
                                                    // The dialog arguments are the track, the loaded
                                                    // release data, and the player hub's page size under
                                                    // the cover-art key.
                                                    Pair[] arguments = {TuplesKt.to("ARG_TRACK", track), TuplesKt.to("ARG_RELEASE", resource.getData()), TuplesKt.to("ARG_COVER_ART_DIMENS", appData.getPlayerLiveDataHub().getPageSize())};
                                                    Object instance;
                                                    try {
                                                        // The fragment is created reflectively through its
                                                        // no-argument constructor, and a reflection failure
                                                        // is rethrown unchanged through sneakyThrow.
                                                        instance = TrackMetadataDialogFragment.class.newInstance();
                                                    } catch (InstantiationException | IllegalAccessException e) {
                                                        throw sneakyThrow(e);
                                                    }
                                                    Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstance()");
                                                    Fragment dialogFragment = (Fragment) instance;
                                                    // Arrays.copyOf passes all three pairs as the
                                                    // bundleOf vararg; the dialog is then shown with the
                                                    // action string as its fragment tag.
                                                    dialogFragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(arguments, 3)));
                                                    ((TrackMetadataDialogFragment) dialogFragment).show(childFragmentManager, action.getAction());
                                                    break;
                                                }
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // The data is posted at bind time, and the release request starts only when
                    // the action is clicked.
                    resultOfBindingAction.postValue(Resource.factory.success(actionData));
                }
                return resultOfBindingAction;
            }
        };
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original checked
        // exception propagates as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), which the compiler accepts as ending the path even though this method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * These instance getters return the same static actions, for callers that reach them through
     * INSTANCE.
     */
    public final TrackAction getADD_TO_PLAYLIST() {
        return ADD_TO_PLAYLIST;
    }

    public final TrackAction getREMOVE_TRACK() {
        return REMOVE_TRACK;
    }

    public final TrackAction getTRACK_META_DATA() {
        return TRACK_META_DATA;
    }
}

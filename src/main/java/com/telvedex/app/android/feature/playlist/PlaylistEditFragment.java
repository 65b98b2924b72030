/*
 * Shows a playlist for editing, with a name field, a draggable track list, and close and confirm
 * buttons. The Companion factory puts the playlist in the arguments bundle, and onCreateView reads
 * it back and loads it into the view model. onCreateView also builds the list and an
 * ItemTouchHelper: onDragReleased starts a drag through the helper, and onItemDropped passes the
 * final positions to the view model's moveTrack. Clicking a track removes it through the view
 * model and drops its row at once. The view model, repository and telvedex view model are injected
 * into public fields before use, and reading any unset one throws
 * UninitializedPropertyAccessException.
 */
package com.telvedex.app.android.feature.playlist;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.enums.PresentStyle;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.api.v1.model.request.TrackInPlaylistInformation;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter;
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder;
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderCallback;
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker;
import com.telvedex.app.android.databinding.PlaylistEditBinding;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;
import com.telvedex.app.android.feature.playlist.dialog.TitleValidator;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment to edit a playlist: its name, the order of its tracks and which tracks it contains.
 */
public final class PlaylistEditFragment extends BaseFragment implements LibraryInteractor, ReorderListener, BaseItemViewHolder.OnItemClickListener {
    /**
     * Set by PlaylistEditFragmentInjector.injectViewModel; getBaseViewModel throws while it is
     * null, and nearly every handler goes through that getter.
     */
    public PlaylistEditViewModel viewModel;

    /**
     * Must be injected before onCreateView, which reads its isSaveAllowed to decide whether the
     * interactor syncs.
     */
    public TelvedexViewModel2 telvedexInteractor;

    /**
     * Returned by getRepository; the confirm callback uses it to clear the loading flag after a
     * successful save.
     */
    public LibraryRepository deprecatedLibraryInteractor;

    /**
     * Set first thing in onCreateView; every later read checks it and throws if it is null, so
     * nothing may touch it before the view exists.
     */
    private PlaylistEditBinding binding;
    /**
     * Built in onCreateView around the list's adapter; onDragReleased throws if it runs before
     * that.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * clearViewCache empties it when present; while it is null, clearing does nothing.
     */
    private HashMap viewCache;
    /**
     * Holds newInstance, which is the way to build this fragment with the playlist argument
     * getPlaylistArgument later requires.
     */
    public static final Companion Companion;

    /** For Kotlin callers, which cannot reach the Companion field past the class of that name. */
    public static PlaylistEditFragment newInstance(Playlist playlist) {
        return Companion.newInstance(playlist);
    }
    /**
     * Simple class name, set once in the static initializer and returned by both getTagName and
     * Companion.getTag.
     */
    private static final String TAG;

    static {
        Companion = new Companion(null);
        String simpleName = PlaylistEditFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "PlaylistEditFragment::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * Reads back the playlist the Companion factory stored under ARGUMENT_PLAYLIST. A null bundle
     * and a bundle without that entry both end in IllegalStateException, so the fragment cannot
     * build its view without a playlist.
     */
    private final Playlist getPlaylistArgument(Bundle arguments) {
        Playlist playlist;
        if (arguments != null) {
            playlist = (Playlist) arguments.getParcelable("ARGUMENT_PLAYLIST");
        } else {
            playlist = null;
        }
        if (playlist == null) {
            throw new IllegalStateException("Missing playlist to edit".toString());
        } else {
            return playlist;
        }
    }

    /**
     * Called when a holder's drag handle is used; handing the holder to the ItemTouchHelper is
     * what actually starts the drag gesture.
     */
    @Override
    public void onDragReleased(DragAwareHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ItemTouchHelper itemhelper = this.itemTouchHelper;
        if (itemhelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
            throw null;
        }
        itemhelper.startDrag((RecyclerView.ViewHolder)viewHolder);
    }

    /**
     * This override and the next two pass straight to the LibraryInteractor defaults, with this
     * fragment as the receiver.
     */
    @Override
    public EventLiveData<BaseItem> getItemsFlow() {
        return LibraryInteractor.LibraryInteractorDefaults.getItemsFlow(this);
    }

    @Override
    public EventLiveData<Resource<BaseItem>> updateUserLikeFor(String reason, BaseItem baseItem, UserLike newUserLike) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        Intrinsics.checkNotNullParameter(newUserLike, "newUserLike");
        return LibraryInteractor.LibraryInteractorDefaults.updateUserLikeFor(this, reason, baseItem, newUserLike);
    }

    @Override
    public void addItem(BaseItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LibraryInteractor.LibraryInteractorDefaults.addItem(this, item);
    }

    /**
     * Drag state changes need no handling; only the final drop matters here.
     */
    @Override
    public void onDragStateChanged(DragAwareHolder holder, int state) {
    }

    /**
     * Persists a finished drag by sending the start and end positions to moveTrack; dragging the
     * third row to the top, for example, calls moveTrack(2, 0). The drop is ignored when the
     * fragment is detached (no context) or when the target is -1.
     */
    @Override
    public void onItemDropped(int from, int to, DragAwareHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (getContext() == null || to == -1) {
            return;
        } else {
            getBaseViewModel().moveTrack(from, to);
        }
    }

    /**
     * Intermediate moves during a drag are not sent anywhere; only onItemDropped reaches the view
     * model.
     */
    @Override
    public void onItemMoved(int from, int to) {
    }

    /**
     * Swiping has no effect beyond the null check.
     */
    @Override
    public void onItemSwiped(int position, DragAwareHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    // Clicking a track removes it from the playlist
    @Override
    public boolean onItemClick(BaseItemViewHolder viewHolder, DiffableItem modelItem, Object payload) {
        // The model is read from the holder, not from the modelItem argument; a model that is not
        // a Track returns false, so the click is not consumed.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        DiffableItem item = viewHolder.getItemModel();
        Track track;
        if (!(item instanceof Track)) {
            track = (Track) null;
        } else {
            track = (Track)item;
        }
        if (track != null) {
            // The selection tracker is looked up by class on every click, and a missing one is a
            // hard failure (IllegalStateException) rather than a skipped event.
            BaseEvents eventTracker = (BaseEvents) getAppData().getTrackers().getEventsByType().get(BaseItemSelectionTracker.class);
            if (eventTracker instanceof BaseItemSelectionTracker) {
                BaseItemSelectionTracker tracker = (BaseItemSelectionTracker) eventTracker;
                // Records the selection before the removal. Mask 6 marks the second and third
                // arguments as defaulted, so the two nulls are placeholders.
                BaseItemSelectionTracker.trackSelect$default(tracker, track, null, null, 6, null);
                // Sends the track id with its current row position. TracksRemovedCallback ignores
                // the returned playlist, so the row is removed locally right after.
                getBaseViewModel().removeTracks(CollectionsKt.listOf(new TrackInPlaylistInformation(track.getId(), viewHolder.getPosition())), TracksRemovedCallback.INSTANCE);
                PlaylistEditBinding binding = this.binding;
                if (binding != null) {
                    TelvedexListView listView = binding.telvedexList;
                    RecyclerView.Adapter adapter = listView.getAdapter();
                    if (adapter != null) {
                        // The row disappears without waiting for the removal to finish. The click
                        // counts as handled whether or not an adapter is attached.
                        adapter.notifyItemRemoved(viewHolder.getPosition());
                        return true;
                    } else {
                        return true;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                String message = "Tracker of type " + BaseItemSelectionTracker.class.getSimpleName() + " not found";
                throw new IllegalStateException(message.toString());
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        boolean backpressed = super.onBackPressed();
        if (backpressed) {
            return true;
        } else {
            boolean poppedBackStack = backpressed ? true : false;
            if (!poppedBackStack) {
                FragmentManager fragmentManager = getFragmentManager();
                String tag = this.getTag();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack(tag, 1);
                }
            }
            return true;
        }
    }

    /**
     * Returning true marks this fragment as Dagger-injected for the base class, which is how the
     * three public fields get filled.
     */
    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    /**
     * Order matters here: inflate the binding, set syncing from the telvedex view model, load the
     * playlist, and bind the view model. Only then are the list, the drag helper and the listeners
     * wired, because each of these reads the binding or the loaded state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding creatingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_edit, container, false);
        Intrinsics.checkNotNullExpressionValue(creatingBinding, "DataBindingUtil.inflate(\u2026t_edit, container, false)");
        this.binding = (PlaylistEditBinding)creatingBinding;

        PlaylistEditViewModel2 libraryInteractor = getBaseViewModel().getInteractor();
        TelvedexViewModel2 telvedexViewModel = this.telvedexInteractor;
        // telvedexInteractor must be injected before the view is created, otherwise this throws.
        if (telvedexViewModel != null) {
            // Syncing is enabled only when the telvedex view model allows saving, and it is set
            // before the playlist is loaded.
            libraryInteractor.setSyncEnabled(telvedexViewModel.isSaveAllowed());
            // true asks for the playlist to be loaded as editable.
            getBaseViewModel().loadPlaylist(getPlaylistArgument(getArguments()), true);
            PlaylistEditBinding binding = this.binding;
            if (binding != null) {
                binding.setViewModel(getBaseViewModel());
                // The name field observes the title LiveData, which needs a lifecycle owner.
                binding.setLifecycleOwner(this);

                binding = this.binding;
                if (binding != null) {
                    binding.nameInput.setGravity(Gravity.CENTER);
                    binding = this.binding;
                    if (binding != null) {
                        TelvedexListView list = binding.telvedexList;
                        Context context = list.getContext();
                        // Orientation 1 is LinearLayoutManager.VERTICAL.
                        list.setLayoutManager(new NotifyingLinearLayoutManager(context, 1));
                        Intrinsics.checkNotNullExpressionValue(list, "this");
                        list.setAdapter(new ConfigurableListAdapter(list, getAppData(), this, this));
                        // Overrides each row's own style with the draggable item style.
                        list.setPresentStyleOverride(PresentStyle.APP_DRAGABLE_ITEM);
                        list.setItemClickListener(this);
                        ConfigurableListAdapter adapter = list.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        // The callback wraps the adapter set just above. Mask 2 leaves
                        // ReorderCallback's second argument at its default, so the null is a
                        // placeholder.
                        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ReorderCallback(adapter, null, 2, null));
                        this.itemTouchHelper = itemTouchHelper;

                        // Attached to the inner RecyclerView, since ItemTouchHelper works on a
                        // RecyclerView rather than on the wrapping list view.
                        itemTouchHelper.attachToRecyclerView(list.getRecyclerView());
                        // Seeds the list from whatever the playlist state holds right now; a null
                        // playlist or a null track list shows an empty list.
                        Playlist playlist = (Playlist) libraryInteractor.getPlaylistState().getValue();
                        List<Track> tracks;
                        if (playlist != null) {
                            tracks = playlist.getTracks();
                        } else {
                            tracks = null;
                        }
                        list.setItems(tracks == null ? CollectionsKt.emptyList() : tracks);
                        binding = this.binding;
                        if (binding != null) {
                            binding.close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    PlaylistEditFragment fragment = PlaylistEditFragment.this;
                                    // Closing pops back to this fragment's tag inclusively (flag
                                    // 1) without going through confirm. Mask 4 marks the third
                                    // argument as defaulted, so the false is a placeholder.
                                    FragmentContextHolder.FragmentContextHolderDefaults.popBackStackTo$default(fragment, fragment.getTag(), 1, false, 4, null);
                                }
                            });


                            binding = this.binding;
                            if (binding != null) {
                                // Each text change re-validates the title and shows or hides the
                                // confirm button.
                                binding.nameInput.setTextChangedListener(new NameChangedListener());
                                binding = this.binding;
                                if (binding != null) {
                                    binding.confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            // Handles the confirm result. Success clears the
                                            // repository's loading flag and pops back to this
                                            // fragment's tag inclusively. An error shows its
                                            // message as a toast, or an empty toast when the
                                            // message is null. A null resource, or one that is
                                            // neither success nor error, does nothing.
                                            class PlaylistResultCallback extends Lambda implements Function2 {
                                                PlaylistResultCallback() {
                                                    super(2);
                                                }

                                                @Override
                                                public Object invoke(Object resource, Object eventLiveData) {
                                                    invoke((Resource) resource, (EventLiveData) eventLiveData);
                                                    return Unit.INSTANCE;
                                                }

                                                public final void invoke(Resource<Playlist> resource, EventLiveData<Resource<Playlist>> eventLiveData) {
                                                    Intrinsics.checkNotNullParameter(eventLiveData, "<anonymous parameter 1>");
                                                    boolean test = false;
                                                    if (resource != null) {
                                                        test = resource.isSuccess();
                                                    }
                                                    if (test) {
                                                        PlaylistEditFragment.this.getRepository().setLoading(false);
                                                        PlaylistEditFragment fragment = PlaylistEditFragment.this;
                                                        FragmentContextHolder.FragmentContextHolderDefaults.popBackStackTo$default(fragment, fragment.getTag(), 1, false, 4, null);
                                                    } else if (resource != null && resource.isError()) {
                                                        Context dialogContext = PlaylistEditFragment.this.getContext();
                                                        if (dialogContext != null) {
                                                            FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
                                                            Intrinsics.checkNotNullExpressionValue(dialogContext, "it");
                                                            String message = resource.getMessage();
                                                            if (message == null) {
                                                                message = "";
                                                            }
                                                            feedbackHelper.makeToast(dialogContext, message, android.widget.Toast.LENGTH_SHORT, R.layout.layout_toast, 1F, 0.15F).show();
                                                        }
                                                    }
                                                }
                                            }
                                            // getPlaylistState calls the interactor's
                                            // confirmChanges, so each tap starts a confirm and
                                            // observes the stream it returns, with this fragment
                                            // as the lifecycle owner.
                                            PlaylistEditFragment.this.getBaseViewModel().getPlaylistState().observeEvent(PlaylistEditFragment.this, new PlaylistResultCallback());
                                        }
                                    });
                                    ViewDataBinding underlyingBinding = this.binding;
                                    if (underlyingBinding != null) {
                                        return underlyingBinding.getRoot();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telvedexInteractor");
            throw null;
        }
    }

    @Override
    public void callGetLibrary(boolean refresh) {
        LibraryInteractor.LibraryInteractorDefaults.callGetLibrary(this, refresh);
    }

    /**
     * Empties the view cache when one exists; onDestroyView calls it after the base teardown.
     */
    @Override
    public void clearViewCache() {
        HashMap cachednum = this.viewCache;
        if (cachednum != null) {
            cachednum.clear();
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Toasts each non-null error from the interactor's error state, then posts null back so the
     * same error is not shown again. The observer skips that null, and mask 4 leaves the third
     * argument at its default.
     */
    @Override
    public void onStart() {
        super.onStart();
        LiveDataLifecycleManager.observeDefaults$default(getLiveDataManager(), this.getBaseViewModel().getInteractor().getErrorState(), new Observer<String>() {
            @Override
            public final void onChanged(String error) {
                if (error != null) {
                    FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
                    Context context = PlaylistEditFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    feedbackHelper.makeToast(context, error, android.widget.Toast.LENGTH_SHORT, R.layout.layout_toast, 1F, 0.15F).show();
                    PlaylistEditFragment.this.getBaseViewModel().getInteractor().getErrorState().postOnMain(null);
                }
            }
        }, false, 4, null);
    }

    /**
     * Throws until injection has set the repository.
     */
    @Override
    public LibraryRepository getRepository() {
        LibraryRepository repository = this.deprecatedLibraryInteractor;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deprecatedLibraryInteractor");
            throw null;
        }
        return repository;
    }

    /**
     * Throws until injection has set the view model, and every drag, click and confirm path goes
     * through it.
     */
    @Override
    protected PlaylistEditViewModel getBaseViewModel() {
        PlaylistEditViewModel viewModelStorage = this.viewModel;
        if (viewModelStorage != null) {
            return viewModelStorage;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
    /**
     * Factory for new instances
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor used by the static initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the playlist as a parcelable under the key getPlaylistArgument reads. Because it
         * sits in the arguments bundle, it is restored when the framework recreates the fragment.
         */
        public final PlaylistEditFragment newInstance(Playlist playlist) {
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            PlaylistEditFragment fragment = new PlaylistEditFragment();
            Bundle extras = new Bundle();
            extras.putParcelable("ARGUMENT_PLAYLIST", playlist);
            fragment.setArguments(extras);
            return fragment;
        }

        public final String getTag() {
            return getTagName();
        }
    }

    /**
     * Shared success callback for track removal. It only checks that the returned playlist is
     * non-null and otherwise does nothing, which is why onItemClick updates the adapter itself.
     */
    static final class TracksRemovedCallback extends Lambda implements Function1 {
        public static final TracksRemovedCallback INSTANCE = new TracksRemovedCallback();

        TracksRemovedCallback() {
            super(1);
        }

        public final void invokeVoid(Playlist it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            invokeVoid((Playlist) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor used by NameChangedListener; throws if called before onCreateView sets the
     * binding.
     */
    public static final PlaylistEditBinding getBinding(PlaylistEditFragment fragment) {
        PlaylistEditBinding binding = fragment.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inner class, so it reaches the enclosing fragment's binding through getBinding.
     */
    final class NameChangedListener extends Lambda implements Function1 {
        NameChangedListener() {
            super(1);
        }

        /**
         * View.INVISIBLE keeps the button's space in the layout.
         */
        private final void updateConfirmVisibility(Editable title) {
            View imagedisplay = PlaylistEditFragment.getBinding(PlaylistEditFragment.this).confirm;
            Intrinsics.checkNotNullExpressionValue(imagedisplay, "binding.confirm");
            int titlevis;
            // String.valueOf turns a null Editable into the text "null", which is then validated
            // like any typed title.
            if (!TitleValidator.INSTANCE.isValid(String.valueOf(title))) {
                titlevis = View.INVISIBLE;
            } else {
                titlevis = View.VISIBLE;
            }
            imagedisplay.setVisibility(titlevis);
        }

        @Override
        public Object invoke(Object title) {
            updateConfirmVisibility((Editable)title);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same value as Companion.getTag: the class's simple name, set in the static initializer.
     */
    public static final String getTagName() {
        return TAG;
    }
}

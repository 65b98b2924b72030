/*
 * Queues onboarding guides, shows them one at a time in priority order after each guide's own
 * delay, and records each shown guide as a flag in the app's tutorial store so that guide's show
 * condition fails afterward. attach must run first, because it supplies the fragment manager, the
 * lifecycle and the LifecycleHandler that enqueue and showNextGuide post to. enqueue adds a guide
 * built by one of the factory methods and posts showNextGuide. showNextGuide drops guides whose
 * condition fails, or any guide picked while there is no validated network, then schedules the
 * head guide. That guide's dismissal calls showNextGuide again, so guides chain one after another.
 */
package com.telvedex.app.android.feature.guide;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.extensions.HandlerKt;
import com.telvedex.app.android.core.framework.serialization.BitmapHolder;
import com.telvedex.app.android.core.framework.serialization.RectFHolder;
import com.telvedex.app.android.core.framework.lifecycle.LifecycleHandler;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Manages [ContextualGuide]s,
 * Handles delays, priorities, orders and the conditions for showing a guide and persisting that they were shown
 */
public final class ContextualGuideManager implements DefaultLifecycleObserver {
    public static final Companion companion = new Companion(null);
    /**
     * Every flag name this class reads or writes. The constructor registers them with the tutorial
     * manager, and Companion.registerTutorials resets them together. Ten of them are keys a guide
     * sets when shown. CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_USED is set here only by
     * markSlidersUsed, and CONTEXTUAL_PLAYLIST_SEEN_ONCE only by markPlaylistSeen.
     */
    private static final Set<String> shownFlags = SetsKt.setOf(
            "CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN",
            "CONTEXTUAL_GUIDE_ADD_FLAVOR_FIRST_TIME_SHOWN",
            "CONTEXTUAL_GUIDE_ADD_ANOTHER_FLAVOR_SHOWN",
            "CONTEXTUAL_GUIDE_FIRST_PLAYLIST_SHOWN",
            "CONTEXTUAL_GUIDE_PLAYER_FIRST_TIME_SHOWN",
            "CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_SHOWN",
            "CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_USED",
            "CONTEXTUAL_GUIDE_TAP_SONG_TO_PLAY_SHOWN",
            "CONTEXTUAL_GUIDE_SAVE_TELVEDEX_SHOWN",
            "CONTEXTUAL_GUIDE_SONG_MENU_SHOWN",
            "CONTEXTUAL_PLAYLIST_SEEN_ONCE",
            "CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN");
    /**
     * Guides waiting to be shown, ordered by GuideOrderComparator so the smallest priority number
     * sits at the head. A picked guide stays in the queue during its delay and is removed only
     * when the delayed runnable runs.
     */
    private final PriorityQueue<ContextualGuide> pendingGuides;
    /**
     * True from the moment showNextGuide picks a guide until that guide's delayed runnable runs,
     * or until onPause or releaseDelayHandler clears it. While it is true, further showNextGuide
     * calls return without picking, so a guide enqueued during a delay waits in the queue.
     */
    private boolean guideActive;
    /**
     * Opaque value passed to each guide's show call. Only setTag assigns it, so it is null until a
     * caller sets it.
     */
    private Object tag;
    private final AppData appData;
    private androidx.lifecycle.Lifecycle lifecycle;
    private FragmentManager fragmentManager;
    /**
     * Created in attach. Every enqueue and every delayed show posts through it, and each access
     * throws an uninitialized-property error if attach has not run yet.
     */
    private LifecycleHandler delayHandler;
    /**
     * Starts as NoOpGuideCallbacks so updateShowing can run before attach, which replaces it with
     * the caller's callbacks.
     */
    private GuideCallbacks callbacks;
    /**
     * The most recently picked guide, set when scheduling begins rather than when the guide
     * appears. Nothing here clears it, so dismissCurrentGuide always targets whichever guide was
     * picked last.
     */
    private ContextualGuide activeGuide;

    /**
     * Orders guides by ascending priority, so a priority-1 guide is shown before a priority-6 one.
     * PriorityQueue gives no order among guides whose priorities are equal.
     */
    private final class GuideOrderComparator
            implements Comparator<ContextualGuide> {
        @Override
        public int compare(ContextualGuide first, ContextualGuide second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");

            return first.getPriority() - second.getPriority();
        }
    }

    /**
     * Hooks driven by updateShowing: onShow each time a guide is picked, and onHide when a picked
     * guide's delay window ends or is cut short by pause or release.
     */
    public interface GuideCallbacks {
        void onShow();

        void onHide();

        /**
         * Empty bodies that NoOpGuideCallbacks delegates to, so the default callbacks do nothing
         * on either event.
         */
        final class GuideCallbacksDefaults {
            public static void onShow(GuideCallbacks guideCallbacks) {
            }

            public static void onHide(GuideCallbacks guideCallbacks) {
            }
        }
    }

    public static final class Companion {
        /**
         * Hands every name in shownFlags to the given store's resetFlags, so all guide keys and
         * both auxiliary flags are reset in one call. It works on the store that is passed in, not
         * on any manager's AppData.
         */
        public final void registerTutorials(FlagStore tutorialManager) {
            Intrinsics.checkNotNullParameter(tutorialManager, "tutorialManager");
            tutorialManager.resetFlags(ContextualGuideManager.getShownFlags());
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Guides are shown only while ConnectivityMonitor reports a validated network. This is checked
     * when a guide is picked, not when it is enqueued.
     */
    private final boolean canShowGuides() {
        return ConnectivityMonitor.INSTANCE.hasValidatedNetwork();
    }

    /**
     * Called from the constructor, so every flag name is added to the tutorial manager before any
     * show condition reads it or any guide sets it.
     */
    private final void registerFlags() {
        (this.appData.getTutorialManager()).addNames(shownFlags);
    }

    /**
     * onShow fires on every call with true, but onHide fires only when a guide was active.
     * Repeated false calls therefore fire onHide at most once. For example, with guideActive true,
     * onPause fires onHide and clears the field; a later onDestroy runs releaseDelayHandler, which
     * calls this again with no callback.
     */
    private final void updateShowing(boolean showing) {
        if (showing) {
            this.callbacks.onShow();
        } else if (this.guideActive) {
            this.callbacks.onHide();
        }

        this.guideActive = showing;
    }

    private final void showNextGuide() {
        // peek is used rather than poll, so the guide stays queued until the delayed runnable
        // removes it. A guide whose delayed show is cleared before it runs therefore remains at
        // the head.
        final ContextualGuide guide = this.pendingGuides.peek();
        // Testing guideActive keeps a single guide scheduled at a time. An empty queue ends the
        // chain.
        if (guide != null && !this.guideActive) {
            // The condition is evaluated here, at pick time. A failing guide is polled off the
            // queue without its flag being set, so a later enqueue can add it again. When the
            // condition holds but there is no validated network, the guide is dropped the same
            // way. Recursion continues until a guide passes or the queue empties. For example,
            // with [sliders(4), another(5), save(6)] and only save passing, two guides are polled
            // and save is scheduled.
            if (!((Boolean) guide.getShowCondition().invoke()).booleanValue() || !this.canShowGuides()) {
                this.pendingGuides.poll();
                this.showNextGuide();
                return;
            }

            // activeGuide and onShow are set now, at scheduling time, so callers treat the guide
            // as showing during its delay, before it appears.
            this.activeGuide = guide;
            this.updateShowing(true);
            LifecycleHandler delayHandler = this.delayHandler;
            if (delayHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("delayHandler");
            }

            // The guide appears after its own delay, for example 3000 ms for the FAB guide or 300
            // ms for the song-menu guide.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Passed to guide.show as the dismiss hook. It runs the guide's onDismiss,
                    // then calls showNextGuide, so the next queued guide's delay starts only after
                    // this one is dismissed. Example: FAB (priority 1, 3000 ms) and playlist
                    // (priority 2, 1000 ms) are enqueued together and nothing else is enqueued
                    // meanwhile. FAB appears at 3 s, and playlist appears 1 s after FAB is
                    // dismissed.
                    final class DismissCallback extends Lambda<Unit>
                    implements Function0<Unit> {
                        public DismissCallback() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            dismissAndAdvance();
                            return Unit.INSTANCE;
                        }

                        public final void dismissAndAdvance() {
                            Function0<Unit> onDismiss = guide.getOnDismiss();
                            // Of the factories here, only createFabGuide sets an onDismiss. When
                            // onDismiss is null it is skipped and the queue still advances.
                            if (onDismiss != null) {
                                Unit result = onDismiss.invoke();
                            }

                            ContextualGuideManager.this.showNextGuide();
                        }
                    }

                    // The order matters here. The guide is removed and its key flag is set before
                    // show is called. It therefore counts as shown even if it is never dismissed,
                    // and its own show condition fails if it is enqueued again. guideActive is
                    // cleared before show, so it covers only the delay window, not the time the
                    // guide is on screen.
                    ContextualGuideManager.getPendingGuides(ContextualGuideManager.this).remove(guide);
                    ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager().enableFlag(guide.getKey());
                    ContextualGuideManager.this.updateShowing(false);
                    // The fragment manager accessor throws if attach never ran. The tag is
                    // whatever setTag last stored, possibly null.
                    guide.show(ContextualGuideManager.getFragmentManager(ContextualGuideManager.this),
                            ContextualGuideManager.this.getTag(), new DismissCallback());
                }
            }, guide.getDelay());
        }
    }

    /**
     * The queue starts with capacity 10 and grows past it as needed. The constructor also
     * registers the flag names. attach must still run before enqueue or any lifecycle event.
     */
    public ContextualGuideManager(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");

        this.appData = appData;
        this.pendingGuides = new PriorityQueue<>(10, new GuideOrderComparator());
        this.callbacks = new NoOpGuideCallbacks();
        this.registerFlags();
    }

    /**
     * This static accessor and the ones below let the local and anonymous classes in this file
     * reach the private fields.
     */
    public static final AppData getAppData(ContextualGuideManager manager) {
        return manager.appData;
    }

    /**
     * Throws the uninitialized-property error if attach was never called.
     */
    public static final FragmentManager getFragmentManager(ContextualGuideManager manager) {
        FragmentManager fragmentManager = manager.fragmentManager;
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
        }

        return fragmentManager;
    }

    public static final Set<String> getShownFlags() {
        return shownFlags;
    }

    public static final PriorityQueue<ContextualGuide> getPendingGuides(ContextualGuideManager manager) {
        return manager.pendingGuides;
    }

    public final Object getTag() {
        return this.tag;
    }

    /**
     * Setting this flag makes the sliders guide's condition fail. It also satisfies the sliders
     * requirement in the another-flavor guide, whether or not the sliders guide was ever shown.
     */
    public final void markSlidersUsed() {
        this.appData.getTutorialManager().enableFlag("CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_USED");
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Must run before enqueue and before the lifecycle delivers resume, pause or destroy, because
     * delayHandler, fragmentManager and lifecycle are assigned only here. Each call creates a new
     * LifecycleHandler and adds this observer to the given lifecycle.
     */
    public final void attach(androidx.lifecycle.Lifecycle lifecycle, FragmentManager fragmentManager, GuideCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");

        this.lifecycle = lifecycle;
        this.fragmentManager = fragmentManager;
        this.callbacks = callbacks;
        this.delayHandler = new LifecycleHandler();
        lifecycle.addObserver(this);
    }

    /**
     * Sets CONTEXTUAL_PLAYLIST_SEEN_ONCE only once the first-playlist guide has been shown. Any
     * call made before that does nothing, and the flag set here gates the save guide.
     */
    public final void markPlaylistSeen() {
        if (this.appData.getTutorialManager().isEnabled("CONTEXTUAL_GUIDE_FIRST_PLAYLIST_SHOWN")) {
            this.appData.getTutorialManager().enableFlag("CONTEXTUAL_PLAYLIST_SEEN_ONCE");
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        LifecycleHandler handler = this.delayHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delayHandler");
        }

        handler.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        LifecycleHandler handler = this.delayHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delayHandler");
        }

        handler.onPause(owner);
        this.updateShowing(false);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.releaseDelayHandler();
        androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
        if (lifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycle");
        }

        lifecycle.removeObserver(this);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    /**
     * Hides first, then clears the handler's posted callbacks through removeAllCallbacks. A picked
     * guide whose delay has not yet elapsed is then neither shown nor flagged, and it stays at the
     * head of the queue.
     */
    public final void releaseDelayHandler() {
        this.updateShowing(false);
        LifecycleHandler handler = this.delayHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delayHandler");
        }

        HandlerKt.removeAllCallbacks(handler);
    }

    /**
     * Builds the FAB guide: priority 1, shown 3000 ms after it is picked, and only if its key is
     * unset and additionalShowConditions holds at pick time. onShow and onDismiss are stored on
     * the guide, and onDismiss runs before the queue advances.
     */
    public final ContextualGuide createFabGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets,
                                                Function0<Boolean> additionalShowConditions,
                                                Function0<Unit> onShow, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        // createTargets is not called here. The supplier calls it each time the guide asks for its
        // highlight, so targets are computed on demand rather than when the guide is built.
        final class FabTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            FabTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Simple(createTargets.invoke());
            }
        }

        builder.setHighlightSupplier(new FabTargetsProvider());
        builder.setArrowConfig(FabPlacementProvider.INSTANCE);

        // The string is looked up from AppData's context on each invoke and passed, with the three
        // fixed floats, into a new TextConfig.
        final class FabTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            FabTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string.main_contextual_welcome_telvedex_fab);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…al_welcome_telvedex_fab)");
                return new TextConfig(text, 0.3F, 0.9F, 0.6F);
            }
        }

        builder.setTextConfig(new FabTextProvider());

        final class FabShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            FabShowCondition() {
                super(0);
            }

            /**
             * The flag is checked first, so once the key is set additionalShowConditions is not
             * invoked.
             */
            public final boolean check() {
                return
                        !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                                .isEnabled("CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN") &&
                                additionalShowConditions.invoke();
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new FabShowCondition());
        builder.setOnShow(onShow);
        builder.setOnDismiss(onDismiss);
        builder.setDelay(3000L);
        builder.setKey("CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN");
        builder.setPriority(1);
        return builder.build();
    }

    /**
     * Player guide: no caller condition and no callbacks. Only its own flag gates it, with a 1000
     * ms delay and priority 1.
     */
    public final ContextualGuide createPlayerGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets) {


        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        final class PlayerTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            PlayerTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Simple(createTargets.invoke());
            }
        }

        builder.setHighlightSupplier(new PlayerTargetsProvider());
        builder.setArrowConfig(PlayerPlacementProvider.INSTANCE);

        final class PlayerTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            PlayerTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string
                                .player_contextual_welcome_player);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…ontextual_welcome_player)");
                return new TextConfig(text, 0.1F, 0.9F, 0.5F);
            }
        }

        builder.setTextConfig(new PlayerTextProvider());

        final class PlayerShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            PlayerShowCondition() {
                super(0);
            }

            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_PLAYER_FIRST_TIME_SHOWN");
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new PlayerShowCondition());
        builder.setKey("CONTEXTUAL_GUIDE_PLAYER_FIRST_TIME_SHOWN");
        builder.setDelay(1000L);
        builder.setPriority(1);
        return builder.build();
    }

    /**
     * Playlist guide: it sets no highlight, text or arrow, because onShow is handed to
     * setShowFunction instead. Priority 2, 1000 ms delay. Its key is read by createSlidersGuide
     * and markPlaylistSeen, so showing this guide unlocks both of them.
     */
    public final ContextualGuide createPlaylistGuide(Function0<Boolean> additionalShowConditions, Function1<? super Function0<Unit>, Unit> onShow) {


        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();
        builder.setShowFunction(onShow);

        final class PlaylistShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            PlaylistShowCondition() {
                super(0);
            }

            public final boolean check() {
                return
                        !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                                .isEnabled("CONTEXTUAL_GUIDE_FIRST_PLAYLIST_SHOWN") &&
                                additionalShowConditions.invoke();
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new PlaylistShowCondition());
        builder.setDelay(1000L);
        builder.setKey("CONTEXTUAL_GUIDE_FIRST_PLAYLIST_SHOWN");
        builder.setPriority(2);
        return builder.build();
    }

    /**
     * Feed guide: the same shape as the playlist guide but with no caller condition. Priority 1,
     * 1000 ms delay.
     */
    public final ContextualGuide createFeedGuide(Function1<? super Function0<Unit>, Unit> onShow) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();
        builder.setShowFunction(onShow);

        final class FeedShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            FeedShowCondition() {
                super(0);
            }

            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN");
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new FeedShowCondition());
        builder.setDelay(1000L);
        builder.setKey("CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN");
        builder.setPriority(1);
        return builder.build();
    }

    /**
     * Tap-song guide: Animated targets, 500 ms delay, priority 3, so it yields to guides with
     * priority 1 or 2 that are queued alongside it.
     */
    public final ContextualGuide createTapSongGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets, Function0<Boolean> additionalShowConditions) {


        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        final class PlaylistTapTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            PlaylistTapTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Animated(createTargets.invoke(), true, (Float) null, 4, (DefaultConstructorMarker) null);
            }
        }

        builder.setHighlightSupplier(new PlaylistTapTargetsProvider());
        builder.setArrowConfig(PlaylistTapPlacementProvider.INSTANCE);

        final class TapSongTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            TapSongTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string
                                .telvedex_contextual_welcome_telvedex_playlist);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…lcome_telvedex_playlist)");
                return new TextConfig(text, 0.15F, 0.95F, 0.2F);
            }
        }

        builder.setTextConfig(new TapSongTextProvider());

        final class TapSongShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            TapSongShowCondition() {
                super(0);
            }

            /**
             * The flag is checked first, so the user lookup runs only while the guide is unseen. A
             * null user, or a user without an active subscription, fails the condition before
             * additionalShowConditions is invoked.
             */
            public final boolean check() {
                if (!ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_TAP_SONG_TO_PLAY_SHOWN")) {
                    User user = ContextualGuideManager.getAppData(ContextualGuideManager.this).getAuthenticationManager().getUser();
                    return user != null && user.getHasActiveSubscription() && additionalShowConditions.invoke();
                } else {
                    return false;
                }
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new TapSongShowCondition());
        builder.setDelay(500L);
        builder.setKey("CONTEXTUAL_GUIDE_TAP_SONG_TO_PLAY_SHOWN");
        builder.setPriority(3);
        return builder.build();
    }

    /**
     * Add-flavor guide: Repeating targets, 750 ms delay, priority 1. It therefore ties with the
     * other priority-1 guides, and the queue gives no order among ties.
     */
    public final ContextualGuide createAddFlavorGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets, Function0<Boolean> additionalShowConditions) {


        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        final class AddFlavorTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            AddFlavorTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Repeating(createTargets.invoke());
            }
        }

        builder.setHighlightSupplier(new AddFlavorTargetsProvider());
        builder.setArrowConfig(AddFlavorPlacementProvider.INSTANCE);

        final class AddFlavorTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            AddFlavorTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string
                                .telvedex_contextual_welcome_start_from_song);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…_welcome_start_from_song)");
                return new TextConfig(text, 0.2F, 0.9F, 0.75F);
            }
        }

        builder.setTextConfig(new AddFlavorTextProvider());

        final class AddFlavorShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            AddFlavorShowCondition() {
                super(0);
            }

            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_ADD_FLAVOR_FIRST_TIME_SHOWN") &&
                        additionalShowConditions.invoke();
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new AddFlavorShowCondition());
        builder.setDelay(750L);
        builder.setKey("CONTEXTUAL_GUIDE_ADD_FLAVOR_FIRST_TIME_SHOWN");
        builder.setPriority(1);
        return builder.build();
    }

    /**
     * Another-flavor guide: Simple targets, 1250 ms delay, priority 5.
     */
    public final ContextualGuide createAnotherFlavorGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets, Function0<Boolean> additionalShowConditions) {


        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        final class AnotherFlavorTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            AnotherFlavorTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Simple(createTargets.invoke());
            }
        }

        builder.setHighlightSupplier(new AnotherFlavorTargetsProvider());
        builder.setArrowConfig(AnotherFlavorPlacementProvider.INSTANCE);

        final class AnotherFlavorTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            AnotherFlavorTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string
                                .telvedex_contextual_welcome_add_flavor);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…xtual_welcome_add_flavor)");
                return new TextConfig(text, 0.2F, 0.95F, 0.8F);
            }
        }

        builder.setTextConfig(new AnotherFlavorTextProvider());

        final class AnotherFlavorShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            AnotherFlavorShowCondition() {
                super(0);
            }

            /**
             * Passes only when this guide is unseen, when the sliders guide was shown or
             * markSlidersUsed was called, and when the caller condition holds. Example: sliders
             * shown, USED unset, this key unset, caller true gives true. With neither sliders flag
             * set, it returns false without invoking additionalShowConditions.
             */
            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_ADD_ANOTHER_FLAVOR_SHOWN") && (ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_SHOWN")  || ContextualGuideManager.getAppData(ContextualGuideManager.this)
                        .getTutorialManager().isEnabled("CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_USED")) && additionalShowConditions.invoke();
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new AnotherFlavorShowCondition());
        builder.setDelay(1250L);
        builder.setKey("CONTEXTUAL_GUIDE_ADD_ANOTHER_FLAVOR_SHOWN");
        builder.setPriority(5);
        return builder.build();
    }

    /**
     * Sliders guide: Repeating targets, 1250 ms delay, priority 4. It is the only factory here
     * that sets accept-all-events on the builder.
     */
    public final ContextualGuide createSlidersGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets, Function0<Boolean> additionalShowConditions) {


        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

       final class SlidersTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            SlidersTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Repeating(createTargets.invoke());
            }
        }

        builder.setHighlightSupplier(new SlidersTargetsProvider());
        builder.setArrowConfig(SlidersPlacementProvider.INSTANCE);

        final class SlidersTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            SlidersTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string
                                .telvedex_contextual_welcome_sliders);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…ntextual_welcome_sliders)");
                return new TextConfig(text, 0.1F, 0.9F, 0.7F);
            }
        }

        builder.setTextConfig(new SlidersTextProvider());

        final class SlidersShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            SlidersShowCondition() {
                super(0);
            }

            /**
             * Requires that the sliders were neither shown nor used and that the first-playlist
             * guide has already been shown. Enqueueing it before the playlist guide has appeared
             * gets it polled off the queue.
             */
            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_SHOWN") && !ContextualGuideManager
                        .getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_USED") &&
                        ContextualGuideManager.getAppData(ContextualGuideManager.this)
                                .getTutorialManager().isEnabled("CONTEXTUAL_GUIDE_FIRST_PLAYLIST_SHOWN") &&
                        additionalShowConditions.invoke();
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new SlidersShowCondition());
        builder.setDelay(1250L);
        builder.setKey("CONTEXTUAL_GUIDE_SLIDERS_FIRST_TIME_SHOWN");
        builder.setPriority(4);
        builder.setAcceptAllEvents(true);
        return builder.build();
    }


    /**
     * Save guide: Simple targets, 1250 ms delay, priority 6, the largest number here, so it comes
     * after every other guide queued with it.
     */
    public final ContextualGuide createSaveTelvedexGuide(Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets, Function0<Boolean> additionalShowConditions) {


        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        Intrinsics.checkNotNullParameter(additionalShowConditions, "additionalShowConditions");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        final class SaveTelvedexTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            SaveTelvedexTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Simple(createTargets.invoke());
            }
        }

        builder.setHighlightSupplier(new SaveTelvedexTargetsProvider());
        builder.setArrowConfig(SaveTelvedexPlacementProvider.INSTANCE);

        final class SaveTelvedexTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            SaveTelvedexTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                String text = ContextualGuideManager.getAppData(ContextualGuideManager.this).getContext()
                        .getString(R.string
                                .telvedex_contextual_welcome_save_telvedex);
                Intrinsics.checkNotNullExpressionValue(text, "appData.context.getStrin…l_welcome_save_telvedex)");
                return new TextConfig(text, 0.15F, 0.9F, 0.35F);
            }
        }

        builder.setTextConfig(new SaveTelvedexTextProvider());

        final class SaveTelvedexShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            SaveTelvedexShowCondition() {
                super(0);
            }

            /**
             * Needs CONTEXTUAL_PLAYLIST_SEEN_ONCE, which markPlaylistSeen sets only after the
             * first-playlist guide was shown. The order is therefore playlist guide, then a later
             * markPlaylistSeen call, then this guide.
             */
            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_SAVE_TELVEDEX_SHOWN") &&
                        ContextualGuideManager.getAppData(ContextualGuideManager.this)
                                .getTutorialManager().isEnabled("CONTEXTUAL_PLAYLIST_SEEN_ONCE")
                        && additionalShowConditions.invoke();
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new SaveTelvedexShowCondition());
        builder.setDelay(1250L);
        builder.setKey("CONTEXTUAL_GUIDE_SAVE_TELVEDEX_SHOWN");
        builder.setPriority(6);
        return builder.build();
    }

    /**
     * Song-menu guide: the caller supplies already-resolved text, which is captured and returned
     * on each invoke. 300 ms delay, priority 1.
     */
    public final ContextualGuide createSongMenuGuide(String guideText, Function0<? extends List<Pair<BitmapHolder, RectFHolder>>> createTargets) {

        Intrinsics.checkNotNullParameter(guideText, "guideText");
        Intrinsics.checkNotNullParameter(createTargets, "createTargets");
        ContextualGuide.Builder builder = new ContextualGuide.Builder();

        final class SongMenuTargetsProvider extends Lambda<GuideTargetSpec> implements Function0<GuideTargetSpec> {

            SongMenuTargetsProvider() {
                super(0);
            }

            public final GuideTargetSpec invoke() {
                return new GuideTargetSpec.Animated(createTargets.invoke(), true, 4.0F);
            }
        }

        builder.setHighlightSupplier(new SongMenuTargetsProvider());
        builder.setArrowConfig(SongMenuPlacementProvider.INSTANCE);

        final class SongMenuTextProvider extends Lambda<TextConfig> implements Function0<TextConfig> {

            SongMenuTextProvider() {
                super(0);
            }

            public final TextConfig invoke() {
                return new TextConfig(guideText, 0.1F, 0.9F, 0.3F);
            }
        }

        builder.setTextConfig(new SongMenuTextProvider());

        final class SongMenuShowCondition extends Lambda<Boolean> implements Function0<Boolean> {

            SongMenuShowCondition() {
                super(0);
            }

            public final boolean check() {
                return !ContextualGuideManager.getAppData(ContextualGuideManager.this).getTutorialManager()
                        .isEnabled("CONTEXTUAL_GUIDE_SONG_MENU_SHOWN");
            }

            @Override
            public Boolean invoke() {
                return check();
            }
        }

        builder.setShowCondition(new SongMenuShowCondition());
        builder.setDelay(300L);
        builder.setKey("CONTEXTUAL_GUIDE_SONG_MENU_SHOWN");
        builder.setPriority(1);
        return builder.build();
    }

    /**
     * Does nothing before any guide has been picked. Otherwise it calls dismiss on the last picked
     * guide.
     */
    public final void dismissCurrentGuide() {
        ContextualGuide guide = this.activeGuide;
        if (guide != null) {
            guide.dismiss();
        }
    }

    /**
     * block receives this manager so it can call a factory method, and the guide is queued before
     * showNextGuide is posted. Because the pick is posted rather than run inline, guides enqueued
     * in the same turn are all queued before the first pick, so priority decides and not call
     * order. Example: enqueue save(6), then player(1), in one turn; player is picked first if its
     * condition holds.
     */
    public final void enqueue(Function1<? super ContextualGuideManager, ContextualGuide> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ContextualGuide guide = block.invoke(this);
        this.pendingGuides.offer(guide);
        LifecycleHandler delayHandler = this.delayHandler;
        if (delayHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delayHandler");
        }

        delayHandler.post(new Runnable() {
            @Override
            public final void run() {
                ContextualGuideManager.this.showNextGuide();
            }
        });
    }

    /**
     * Default callbacks used until attach, doing nothing on show or hide.
     */
    private static final class NoOpGuideCallbacks implements ContextualGuideManager.GuideCallbacks {

        public void onShow() {
            GuideCallbacks.GuideCallbacksDefaults.onShow(this);
        }

        public void onHide() {
            GuideCallbacks.GuideCallbacksDefaults.onHide(this);
        }
    }

    /**
     * Singleton arrow supplier for the sliders guide. Each invoke returns a new ArrowConfig from
     * fixed anchors and a curve direction, and the placement providers below follow the same
     * pattern.
     */
    static final class SlidersPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final SlidersPlacementProvider INSTANCE = new SlidersPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.TOP_RIGHT_CENTER, ArrowAnchor.BOTTOM_CENTER, ArrowCurveType.COUNTER_CLOCKWISE);
        }

        public SlidersPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the song-menu guide, curving clockwise.
     */
    static final class SongMenuPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final SongMenuPlacementProvider INSTANCE = new SongMenuPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.BOTTOM_CENTER, ArrowAnchor.TOP_CENTER, ArrowCurveType.CLOCKWISE);
        }

        public SongMenuPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the player guide, running from the bottom center to the left center.
     */
    static final class PlayerPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final PlayerPlacementProvider INSTANCE = new PlayerPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.BOTTOM_CENTER, ArrowAnchor.LEFT_CENTER, ArrowCurveType.COUNTER_CLOCKWISE);
        }

        public PlayerPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the FAB guide, curving clockwise.
     */
    static final class FabPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final FabPlacementProvider INSTANCE = new FabPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.BOTTOM_RIGHT_CENTER, ArrowAnchor.TOP_RIGHT, ArrowCurveType.CLOCKWISE);
        }

        public FabPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the tap-song guide, running along the left side.
     */
    static final class PlaylistTapPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final PlaylistTapPlacementProvider INSTANCE = new PlaylistTapPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.BOTTOM_LEFT_CENTER, ArrowAnchor.TOP_LEFT_CENTER, ArrowCurveType.COUNTER_CLOCKWISE);
        }

        public PlaylistTapPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the add-flavor guide.
     */
    static final class AddFlavorPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final AddFlavorPlacementProvider INSTANCE = new AddFlavorPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.TOP_RIGHT_CENTER, ArrowAnchor.BOTTOM_RIGHT_CENTER, ArrowCurveType.COUNTER_CLOCKWISE);
        }

        public AddFlavorPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the another-flavor guide.
     */
    static final class AnotherFlavorPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final AnotherFlavorPlacementProvider INSTANCE = new AnotherFlavorPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.TOP_LEFT_CENTER, ArrowAnchor.BOTTOM_RIGHT, ArrowCurveType.COUNTER_CLOCKWISE);
        }

        public AnotherFlavorPlacementProvider() {
            super(0);
        }
    }

    /**
     * Arrow supplier for the save guide, curving clockwise.
     */
    static final class SaveTelvedexPlacementProvider extends Lambda<ArrowConfig> implements Function0<ArrowConfig> {
        public static final SaveTelvedexPlacementProvider INSTANCE = new SaveTelvedexPlacementProvider();

        public final ArrowConfig invoke() {
            return new ArrowConfig(ArrowAnchor.TOP_RIGHT_CENTER, ArrowAnchor.BOTTOM_LEFT, ArrowCurveType.CLOCKWISE);
        }

        public SaveTelvedexPlacementProvider() {
            super(0);
        }
    }
}

/*
 * Drives the fullscreen video screen's playback state and control overlay. play, pause and
 * togglePlayback update the playing flag and the icon resource, and they forward to an optional
 * VideoPlayer set by setListener. showControlsFor and the toggle helpers schedule the
 * controls-visible LiveData through one Handler, and each call replaces that Handler's pending
 * posts. The constructor looks up the ScreenEvents tracker and fails at once if it is missing.
 * FullscreenVideoViewModelArgs is the Parcelable argument bundle that carries the player name,
 * image resources and bounds.
 */
package com.telvedex.app.android.core.framework.video;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the fullscreen video screen, which can hold onto a video player.
 */
public final class FullscreenVideoViewModel extends BaseViewModel {

    private final FullscreenVideoViewModelArgs arguments;
    /**
     * Starts as the pause icon because playback starts in the playing state, since playing is
     * initialised to true below.
     */
    private int iconResId = R.drawable.ic_pause;
    /**
     * Controls start hidden; within this class, only the Runnable posted by showControlsFor writes
     * this value.
     */
    private MutableLiveData<Boolean> controlsVisible = new MutableLiveData(false);
    private Function0<Unit> dismissCallback;

    public final FullscreenVideoViewModelArgs getArguments() {
        return arguments;
    }


    public final int getIconResId() {
        return iconResId;
    }

    private final void setIconResId(final int iconResId) {
        this.iconResId = iconResId;
        notifyPropertyChanged(31);
    }

    public final MutableLiveData<Boolean> getControlsVisible() {
        return controlsVisible;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return title;
    }

    /**
     * The player may be null; pause and play then only update the playing flag and the icon.
     */
    public final void setListener(@Nullable VideoPlayer listener, @NonNull Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
        this.listener = listener;
    }

    public final void clearListener() {
        ClearCallback clearedCallback = ClearCallback.INSTANCE;
        // After this, pause and play still update the playing flag and the icon but no longer
        // reach a player.
        this.listener = null;
    }

    /**
     * Clears the flag first so that the next togglePlayback plays; the player call is skipped when
     * no listener is set.
     */
    public final void pause() {
        playing = false;
        final VideoPlayer videoPlayer = listener;

        if (videoPlayer != null) {
            videoPlayer.pause();
        }

        setIconResId(R.drawable.ic_play);
    }

    public final void play() {
        // Schedules the controls to hide 1.5 s later and cancels any pending show or hide from
        // earlier calls.
        showControlsFor(false, 1500L);
        playing = true;
        final VideoPlayer videoPlayer = listener;

        if (videoPlayer != null) {
            videoPlayer.play();
        }
        setIconResId(R.drawable.ic_pause);
    }

    public final void showControlsFor(final boolean visible, final long delayMillis) {
        // Removing every pending callback first means only the latest request runs. For example,
        // showControlsFor(true, 0) followed within 3 s by play() leaves only play's hide at 1500
        // ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // LiveData.setValue is only allowed on the main thread, and Handler() binds to the
                // constructing thread's Looper, so this relies on the ViewModel being created on
                // the main thread.
                getControlsVisible().setValue(visible);
                // Each show chains an automatic hide 3000 ms later, which a newer call can cancel.
                if (visible) {
                    showControlsFor(false, 3000L);
                }
            }
        }, delayMillis);
    }

    public final void togglePlayback() {
        if (playing) {
            pause();
        } else {
            play();
        }
    }


    public final void toggleControls() {
        // Mask 3 sets both default bits, so the visibility is flipped and applied with no delay;
        // the false and 0 passed here are ignored.
        toggleControlsWithDefaults(this, false, 0, 3, null);
    }

    public FullscreenVideoViewModel(@NonNull BaseApplication baseApplication, @NonNull TrackingModule trackers, @NonNull FullscreenVideoViewModelArgs arguments) {
        super(baseApplication);
        this.arguments = arguments;
        DefaultCallback initialCallback = DefaultCallback.INSTANCE;

        // Trackers are looked up by class. A missing entry, or one of the wrong type, stops
        // construction with "Tracker of type ScreenEvents not found".
        BaseEvents tracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        if (!(tracker instanceof ScreenEvents)) {
            StringBuilder builder = (new StringBuilder()).append("Tracker of type ");
            Class trackerClass = ScreenEvents.class;
            String message = builder.append(trackerClass.getSimpleName()).append(" not found").toString();
            throw new IllegalStateException(message.toString());
        }

        setScreenTracker((ScreenEvents) tracker);
    }

    /**
     * Applies default arguments through a bit mask: bit 1 replaces showControls with the inverse
     * of the current visibility, and bit 2 replaces delayMillis with 0; marker is not read.
     */
    public static  void toggleControlsWithDefaults(FullscreenVideoViewModel viewModel, boolean showControls, long delayMillis, int mask, Object marker) {
        if ((mask & 1) != 0) {
            boolean show = true;
            Boolean value = viewModel.controlsVisible.getValue();

            // A null value counts as hidden, so the toggle shows the controls; for example, a
            // value of true gives show = false and the controls hide.
            if (null != value && value) {
                show = false;
            }
            showControls = show;
        }

        if ((mask & 2) != 0) {
            delayMillis = 0L;
        }

        viewModel.showControlsFor(showControls, delayMillis);
    }

    private final String title = "Fullscreen Video";
    private VideoPlayer listener;
    /**
     * Read by togglePlayback to choose between pause and play.
     */
    private boolean playing = true;

    /**
     * One handler serves every control timer, so removeCallbacksAndMessages(null) in
     * showControlsFor cancels any pending show or hide.
     */
    private final Handler handler = new Handler();
    /**
     * Immutable argument bundle; equality and hashing cover all five fields, rawTargetBounds
     * included.
     */
    public static final class FullscreenVideoViewModelArgs implements Parcelable {

        @NonNull
        private final String playerName;
        private final int thumbnailResId;
        private final int animationImageResId;
        @NonNull
        private final Rect originalBounds;
        @NonNull

        private final Rect rawTargetBounds;

        @NonNull
        public final String getPlayerName() {
            return playerName;
        }

        public final int getThumbnailResId() {
            return thumbnailResId;
        }


        public final int getAnimationImageResId() {
            return animationImageResId;
        }

        @NonNull
        public final Rect getOriginalBounds() {
            return originalBounds;
        }

        public FullscreenVideoViewModelArgs(@NonNull final String playerName,final int thumbnailResId,final int animationImageResId,@NonNull Rect originalBounds,@NonNull Rect rawTargetBounds) {
            this.playerName = playerName;
            this.thumbnailResId = thumbnailResId;
            this.animationImageResId = animationImageResId;
            this.originalBounds = originalBounds;
            this.rawTargetBounds = rawTargetBounds;
        }

        @NonNull
        public String toString() {
            return "Arguments(playerName=" + this.playerName + ", thumbnailResId=" + this.thumbnailResId + ", animationImageResId=" + this.animationImageResId + ", originalBounds=" + this.originalBounds + ", rawTargetBounds=" + this.rawTargetBounds + ")";
        }

        public int hashCode() {
            String name = this.playerName;
            // Combines the fields in declaration order with the multiplier 31; a null name or null
            // bounds adds 0.
            int result = (((name != null ? name.hashCode() : 0) * 31 + this.thumbnailResId) * 31 + this.animationImageResId) * 31;
            Rect bounds = this.originalBounds;
            result = (result + (bounds != null ? bounds.hashCode() : 0)) * 31;
            bounds = this.rawTargetBounds;
            return result + (bounds != null ? bounds.hashCode() : 0);
        }

        public boolean equals(@Nullable Object other) {
            // The same instance is equal. Otherwise another Args is equal when it has the same
            // name, both resource ids and both Rects, and Intrinsics.areEqual treats two nulls as
            // equal.
            if (this != other) {
                if (other instanceof FullscreenVideoViewModelArgs) {
                    FullscreenVideoViewModelArgs args = (FullscreenVideoViewModelArgs)other;
                    if (Intrinsics.areEqual(this.playerName, args.playerName) && this.thumbnailResId == args.thumbnailResId && this.animationImageResId == args.animationImageResId && Intrinsics.areEqual(this.originalBounds, args.originalBounds) && Intrinsics.areEqual(this.rawTargetBounds, args.rawTargetBounds)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the read order in ArgsCreator.createFromParcel; each
         * Rect is written in Rect's own parcel format.
         */
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeString(this.playerName);
            parcel.writeInt(this.thumbnailResId);
            parcel.writeInt(this.animationImageResId);
            this.originalBounds.writeToParcel(parcel, 0);
            this.rawTargetBounds.writeToParcel(parcel, 0);
        }

        public static final class ArgsCreator implements Creator {
            @NonNull
            public final Object createFromParcel(@NonNull Parcel in) {
                // Java evaluates the arguments left to right, so the reads follow writeToParcel's
                // order: name, thumbnail id, animation id, original bounds, raw target bounds.
                return new FullscreenVideoViewModelArgs(in.readString(),in.readInt(),in.readInt(),(Rect)Rect.CREATOR.createFromParcel(in),(Rect)Rect.CREATOR.createFromParcel(in));
            }

            @NonNull
            public final Object[] newArray(int size) {
                return new FullscreenVideoViewModelArgs[size];
            }
        }
        public static final Creator CREATOR = new ArgsCreator();
    }

}

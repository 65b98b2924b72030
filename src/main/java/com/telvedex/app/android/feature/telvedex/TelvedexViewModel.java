/*
 * Links the Telvedex screen to its interactor. The constructor fetches the screen tracker and
 * registers an error callback with the interactor. Each public action method forwards to exactly
 * one interactor call. onCleared removes the callback and drops the context reference. The
 * fragment context is held only through a WeakReference, so the callback can reach the main
 * fragment without keeping the holder reachable.
 */
package com.telvedex.app.android.feature.telvedex;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.main.MainFragment;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model for the Telvedex screen. It forwards user actions to the interactor and shows a
 * fullscreen seed error on the main fragment when the interactor reports a playlist error.
 */
public final class TelvedexViewModel extends BaseViewModel {
    /**
     * getScreenName returns this value.
     */
    private final String tag;
    private final TelvedexViewModel2 interactor;
    /**
     * Read only by the error callback, and cleared in onCleared.
     */
    private final WeakReference<FragmentContextHolder> contextHolderRef;

    public TelvedexViewModel(TelvedexViewModel2 interactor, TrackingModule trackers,
                              FragmentContextHolder contextHolder, BaseApplication baseApplication) {
        super(baseApplication);
        tag = "Telvedex";
        this.interactor = interactor;
        contextHolderRef = new WeakReference<FragmentContextHolder>(contextHolder);
        // Looks up the tracker registered under ScreenEvents.class. If it is missing or has
        // another type, the constructor throws an IllegalStateException with the message "Tracker
        // of type ScreenEvents not found", and no callback is registered.
        BaseEvents baseEvents = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        if (!(baseEvents instanceof ScreenEvents)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Tracker of type ");
            String simpleName = ScreenEvents.class.getSimpleName();
            sb.append(simpleName);
            sb.append(" not found");
            String errorMessage = sb.toString();
            throw new IllegalStateException(errorMessage.toString());
        } else {
            setScreenTracker((ScreenEvents) baseEvents);
            // The callback is registered only after the screen tracker is set, so any error raised
            // through it comes from a fully set-up view model.
            this.interactor.startObserving(new Function0() {
                @Override
                public Object invoke() {
                    this.showSeedError();
                    return Unit.INSTANCE;
                }

                public final void showSeedError() {
                    // Once the holder has been collected or the reference cleared, get() returns
                    // null and the error is silently dropped.
                    FragmentContextHolder contextHolder = (FragmentContextHolder) contextHolderRef.get();
                    MainFragment mainFragment;
                    if (contextHolder != null) {
                        String fragmentTag = MainFragment.Companion.getTag();
                        mainFragment = (MainFragment) contextHolder.findFragmentByTag(fragmentTag);
                    } else {
                        mainFragment = null;
                    }

                    // The error is shown only when a fragment is found under MainFragment's tag.
                    if (mainFragment != null) {
                        String subtitle = TelvedexViewModel.this.getContext().getString(R.string.error_seed_unavailable_subtitle);
                        // The fullscreen error carries an empty title, and only the subtitle comes
                        // from resources.
                        String title = "";
                        mainFragment.showErrorFullscreen(title, subtitle);
                    }

                }
            });
        }
    }

    @Override
    protected void onCleared() {
        // The callback is removed first so the interactor stops calling into this view model. The
        // context reference is cleared next, before the base cleanup runs.
        interactor.resetErrorCallback();
        contextHolderRef.clear();
        super.onCleared();
    }

    @Override
    public String getScreenName() {
        return tag;
    }

    public final void setLoading() {
        // The fixed false argument is passed on every call. Callers cannot choose it.
        interactor.resetTelvedex(false);
    }

    public final TelvedexViewModel2 getInteractor() {
        return interactor;
    }

    public final void playItem(BaseItem baseItem) {
        interactor.addFlavor(baseItem);
    }

    public final void setSliderValue(int position, int newValue) {
        // Both values reach moveTrack unchanged and in the same order.
        interactor.moveTrack(position, newValue);
    }

    public final void resumePlayback() {
        interactor.markDataUpdated();
    }

    public final void onItemSelected(BaseItem baseItem) {
        interactor.removeFlavor(baseItem);
    }

    public final void updateSliders(Sliders sliders) {
        interactor.setSliders(sliders);
    }

    public final void refresh() {
        interactor.clearDataUpdated();
    }

    public final void clearSliders() {
        interactor.storeCurrentTelvedex();
    }
}

/*
 * Holds the feed screen's state as LiveData: a loading flag that starts true and a page number
 * that starts at 0. Both are exposed as mutable objects, and loading work is passed to the
 * FeedController. Construction requires a ScreenEvents tracker from the TrackingModule and throws
 * IllegalStateException when none is registered. refreshPage reloads through loadFeed only on page
 * 0; on any other page it resets the page to 0 instead.
 */
package com.telvedex.app.android.feature.feed;

import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.feed.controller.FeedController;

/**
 * [ViewModel] class for [FeedFragment] which supplies the observable data for the fragment.
 */
public final class FeedViewModel extends BaseViewModel {

    private final FeedController interactor;

    /**
     * Starts true, and loadFeed sets it true again; nothing in this class sets it false.
     */
    private final MutableLiveData<Boolean> isLoading;

    /**
     * Current page, starting at 0. refreshPage compares it with 0 and resets it to 0.
     */
    private final MutableLiveData<Integer> page;

    private final String screenName;

    public FeedViewModel(FeedController interactor, AppData appData, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        this.interactor = interactor;
        this.isLoading = new MutableLiveData<Boolean>(true);
        this.page = new MutableLiveData<Integer>(0);
        this.screenName = "Feed";
        // The tracker is looked up by class. A missing entry, or an entry of another type, stops
        // construction.
        BaseEvents tracker = trackers.getEventsByType().get(ScreenEvents.class);
        if (!(tracker instanceof ScreenEvents)) {
            StringBuilder messageBuilder = new StringBuilder();
            String prefix = "Tracker of type ";
            messageBuilder.append(prefix);
            Class trackerClass = ScreenEvents.class;
            String trackerName = trackerClass.getSimpleName();
            messageBuilder.append(trackerName);
            messageBuilder.append(" not found");
            String message = messageBuilder.toString();
            // For example, with no entry the message reads "Tracker of type ScreenEvents not
            // found".
            throw new IllegalStateException(message.toString());
        } else {
            this.setScreenTracker((ScreenEvents) tracker);
        }
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    /**
     * Asks the controller for the first page without changing isLoading, unlike loadFeed.
     */
    public final void refresh() {
        this.interactor.loadFirstPage();
    }

    /** Reloads the feed when already on the first page, otherwise goes back to the first page. */
    public final void refreshPage() {
        Integer currentPage = this.page.getValue();
        boolean isFirstPage = false;
        // A null page value counts as not being on the first page, so the page is set to 0.
        if (currentPage != null && currentPage == 0) {
            isFirstPage = true;
        }
        if (isFirstPage) {
            this.loadFeed();
        } else {
            this.page.setValue(0);
        }
    }

    public final void loadFeed() {
        this.interactor.refresh();
        // MutableLiveData.setValue must run on the main thread, so loadFeed must too.
        this.isLoading.setValue(true);
    }

    public final FeedController getInteractor() {
        return this.interactor;
    }

    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MutableLiveData<Integer> getPage() {
        return this.page;
    }
}

/*
 * View model for the library screen that forwards section selection, reloads and resets to a
 * LibraryRepository and keeps the selected tab index in LiveData. Construction fails unless the
 * tracking module holds a ScreenEvents tracker, which becomes the screen tracker. The screen name
 * it reports is the fixed title "Library".
 */
package com.telvedex.app.android.feature.library.ui;

import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DeprecatedLibraryViewModel extends BaseViewModel {
    private final LibraryRepository interactor;
    @Override
    public String getScreenName() {
        return this.title;
    }

    public final void clearSelection() {
        // Clears the selection by posting null to the repository's sections holder on the main
        // thread.
        this.interactor.getSections().postOnMain(null);
    }

    public final void resetLibrary() {
        // The pager is reset first, and only then is the current section cleared with null.
        this.interactor.getPager().reset();
        this.interactor.getSection().postOnMain(null);
    }

    private final String title;

    private final MutableLiveData<Integer> selectedTab;

    public final LibraryRepository getLibraryInteractor() {
        return this.interactor;
    }

    public final void selectSection(String sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        this.interactor.loadSection(sectionId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Refreshes the repository as the view model is discarded, after the base cleanup has run.
        this.interactor.refresh();
    }

    public final void onBackPressed() {
        Integer tab = (Integer) this.selectedTab.getValue();

        // Back first returns to tab 0, also when no tab value is set. Only a back press that is
        // already on tab 0 triggers a reload.
        if (tab == null || tab != 0) {
            this.selectedTab.setValue(0);
        } else {
            this.refresh();
        }

    }

    public final void refresh() {
        this.interactor.reload();
    }

    public DeprecatedLibraryViewModel(LibraryRepository interactor, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.interactor = interactor;
        this.title = "Library";
        // Tab 0 is selected from the start, so the first back press reloads the library.
        this.selectedTab = new MutableLiveData<>(0);

        // Looks the tracker up by class. A missing entry, or one of another type, ends
        // construction with the IllegalStateException below. The trackers module itself is not
        // kept.
        BaseEvents tracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);

        if (tracker instanceof ScreenEvents) {
            this.setScreenTracker((ScreenEvents) tracker);
        } else {
            String error = ("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found");
            throw new IllegalStateException(error);
        }
    }

    public final MutableLiveData<Integer> getSelectedTab() {
        return this.selectedTab;
    }
}

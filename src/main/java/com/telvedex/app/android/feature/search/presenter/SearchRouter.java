/*
 * Implements the search navigation contract on top of ItemActions for one BaseSearchFragment.
 * Content and playback opens first collapse the fragment's sections, then record the selection
 * with the item-selection tracker, then hand over to ItemActions; picked items are returned
 * straight to the fragment. Section drill-down packs a SectionResult into
 * SearchPaginatedListParameters for the fragment to open. Every tracked path needs a
 * BaseItemSelectionTracker registered in TrackingModule.
 */
package com.telvedex.app.android.feature.search.presenter;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.listen.EmptySectionListener;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.search.ui.BaseSearchFragment;
import com.telvedex.app.android.feature.search.params.SearchPaginatedListParameters;
import com.telvedex.app.android.di.section.ItemActions;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRouter extends ItemActions implements SearchRouterContract {
    private final BaseSearchFragment fragment2;
    private final SessionRepository featureSessionHolder;
    private final TrackingModule trackers;

    public SearchRouter(BaseSearchFragment fragment2, TrackingModule trackers, SessionRepository featureSessionHolder) {
        // Java requires the super call first, so ItemActions receives the fragment before the
        // not-null checks below run.
        super(fragment2, new EmptySectionListener());
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(featureSessionHolder, "featureSessionHolder");
        this.fragment2 = fragment2;
        this.trackers = trackers;
        this.featureSessionHolder = featureSessionHolder;
    }

    private final void trackItemSelection(ItemResult itemResult) {
        // The tracker is looked up by its class in the events map; a missing entry, or one of
        // another type, throws IllegalStateException instead of skipping tracking.
        BaseEvents baseEvents = (BaseEvents) this.trackers.getEventsByType().get(BaseItemSelectionTracker.class);
        if (!(baseEvents instanceof BaseItemSelectionTracker)) {
            throw new IllegalStateException("Tracker of type " + BaseItemSelectionTracker.class.getSimpleName() + " not found");
        }
        BaseItemSelectionTracker baseItemSelectionTracker = (BaseItemSelectionTracker) baseEvents;
        BaseItem model = itemResult.getModel();
        String subtitle = itemResult.getTrackingMeta().getCorrelationId();
        String title = itemResult.getTrackingMeta().getSectionId();
        // A null section id is sent as an empty string, while the correlation id is passed on as
        // returned.
        if (title == null) {
            title = "";
        }
        baseItemSelectionTracker.trackSelect(model, subtitle, title);
    }

    @Override
    public void openItem(BaseItem baseItem) {
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        this.fragment2.returnSelectedItem(baseItem);
    }

    @Override
    public void openContent(ItemResult itemResult) {
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        this.fragment2.collapseSections();
        // Tracking runs after the sections collapse and before ItemActions handles the open, so
        // the selection is already recorded if the delegated call throws.
        trackItemSelection(itemResult);
        super.openContent(itemResult);
    }

    @Override
    public void openPlaybackItem(ItemResult itemResult, PlayableItem playableItem, Section section) {
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        Intrinsics.checkNotNullParameter(playableItem, "playableItem");
        this.fragment2.collapseSections();
        trackItemSelection(itemResult);
        super.openPlaybackItem(itemResult, playableItem, section);
    }

    @Override
    public void showSectionResults(String query, SectionResult sectionResult) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
        // Mask 32 with a null id selects the defaulting constructor, so the parameters get an
        // empty id; the total comes from the section model's getTotal, and the already-loaded
        // items are passed as they are.
        this.fragment2.openSection(new SearchPaginatedListParameters(query, sectionResult.getModel().getId(), sectionResult.getTrackingMeta().getCorrelationId(), sectionResult.getItems(), sectionResult.getModel().getTotal(), null, 32, null));
    }

    @Override
    public void showLoading() {
        // showLoading is served by navigating the fragment back; no loading view is handled here.
        this.fragment2.navigateBack();
    }

    @Override
    public void openItemResult(ItemResult itemResult) {
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        // Unlike openContent this tracks without collapsing sections, and unlike openItem it
        // records the selection before returning the model.
        trackItemSelection(itemResult);
        this.fragment2.returnSelectedItem(itemResult.getModel());
    }
}

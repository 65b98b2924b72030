/*
 * Turns a click event into a navigation call on SearchRouterContract, and ignores events that are
 * not SearchState. When the clicked model is a PlayableItem and the state snapshot is an Update,
 * it scans the update's sections for the first one holding an item whose model id equals the
 * clicked id. It passes that section's model, or null if none matches, to openPlaybackItem. Every
 * other SearchState event goes to openContent with the event's source item.
 */
package com.telvedex.app.android.feature.search.presenter;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.search.state.SearchState;
import com.telvedex.app.android.feature.search.state.SearchState2;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.ui.UpdateListener;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ClickEventRouter implements UpdateListener {

    private final SearchRouterContract router;

    public ClickEventRouter(SearchRouterContract router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public void onUpdate(SourceProvider event) {
        Object foundSection;
        Object foundItem;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SearchState) {
            SearchState2 state = ((SearchState) event).getState();
            BaseItem baseItem = event.getSource().getModel();
            if ((baseItem instanceof PlayableItem) && (state instanceof SearchState2.Update)) {
                // Find the section that contains the clicked item
                Iterator<SectionResult> sectionIterator = ((SearchState2.Update) state).getTracks().iterator();
                while (true) {
                    if (!sectionIterator.hasNext()) {
                        foundSection = null;
                        break;
                    }
                    // Sections are scanned in getTracks order, and the first one with a matching
                    // item wins even if later sections hold the same id.
                    foundSection = sectionIterator.next();
                    Iterator<ItemResult> itemIterator = ((SectionResult) foundSection).getItems().iterator();
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            foundItem = null;
                            break;
                        } else {
                            foundItem = itemIterator.next();
                            // Intrinsics.areEqual is null-safe, so two null ids count as a match.
                            if (Intrinsics.areEqual(((ItemResult) foundItem).getModel().getId(), baseItem.getId())) {
                                break;
                            }
                        }
                    }
                    // The inner loop leaves foundItem non-null only when it broke on a match,
                    // which is the signal to stop scanning sections.
                    if (foundItem != null) {
                        break;
                    }
                }
                SectionResult sectionResult = (SectionResult) foundSection;
                SearchRouterContract searchRouterContract = this.router;
                ItemResult source = event.getSource();
                // With no match foundSection is null after the loop, and the playback call
                // receives a null section rather than the click being dropped.
                searchRouterContract.openPlaybackItem(source, (PlayableItem) baseItem, sectionResult != null ? sectionResult.getModel() : null);
                return;
            }
            // Reached for non-playable models, and also for a playable item clicked while the
            // snapshot is anything other than Update.
            this.router.openContent(event.getSource());
        }
    }
}

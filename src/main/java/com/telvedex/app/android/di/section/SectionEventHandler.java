/*
 * Turns item update events into navigation, opening each event's source item through a
 * SectionRouter either for playback or as content. Pagination events are routed only when their
 * current state is an Update, and then carry that state's section. Any other event is routed with
 * no section.
 */
package com.telvedex.app.android.di.section;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.ui.UpdateListener;
import com.telvedex.app.android.results.mapping.ItemResultKt;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.lists.pagination.PaginationEvent;
import com.telvedex.app.android.feature.lists.pagination.PaginationState2;

public final class SectionEventHandler implements UpdateListener {
   private final SectionRouter router;

   public SectionEventHandler(SectionRouter router) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
      this.router = router;
   }

   private final void routeItem(SourceProvider event, Section section) {
      BaseItem item = ItemResultKt.getWrappedItem(event.getSource());
      // Only a wrapped item that is a PlayableItem goes to playback with the section; anything
      // else, including a null wrapped item, opens as content.
      if (item instanceof PlayableItem) {
         this.router.openPlaybackItem(event.getSource(), (PlayableItem)item, section);
      } else {
         this.router.openContent(event.getSource());
      }
   }

   @Override
   public void onUpdate(SourceProvider event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      if (event instanceof PaginationEvent) {
         PaginationState2 state = ((PaginationEvent)event).getCurrentState();
         if (state instanceof PaginationState2.Update) {
            this.routeItem(event, ((PaginationState2.Update)state).getSectionResult().getModel());
         }
      } else {
         this.routeItem(event, null);
      }
   }
}

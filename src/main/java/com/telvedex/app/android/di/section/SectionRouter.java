/*
 * Navigation targets for section items, extending ItemActionHandler.
 */
package com.telvedex.app.android.di.section;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.action.ItemActionHandler;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

public interface SectionRouter extends ItemActionHandler {
   void openContent(ItemResult item);

   /**
    * section can be null: SectionEventHandler passes null for events that are not pagination
    * updates.
    */
   void openPlaybackItem(ItemResult item, PlayableItem playableItem, Section section);
}

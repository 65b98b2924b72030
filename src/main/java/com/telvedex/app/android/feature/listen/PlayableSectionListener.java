/*
 * Callback contract for reacting when a section of a playable item is chosen.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

public interface PlayableSectionListener {

  /**
   * Receives both the item and the chosen section, so implementations need not look up the item
   * themselves.
   */
  void onSectionSelected(PlayableItem playableItem, Section section);
}

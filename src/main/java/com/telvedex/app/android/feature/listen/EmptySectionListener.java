/*
 * Implements the section-selection callback by ignoring every selection, for callers that must
 * pass a listener but need no reaction.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

public final class EmptySectionListener implements PlayableSectionListener {

  // No-op.
  @Override
  public void onSectionSelected(PlayableItem playableItem, Section section) {
  }
}

/*
 * Gives the playing state of items, either as a continuous stream of per-item states or by a
 * single lookup.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.BaseItemId;
import com.telvedex.app.android.core.state.PlayingState;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface ItemStateSource {

  /**
   * Emits maps keyed by item id, so each emission carries the states of several items at once.
   */
  Flow<Map<BaseItemId, PlayingState>> observeStates();

  /**
   * Looks up the state for one item directly, without collecting the stream.
   */
  PlayingState getItemState(BaseItem item);
}

/*
 * Contract for a state holding a BaseItem and its SectionResult tracks, where copyWith builds a
 * state of the caller's chosen type from a replacement item and tracks.
 */
package com.telvedex.app.android.core.state;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.result.SectionResult;

import java.util.List;

public abstract interface ItemState {
    public abstract List<SectionResult> getTracks();

    public abstract <T extends ItemState> T copyWith(BaseItem item, List<SectionResult> tracks);

    public abstract BaseItem getItem();
}

/*
 * Contract for objects exposing SectionResult tracks, where withTracks yields an object of the
 * caller's chosen type carrying replacement tracks.
 */
package com.telvedex.app.android.core.state;

import com.telvedex.app.android.result.SectionResult;

import java.util.List;

public abstract interface ItemStateProvider {
    public abstract List<SectionResult> getTracks();

    public abstract <T extends ItemStateProvider> T withTracks(List<SectionResult> tracks);
}

/*
 * Declares navigation actions: opening a BaseItem, refreshing explore and reloading moodagents.
 */
package com.telvedex.app.android.feature.explore.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;

import org.jetbrains.annotations.NotNull;

public interface ExploreRouter {
    void openItem(@NotNull BaseItem baseItem);

    void refreshExplore();

    void reloadMoodagents();
}

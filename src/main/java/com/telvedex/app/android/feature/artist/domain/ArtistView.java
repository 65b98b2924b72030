package com.telvedex.app.android.feature.artist.domain;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.di.section.SectionRouter;

import kotlinx.coroutines.flow.Flow;

/**
 * The screen driven by the artist events. menuItems supplies the menu actions offered for a given
 * artist.
 */
public interface ArtistView extends SectionRouter {
    Flow<MenuItem> menuItems(Artist artist);

    /**
     * Asks whether a loved artist that is stored offline may be unloved; emits the answer.
     */
    Flow<Boolean> confirmUnlove(Artist artist);

    void showArtist(Artist baseItem);

    void showSection(Artist baseItem, SectionResult baseSectionResult);
}

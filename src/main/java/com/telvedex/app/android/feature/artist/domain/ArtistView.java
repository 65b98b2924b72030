package com.telvedex.app.android.feature.artist.domain;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.core.menu.MenuAction;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.di.section.SectionRouter;

import kotlinx.coroutines.flow.Flow;

/**
 * The screen driven by the artist events. menuItems supplies the menu actions offered for a given
 * artist.
 */
public interface ArtistView extends SectionRouter {
    Flow<MenuAction> menuItems(Artist artist);

    void showArtist(Artist baseItem);

    void showSection(Artist baseItem, SectionResult baseSectionResult);
}

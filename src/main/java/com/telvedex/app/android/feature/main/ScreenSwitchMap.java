/*
 * Lookup tables that map each BranchAction ordinal to a small case number, so a switch can branch
 * on an int. All three are built once in the static initializer. Each array is sized to the number
 * of BranchAction constants, so any ordinal indexes within range.
 */
package com.telvedex.app.android.feature.main;

import com.telvedex.app.android.share.BranchAction;

/**
 * Ordinal lookup tables for switches over {@link BranchAction}.
 */
public final class ScreenSwitchMap {
    /**
     * Numbers all ten handled actions from 1 to 10; any other constant reads 0.
     */
    public static final int[] ALL_TARGETS = new int[BranchAction.values().length];
    public static final int[] TAB_TARGETS;
    public static final int[] CONTENT_TARGETS;

    static {
        BranchAction telvedex = BranchAction.Telvedex;
        ALL_TARGETS[telvedex.ordinal()] = 1;
        BranchAction playlist = BranchAction.Playlist;
        ALL_TARGETS[playlist.ordinal()] = 2;
        BranchAction release = BranchAction.Release;
        ALL_TARGETS[release.ordinal()] = 3;
        BranchAction artist = BranchAction.Artist;
        ALL_TARGETS[artist.ordinal()] = 4;
        BranchAction track = BranchAction.Track;
        ALL_TARGETS[track.ordinal()] = 5;
        // PresentPaymentScreen appears only in ALL_TARGETS.
        ALL_TARGETS[BranchAction.PresentPaymentScreen.ordinal()] = 6;
        BranchAction feedTab = BranchAction.FeedTab;
        ALL_TARGETS[feedTab.ordinal()] = 7;
        BranchAction exploreTab = BranchAction.ExploreTab;
        ALL_TARGETS[exploreTab.ordinal()] = 8;
        BranchAction libraryTab = BranchAction.LibraryTab;
        ALL_TARGETS[libraryTab.ordinal()] = 9;
        BranchAction profileTab = BranchAction.ProfileTab;
        ALL_TARGETS[profileTab.ordinal()] = 10;
        // Covers only the four tab actions, numbered 1 to 4. For example, ExploreTab gives 2 here
        // but 8 in ALL_TARGETS, and Track gives 0.
        TAB_TARGETS = new int[BranchAction.values().length];
        TAB_TARGETS[feedTab.ordinal()] = 1;
        TAB_TARGETS[exploreTab.ordinal()] = 2;
        TAB_TARGETS[libraryTab.ordinal()] = 3;
        TAB_TARGETS[profileTab.ordinal()] = 4;
        // Covers the five content actions, numbered 1 to 5. Tab actions and PresentPaymentScreen
        // read 0, which matches no nonzero case.
        CONTENT_TARGETS = new int[BranchAction.values().length];
        CONTENT_TARGETS[telvedex.ordinal()] = 1;
        CONTENT_TARGETS[playlist.ordinal()] = 2;
        CONTENT_TARGETS[release.ordinal()] = 3;
        CONTENT_TARGETS[artist.ordinal()] = 4;
        CONTENT_TARGETS[track.ordinal()] = 5;
    }
}

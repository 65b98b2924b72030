/*
 * Turns a backend section key into a localized title. The key is lowercased and looked up in a
 * fixed table of string resource ids. A matching id is then resolved through the StringProvider.
 * The given default is returned in three cases: the key is null, the key is not in the table, or
 * the provider returns null for the id. For example, "Explore_Trending_Title" lowercases to
 * "explore_trending_title", matches, and yields the trending title resource.
 * "explore_unknown_title" has no entry, so defaultValue comes back unchanged.
 */
package com.telvedex.app.android.strings

import com.telvedex.app.android.R

/**
 * Maps section title keys to localized strings, falling back to the given default value
 * when a key is unknown or its string is not available.
 */
class TitleResolver(private val stringManager: StringProvider) {
    /**
     * @param key A BackendAPI given key for a section
     * @param defaultValue A default value parsed from a BackendAPI response
    * */
    fun resolveTitle(key: String?, defaultValue: String): String =
        // the block runs only for a non-null resource id
        keyToResourceId[key?.lowercase()]?.let { stringManager.getString(it) ?: defaultValue } ?: defaultValue

    /**
     * The table lives in the companion object, so it is built once and shared by every instance.
     * Only the string lookup depends on the instance's provider.
     */
    companion object {
        /**
         * Every key must be written in lowercase, because resolveTitle lowercases its input before
         * the lookup; a key containing capitals here could never match. Keys are grouped by screen
         * and end in _title or _subtitle. Some keys point at resources whose names belong to
         * another screen; for example, share_allitems_subtitle maps to the profile empty-header
         * subtitle. If a key is repeated in this mapOf call, the later pair silently wins, so a
         * new entry should use a key not already present.
         */
        private val keyToResourceId = mapOf(
            // region explore
            "explore_moodagentshr_title" to R.string.explore_section_moodagents_title,
            "explore_moodagentshr_subtitle" to R.string.explore_section_moodagents_subtitle,
            "explore_artistshr_title" to R.string.explore_section_artists_title,
            "explore_artistshr_subtitle" to R.string.explore_section_artists_subtitle,
            "explore_releaseshr_title" to R.string.explore_section_just_arrived_title,
            "explore_releaseshr_subtitle" to R.string.explore_section_just_arrived_subtitle,
            "explore_quickmoods_title" to R.string.explore_section_quickmoods_title,
            "explore_quickmoods_subtitle" to R.string.explore_section_quickmoods_subtitle,
            "explore_freshcuts_title" to R.string.explore_section_freshcuts_title,
            "explore_freshcuts_subtitle" to R.string.explore_section_freshcuts_subtitle,
            "explore_trending_title" to R.string.explore_section_trending_title,
            "explore_trending_subtitle" to R.string.explore_section_trending_subtitle,
            "explore_editorspicks_title" to R.string.explore_section_editorpicks_title,
            "explore_editorspicks_subtitle" to R.string.explore_section_editorpicks_subtitle,
            "explore_top100s_title" to R.string.explore_section_top100_title,
            "explore_top100s_subtitle" to R.string.explore_section_top100_subtitle,
            "explore_top50s_title" to R.string.explore_section_top50_title,
            "explore_top50s_subtitle" to R.string.explore_section_top50_subtitle,
            "explore_genrelists_title" to R.string.explore_section_genre_title,
            "explore_genrelists_subtitle" to R.string.explore_section_genre_subtitle,
            "explore_recentlyplayed_title" to R.string.explore_section_recent_title,
            "explore_recentlyplayed_subtitle" to R.string.explore_section_recent_subtitle,
            "explore_featuredlists_title" to R.string.explore_section_featured_playlists_title,
            "explore_featuredlists_subtitle" to R.string.explore_section_featured_playlists_subtitle,
            "explore_seasonallists_title" to R.string.explore_section_seasonal_playlists_title,
            "explore_seasonallists_subtitle" to R.string.explore_section_seasonal_playlists_subtitle,
            // endregion
            // region library
            "library_moodagents_title" to R.string.library_section_moodagents_title,
            "library_playlists_title" to R.string.library_section_playlists_title,
            "library_tracks_title" to R.string.library_section_tracks_title,
            "library_artists_title" to R.string.library_section_artists_title,
            "library_releases_title" to R.string.library_section_releases_title,
            // endregion
            // region share
            "share_allitems_title" to R.string.profile_section_shared_music,
            "share_allitems_subtitle" to R.string.profile_empty_header_subtitle,
            // endregion
            // region search
            "search_topresults_title" to R.string.search_section_top_results,
            "search_artists_title" to R.string.search_section_artist,
            "search_albumsandsingles_title" to R.string.search_section_releases,
            "search_songs_title" to R.string.search_section_tracks,
            // endregion
            // region feed
            "feed_allitems_title" to R.string.feed_section_all_title,
            // endregion
            // region artist page
            "browse_artistalbums_title" to R.string.artist_section_albums_title,
            "browse_artistreleases_title" to R.string.artist_section_releases_title,
            "browse_artistsingles_title" to R.string.artist_section_singles_title,
            // endregion
            // region telvedex
            "telvedex_sensual_title" to R.string.explore_quickmoods_sensual_title,
            "telvedex_tender_title" to R.string.explore_quickmoods_tender_title,
            "telvedex_happy_title" to R.string.explore_quickmoods_happy_title,
            "telvedex_angry_title" to R.string.explore_quickmoods_angry_title,
            // endregion
        )
    }
}

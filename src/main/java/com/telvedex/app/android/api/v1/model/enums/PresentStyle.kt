/*
 * Maps a section's style string to a style. Each style's typeInt, added to a BaseItem.Type's
 * typeInt, gives a distinct number. Example: LARGE with PLAYLIST gives 4000 + 30 = 4030. The
 * largest Type typeInt is 150, below the 1000 step, so no two pairs collide.
 */
package com.telvedex.app.android.api.v1.model.enums

import androidx.recyclerview.widget.RecyclerView

/**
 * How a section or an item is shown. value is the wire form of a section's "presentStyle"; the
 * APP_ styles are set by the app only. typeInt steps by 1000, above every BaseItem.Type typeInt,
 * so BaseItemPresentStyle's sums of the two stay apart. orientationOverride is the list
 * orientation a section of this style asks for, null for the default.
 */
enum class PresentStyle(val value: String, val typeInt: Int, val orientationOverride: Int? = null) {
    DEFAULT("default", 0),
    STANDARD("standard", 1000, RecyclerView.HORIZONTAL),
    STANDARDLIST("standardlist", 2000),
    STANDARDFEED("standardfeed", 3000),
    LARGE("large", 4000, RecyclerView.HORIZONTAL),
    QUICKMOOD("quickmood", 5000, RecyclerView.HORIZONTAL),
    EXPANDABLELIST("expandablelist", 6000),
    APP_FLAVOR("app_flavor", 7000),
    APP_MINI_PLAYER_ITEM("app_mini_player_item", 8000, RecyclerView.HORIZONTAL),
    APP_DRAGABLE_ITEM("app_dragable_item", 9000),
    APP_RELEASE_ITEM("app_release_item", 10000);

    /**
     * Example: "Large" matches LARGE because case is ignored. Null equals no value string, so it
     * gives DEFAULT.
     */
    companion object {
        const val FALLBACK_DEFAULT_ORIENTATION = RecyclerView.VERTICAL

        /**
         * Case-insensitive; null, empty and unknown strings give DEFAULT.
         */
        fun fromString(value: String?): PresentStyle =
            values().find { it.value.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}

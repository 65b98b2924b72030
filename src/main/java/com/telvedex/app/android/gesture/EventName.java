/*
 * Gives each tracked event kind a human-readable display name, fixed when the constant is created.
 * Constants that pass a string keep it as their name. The no-argument constants get a name built
 * from the constant name by toDisplayName, which joins the words using EventNameFormatter.
 */
package com.telvedex.app.android.gesture;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public enum EventName {

    NONE(),

    PLAYER_PLAYBACK_BEGIN("Player Playback Started"),
    PLAYER_PLAYBACK_END("Player Playback Stopped"),
    PLAYER_NETWORK_BUFFERING(),
    PLAYER_PLAYBACK_TRACKEND(),
    PLAYER_PLAYBACK_FAIL(),
    PLAYER_NETWORK_WAIT(),
    PLAYER_SEEK_CHANGE("Player Playback Seeked"),
    PLAYER_SHUFFLE_CHANGE(),
    PLAYER_REPEAT_CHANGE(),

    API_REQUEST(),
    API_RESPONSE(),
    API_RESPONSE_MALFORM(),

    APP_INITIALIZE(),
    APP_TERMINATE(),
    APP_OPEN("open"),
    APP_FOREGROUND(),
    APP_BACKGROUND(),
    APP_SCREEN_APPEAR("Page displayed"),
    APP_SCREEN_DISAPPEAR("Page closed"),

    BASEITEM_ACTION(),
    BASEITEM_SELECT(),
    BASEITEM_DESELECT(),
    BASEITEMS_VISIBLE(),

    CONTEXT_MENU_APPEAR(),
    CONTEXT_MENU_DISAPPEAR(),

    SCROLL_BEGIN(),

    TELVEDEX_RESET(),
    TELVEDEX_UPDATE(),
    TELVEDEX_SLIDER_CHANGE(),

    SEARCH_RESET(),
    SEARCH_UPDATE(),
    SEARCH_CANCEL(),

    ONBOARDING_COMPLETED("start_trial"),
    ONBOARDING_RESET(),
    ONBOARDING_SAVE(),

    ACCOUNT_SIGN_OUT("User logged out"),
    ACCOUNT_SIGN_IN("User logged in"),
    ACCOUNT_CREATE(),
    ACCOUNT_SUBSCRIBE(),
    ACCOUNT_UNSUBSCRIBE("User Premium Cancelled"),
    ACCOUNT_UPDATE(),

    DOWNLOAD_BEGIN(),
    DOWNLOAD_END(),

    ;

    /**
     * Set once per constant in its constructor, so it never changes afterwards.
     */
    private final String displayName;

    public String getDisplayName() {
        return displayName;
    }

    EventName(String name){
        this.displayName = toDisplayName (name);
    }

    /**
     * Passing "" makes toDisplayName build the name, so NONE becomes "None".
     */
    EventName(){
        this.displayName = toDisplayName ("");
    }

    // Without an explicit name, the constant's name is split at underscores and each word is capitalized.
    private String toDisplayName (String name) {
        // this.name() is already set when the enum constructor body runs, so it can be used here.
        // An explicit empty string also falls back to the built name. For example,
        // PLAYER_NETWORK_BUFFERING splits into three words, each word is formatted, and they are
        // joined with single spaces as "Player Network Buffering". The limit of -1 means the "..."
        // truncation marker is never added.
        return name.length() != 0
                ? name
                : CollectionsKt.joinToString(
                        StringsKt.split(this.name(), new String[]{"_"}, false, 0),
                        " ",
                        "",
                        "",
                        -1,
                        "...",
                        EventNameFormatter.INSTANCE
                );
    }
}

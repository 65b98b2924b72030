package com.telvedex.app.android.feature.feed;

import android.content.Context;

import com.telvedex.app.android.common.time.DateUtils;

/**
 * Formats the time since a feed item was shared.
 */
public final class FeedTimeFormatter {

    public static final String getTimeSinceText(FeedItem $this$getTimeSince, Context context) {
        // Converts the shared date with the default for toLocalDateTime's second parameter.
        // DateUtils then phrases the elapsed time for the context.
        return DateUtils.getTimeSince(DateUtils.toLocalDateTime2Default($this$getTimeSince.getSharedDate(), null, 2, null), context);
    }
}

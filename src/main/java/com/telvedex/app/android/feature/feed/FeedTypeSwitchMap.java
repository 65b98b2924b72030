/*
 * Gives six FeedType constants branch numbers 1 to 6, indexed by ordinal, for switches over the
 * feed type. The array is sized to all constants, so any constant not set below reads 0.
 */
package com.telvedex.app.android.feature.feed;

import com.telvedex.app.android.api.v1.model.enums.FeedType;

/**
 * Maps [FeedType] ordinals to branch numbers for switches over the feed type.
 */
public final class FeedTypeSwitchMap {

    public static final int[] $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType = new int[FeedType.values().length];

    static {
        // The pascal-case and plain variants of a type get adjacent but distinct numbers, for
        // example STANDARD_PASCAL_CASE 1 and STANDARD 2.
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType[FeedType.STANDARD_PASCAL_CASE.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType[FeedType.STANDARD.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType[FeedType.EDITORIAL_PASCAL_CASE.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType[FeedType.EDITORIAL.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType[FeedType.STATS_PASCAL_CASE.ordinal()] = 5;
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$FeedType[FeedType.STATS.ordinal()] = 6;
    }
}

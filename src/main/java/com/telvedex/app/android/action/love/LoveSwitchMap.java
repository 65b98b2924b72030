package com.telvedex.app.android.action.love;

import com.telvedex.app.android.api.v1.model.enums.UserLike;

/**
 * Maps UserLike constants to the case indices used when switching over them.
 */
public final class LoveSwitchMap {
    /**
     * Has one slot per UserLike constant. Constants not set below keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$api$v1$model$enums$UserLike = new int[UserLike.values().length];

    static {
        // Case indices start at 1.
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$UserLike[UserLike.LIKE.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$api$v1$model$enums$UserLike[UserLike.NEUTRAL.ordinal()] = 2;
    }
}

/*
 * Maps each ShareResult constant, indexed by ordinal, to a switch case number: SUCCESS 1, ERROR 2,
 * CANCELLED 3. Any other constant stays 0.
 */
package com.telvedex.app.android.feature.share;

public final class ShareStatusSwitchMap {
    public static final int[] $SwitchMap$com$telvedex$app$android$feature$share$ShareResult = new int[ShareResult.values().length];

    static {
        $SwitchMap$com$telvedex$app$android$feature$share$ShareResult[ShareResult.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$feature$share$ShareResult[ShareResult.ERROR.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$feature$share$ShareResult[ShareResult.CANCELLED.ordinal()] = 3;
    }
}

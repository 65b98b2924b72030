/*
 * Lookup table from a CircularProgressBar.Direction ordinal to a fixed case number from 1 to 4,
 * filled once when the class initialises.
 */
package com.telvedex.app.android.core.framework.view;

public final class ProgressDirectionSwitchMap {
    /**
     * Sized by the enum's value count; a constant not set below reads 0, so a switch on this table
     * treats 0 as no match. Indexing by ordinal keeps the case numbers steady if the constants are
     * reordered.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$core$framework$view$CircularProgressBar$Direction = new int[CircularProgressBar.Direction.values().length];

    static {
        $SwitchMap$com$telvedex$app$android$core$framework$view$CircularProgressBar$Direction[CircularProgressBar.Direction.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$core$framework$view$CircularProgressBar$Direction[CircularProgressBar.Direction.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$core$framework$view$CircularProgressBar$Direction[CircularProgressBar.Direction.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$core$framework$view$CircularProgressBar$Direction[CircularProgressBar.Direction.BOTTOM_TO_END.ordinal()] = 4;
    }
}

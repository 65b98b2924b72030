/*
 * Index this array with a Status constant's ordinal() to get its switch case number: 1 SUCCESS, 2
 * ERROR, 3 LOADING, 4 NO_INTERNET.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import com.telvedex.app.android.network.call.Status;

// Maps each ResourceStatus ordinal to its switch case index
public final class ResourceStatusSwitchMap {
    /**
     * Sized from Status.values(), so every ordinal is a valid index; unlisted constants read 0.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$core$resource$ResourceStatus = new int[Status.values().length];

    static {
        $SwitchMap$com$telvedex$app$android$core$resource$ResourceStatus[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$core$resource$ResourceStatus[Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$core$resource$ResourceStatus[Status.LOADING.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$core$resource$ResourceStatus[Status.NO_INTERNET.ordinal()] = 4;
    }
}

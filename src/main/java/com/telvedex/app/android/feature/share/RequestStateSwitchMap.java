/*
 * Holds three int arrays that turn a Status constant into a switch case number, using the
 * constant's ordinal as the index. The static initializer sizes each array from Status.values()
 * and writes the same four entries into each one. So the three arrays hold identical contents, and
 * any of them can be read with the same case numbers. Because the arrays are public, static and
 * mutable, writing to one changes the case every reader of that array gets.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.network.call.Status;

public final class RequestStateSwitchMap {
    /**
     * Indexed by Status ordinal. SUCCESS, ERROR, LOADING and NO_INTERNET map to case numbers
     * 1 to 4, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$common$state$RequestState = new int[Status.values().length];
    /**
     * This array has no initializer; the static block creates it after the first array is filled
     * and gives it the same four entries.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$common$state$RequestState$;
    public static final int[] $SwitchMap$com$telvedex$app$android$common$state$RequestState$$;

    static {
        // Each constant is read once into a local and reused for all three arrays, so its ordinal
        // is the same index in every array.
        Status success = Status.SUCCESS;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[success.ordinal()] = 1;
        Status error = Status.ERROR;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[error.ordinal()] = 2;
        Status loading = Status.LOADING;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[loading.ordinal()] = 3;
        Status noInternet = Status.NO_INTERNET;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[noInternet.ordinal()] = 4;
        // It is sized like the first array, so the ordinal of any Status constant is in range, and
        // constants that are not listed read as 0.
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$ = new int[Status.values().length];
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[success.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[error.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[loading.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[noInternet.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$ = new int[Status.values().length];
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[success.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[error.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[loading.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[noInternet.ordinal()] = 4;
    }
}

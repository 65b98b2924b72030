package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.common.state.RequestState;

public final class RequestStateSwitchMap {
    /**
     * Indexed by RequestState ordinal. SUCCESS, ERROR, LOADING and NO_INTERNET map to case numbers
     * 1 to 4, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$common$state$RequestState = new int[RequestState.values().length];
    /**
     * The other two tables get the same content but are separate arrays, so a write to one leaves
     * the others unchanged.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$common$state$RequestState$;
    public static final int[] $SwitchMap$com$telvedex$app$android$common$state$RequestState$$;

    static {
        // Each constant is read once and reused for all three tables. The two later final tables
        // are assigned in this block, which must set each of them exactly once.
        RequestState success = RequestState.SUCCESS;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[success.ordinal()] = 1;
        RequestState error = RequestState.ERROR;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[error.ordinal()] = 2;
        RequestState loading = RequestState.LOADING;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[loading.ordinal()] = 3;
        RequestState noInternet = RequestState.NO_INTERNET;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState[noInternet.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$ = new int[RequestState.values().length];
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[success.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[error.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[loading.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$[noInternet.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$ = new int[RequestState.values().length];
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[success.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[error.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[loading.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$common$state$RequestState$$[noInternet.ordinal()] = 4;
    }
}

package com.telvedex.app.android.feature.legal;

import com.telvedex.app.android.network.call.Status;

/**
 * Maps Status ordinals to the branches of the status switches in LegalViewModel.
 */
public final class LegalViewModel_WhenMappings {
    /**
     * Both arrays are indexed by Status ordinal. SUCCESS maps to 1, and every other entry stays
     * 0, which selects the default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Status.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        Status success = Status.SUCCESS;
        $EnumSwitchMapping$0[success.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[Status.values().length];
        $EnumSwitchMapping$1[success.ordinal()] = 1;
    }
}

package com.telvedex.app.android.feature.search.ui;

// Maps FlavorSearchFragment.Mode ordinals to the case labels of switches over that enum.
public final class FlavorSearchFragmentSwitchMap {
    /**
     * Modes not listed stay 0, which matches no case label. The array size follows the enum's size
     * when the class loads.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$feature$search$ui$FlavorSearchFragment$Mode = new int[FlavorSearchFragment.Mode.values().length];

    static {
        $SwitchMap$com$telvedex$app$android$feature$search$ui$FlavorSearchFragment$Mode[FlavorSearchFragment.Mode.FIRST.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$feature$search$ui$FlavorSearchFragment$Mode[FlavorSearchFragment.Mode.ADD.ordinal()] = 2;
    }
}

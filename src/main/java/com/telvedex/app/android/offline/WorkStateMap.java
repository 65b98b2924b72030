/*
 * Maps WorkInfo.State ordinals to switch case numbers, FAILED to 1 and SUCCEEDED to 2; every other
 * state keeps 0.
 */
package com.telvedex.app.android.offline;

import androidx.work.WorkInfo;

/**
 * Switch lookup table for work states.
 */
public final class WorkStateMap {

	public static final int[] $SwitchMap$androidx$work$WorkInfo$State = new int[WorkInfo.State.values().length];

	static {
		$SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.FAILED.ordinal()] = 1;
		$SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.SUCCEEDED.ordinal()] = 2;
	}
}

package com.telvedex.app.android.offline;

import com.telvedex.app.android.api.v1.model.BaseItem;

/**
 * Switch lookup table for item types.
 */
public final class BaseItemTypeMap {

	/**
	 * Indexed by BaseItem.Type ordinal, numbering RELEASE 1, PLAYLIST 2, TELVEDEX 3 and TRACK 4.
	 * Any other type stays 0. The table is filled once when the class loads.
	 */
	public static final int[] $SwitchMap$com$telvedex$app$android$api$v1$model$BaseItem$Type = new int[BaseItem.Type.values().length];

	static {
		$SwitchMap$com$telvedex$app$android$api$v1$model$BaseItem$Type[BaseItem.Type.RELEASE.ordinal()] = 1;
		$SwitchMap$com$telvedex$app$android$api$v1$model$BaseItem$Type[BaseItem.Type.PLAYLIST.ordinal()] = 2;
		$SwitchMap$com$telvedex$app$android$api$v1$model$BaseItem$Type[BaseItem.Type.TELVEDEX.ordinal()] = 3;
		$SwitchMap$com$telvedex$app$android$api$v1$model$BaseItem$Type[BaseItem.Type.TRACK.ordinal()] = 4;
	}
}

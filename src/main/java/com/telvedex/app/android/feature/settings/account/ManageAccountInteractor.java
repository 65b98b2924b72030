/*
 * Contract that turns a stream of ManageAccountAction values into a stream of resulting
 * ManageAccountState values.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlinx.coroutines.flow.Flow;

public interface ManageAccountInteractor {
    Flow<ManageAccountState> createManageAccountStateFlow(Flow<? extends ManageAccountAction> flow);
}

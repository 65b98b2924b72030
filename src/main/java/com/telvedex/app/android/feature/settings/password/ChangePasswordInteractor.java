/*
 * Declares the transform that turns a flow of ChangePasswordEvent values into a flow of
 * ChangePasswordState values.
 */
package com.telvedex.app.android.feature.settings.password;

import kotlinx.coroutines.flow.Flow;

public interface ChangePasswordInteractor {
   Flow<ChangePasswordState> process(Flow<? extends ChangePasswordEvent> events);
}

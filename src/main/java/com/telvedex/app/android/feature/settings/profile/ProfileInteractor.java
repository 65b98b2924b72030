/*
 * Contract turning a flow of profile actions into a flow of states.
 */
package com.telvedex.app.android.feature.settings.profile;

public interface ProfileInteractor {

  kotlinx.coroutines.flow.Flow<ProfileState> process(kotlinx.coroutines.flow.Flow<? extends ProfileAction> actions);
}

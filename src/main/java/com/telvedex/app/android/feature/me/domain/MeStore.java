/*
 * Store contract: events go in through dispatch, and list states come out as a flow from getState.
 */
package com.telvedex.app.android.feature.me.domain;

public abstract interface MeStore
{
  public abstract void dispatch(MeEvent paramMeEvent);

  public abstract kotlinx.coroutines.flow.Flow<MeListState> getState();
}

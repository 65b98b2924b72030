/*
 * Data contract for the me screen. loadSections takes two int arguments and returns a flow of API
 * results for sections, while deleteItem and refresh each return a flow of Unit.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;
import com.telvedex.app.android.feature.feed.FeedItem;

import kotlin.Unit;

public abstract interface MeRepository
{
  public abstract kotlinx.coroutines.flow.Flow<ApiResult<SectionsResponse>> loadSections(int paramInt1, int paramInt2);

  public abstract kotlinx.coroutines.flow.Flow<Unit> deleteItem(FeedItem paramFeedItem);

  public abstract kotlinx.coroutines.flow.Flow<Unit> refresh();
}

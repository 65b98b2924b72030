package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;
import com.telvedex.app.android.feature.feed.FeedItem;

import k.c0;

/**
 * Source of Me-screen data. Every operation is exposed as a flow.
 */
public abstract interface MeRepository
{
  public abstract kotlinx.coroutines.m3.d<ApiResult<SectionsResponse>> loadSections(int paramInt1, int paramInt2);

  public abstract kotlinx.coroutines.m3.d<c0> deleteItem(FeedItem paramFeedItem);

  public abstract kotlinx.coroutines.m3.d<c0> refresh();
}

/*
 * Declares posting a love for a BaseItem, returning a flow that carries only Unit.
 */
package com.telvedex.app.android.actions.love.repository;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface LoveRepository {
    Flow<Unit> postLove(BaseItem baseItem);
}

/*
 * Posts a like for an item through LoveApi inside a cold flow, so the call runs only when the
 * returned flow is collected, and a failure from postLike reaches the collector before emitUnit is
 * called.
 */
package com.telvedex.app.android.actions.love.repository

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.love.api.LoveApi
import com.telvedex.app.android.extensions.emitUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultLoveRepository(
    private val loveApi: LoveApi
) : LoveRepository {

    override fun postLove(item: BaseItem): Flow<Unit> = flow {
        loveApi.postLike(item)
        emitUnit()
    }
}

/*
 * Omitted arguments keep the receiver's values; for example, a copy given only a new likeState
 * keeps the offline, playing and selection states. The inner calls reach the member copy, which
 * Kotlin chooses over these extensions.
 */
package com.telvedex.app.android.statemeta

import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.core.state.PlayingState
import com.telvedex.app.android.download.ui.DownloadState

/*
 * Named-argument copies of the metas, whose classes stand in Java: Kotlin files copy them as data
 * classes, and each hands on to the class's own copy.
 */

fun TrackingMeta.copy(correlationId: String = this.correlationId, sectionId: String? = this.sectionId): TrackingMeta =
    copy(correlationId, sectionId)

fun StateMeta.copy(
    offlineState: DownloadState = this.offlineState,
    playingState: PlayingState = this.playingState,
    likeState: UserLike = this.likeState,
    selected: Boolean = this.isSelected
): StateMeta = copy(offlineState, playingState, likeState, selected)

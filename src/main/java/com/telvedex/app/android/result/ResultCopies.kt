/*
 * Every parameter defaults to the receiver's current value, so a call names only what changes. The
 * inner positional copy resolves to the class's member function, because Kotlin prefers a member
 * over an extension with the same signature, so it does not recurse.
 */
package com.telvedex.app.android.result

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.statemeta.StateMeta
import com.telvedex.app.android.statemeta.TrackingMeta

/*
 * Named-argument copies of the results, whose classes stand in Java: Kotlin files copy them as
 * data classes, and each hands on to the class's own copy.
 */

fun SectionResult.copy(
    model: Section = this.model,
    trackingMeta: TrackingMeta = this.trackingMeta,
    items: List<ItemResult> = this.items
): SectionResult = copy(model, trackingMeta, items)

fun ItemResult.copy(
    model: BaseItem = this.model,
    trackingMeta: TrackingMeta = this.trackingMeta,
    stateMeta: StateMeta = this.stateMeta
): ItemResult = copy(model, trackingMeta, stateMeta)

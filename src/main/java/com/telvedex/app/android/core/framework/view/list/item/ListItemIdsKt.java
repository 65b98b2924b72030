/*
 * Reads tracking identifiers of a list row from its state metadata.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemIdsKt {
  public static final String getCorrelationId(ListItem listItem) {
    Intrinsics.checkNotNullParameter(listItem, "$this$correlationId");
    return listItem.getStateMeta().getCorrelationId();
  }

  public static final String getSectionId(ListItem listItem) {
    Intrinsics.checkNotNullParameter(listItem, "$this$sectionId");
    String sectionId = listItem.getStateMeta().getSectionId();
    String string = sectionId;
    // A missing section id becomes an empty string, so callers never get null here; the
    // correlation id above is returned as stored.
    if (sectionId == null) {
      string = "";
    }
    return string;
  }
}

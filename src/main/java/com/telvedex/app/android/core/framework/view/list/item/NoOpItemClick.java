/*
 * Provides a shared row-click handler that accepts a row and does nothing. The section Arguments
 * use it as the default click handler.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClick extends Lambda<Unit> implements Function1<ListItem, Unit> {
  public static final NoOpItemClick INSTANCE;

  static {
    NoOpItemClick itemClick = new NoOpItemClick();
    INSTANCE = itemClick;
  }

  NoOpItemClick() {
    // Arity 1 matches the single row argument.
    super(1);
  }

  @Override
  public Unit invoke(ListItem listItem) {
    handle(listItem);
    return Unit.INSTANCE;
  }

  public final void handle(ListItem it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }
}

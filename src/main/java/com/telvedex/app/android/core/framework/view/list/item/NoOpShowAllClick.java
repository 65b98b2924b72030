/*
 * Provides a shared show-all handler that takes a section result and does nothing. The section
 * Arguments use it when no show-all callback is passed.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.result.SectionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpShowAllClick extends Lambda<Unit> implements Function1<SectionResult, Unit> {
  public static final NoOpShowAllClick INSTANCE;

  static {
    NoOpShowAllClick allClick = new NoOpShowAllClick();
    INSTANCE = allClick;
  }

  NoOpShowAllClick() {
    super(1);
  }

  @Override
  public Unit invoke(SectionResult sectionResult) {
    handle(sectionResult);
    return Unit.INSTANCE;
  }

  public final void handle(SectionResult it) {
    // The only effect is the null check, which throws for a null section result.
    Intrinsics.checkNotNullParameter(it, "it");
  }
}

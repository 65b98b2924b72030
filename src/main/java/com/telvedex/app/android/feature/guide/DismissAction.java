/*
 * Adapts a dismiss callback to a Function0: invoke runs the wrapped callback and returns Unit, the
 * form showFunction receives.
 */
package com.telvedex.app.android.feature.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
  DismissAction(Function0 onDismiss) {
    super(0);
    this.onDismiss = onDismiss;
  }

  public final void invokeOnDismiss() {
    this.onDismiss.invoke();
  }

  @Override
  public Object invoke() {
    this.invokeOnDismiss();
    return Unit.INSTANCE;
  }

  final Function0 onDismiss;
}

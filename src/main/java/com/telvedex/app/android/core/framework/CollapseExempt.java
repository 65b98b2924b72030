/*
 * Member-less marker; only implementers get runAfterCollapse's delayed collapse sequence.
 */
package com.telvedex.app.android.core.framework;

public interface CollapseExempt {
}

/*
 * Abstract binding base that holds a protected CardListItem for subclasses to set and read; its
 * constructor only forwards the component, root and field count.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.cards.CardListItem;

public abstract class CardBinding extends ViewDataBinding {
  protected CardListItem cardItem;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Base binding that holds an ExpandableSectionListItem for subclasses to set and read. It declares
 * no views, and its constructor only forwards its arguments.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.section.ExpandableSectionListItem;

public abstract class SectionBinding2 extends ViewDataBinding {
  protected ExpandableSectionListItem sectionItem;

  protected SectionBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

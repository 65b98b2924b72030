/*
 * An observable property that holds an ExpandableSectionView's view model; after each assignment,
 * afterChange casts the new value and hands it to that view's bindViewModel, which ignores null.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ExpandableSectionViewBindingObserver extends ObservableProperty {
    final Object owner;
    final ExpandableSectionView view;

    public ExpandableSectionViewBindingObserver(Object owner, Object initialValue, ExpandableSectionView view) {
        super(initialValue);
        this.owner = owner;
        this.view = view;
    }

    @Override // kotlin.properties.ObservableProperty
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs after the value is stored, so getViewModel already returns newValue while the
        // binding is updated.
        ExpandableSectionView.access$bindViewModel(this.view, (SectionViewModel) newValue);
    }
}

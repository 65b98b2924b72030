/*
 * An observable property holding a HorizontalSectionView's view model; each assignment calls
 * afterChange, which casts the new value to SectionViewModel and passes it to the view's
 * bindViewModel, where null is ignored.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class HorizontalSectionViewBindingObserver extends ObservableProperty {
    final Object owner;
    final HorizontalSectionView view;

    public HorizontalSectionViewBindingObserver(Object owner, Object initialValue, HorizontalSectionView view) {
        super(initialValue);
        this.owner = owner;
        this.view = view;
    }

    @Override // kotlin.properties.ObservableProperty
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs after the new value is stored, so the view's getViewModel already returns it during
        // binding.
        HorizontalSectionView.access$bindViewModel(this.view, (SectionViewModel) newValue);
    }
}

package com.telvedex.app.android.core.framework.view.list.section;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate behind HorizontalSectionView.viewModel. Every assignment, even of the same or a null
 * value, reaches afterChange.
 */
public final class HorizontalSectionViewBindingObserver extends ObservableProperty {
    final Object owner;
    final HorizontalSectionView view;

    public HorizontalSectionViewBindingObserver(Object obj, Object obj2, HorizontalSectionView horizontalSectionView) {
        super(obj2);
        this.owner = obj;
        this.view = horizontalSectionView;
    }

    @Override // kotlin.properties.ObservableProperty
    protected void afterChange(KProperty property, Object sectionViewModel, Object sectionViewModel2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Binds only the new value. The old one is not used.
        HorizontalSectionView.access$bindViewModel(this.view, (SectionViewModel) sectionViewModel2);
    }
}

package com.telvedex.app.android.core.framework.view.list.section;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate behind ExpandableSectionView.viewModel. Every assignment, including a repeated or null
 * value, reaches afterChange with the new value.
 */
public final class ExpandableSectionViewBindingObserver extends ObservableProperty {
    final Object owner;
    final ExpandableSectionView view;

    public ExpandableSectionViewBindingObserver(Object obj, Object obj2, ExpandableSectionView expandableSectionView) {
        super(obj2);
        this.owner = obj;
        this.view = expandableSectionView;
    }

    @Override // kotlin.properties.ObservableProperty
    protected void afterChange(KProperty property, Object sectionViewModel, Object sectionViewModel2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The previous value is ignored. Only the newly assigned view model is bound.
        ExpandableSectionView.access$bindViewModel(this.view, (SectionViewModel) sectionViewModel2);
    }
}

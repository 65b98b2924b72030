/*
 * View model for the features screen. The constructor first looks up the ScreenEvents tracker and
 * fails if it is missing. It then builds one FeatureListItem for each feature from the
 * FeaturesManager and stores the list in a delegated property that the layout binds to. Each item
 * holds a function reference back to the private onItemClick, which forwards the tapped feature to
 * the manager's updateFeature. The item list is built once, in the constructor.
 */
package com.telvedex.app.android.core.features;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.binding.ViewModelPropertyDelegate;
import com.telvedex.app.android.core.framework.binding.ViewModelPropertyFactory;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FeaturesViewModel extends BaseViewModel {
    /**
     * Metadata for the delegated properties; index 0 describes itemViewModels and is passed on
     * every get and set.
     */
    static final KProperty[] $$delegatedProperties;
    private final FeaturesManager featuresManager;

    private final ViewModelPropertyDelegate itemViewModelsDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        // Names the property and its getter signature so the delegate can identify the property.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(FeaturesViewModel.class, "itemViewModels", "getItemViewModels()Ljava/util/List;", 0);
        Reflection.mutableProperty1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public final List<BindableItem> getItemViewModels() {
        // Reads the current list from the delegate; before the constructor sets it, this is the
        // initial empty list.
        return (List) this.itemViewModelsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private final void setItemViewModels(List<? extends BindableItem> list) {
        this.itemViewModelsDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    /**
     * Bridge that lets the nested reference class call the private onItemClick.
     */
    public static final void access$onItemClick(FeaturesViewModel viewModel, Feature feature) {
        viewModel.onItemClick(feature);
    }

    private final void onItemClick(Feature feature) {
        // The Feature returned by updateFeature is discarded, and the list is not rebuilt here.
        this.featuresManager.updateFeature(feature);
    }

    public FeaturesViewModel(FeaturesManager featuresManager, TrackingModule trackingModule, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(featuresManager, "featuresManager");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.featuresManager = featuresManager;
        // Starts as an empty list; 19 is passed on to ViewModelPropertyFactory.
        this.itemViewModelsDelegate = ViewModelPropertyFactory.bindProperty(CollectionsKt.emptyList(), 19);
        // The tracker is looked up by class; a missing entry or an entry of another type leads to
        // the exception at the end.
        BaseEvents baseEvents = (BaseEvents) trackingModule.getEventsByType().get(ScreenEvents.class);
        if (baseEvents instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) baseEvents);
            // Items follow the order of the manager's feature list.
            Iterable<Feature> features = this.featuresManager.getFeatures();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10));
            for (Feature feature : features) {
                // Each item gets its own reference object, all bound to this view model.
                arrayList.add(new FeatureListItem(feature, new OnItemClickReference(this)));
            }
            setItemViewModels((List) arrayList);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Tracker of type ");
        sb.append(ScreenEvents.class.getSimpleName());
        sb.append(" not found");
        // Thrown from the constructor, so no view model is created without a ScreenEvents tracker.
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Function reference to {@code onItemClick} handed to each list item.
     */
    private static final class OnItemClickReference extends FunctionReferenceImpl implements Function1 {

        /**
         * Arity 1, bound to this view model as receiver, with onItemClick's name and JVM
         * signature.
         */
        OnItemClickReference(FeaturesViewModel viewModel) {
            super(1, viewModel, FeaturesViewModel.class, "onItemClick",
                    "onItemClick(Lcom/telvedex/app/android/core/features/Feature;)V", 0);
        }

        @Override
        public Object invoke(Object feature) {
            // The untyped invoke casts its argument to Feature and returns Unit, as Function1
            // requires.
            callOnItemClick((Feature) feature);
            return Unit.INSTANCE;
        }

        public final void callOnItemClick(Feature feature) {
            // Rejects null before it reaches the manager; "p1" is the name used in the exception.
            Intrinsics.checkNotNullParameter(feature, "p1");
            FeaturesViewModel.access$onItemClick((FeaturesViewModel) receiver, feature);
        }
    }
}

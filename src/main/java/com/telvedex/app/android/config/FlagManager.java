/*
 * Keeps boolean flags in the global scope of a KeyValueStore. isEnabled reads a flag with false as
 * the default, enableFlag writes true, and resetFlags writes false for a whole set in one batch.
 * On construction the manager stores its AppData and hands itself to it through
 * setTutorialManager. Names passed to addNames collect in an insertion-ordered set.
 */
package com.telvedex.app.android.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import com.telvedex.app.android.appdata.AppData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class FlagManager implements FlagStore, AppData.AppDataInjectable {
    private AppData appData;
    private final KeyValueStore configRepository;
    private final Set<String> flagNames = new LinkedHashSet<>();

    @Override
    public void addNames(Set<String> flagNames) {
        Intrinsics.checkNotNullParameter(flagNames, "names");
        this.flagNames.addAll(flagNames);
    }

    @Override
    public void injectAppData(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "<set-?>");
        this.appData = appData;
    }

    @Override
    public boolean isEnabled(String flagName) {
        Intrinsics.checkNotNullParameter(flagName, "name");
        // Mask 2 forces the default to false, which it already is. Bit 4 is clear, so the passed
        // true selects the global store. An unset flag reads as false.
        return KeyValueStore.KeyValueStoreDefaults.getBoolean2(this.configRepository, flagName, false, true, 2, null);
    }

    @Override
    public void resetFlags(Set<String> resetFlags) {
        Intrinsics.checkNotNullParameter(resetFlags, "names");
        // Each name becomes a (name, false) pair. The input is a Set, so no key repeats in the
        // map, and an empty set saves an empty map.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resetFlags, 10));
        for (String name : resetFlags) {
            collection.add(TuplesKt.to(name, Boolean.FALSE));
        }
        this.configRepository.saveValues(MapsKt.toMap(collection), true);
    }

    @Override
    public void enableFlag(String flagName) {
        Intrinsics.checkNotNullParameter(flagName, "name");
        this.configRepository.saveValue(flagName, Boolean.TRUE, true);
    }

    @Override
    public AppData getAppData() {
        return this.appData;
    }

    public FlagManager(AppData appData, KeyValueStore configRepository) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
        this.appData = appData;
        // Both fields are assigned before this call, so the manager is fully set up when it is
        // handed over.
        registerWith(getAppData());
    }

    public void registerWith(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        appData.setTutorialManager(this);
    }
}

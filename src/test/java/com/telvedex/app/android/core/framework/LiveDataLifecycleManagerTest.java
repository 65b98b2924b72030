/*
 * Wires a LifecycleRegistry to a hand-made owner and registers LiveDataLifecycleManager as its
 * observer. It then steps the lifecycle through create, start, stop and start again while a
 * MutableLiveData changes, recording each value delivered. It checks that a value set while the
 * owner is not started reaches the observer only at the next start.
 */
package com.telvedex.app.android.core.framework;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens register their observers here; they see values only between onStart and onStop. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataLifecycleManagerTest {

    private LifecycleRegistry registry;

    @Test
    public void observersFollowTheOwnersStartAndStop() {
        // The lambda reads the registry field only when called, so the registry can be built from
        // this same owner on the next line.
        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        LiveDataLifecycleManager manager = new LiveDataLifecycleManager(owner);
        registry.addObserver(manager);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        manager.observe(data, seen::add);
        data.setValue("before start");
        assertEquals(0, seen.size());

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals("before start", seen.get(seen.size() - 1));

        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The size is taken after the stop, so any delivery of the next value would raise it.
        int count = seen.size();
        data.setValue("after stop");
        assertEquals(count, seen.size());

        // The registration is kept: the next start attaches it again.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals("after stop", seen.get(seen.size() - 1));
    }
}

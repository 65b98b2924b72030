/*
 * Emits a single event once each source has produced a non-null value. Each source gets its own
 * ReadyObserver, which counts that source once. The last source to report posts the whole source
 * list and detaches the observers from all sources. An empty list is posted immediately from the
 * constructor.
 */
package com.telvedex.app.android.display.value;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MergedLiveData<T> extends EventLiveData<List<? extends EventLiveData<T>>> {
    private int readyCount;
    private final List<EventLiveData<T>> sources;
    private int sourceCount;

    final class ReadyObserver extends Lambda implements Function2 {
        private boolean delivered;

        public final void onSourceReady(T data, EventLiveData<T> eventLiveData) {
            // The delivered flag makes repeated values from one source count for nothing; for
            // example, with three sources, A emitting twice and then B and C once each reaches
            // readyCount 3 on C and posts once.
            if (data != null && !this.delivered) {
                this.delivered = true;
                synchronized (Integer.valueOf(MergedLiveData.this.readyCount)) {
                    // Each source has its own observer and is counted only on its first non-null
                    // delivery.
                    MergedLiveData.this.readyCount++;
                    // Once every source has delivered a value, publish the list and detach
                    if (MergedLiveData.this.readyCount == MergedLiveData.this.sourceCount) {
                        // The posted value is the list of sources itself, not their values;
                        // observers read each value from its own source.
                        MergedLiveData.this.postValue(MergedLiveData.this.getSources());
                        for (EventLiveData eventLiveData2 : MergedLiveData.this.getSources()) {
                            eventLiveData2.removeObservers();
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }

        @Override
        public Unit invoke(Object obj, Object obj2) {
            onSourceReady((T) obj, (EventLiveData) obj2);
            return Unit.INSTANCE;
        }

        ReadyObserver() {
            super(2);
        }
    }

    public MergedLiveData(List<? extends EventLiveData<T>> list) {
        super();
        this.sources = (List<EventLiveData<T>>) (List) list;
        this.sourceCount = list.size();
        if (!list.isEmpty()) {
            for (EventLiveData<T> eventLiveData : list) {
                eventLiveData.observeEventForever(new ReadyObserver());
            }
            return;
        }
        postValue(list);
    }

    public final List<EventLiveData<T>> getSources() {
        return this.sources;
    }
}

package com.telvedex.app.android.browse;

import com.telvedex.app.android.api.v1.model.Telvedex;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Gives a telvedex without a real id a random one.
final class RealIdDefaulter extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final RealIdDefaulter instance = new RealIdDefaulter();

    RealIdDefaulter() {
        super(1);
    }

    /**
     * Only a null real id is replaced; an existing or empty one is kept, and a null telvedex is
     * ignored.
     */
    public final void ensureRealId(Telvedex mood) {
        if (mood != null) {
            String realId = mood.getRealId();
            if (realId == null) {
                realId = UUID.randomUUID().toString();
            }

            mood.setRealId(realId);
        }

    }

    @Override
    public Object invoke(Object mood) {
        this.ensureRealId((Telvedex) mood);
        return Unit.INSTANCE;
    }
}

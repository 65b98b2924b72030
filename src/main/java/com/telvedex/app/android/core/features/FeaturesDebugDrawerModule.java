package com.telvedex.app.android.core.features;

public final class FeaturesDebugDrawerModule extends io.palaima.debugdrawer.base.b {
}

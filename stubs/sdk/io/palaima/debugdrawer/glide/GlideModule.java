package io.palaima.debugdrawer.glide;

import com.bumptech.glide.Glide;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/** Stand-in for the debug drawer's GlideModule (see io.palaima.debugdrawer.DebugDrawer). */
public class GlideModule extends DebugModuleAdapter {

    /**
     * The Glide instance is ignored here.
     */
    public GlideModule(Glide glide) {
    }
}

/*
 * Connects Glide's startup to TelvedexGlideModule. Glide creates this class with a context, then
 * calls applyOptions and registerComponents, and both pass straight to the module held in
 * appGlideModule. Manifest parsing follows the module's own answer. No module class is excluded,
 * and every request manager comes from TelvedexRequestManager's constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.telvedex.app.android.core.framework.glide.TelvedexGlideModule;
import com.telvedex.app.android.core.framework.glide.TelvedexRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's TelvedexGlideModule (the build runs no
 * annotation processing, so it stands here in the generated form): Glide finds it by name, hands
 * options and components to the module, and makes every request manager a TelvedexRequestManager.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final TelvedexGlideModule appGlideModule;

  /**
   * The context goes unused here, because the module is built with no arguments.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new TelvedexGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // A constructor reference serves as the factory, so Glide's factory arguments go straight to
    // TelvedexRequestManager's constructor.
    return TelvedexRequestManager::new;
  }
}

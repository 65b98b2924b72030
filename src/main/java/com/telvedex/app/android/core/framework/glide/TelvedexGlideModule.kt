/*
 * A Glide module that makes Glide load GlideUrl streams through a WebpModelLoader factory wrapping
 * OkHttp with the app's own client. It also sizes the memory cache by platform level. Dependencies
 * are injected when registerComponents runs, because appApi is lateinit.
 */
package com.telvedex.app.android.core.framework.glide

import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.paging.network.NetworkModule
import java.io.InputStream
import javax.inject.Inject

class TelvedexGlideModule : AppGlideModule() {

	@Inject
	lateinit var appApi: NetworkModule

	private fun injectDependencies(context: Context) {
		(context.applicationContext as BaseApplication).applicationComponent.inject(this)
	}

	override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
		// Injection must come first, since the next line reads appApi.
		injectDependencies(context)
		registry.replace(GlideUrl::class.java, InputStream::class.java, WebpModelLoader.WebpModelLoaderFactory(OkHttpUrlLoader.Factory(appApi.okHttpClient)))
	}

	override fun applyOptions(context: Context, builder: GlideBuilder) {
		val cacheSize = if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.M))
			20
		else 5
		// With cacheSize 20 the cache holds 1024 * 1024 * 20 = 20,971,520 bytes; on older
		// platforms it holds 5 MiB. The toLong call makes the product Long arithmetic.
		builder.setMemoryCache(LruResourceCache(1024 * 1024 * cacheSize.toLong()))
	}
}

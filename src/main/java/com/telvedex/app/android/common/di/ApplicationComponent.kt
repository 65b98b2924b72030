/*
 * Both aliases are plain renames, so either name refers to the very same appdata types.
 */
package com.telvedex.app.android.common.di

/**
 * The names BaseApplication builds and keeps the component under: the interface and the generated
 * component in appdata.
 */
typealias ApplicationComponent = com.telvedex.app.android.appdata.AppComponent

typealias DaggerApplicationComponent = com.telvedex.app.android.appdata.DaggerAppComponent

package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils

import android.app.Activity
import android.app.Application
import app.measurement.AdManager
import appopen.AppOpenAdManager
import com.google.firebase.FirebaseApp
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application. It is the Hilt component holder that the screens' Hilt code asks for
 * (`application is GeneratedComponentManager`), so their view models come through Hilt's factory.
 */
class MyApplication : Application(), GeneratedComponentManager<Any> {
    private val component = Components()
    private val adManager = AdManager()

    /** The welcome-back app-open ad manager. */
    val myAppOpenAd = AppOpenAdManager()

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }

    override fun generatedComponent(): Any = component

    /** The one interstitial manager, shared by every screen. */
    fun getAdManager(): AdManager = adManager

    /**
     * The singleton, activity-retained and activity components in one object. The app injects
     * nothing and has no Hilt view models, so Hilt's factory hands every view model to the default
     * factory and no view-model component is needed.
     */
    private class Components : GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint {
        override fun retainedComponentBuilder() = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun activityComponentBuilder() = this
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), null)
    }
}

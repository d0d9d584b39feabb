/*
 * The application: it starts Firebase, watches screens come and go to detect a return to the
 * foreground, and holds the app-wide ad managers. It also stands in as every Hilt component: one
 * object answers each builder and entry-point call with itself, so Hilt's screen code resolves
 * without a generated graph. The view-model factory it returns has no Hilt view models in it.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.WelComeBackActivity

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
    /**
     * One component object for the whole process, returned by generatedComponent.
     */
    private val component = Components()
    /**
     * Created with the application, so every screen that asks for it shares one interstitial
     * state.
     */
    private val adManager = AdManager()

    /** The welcome-back app-open ad manager. */
    val myAppOpenAd = AppOpenAdManager()

    override fun onCreate() {
        super.onCreate()
        // Firebase is started first, before any screen's code can reach Remote Config.
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(ForegroundWatcher())
    }

    /**
     * Shows the welcome-back screen (its app-open ad) each time the app comes back to the foreground: when the first
     * screen starts after all of the app's screens had stopped. The app's first start is the splash's own.
     */
    private class ForegroundWatcher : ActivityLifecycleCallbacks {
        /**
         * The number of screens currently started; it goes up in onActivityStarted and down in
         * onActivityStopped.
         */
        private var started = 0
        /**
         * Set once the started count drops to zero for a reason other than a configuration change.
         */
        private var wasInBackground = false

        override fun onActivityStarted(activity: Activity) {
            // The check reads started before it is incremented. At first launch the splash finds 0
            // but wasInBackground is false, so nothing opens. After the user goes home (1 to 0)
            // and comes back to Main (0 again, flag true), the welcome-back screen opens. Moving
            // between screens never finds 0, because the next screen starts before the last one
            // stops.
            if (started++ == 0 && wasInBackground && activity !is SplashActivity && activity !is WelComeBackActivity) {
                activity.startActivity(Intent(activity, WelComeBackActivity::class.java))
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Rotation stops and restarts the same screen, so isChangingConfigurations keeps that
            // dip to zero from setting the flag.
            if (--started == 0 && !activity.isChangingConfigurations) wasInBackground = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Hilt's screen code reaches the entry points and builders through this one object.
     */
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
        /**
         * Each builder and entry method returns this, so every step of Hilt's activity-retained
         * and activity chain ends back at the same object.
         */
        override fun retainedComponentBuilder() = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun activityComponentBuilder() = this
        override fun activity(activity: Activity) = this
        override fun build() = this
        /**
         * A new lifecycle object is made on each call; none is kept here.
         */
        override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), null)
    }
}

/*
 * Asks Firebase Remote Config for values and copies them by reflection into AppConfig, so
 * AppConfig's field names must match the remote keys. Callers run their next start-up step in
 * onFetched, which is called on every outcome.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfig

/**
 * Fetches and activates the remote settings, copies each value into the AppConfig field of the
 * same name, then calls back. Until a fetch brings values, the shipped defaults answer.
 */
class RemoteConfigManager {
    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // The defaults are set asynchronously when the manager is built, so a fetch started right
        // after may still see them arrive.
        setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun fetchRemoteValues(onFetched: () -> Unit) {
        // With no executor given, the listener runs on the main thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            // A failed fetch leaves the last activated values or the defaults, which are copied all the same.
            if (!task.isSuccessful) Log.w("RemoteConfig", "Fetch failed", task.exception)
            val keys = remoteConfig.getKeysByPrefix("")
            // Class.fields lists public fields only, and set with a null receiver needs them to be
            // static.
            for (field in AppConfig::class.java.fields) {
                // Fields with no matching key are skipped and keep whatever value they held.
                if (field.name !in keys) continue
                if (field.type == java.lang.Boolean.TYPE) {
                    field.setBoolean(null, remoteConfig.getBoolean(field.name))
                } else {
                    field.set(null, remoteConfig.getString(field.name))
                }
            }
            // Called only after every field is copied, so the callback reads settled values.
            onFetched()
        }
    }
}

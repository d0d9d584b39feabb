package com.google.firebase.installations;

import app.ads.NativeAdBinding;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Installations' FirebaseInstallationsRegistrar (com.google.firebase:firebase-installations),
 * which no registry here serves. Kept minimal: only its component factory, under the short name a that
 * DispatchingHandler calls, building the component the real one builds: the installations of the container's
 * FirebaseApp.
 */
public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(NativeAdBinding container) {
        return new FirebaseInstallations((FirebaseApp) container.get(FirebaseApp.class));
    }
}

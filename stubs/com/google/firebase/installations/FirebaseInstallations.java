package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Installations' FirebaseInstallations (com.google.firebase:firebase-installations), which no
 * registry here serves. Kept minimal: the app calls none of its members, so it only keeps the FirebaseApp it was built
 * for; no installation id is fetched here.
 */
public class FirebaseInstallations {
    private final FirebaseApp app;

    public FirebaseInstallations(FirebaseApp app) {
        this.app = app;
    }

    public FirebaseApp getApp() {
        return this.app;
    }
}

package app.loading;

/** Stand-in for the Firebase Crashlytics SDK's feature flags of its settings; they are only carried here. */
public final class AdLoader {
}

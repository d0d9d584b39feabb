package app.units;

/** Stand-in for the Firebase Crashlytics SDK's session limits of its settings; they are only carried here. */
public final class AdUnit {
}

package app.measurement;

/** Stand-in for the Firebase Crashlytics SDK's current-time source, given to its settings parser. */
public interface MeasurementContext {
}

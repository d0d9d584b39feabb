package model;

/** Stand-in for the Firebase Crashlytics SDK's crash report model; it is only carried here. */
public final class Payload {
}

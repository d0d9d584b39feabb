package app.firebase.installation;

/** Stand-in for the Firebase Crashlytics SDK's installation id source of a settings request; it is only carried here. */
public interface Installation {
}

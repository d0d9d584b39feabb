package listener;

/** Stand-in for the Firebase Crashlytics SDK's counter of on-demand reports; it is only kept here. */
public final class ReportListener {
}

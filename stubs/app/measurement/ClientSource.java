package app.measurement;

/** Stand-in for the Google Analytics SDK's kinds of service client; here only server-side tagging. */
public enum ClientSource {
    SGTM_CLIENT
}

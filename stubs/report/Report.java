package report;

import model.Payload;

/** Stand-in for the Firebase Crashlytics SDK's report with its session id. */
public final class Report {
    public final String sessionId;
    public final Payload payload;

    public Report(String sessionId, Payload payload) {
        this.sessionId = sessionId;
        this.payload = payload;
    }
}

package app.session;

import app.media.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an SDK-internal session (its real library class is not identified) under the name DispatchingHandler
 * gives it: it holds frames, and snapshot() gives a copy of them as they are now, whose entries DispatchingHandler's
 * apply (kind 6) turns into the list of their keys.
 */
public final class Session {
    private final List<Frame> frames;

    public Session(List<Frame> frames) {
        this.frames = new ArrayList<>(frames);
    }

    public Snapshot snapshot() {
        return new Snapshot(new ArrayList<>(this.frames));
    }

    /** The session's frames at one moment. */
    public static final class Snapshot {
        public final List<Frame> entries;

        Snapshot(List<Frame> entries) {
            this.entries = Collections.unmodifiableList(entries);
        }
    }
}

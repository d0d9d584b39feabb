/*
 * A mutable set of request options whose defaults come from the no-argument constructor, plus a
 * copy constructor that copies each field.
 */
package app.parcel;

import com.google.android.gms.ads.VideoOptions;

public final class RequestConfig {
    public boolean enabled;
    public boolean flag;
    public VideoOptions listener;
    public int priority;
    public int count;
    public boolean repeatable;
    public int mode;

    public RequestConfig() {
        this.enabled = false;
        this.priority = -1;
        this.count = 0;
        this.repeatable = false;
        this.mode = 1;
        this.flag = false;
    }

    /**
     * listener is copied by reference, so both instances share one VideoOptions object.
     */
    public RequestConfig(RequestConfig other) {
        this.enabled = other.enabled;
        this.priority = other.priority;
        this.count = other.count;
        this.repeatable = other.repeatable;
        this.mode = other.mode;
        this.listener = other.listener;
        this.flag = other.flag;
    }

}

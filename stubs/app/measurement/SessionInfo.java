package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's session info parcel; it carries only the sessionId. */
public final class SessionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in.readString());
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Writes a bare string, without the SafeParcelWriter header the SDK's safe parcels carry.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.sessionId);
    }
}

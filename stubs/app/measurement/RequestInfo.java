package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's app metadata (sent with each service call) parcel; it carries only the appId. */
public final class RequestInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestInfo> CREATOR = new Parcelable.Creator<RequestInfo>() {
        @Override
        public RequestInfo createFromParcel(Parcel in) {
            return new RequestInfo(in.readString());
        }

        @Override
        public RequestInfo[] newArray(int size) {
            return new RequestInfo[size];
        }
    };
    public final String appId;

    public RequestInfo(String appId) {
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.appId);
    }
}

package creator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.FlagParcelable;
import app.parcel.ListenerParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the Google Mobile Ads SDK's SafeParcel creators of its ad-view options, one class for the kinds the
 * app's copies use: 23 reads a FlagParcelable (field 1), 24 a ListenerParcelable (fields 1 to 3).
 */
public final class CreatorFactory implements Parcelable.Creator {
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder listener = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    listener = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return this.kind == 23 ? new FlagParcelable(enabled) : new ListenerParcelable(enabled, listener, binder);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 23 ? new FlagParcelable[size] : new ListenerParcelable[size];
    }
}

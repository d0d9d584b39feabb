package app.measurement;

import android.os.IInterface;

/** Stand-in for the Google Analytics SDK's screen callback, sent to the measurement service as a binder. */
public interface ScreenCallback extends IInterface {
}

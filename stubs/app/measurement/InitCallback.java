package app.measurement;

import android.os.IInterface;

/** Stand-in for the Google Analytics SDK's callback the service calls once it is initialised, sent to the measurement service as a binder. */
public interface InitCallback extends IInterface {
}

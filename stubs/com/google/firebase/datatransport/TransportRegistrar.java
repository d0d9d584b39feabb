package com.google.firebase.datatransport;

import app.ads.NativeAdBinding;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Stand-in for Firebase Datatransport's TransportRegistrar (com.google.firebase:firebase-datatransport), which no
 * registry here serves. Kept minimal: only its three component factories, under the short names a, b and c that
 * DispatchingHandler calls, each building the component the real one builds, a TransportFactory. The real three differ
 * only in the Google endpoint their transports send to; no transport runtime runs here, so all three build the same
 * factory, whose transports take events, send nothing, and report each scheduled event as done.
 */
public class TransportRegistrar {
    public static TransportFactory a(NativeAdBinding container) {
        return new LocalTransportFactory();
    }

    public static TransportFactory b(NativeAdBinding container) {
        return new LocalTransportFactory();
    }

    public static TransportFactory c(NativeAdBinding container) {
        return new LocalTransportFactory();
    }

    private static final class LocalTransportFactory implements TransportFactory {
        @Override
        public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
            return new Transport<T>() {
                @Override
                public void send(Event<T> event) {
                }

                @Override
                public void schedule(Event<T> event, TransportScheduleCallback callback) {
                    // This calls back at once on the caller's thread; the real runtime reports
                    // only after it has stored the event.
                    callback.onSchedule(null);
                }
            };
        }

        @Override
        public <T> Transport<T> getTransport(
                String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> transformer) {
            // payloadEncoding is ignored here, whereas a real TransportFactory sends events in
            // that encoding.
            return getTransport(name, payloadType, transformer);
        }
    }
}

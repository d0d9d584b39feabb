/*
 * Implements ten callback interfaces in one class, with the integer kind given at construction
 * deciding what each callback does; a kind outside a method's cases takes that method's default
 * branch. It covers sink operations, executor shutdown, value mapping, Media3 extractor creation
 * and reflective lookup of FLAC and MIDI extractors, Firebase component construction and a fixed
 * status code. decodeBitmap is a static helper that turns decoding failures into
 * ImageLoadException.
 */
package app.intro;

import app.session.Handle;
import app.session.Session;

import androidx.media3.extractor.Extractor;
import app.extractor.ExtractorFactory;

import app.status.StatusProvider;

import app.collect.Futures;
import app.collect.ImmutableMediaList;

import app.ads.NativeAdBinding;

import app.tasks.Task;
import app.tasks.TaskCallback;

import app.events.Event;
import app.events.EventListener;

import app.components.ComponentFactory;
import app.components.Qualified;

import app.sink.Sink;
import app.sink.SinkEvent;
import app.sink.WriteCallback;

import app.results.ResultCallback;

import app.registrar.ComponentRegistrar;

import app.provider.ExtractorProvider;

import app.decoder.Decoder;

import app.extractor.first.ExtractorOne;
import app.extractor.second.ExtractorTwo;
import app.extractor.third.ExtractorThree;

import app.imaging.Bitmaps;

import app.imagedata.ImageData;

import app.codecs.Codecs;

import app.pairs.Pair;

import app.media.DecodeException;
import app.media.Frame;

import app.imageload.ImageLoadException;

import app.firebase.Publisher;
import app.firebase.PublisherImpl;
import app.firebase.PublisherRegistry;

import android.graphics.Bitmap;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DispatchingHandler implements EventListener, ComponentFactory, ExtractorProvider, Decoder, ExtractorFactory, WriteCallback, TaskCallback, ResultCallback, ComponentRegistrar, StatusProvider {

    public final int kind;

    public DispatchingHandler(int kind) {
        this.kind = kind;
    }

    /**
     * A DecodeException message carries both sizes, so a mismatch such as data.length = 4096 with
     * input length 1024 shows directly in the error.
     */
    public static Bitmap decodeBitmap(int inputLength, byte[] data) throws ImageLoadException {
        try {
            return Bitmaps.decode(inputLength, data);
        } catch (DecodeException decodeException) {
            throw new ImageLoadException(
                    "Could not decode image data with BitmapFactory. (data.length = "
                            + data.length
                            + ", input length = "
                            + inputLength
                            + ")",
                    decodeException);
        } catch (IOException ioException) {
            throw new ImageLoadException(ioException);
        }
    }

    @Override
    public void onWrite(Sink sink, SinkEvent sinkEvent) {
        // Kinds 16 to 19 map to write, append, update and flush; every other kind closes the sink,
        // so an unexpected kind ends the sink instead of failing.
        switch (this.kind) {
            case 16:
                sink.write(sinkEvent);
                return;
            case 17:
                sink.append(sinkEvent);
                return;
            case 18:
                sink.update(sinkEvent);
                return;
            case 19:
                sink.flush();
                return;
            default:
                sink.close();
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 7 only dereferences the handle's target, throwing NullPointerException if the
        // handle is null; every other kind treats the argument as an ExecutorService and shuts it
        // down.
        switch (this.kind) {
            case 7:
                ((Handle) obj).target.getClass();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 7 and any unlisted kind share the image-encoding branch; cases 8 to 10 still match
        // because a switch jumps to their labels wherever default sits.
        switch (this.kind) {
            case 5:
                Extractor extractor = (Extractor) obj;
                extractor.getClass();
                // Returns the simple class name, such as FlacExtractor, not the package-qualified
                // name.
                return extractor.getClass().getSimpleName();
            case 6:
                // Passes the snapshot's entries with a kind-8 handler, the Frame-key mapper below,
                // to Futures.transform and copies the result into an ImmutableMediaList.
                return ImmutableMediaList.copyOf(
                        Futures.transform(((Session) obj).snapshot().entries, new DispatchingHandler(8)));
            case 7:
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    Codecs.defaultEncoder.encode((ImageData) obj, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                // If encoding throws IOException, the bytes written before the failure are
                // returned, which can be an empty array.
                return byteArrayOutputStream.toByteArray();
            case 8:
                return ((Frame) obj).key;
            case 9:
                return ((Pair) obj).first;
            case 10:
                return ((Pair) obj).second;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 13 and any unlisted kind give ExtractorThree, 14 gives ExtractorOne and 22
        // ExtractorTwo, each in a fresh single-element array per call.
        switch (this.kind) {
            case 13:
            default:
                return new Extractor[] {new ExtractorThree()};
            case 14:
                return new Extractor[] {new ExtractorOne()};
            case 22:
                return new Extractor[] {new ExtractorTwo()};
        }
    }

    public Constructor createOptionalExtractor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
        switch (this.kind) {
            case 12:
                // The FLAC extractor is only offered when its native library is available
                if (Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                .getMethod("isAvailable", new Class[0])
                                .invoke(null, new Object[0]))) {
                    // Returns the FlacExtractor constructor taking one int, not an instance; the
                    // caller supplies that argument when instantiating.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(Extractor.class)
                            .getConstructor(Integer.TYPE);
                }
                // Null covers every case where isAvailable does not return Boolean.TRUE.
                return null;
            default:
                // Any other kind looks up MidiExtractor's no-argument constructor; a missing class
                // surfaces as ClassNotFoundException rather than null.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(Extractor.class)
                        .getConstructor(new Class[0]);
        }
    }

    @Override
    public void onEvent(Event event) {
        int flags = introScreenActivity.introFlags;
    }

    @Override
    public Object createComponent(NativeAdBinding container) {
        switch (this.kind) {
            case 1:
            default:
                // Kind 1 and the default build a PublisherImpl from the set the container returns
                // for the unqualified Publisher type plus one shared PublisherRegistry.
                Set publishers =
                        container.setOf(Qualified.unqualified(Publisher.class));
                PublisherRegistry instance = PublisherRegistry.instance;
                if (instance == null) {
                    // The field is read again under the class lock, so a registry stored by
                    // another thread between the two reads is reused rather than replaced.
                    synchronized (PublisherRegistry.class) {
                        instance = PublisherRegistry.instance;
                        if (instance == null) {
                            instance = new PublisherRegistry(0);
                            PublisherRegistry.instance = instance;
                        }
                    }
                }
                return new PublisherImpl(publishers, instance);
            case 2:
                return TransportRegistrar.c(container);
            case 3:
                return TransportRegistrar.b(container);
            case 4:
                return TransportRegistrar.a(container);
            case 15:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public Object getStatusCode(Task task) {
        switch (this.kind) {
            case 24:
                // Kind 24 reports 403 for every task; any other kind reports -1.
                return 403;
            default:
                return -1;
        }
    }
}

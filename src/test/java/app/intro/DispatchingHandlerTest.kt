/*
 * Handlers are built fresh per kind and called through one role per test. Only the publisher test
 * touches shared state, the static PublisherRegistry, which resetRegistry clears after every test
 * so a registry made in one test is not found by the next.
 */
package app.intro

import androidx.media3.extractor.ExtractorsFactory
import app.ads.NativeAdBinding
import app.extractor.first.ExtractorOne
import app.extractor.second.ExtractorTwo
import app.extractor.third.ExtractorThree
import app.firebase.Publisher
import app.firebase.PublisherImpl
import app.firebase.PublisherRegistry
import app.imagedata.ImageData
import app.media.Frame
import app.pairs.Pair
import app.session.Handle
import app.session.Session
import app.sink.Sink
import app.sink.SinkEvent
import app.tasks.Task
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executors

/** The kind dispatch of DispatchingHandler's callbacks, each with its default branch. */
class DispatchingHandlerTest {
    @After
    fun resetRegistry() {
        PublisherRegistry.instance = null
    }

    /**
     * Records only the operation name, so each kind is checked to call exactly one operation.
     */
    private class RecordingSink : Sink {
        val calls = mutableListOf<String>()
        override fun write(event: SinkEvent) { calls += "write" }
        override fun append(event: SinkEvent) { calls += "append" }
        override fun update(event: SinkEvent) { calls += "update" }
        override fun flush() { calls += "flush" }
        override fun close() { calls += "close" }
    }

    @Test
    fun onWritePicksTheSinkOperationByKindAndClosesForAnyOther() {
        // 15 sits just below the 16 to 19 range and 0 far from it; both close.
        val expected = mapOf(16 to "write", 17 to "append", 18 to "update", 19 to "flush", 15 to "close", 0 to "close")
        for ((kind, operation) in expected) {
            val sink = RecordingSink()
            DispatchingHandler(kind).onWrite(sink, SinkEvent())
            assertEquals("kind $kind", listOf(operation), sink.calls)
        }
    }

    @Test
    fun applyReadsWhatItsKindExpects() {
        // Each kind casts its input to the one type it expects; kind 5 turns an ExtractorTwo into
        // the text ExtractorTwo.
        assertEquals("ExtractorTwo", DispatchingHandler(5).apply(ExtractorTwo()))
        assertEquals("left", DispatchingHandler(9).apply(Pair("left", "right")))
        assertEquals("right", DispatchingHandler(10).apply(Pair("left", "right")))
        assertEquals("k", DispatchingHandler(8).apply(Frame("k")))
        // The cast fails at run time, so a wrong input type throws ClassCastException instead of
        // falling to a default.
        assertThrows(ClassCastException::class.java) { DispatchingHandler(9).apply(Frame("k")) }

        val keys = DispatchingHandler(6).apply(Session(listOf(Frame("a"), Frame(2), Frame("c")))) as MutableList<Any?>
        assertEquals(listOf("a", 2, "c"), keys)
        // Keys come back in frame order with their mixed types, in a list that refuses changes.
        assertThrows(UnsupportedOperationException::class.java) { keys.add("d") }
        // An empty session gives an empty list, not null.
        assertEquals(emptyList<Any>(), DispatchingHandler(6).apply(Session(emptyList())))
    }

    @Test
    fun applyEncodesImageDataForKind7AndUnknownKindsAndSwallowsEncoderFailures() {
        val bytes = byteArrayOf(1, 2, 3)
        assertArrayEquals(bytes, DispatchingHandler(7).apply(ImageData(bytes)) as ByteArray)
        assertArrayEquals(bytes, DispatchingHandler(42).apply(ImageData(bytes)) as ByteArray)
        // Null image data gives an empty array instead of an exception.
        assertArrayEquals(ByteArray(0), DispatchingHandler(7).apply(ImageData(null)) as ByteArray)
    }

    @Test
    fun createExtractorsGivesOneExtractorByKindWithExtractorThreeAsDefault() {
        val expected = mapOf(13 to ExtractorThree::class.java, 0 to ExtractorThree::class.java,
            14 to ExtractorOne::class.java, 22 to ExtractorTwo::class.java)
        for ((kind, type) in expected) {
            val factory: ExtractorsFactory = DispatchingHandler(kind)
            // Each kind yields exactly one extractor; 13 and 0 both get ExtractorThree.
            val extractors = factory.createExtractors()
            assertEquals("kind $kind", 1, extractors.size)
            assertEquals("kind $kind", type, extractors[0].javaClass)
        }
        // The FLAC and MIDI extensions are not on this classpath: their absence reaches the caller.
        assertThrows(ClassNotFoundException::class.java) { DispatchingHandler(12).createOptionalExtractor() }
        // The default kind 0 fails the same way as kind 12.
        assertThrows(ClassNotFoundException::class.java) { DispatchingHandler(0).createOptionalExtractor() }
    }

    @Test
    fun statusCodeIs403OnlyForKind24AndAcceptChecksOrShutsDown() {
        assertEquals(403, DispatchingHandler(24).getStatusCode(Task()))
        assertEquals(-1, DispatchingHandler(23).getStatusCode(Task()))
        // With kind 0 a null task is accepted and still gives -1.
        assertEquals(-1, DispatchingHandler(0).getStatusCode(null))

        DispatchingHandler(7).accept(Handle("target"))
        // Kind 7 needs a non-null target in the handle.
        assertThrows(NullPointerException::class.java) { DispatchingHandler(7).accept(Handle(null)) }
        val executor = Executors.newSingleThreadExecutor()
        DispatchingHandler(3).accept(executor)
        // Kind 3 takes its input as an executor and shuts it down.
        assertTrue(executor.isShutdown)
    }

    @Test
    fun publisherComponentCreatesTheRegistryOnceAndSharesIt() {
        val container = NativeAdBinding().add(Publisher::class.java, Publisher("fire-core/20.4.0"))
            .add(Publisher::class.java, Publisher("fire-iid/21.1.0"))
        val first = DispatchingHandler(1).createComponent(container) as PublisherImpl
        val registry = PublisherRegistry.instance
        assertNotNull(registry)
        // Registered after first was created, yet it shows in first's user agent, so the agent
        // reflects the registry at the time it is read.
        registry.register(Publisher("kotlin/2.1.21"))

        val second = DispatchingHandler(99).createComponent(NativeAdBinding()) as PublisherImpl
        // Kind 99 reuses the registry made by kind 1 instead of creating another.
        assertSame(registry, PublisherRegistry.instance)
        assertEquals("fire-core/20.4.0 fire-iid/21.1.0 kotlin/2.1.21", first.userAgent)
        // second's container is empty, so only the shared registry's entry appears; container
        // publishers stay with their own component.
        assertEquals("kotlin/2.1.21", second.userAgent)
    }
}

/*
 * Checks that TopicsFetcher passes the caller's request to a mocked platform TopicsManager and
 * turns the platform's reply into its own result. answer sets up a Mockito reply that captures the
 * platform request into sent and hands the outcome receiver to a test lambda, so each test calls
 * answer before calling getTopics on the fetcher. The first test answers with two topics and
 * checks both the converted topics and the fields of the captured request. The second answers with
 * an error and checks that the same exception object comes back out. Robolectric supplies the
 * Android classes, including the SdkExtensions static field that the first test rewrites for one
 * call.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.app.Application
import android.os.OutcomeReceiver
import android.os.ext.SdkExtensions
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.Topic as TopicItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.Mockito.any
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.IOException

/** Topics asked of the platform with the caller's request, answered in response order or failed with its error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsFetcherTest {
    /**
     * A Mockito mock whose getTopics does nothing until answer installs a reply.
     */
    private val manager = mock(TopicsManager::class.java)
    /**
     * An empty anonymous subclass that only carries the mock, so every call runs TopicsFetcher's
     * own code.
     */
    private val fetcher = object : TopicsFetcher(manager) {}
    /**
     * Filled by sent.capture() inside answer's stubbing each time getTopics runs; sent.value is
     * the last request captured.
     */
    private val sent = ArgumentCaptor.forClass(GetTopicsRequest::class.java)

    /**
     * capture() and any() match any request, executor and receiver; the receiver is argument index
     * 2 and is cast because Mockito gives the arguments as Object.
     */
    private fun answer(reply: (OutcomeReceiver<GetTopicsResponse, Exception>) -> Unit) {
        doAnswer {
            @Suppress("UNCHECKED_CAST")
            reply(it.arguments[2] as OutcomeReceiver<GetTopicsResponse, Exception>)
        }.`when`(manager).getTopics(sent.capture(), any(), any())
    }

    @Test
    @Suppress("DEPRECATION")
    fun topicsComeBackInResponseOrderForTheCallersRequest() {
        // Topic(1L, 2L, 10) is taxonomy version 1, model version 2 and topic id 10; the mocked
        // getTopics gives this reply synchronously, inside the call itself.
        answer { it.onResult(GetTopicsResponse.Builder(listOf(Topic(1L, 2L, 10), Topic(3L, 4L, 20))).build()) }
        // An AdServices extension that takes the observation flag
        val extension = ReflectionHelpers.getStaticField<Int>(SdkExtensions::class.java, "AD_SERVICES_EXTENSION_INT")
        // The field is static, so the finally block below restores the value read above even if
        // getTopics throws; without that, later tests in the same run would see 5.
        ReflectionHelpers.setStaticField(SdkExtensions::class.java, "AD_SERVICES_EXTENSION_INT", 5)
        val result = try {
            // runBlocking drives the suspending getTopics to completion on the test thread.
            runBlocking { fetcher.getTopics(TopicsRequest("ads-sdk", false)) }
        } finally {
            ReflectionHelpers.setStaticField(SdkExtensions::class.java, "AD_SERVICES_EXTENSION_INT", extension)
        }
        // Compares androidx Topic values field by field, in the order the platform listed them.
        assertEquals(listOf(TopicItem(1L, 2L, 10), TopicItem(3L, 4L, 20)), result.topics)
        assertEquals("ads-sdk", sent.value.adsSdkName)
        // The second argument of TopicsRequest("ads-sdk", false) is the observation flag, and it
        // must reach the platform request unchanged.
        assertEquals(false, sent.value.shouldRecordObservation())
    }

    @Test
    fun platformErrorIsThrown() {
        val error = IOException("no service")
        answer { it.onError(error) }
        // TopicsRequest() takes its default values; assertSame requires the very exception given
        // to onError, not a wrapper or a copy.
        assertSame(error, assertThrows(IOException::class.java) { runBlocking { fetcher.getTopics(TopicsRequest()) } })
    }
}

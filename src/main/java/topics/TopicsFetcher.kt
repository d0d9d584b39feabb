/*
 * Bridges a Jetpack topics request to the platform TopicsManager and back. getTopics delegates to
 * fetchTopics, which converts the request with buildRequest, waits for the platform callback as a
 * coroutine, and maps the reply with toTopicsResult. Both converters are open, so subclasses can
 * change either side.
 */
package topics

import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResult
import androidx.privacysandbox.ads.adservices.topics.Topic as TopicItem
import app.concurrent.DirectExecutor
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.ext.SdkExtensions
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) {

    /**
     * An error that the platform reports to the receiver is thrown from this call rather than
     * returned.
     */
    suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResult {
        val request = buildRequest(topicsRequest)
        // Suspends until the outcome receiver resumes the continuation with the platform's
        // response.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            topicsManager.getTopics(request, DirectExecutor.INSTANCE, cont.asOutcomeReceiver())
        }
        return toTopicsResult(response)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val builder = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        // The platform takes the caller's observation flag from AdServices extension 5 on.
        if (SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 5) builder.setShouldRecordObservation(request.shouldRecordObservation)

        // On extension 4 or lower the flag is not set, so the caller's shouldRecordObservation is
        // ignored and only the SDK name is sent.
        return builder.build()
    }

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        // Order and count are kept: each platform topic yields one item with the same three
        // values, and an empty response gives an empty result.
        val items = response.topics.map { topic ->
            TopicItem(topic.taxonomyVersion, topic.modelVersion, topic.topicId)
        }
        return TopicsResult(items)
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        return fetchTopics(request)
    }
}

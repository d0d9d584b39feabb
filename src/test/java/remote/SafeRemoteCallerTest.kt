/*
 * Checks that each of SafeRemoteCaller's six fetch methods forwards to the matching RemoteService
 * method and returns its result unchanged, and that a thrown exception becomes
 * ApiResult.error(AdState.defaultError()).
 */
package remote

import ads.AdState
import api.RemoteService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult
import java.io.IOException

/** Every remote call gives the service's answer, or the default error result when the service throws. */
class SafeRemoteCallerTest {
    /**
     * Answers each call with Success("call:param"), so a test can tell which method was reached,
     * or throws IOException when fail is set.
     */
    private class Service(private val fail: Boolean) : RemoteService {
        private fun answer(call: String, param: String): ApiResult =
            if (fail) throw IOException("offline") else ApiResult.Success("$call:$param")

        override suspend fun getValue(param: String) = answer("value", param)
        override suspend fun getList(param: String) = answer("list", param)
        override suspend fun getItem(param: String) = answer("item", param)
        override suspend fun getCount(param: String) = answer("count", param)
        override suspend fun getEntry(param: String) = answer("entry", param)
        override suspend fun getText(param: String) = answer("text", param)
    }

    /**
     * Runs the six fetches in the same order as the expected lists.
     */
    private fun SafeRemoteCaller.all(param: String) = runBlocking {
        listOf(fetchValue(param), fetchList(param), fetchItem(param), fetchCount(param), fetchEntry(param), fetchText(param))
    }

    @Test
    fun callsPassAnswersOnAndTurnErrorsIntoTheErrorResult() {
        assertEquals(listOf("value", "list", "item", "count", "entry", "text").map { ApiResult.Success("$it:p") },
            SafeRemoteCaller(Service(false)).all("p"))
        // All six calls throw, and each one turns into an equal error result.
        assertEquals(List(6) { ApiResult.error(AdState.defaultError()) }, SafeRemoteCaller(Service(true)).all("p"))
    }
}

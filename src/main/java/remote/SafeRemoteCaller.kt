/*
 * Wraps six RemoteService calls so that each returns an ApiResult instead of throwing. Each method
 * passes its param unchanged to one service method and returns that method's result as is. It
 * builds a result of its own only when the call fails.
 */
package remote

import ads.AdState
import api.RemoteService
import kotlinx.coroutines.CancellationException
import result.ApiResult

/**
 * Every call turns any thrown Exception but a cancellation into the same default error result, so
 * callers get an ApiResult, and a cancelled caller its cancellation.
 */
class SafeRemoteCaller(val service: RemoteService) {

    suspend fun fetchValue(param: String): ApiResult {
        // A cancelled call rethrows its CancellationException, so the cancellation propagates.
        return try {
            service.getValue(param)
        } catch (e: Exception) {
            // CancellationException is itself an Exception, so without this check the catch would
            // swallow it and turn a cancelled call into an error result.
            if (e is CancellationException) throw e
            // The caught exception is dropped, so callers get the same default error whatever the
            // cause.
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchList(param: String): ApiResult {
        return try {
            service.getList(param)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchItem(param: String): ApiResult {
        return try {
            service.getItem(param)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchCount(param: String): ApiResult {
        return try {
            service.getCount(param)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchEntry(param: String): ApiResult {
        return try {
            service.getEntry(param)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.error(AdState.defaultError())
        }
    }

    /**
     * Throwables that are not Exceptions, such as Errors, are not caught by any of these methods
     * and reach the caller.
     */
    suspend fun fetchText(param: String): ApiResult {
        return try {
            service.getText(param)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.error(AdState.defaultError())
        }
    }
}

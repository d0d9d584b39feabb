package remote

import ads.AdState
import api.RemoteService
import result.ApiResult

/**
 * Every call turns any thrown Exception into the same default error result, so callers get an
 * ApiResult and never an exception.
 */
class SafeRemoteCaller(val service: RemoteService) {

    suspend fun fetchValue(param: String): ApiResult {
        // Catching Exception also catches CancellationException. A cancelled call therefore
        // returns the error result instead of propagating the cancellation.
        return try {
            service.getValue(param)
        } catch (e: Exception) {
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchList(param: String): ApiResult {
        return try {
            service.getList(param)
        } catch (e: Exception) {
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchItem(param: String): ApiResult {
        return try {
            service.getItem(param)
        } catch (e: Exception) {
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchCount(param: String): ApiResult {
        return try {
            service.getCount(param)
        } catch (e: Exception) {
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchEntry(param: String): ApiResult {
        return try {
            service.getEntry(param)
        } catch (e: Exception) {
            ApiResult.error(AdState.defaultError())
        }
    }

    suspend fun fetchText(param: String): ApiResult {
        return try {
            service.getText(param)
        } catch (e: Exception) {
            ApiResult.error(AdState.defaultError())
        }
    }
}

/*
 * Every call suspends, so callers need a coroutine or another suspend function; each call takes
 * one string parameter and returns an ApiResult.
 */
package api

import result.ApiResult

/** The app's remote API: each call sends one parameter and answers with an ApiResult. */
interface RemoteService {
    suspend fun getValue(param: String): ApiResult

    suspend fun getList(param: String): ApiResult

    suspend fun getItem(param: String): ApiResult

    suspend fun getCount(param: String): ApiResult

    suspend fun getEntry(param: String): ApiResult

    suspend fun getText(param: String): ApiResult
}

// kotlinx.coroutines' launch under the short name that the app's code uses: k is the launch that Java calls with its
// default-argument mask (bit 0: no context given).
package k7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object x_2 {
    @JvmStatic
    fun k(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** The same launch, for a block that the app's Java code writes as a class (a Function2 of scope and continuation). */
    @JvmStatic
    @JvmName("kBlock")
    @Suppress("UNCHECKED_CAST")
    fun k(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        k(scope, context, block as suspend CoroutineScope.() -> Unit, mask)
}

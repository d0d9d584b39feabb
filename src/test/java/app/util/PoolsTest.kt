/*
 * Checks the pool built by PoolFactory against a counting factory, and checks which thread
 * DirectExecutor runs on. The pool makes an item only when it is empty, takes back at most its
 * capacity, and hands out the most recently released item first.
 */
package app.util

import android.app.Application
import app.concurrent.DirectExecutor
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bounded object pool and the direct executor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoolsTest {
    /**
     * Carries the StateVerifier that FactoryPools.Poolable requires.
     */
    private class Item : FactoryPools.Poolable {
        private val verifier = StateVerifier.newInstance()
        override fun getVerifier() = verifier
    }

    @Test
    fun poolMakesItemsWhenEmptyAndKeepsUpToItsCapacity() {
        var made = 0
        // Capacity 2: two acquires on the empty pool call the factory twice.
        val pool = PoolFactory.create(2, FactoryPools.Factory { made++; Item() })
        val first = pool.acquire() as Item
        val second = pool.acquire() as Item
        assertEquals(2, made)
        assertTrue(pool.release(first))
        assertTrue(pool.release(second))
        // A third release is refused because the pool already holds two items.
        assertFalse(pool.release(Item()))
        // Last in, first out: second was released last, so it comes back and made stays at 2.
        assertSame(second, pool.acquire())
        assertEquals(2, made)
    }

    @Test
    fun directExecutorRunsOnTheCallingThread() {
        var ranOn: Thread? = null
        DirectExecutor.INSTANCE.execute { ranOn = Thread.currentThread() }
        assertSame(Thread.currentThread(), ranOn)
    }
}

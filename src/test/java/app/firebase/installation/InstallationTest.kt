/*
 * FirebaseInstallationId is checked as a data class over fid and authToken; TaskUtils.awaitTask is
 * given a finished, a canceled, a failed and a never-completing task.
 */
package app.firebase.installation

import android.app.Application
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/** The installation id value, and waiting for a task with a bound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallationTest {
    @Test
    fun installationIdIsAValueOfBothFields() {
        assertEquals(FirebaseInstallationId("a", null), FirebaseInstallationId("a", null))
        assertNotEquals(FirebaseInstallationId("a", "t"), FirebaseInstallationId("a", null))
        // Data-class hash: "a".hashCode() is 97, times 31, plus 0 for the null token, giving 3007.
        assertEquals(97 * 31, FirebaseInstallationId("a", null).hashCode())
        assertEquals("FirebaseInstallationId(fid=a, authToken=t)", FirebaseInstallationId("a", "t").toString())
    }

    @Test
    fun awaitTaskReportsEachOutcome() {
        TaskUtils.awaitTask(Tasks.forResult("done"))
        assertThrows(CancellationException::class.java) { TaskUtils.awaitTask(Tasks.forCanceled<String>()) }
        val error = RuntimeException("failed")
        // The task's failure arrives wrapped in IllegalStateException, with the original exception
        // as its cause.
        assertSame(error, assertThrows(IllegalStateException::class.java) { TaskUtils.awaitTask(Tasks.forException<String>(error)) }.cause)

        val started = System.currentTimeMillis()
        assertThrows(TimeoutException::class.java) { TaskUtils.awaitTask(TaskCompletionSource<String>().task) }
        // Nothing completes this task, so awaitTask stops on its own bound; the window allows
        // about 3 s plus scheduling slack.
        assertTrue(System.currentTimeMillis() - started in 2900L..3900L)
    }
}

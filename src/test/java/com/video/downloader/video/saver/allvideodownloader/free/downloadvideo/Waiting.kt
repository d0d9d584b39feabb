/*
 * Polls a condition while moving both real time and the main looper forward, so tests can wait for
 * work that background threads finish and post back.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (its clock five times as fast as real time) and the background threads until [done]. */
fun until(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // The 10 s deadline is wall-clock time; passing it throws IllegalStateException naming
        // [what].
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

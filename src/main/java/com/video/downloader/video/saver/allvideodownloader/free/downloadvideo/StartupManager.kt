/*
 * Runs each start step it is given right away on the calling thread, with no queue, delay or
 * check.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

/**
 * The splash's start-up loader: the start steps (splash ad or interstitial) are handed to it and it runs them on the
 * caller's (main) thread. By the time the start comes, remote settings, consent and ads start-up are done, so there
 * is nothing left to wait for.
 */
class StartupManager {
    fun load(step: Function0<*>) {
        // Whatever the step returns is dropped.
        step.invoke()
    }
}

/*
 * MotionSpec is built from a list of animators and keyed by each ObjectAnimator's property name;
 * the tests check what it keeps per key, how two specs compare and what it rejects, then trace
 * MotionUtils' helpers with small numbers.
 */
package app.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Application
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The motion spec read from animators, and the interpolation math. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MotionTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every animator shares this timing, so any difference between specs comes from the property
     * or the interpolator.
     */
    private fun animator(property: String, interpolator: android.animation.TimeInterpolator?) =
        ObjectAnimator.ofFloat(View(context), property, 0f, 1f).apply {
            duration = 300
            startDelay = 50
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
            setInterpolator(interpolator)
        }

    @Test
    fun specTakesEachAnimatorsTimingWithSharedInterpolators() {
        val bounce = BounceInterpolator()
        val spec = MotionSpec.fromAnimators(arrayListOf(
            animator("alpha", AccelerateInterpolator()), animator("scaleX", DecelerateInterpolator()),
            animator("scaleY", AccelerateDecelerateInterpolator()), animator("rotation", bounce)))
        val alpha = spec.timings.get("alpha") as MotionTiming
        assertEquals(listOf(50L, 300L, 2, ValueAnimator.REVERSE), listOf(alpha.delay, alpha.duration, alpha.repeatCount, alpha.repeatMode))
        // The three standard interpolators become MotionUtils' shared instances; bounce, not among
        // them, stays the very object passed.
        assertSame(MotionUtils.accelerateInterpolator, alpha.interpolator)
        assertSame(MotionUtils.decelerateInterpolator, (spec.timings.get("scaleX") as MotionTiming).interpolator)
        assertSame(MotionUtils.defaultInterpolator, (spec.timings.get("scaleY") as MotionTiming).interpolator)
        assertSame(bounce, (spec.timings.get("rotation") as MotionTiming).interpolator)
        // One value holder per animator, so each property maps to a one-element array.
        assertEquals(1, (spec.propertyValues.get("alpha") as Array<*>).size)

        // Equal although a new BounceInterpolator is used here, so the comparison does not rest on
        // the interpolator instance.
        assertEquals(spec, MotionSpec.fromAnimators(arrayListOf(
            animator("alpha", AccelerateInterpolator()), animator("scaleX", DecelerateInterpolator()),
            animator("scaleY", AccelerateDecelerateInterpolator()), animator("rotation", BounceInterpolator()))))
        assertNotEquals(spec, MotionSpec.fromAnimators(arrayListOf(animator("alpha", DecelerateInterpolator()))))
        // A plain ValueAnimator has no property name to key its timing by, so it is rejected.
        assertThrows(IllegalArgumentException::class.java) { MotionSpec.fromAnimators(arrayListOf(ValueAnimator.ofFloat(0f, 1f))) }
    }

    @Test
    fun specFromResourceOrNullForABadId() {
        val spec = MotionSpec.fromResource(context, android.R.animator.fade_in)
        assertTrue(spec.timings.containsKey("alpha"))
        assertNull(MotionSpec.fromResource(context, 0))
    }

    @Test
    fun interpolationMath() {
        assertEquals(15f, MotionUtils.lerp(10f, 20f, 0.5f))
        // remap clamps: a fraction below 0.2 gives 10, above 0.6 gives 20, and 0.4, halfway
        // through [0.2, 0.6], gives 15.
        assertEquals(10f, MotionUtils.remap(10f, 20f, 0.2f, 0.6f, 0.1f))
        assertEquals(20f, MotionUtils.remap(10f, 20f, 0.2f, 0.6f, 0.7f))
        // A tolerance here since 0.2 and 0.6 are inexact in binary floating point.
        assertEquals(15f, MotionUtils.remap(10f, 20f, 0.2f, 0.6f, 0.4f), 1e-5f)
        // The order is start, fraction, end: 10 + 0.25·10 = 12.5, rounded to 13.
        assertEquals(13, MotionUtils.lerpInt(10, 0.25f, 20))
        assertEquals(0.5f, MotionUtils.linearInterpolator.getInterpolation(0.5f))
    }
}

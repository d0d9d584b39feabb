/*
 * Each test builds an AnimatableTransform from empty TransformData and sets values through
 * constant callbacks, then reads the matrix as nine floats in Android's order: scaleX, skewX,
 * transX, skewY, scaleY, transY, then the perspective row.
 */
package animation.transform

import android.app.Application
import android.graphics.Matrix
import android.graphics.PointF
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.value.Keyframe as ValueKeyframe
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import com.airbnb.lottie.value.ScaleXY
import layers.AnimationContainer
import model.AnimatableFloatValue
import model.TransformData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The layer transform's matrix, its animations and its value callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimatableTransformTest {
    private fun values(matrix: Matrix) = FloatArray(9).also { matrix.getValues(it) }

    /**
     * A callback for a property the empty data lacks creates that property, which is how these
     * transforms get their values.
     */
    private fun transform(vararg properties: Pair<Any, Any>) = AnimatableTransform(TransformData()).apply {
        for ((property, value) in properties) addValueCallback(property, LottieValueCallback(value))
    }

    @Test
    fun matrixTranslatesRotatesScalesAboutTheAnchor() {
        val transform = transform(
            LottieProperty.TRANSFORM_POSITION to PointF(10f, 20f), LottieProperty.TRANSFORM_ROTATION to 90f,
            LottieProperty.TRANSFORM_SCALE to ScaleXY(2f, 3f), LottieProperty.TRANSFORM_ANCHOR_POINT to PointF(5f, 5f),
        )
        // The matrix is T(position)·R·S·T(−anchor): R(90°)·diag(2,3) = [0,−3; 2,0], and the
        // translation is (10,20) + [0,−3; 2,0]·(−5,−5) = (25,10), so the anchor (5,5) lands on the
        // position (10,20).
        assertArrayEquals(floatArrayOf(0f, -3f, 25f, 2f, 0f, 10f, 0f, 0f, 1f), values(transform.getMatrix()), 1e-4f)

        // At progress 0.5, position and rotation scale linearly to (5,10) and 45°, but scale
        // scales as a power: 4^0.5 = 2, so each entry is ±2·cos 45° ≈ ±1.4142.
        assertArrayEquals(floatArrayOf(1.4142f, -1.4142f, 5f, 1.4142f, 1.4142f, 10f, 0f, 0f, 1f),
            values(transform(LottieProperty.TRANSFORM_POSITION to PointF(10f, 20f), LottieProperty.TRANSFORM_SCALE to ScaleXY(4f, 4f),
                LottieProperty.TRANSFORM_ROTATION to 90f).getMatrixForProgress(0.5f)), 1e-4f)

        val keyframed = AnimatableTransform(TransformData().apply { rotation = AnimatableFloatValue(listOf(ValueKeyframe(180f))) })
        // Without callbacks the keyframed rotation from the data is used; 180° negates both axes.
        assertArrayEquals(floatArrayOf(-1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f), values(keyframed.getMatrix()), 1e-4f)
    }

    @Test
    fun skewAddedByCallbackShearsAlongTheAxis() {
        // With no skew angle, a 45° skew puts −tan 45° = −1 in skewX, so (0,1) maps to (−1,1).
        assertArrayEquals(floatArrayOf(1f, -1f, 0f, 0f, 1f, 0f, 0f, 0f, 1f),
            values(transform(LottieProperty.TRANSFORM_SKEW to 45f).getMatrix()), 1e-4f)
    }

    @Test
    fun callbacksCreateMissingPropertiesFromTheirSeeds() {
        val seed = object : LottieValueCallback<Any>() {
            override fun getValue(frameInfo: LottieFrameInfo<Any>) = frameInfo.startValue
        }
        val transform = AnimatableTransform(TransformData())
        for (property in listOf(3, LottieProperty.TRANSFORM_START_OPACITY, LottieProperty.TRANSFORM_SCALE, LottieProperty.TRANSFORM_ROTATION)) {
            // The seed returns frameInfo.startValue, so each created property reads back the
            // default it was seeded with.
            assertTrue(transform.addValueCallback(property, seed))
        }
        assertEquals(100, transform.opacity.value)
        assertEquals(100f, transform.startOpacity.value)
        assertTrue((transform.scale.value as ScaleXY).equals(1f, 1f))
        assertEquals(0f, transform.rotation.value)
        // A split-position key and a non-transform key are refused.
        assertFalse(transform.addValueCallback(LottieProperty.TRANSFORM_POSITION_X, seed))
        assertFalse(transform.addValueCallback("color", seed))
    }

    @Test
    fun animationsAreAddedInOrderAndReportChanges() {
        val transform = transform(LottieProperty.TRANSFORM_SKEW to 10f, LottieProperty.TRANSFORM_ROTATION to 30f)
        val container = AnimationContainer()
        transform.addAnimations(container)
        // Callbacks were added skew first, yet rotation leads, so addAnimations fixes the order.
        assertEquals(listOf(transform.rotation, transform.skew), container.animations)

        var changes = 0
        transform.setListeners { changes++ }
        transform.skew.setProgress(0.5f)
        transform.skew.setProgress(0.5f)
        // Setting the same progress again sends no second change.
        assertEquals(1, changes)
    }
}

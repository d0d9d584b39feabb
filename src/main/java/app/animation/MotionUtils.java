/*
 * Holds shared interpolator instances that MotionSpec puts into its timings, plus float and int
 * interpolation helpers.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;


import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class MotionUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator defaultInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator decelerateInterpolator = new LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

    /**
     * This is a linear blend: lerp(10, 20, 0.25) gives (20 - 10) * 0.25 + 10 = 12.5, and fractions
     * outside 0..1 extrapolate.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }

    /**
     * Returns startValue at or before startFraction and endValue at or after endFraction, and
     * rescales in between. For example, remap(0, 100, 0.2, 0.6, 0.4) gives the inner fraction 0.2
     * / 0.4 = 0.5 and returns 50. When both fractions are equal, one of the two checks always
     * returns before the division.
     */
    public static float remap(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * The argument order is value1, factor, value2. For example, lerpInt(10, 0.5f, 15) rounds 2.5
     * up to 3 and returns 13.
     */
    public static int lerpInt(int value1, float factor, int value2) {
        return Math.round(factor * (value2 - value1)) + value1;
    }
}

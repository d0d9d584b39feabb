/*
 * Compares timings by value: two timings are equal when their numbers match and their
 * interpolators are of the same class.
 */
package app.animation;

import android.animation.TimeInterpolator;

/** One property's timing in a MotionSpec: delay, duration, interpolator and repeat settings. */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionTiming)) {
            return false;
        }
        MotionTiming other = (MotionTiming) obj;
        // Interpolators are compared by class only, so two interpolators of the same class with
        // different settings count as equal; interpolator must not be null here.
        return this.delay == other.delay && this.duration == other.duration && this.repeatCount == other.repeatCount
                && this.repeatMode == other.repeatMode && this.interpolator.getClass() == other.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        // Folds the long into an int the same way Long.hashCode does; for example, a delay of 300
        // gives 300.
        int result = (int) (this.delay ^ (this.delay >>> 32));
        result = 31 * result + (int) (this.duration ^ (this.duration >>> 32));
        // Hashes the interpolator's class, matching equals, so equal timings hash alike.
        result = 31 * result + this.interpolator.getClass().hashCode();
        result = 31 * result + this.repeatCount;
        return 31 * result + this.repeatMode;
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " delay: " + this.delay
                + " duration: " + this.duration + " interpolator: " + this.interpolator.getClass() + " repeatCount: "
                + this.repeatCount + " repeatMode: " + this.repeatMode + "}\n";
    }
}

/*
 * Builds a per-property animation description from an animator resource or a list of animators.
 * Each ObjectAnimator adds its value holders to propertyValues and a MotionTiming (delay,
 * duration, interpolator, repeat settings) to timings, both keyed by property name. fromResource
 * inflates the resource and passes either its direct children or the single animator to
 * fromAnimators. Any failure on that path, including a child that is not an ObjectAnimator, is
 * logged and becomes a null result. Equality and hashing look only at timings, so specs with equal
 * timings but different values compare equal.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    /**
     * Maps property name to MotionTiming; a later animator for the same property replaces the
     * earlier entry.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    /**
     * Maps property name to that animator's value holder array and is filled in step with timings.
     */
    public final SimpleArrayMap propertyValues = new SimpleArrayMap(0);

    public static MotionSpec fromResource(Context context, int resId) {
        try {
            Animator anim = AnimatorInflater.loadAnimator(context, resId);
            if (anim instanceof AnimatorSet) {
                // Only direct children are taken. A nested AnimatorSet child is not an
                // ObjectAnimator, so fromAnimators throws and the catch below returns null.
                return fromAnimators(((AnimatorSet) anim).getChildAnimations());
            }
            if (anim == null) return null;
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(anim);
            return fromAnimators(animators);
        } catch (Exception e) {
            // This covers inflation failures and the IllegalArgumentException from fromAnimators
            // alike, so callers must handle a null spec.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resId), e);
            return null;
        }
    }

    /**
     * An empty list gives a spec with empty maps. The first animator that is not an ObjectAnimator
     * throws IllegalArgumentException, and no partly filled spec is returned.
     */
    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        int count = animators.size();
        for (int index = 0; index < count; index++) {
            Animator anim = animators.get(index);
            if (!(anim instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + anim);
            }
            ObjectAnimator objAnim = (ObjectAnimator) anim;
            spec.propertyValues.put(objAnim.getPropertyName(), objAnim.getValues());
            // Platform interpolators are swapped for their shared equivalents; a missing one uses the default
            TimeInterpolator interpolator = objAnim.getInterpolator();
            // AccelerateDecelerateInterpolator and null both get the default, and any interpolator
            // class not checked here is kept as it is.
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionUtils.accelerateInterpolator;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionUtils.decelerateInterpolator;
                }
            } else {
                interpolator = MotionUtils.defaultInterpolator;
            }
            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = objAnim.getStartDelay();
            timing.duration = objAnim.getDuration();
            timing.interpolator = interpolator;
            timing.repeatCount = objAnim.getRepeatCount();
            timing.repeatMode = objAnim.getRepeatMode();
            spec.timings.put(objAnim.getPropertyName(), timing);
        }
        return spec;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MotionSpec)) {
            return false;
        }

        // propertyValues is left out here, which matches hashCode below.
        return timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + this.getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + timings + "}\n";
    }
}

/*
 * Supplies the float blend that Keyframe.getValue calls with the eased progress within the current
 * keyframe.
 */
package animation.transform;

import java.util.List;

/** A keyframed float, eased linearly from each keyframe's start value to its end value. */
public class FloatKeyframe extends Keyframe {
    public FloatKeyframe(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValueAt(com.airbnb.lottie.value.Keyframe keyframe, float keyframeProgress) {
        float start = (Float) keyframe.startValue;
        float end = keyframe.endValue == null ? start : (Float) keyframe.endValue;
        // A plain linear blend: start 10, end 20 and progress 0.25 give 12.5, and a missing end
        // value holds the start.
        return start + keyframeProgress * (end - start);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }
}

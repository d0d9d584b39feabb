/*
 * Wraps a parsed list of float keyframes and turns it into the runtime FloatKeyframe animation on
 * request.
 */
package model;

import animation.transform.FloatKeyframe;

import java.util.List;

/** A float property as read from an animation file: its keyframes. */
public class AnimatableFloatValue implements AnimatableValue {
    public final List<com.airbnb.lottie.value.Keyframe<Float>> keyframes;

    public AnimatableFloatValue(List<com.airbnb.lottie.value.Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public FloatKeyframe createKeyframe() {
        // Each call builds a new FloatKeyframe over the same list.
        return new FloatKeyframe(this.keyframes);
    }
}

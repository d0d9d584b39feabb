/*
 * Collects a layer's keyframe animations in the order they are added.
 */
package layers;

import animation.transform.Keyframe;

import java.util.ArrayList;
import java.util.List;

/** A layer's animations, after Lottie's BaseLayer: the transform adds its properties here; a missing one is skipped. */
public class AnimationContainer {
    public final List<Keyframe> animations = new ArrayList<>();

    public void addAnimation(Keyframe animation) {
        // Null means the property was absent from the file, so it is dropped instead of stored.
        if (animation != null) {
            this.animations.add(animation);
        }
    }
}

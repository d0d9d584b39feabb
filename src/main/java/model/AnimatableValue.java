/*
 * Implemented by each parsed transform property to produce its runtime Keyframe.
 */
package model;

import animation.transform.Keyframe;

/** A transform property as read from an animation file, which makes the keyframe that animates it. */
public interface AnimatableValue {
    Keyframe createKeyframe();
}

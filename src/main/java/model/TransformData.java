/*
 * A mutable holder that the parser fills field by field; it has no logic of its own.
 */
package model;

import paths.AnimatableAnchorPoint;

/** A layer's transform as read from an animation file; a property missing from the file is null. */
public class TransformData {
    public AnimatableAnchorPoint anchor;
    public AnimatablePosition position;
    public AnimatableValue scale;
    public AnimatableFloatValue rotation;
    public AnimatableValue opacity;
    public AnimatableFloatValue skew;
    /**
     * skew and skewAngle are separate values, as are startOpacity and endOpacity alongside the
     * general opacity.
     */
    public AnimatableFloatValue skewAngle;
    public AnimatableFloatValue startOpacity;
    public AnimatableFloatValue endOpacity;
    /**
     * This field is a primitive, so it reads false when the file leaves it out, unlike the null
     * properties above.
     */
    public boolean autoOrient;
}

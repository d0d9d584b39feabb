package paths;

import model.AnimatableValue;

/** A layer's anchor point as read from an animation file. */
public interface AnimatableAnchorPoint extends AnimatableValue {
}

package model;

/** A layer's position as read from an animation file. */
public interface AnimatablePosition extends AnimatableValue {
}

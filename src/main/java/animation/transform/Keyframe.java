/*
 * Picks the keyframe that holds the current progress and turns the progress into a fraction within
 * it. It eases that fraction, then either asks the value callback or passes it to the subclass's
 * getValueAt. setProgress is the only path here that notifies listeners, and only on a real
 * change.
 */
package animation.transform;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One animated property of a transform, after Lottie's BaseKeyframeAnimation (whose constructor and value hook Lottie
 * keeps to its own package): its keyframes, the progress, the listeners told of a change, and a value callback that,
 * once set, gives the value in place of the keyframes.
 */
public abstract class Keyframe {
    public final List<AnimationListener> listeners = new ArrayList<>(1);
    public final List<com.airbnb.lottie.value.Keyframe> keyframes;
    public float progress;
    public LottieValueCallback valueCallback;

    public Keyframe(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public void setProgress(float progress) {
        // An equal progress is skipped, so listeners are not told of a change that did not happen.
        if (progress != this.progress) {
            this.progress = progress;
            notifyListeners();
        }
    }

    /** Tells every listener that the value changed. */
    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public float getEndProgress() {
        // The keyframe list must not be empty; the end of the last keyframe is the end of the
        // whole animation.
        return this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
    }

    /** The value at the current progress: the keyframe holding it, eased by its interpolator, or the callback's value. */
    public Object getValue() {
        // Starts from the last keyframe, so a progress that no keyframe contains, such as one past
        // the end, uses the last one.
        com.airbnb.lottie.value.Keyframe keyframe = this.keyframes.get(this.keyframes.size() - 1);
        for (com.airbnb.lottie.value.Keyframe candidate : this.keyframes) {
            if (candidate.containsProgress(this.progress)) {
                keyframe = candidate;
                break;
            }
        }
        // Example: a keyframe from 0.5 to 1.0 at progress 0.75 gives (0.75 - 0.5) / (1.0 - 0.5) =
        // 0.5; a static keyframe always gives 0.
        float linear = keyframe.isStatic() ? 0f
                : (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
        float eased = keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
        if (this.valueCallback != null) {
            // A missing end value or end frame falls back to the start, so the callback is always
            // given a full range.
            Object end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
            float endFrame = keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame;
            return this.valueCallback.getValueInternal(keyframe.startFrame, endFrame, keyframe.startValue, end, linear, eased, this.progress);
        }
        return getValueAt(keyframe, eased);
    }

    public abstract Object getValueAt(com.airbnb.lottie.value.Keyframe keyframe, float keyframeProgress);

    public void setValueCallback(LottieValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}

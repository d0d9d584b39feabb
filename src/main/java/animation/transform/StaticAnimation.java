/*
 * A Keyframe with an empty keyframe list that answers every value request from its value callback,
 * passing the fixed value as both start and end. AnimatableTransform creates one when a callback
 * targets a property its data lacked.
 */
package animation.transform;

import java.util.Collections;

import com.airbnb.lottie.value.LottieValueCallback;

public final class StaticAnimation extends Keyframe {
    public final Object value;

    @SuppressWarnings("unchecked")
    public StaticAnimation(LottieValueCallback valueCallback, Object value) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final float getEndProgress() {
        return 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object getValue() {
        // Both frames are 0, and the stored progress fills all three progress arguments.
        return valueCallback.getValueInternal(0, 0, value, value, progress, progress, progress);
    }

    @Override
    public final Object getValueAt(com.airbnb.lottie.value.Keyframe keyFrameValue, float progress) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        // Listeners are told of changes only once a callback is set.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}

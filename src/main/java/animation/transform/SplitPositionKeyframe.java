/*
 * Extends Keyframe with separate value callbacks for x and y; subclasses still supply getValueAt,
 * and the inherited valueCallback stays apart from these two.
 */
package animation.transform;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/** A position animated as separate x and y values, each of which may have its own value callback. */
public abstract class SplitPositionKeyframe extends Keyframe {
    public LottieValueCallback xValueCallback;
    public LottieValueCallback yValueCallback;

    public SplitPositionKeyframe(List keyframes) {
        super(keyframes);
    }
}

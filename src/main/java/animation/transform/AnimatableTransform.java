/*
 * Holds the optional animations of a transform (anchor point, position, scale, rotation, skew,
 * skew angle and three opacities) and folds their current values into one android.graphics.Matrix.
 * The constructor turns whichever properties the transform data has into keyframes. addAnimations
 * and setListeners hand those keyframes to a container and a listener, and addValueCallback can
 * later override a property or create it when the data lacked it. getMatrix and
 * getMatrixForProgress both reset and return the one matrix field, and getMatrix rewrites the skew
 * matrices and matrixValues on each call, so a returned matrix holds only until the next call.
 */
package animation.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import layers.AnimationContainer;
import model.AnimatableFloatValue;
import model.AnimatablePosition;
import model.AnimatableValue;
import model.TransformData;
import paths.AnimatableAnchorPoint;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

public final class AnimatableTransform {
    /**
     * Each property keyframe is null when the transform data lacked it and no callback has added
     * it. getMatrix skips null ones, and addValueCallback may replace a null field with a new
     * StaticAnimation.
     */
    public Keyframe anchorPoint;
    public Keyframe position;
    public Keyframe scale;
    public Keyframe rotation;
    /**
     * Typed as FloatKeyframe so getMatrix can read its number through getFloatValue; skewAngle
     * below is typed the same way.
     */
    public FloatKeyframe skew;
    /**
     * When true, getMatrix ignores rotation and turns the layer along the direction in which
     * position is moving.
     */
    public final boolean autoOrient;
    /**
     * Scratch matrices for the skew: a rotation derived from skewAngle, a shear by tan(skew), and
     * the opposite rotation. getMatrix overwrites all three whenever skew is present and
     * multiplies them into one.
     */
    public final Matrix skewMatrix;
    public final Matrix skewInverseMatrix;
    public final Matrix skewAxisMatrix;
    public FloatKeyframe skewAngle;
    public Keyframe opacity;
    public Keyframe startOpacity;
    public Keyframe endOpacity;
    /**
     * The single instance that getMatrix and getMatrixForProgress both reset and return, so a
     * caller holding a returned Matrix sees it change on the next call to either method.
     */
    public final Matrix matrix;
    /**
     * Nine-slot scratch indexed by the Matrix constants (MSCALE_X, MSKEW_X, MPERSP_2 and so on),
     * filled once for each setValues call.
     */
    public final float[] matrixValues;

    /**
     * Converts each present property of transformData into its keyframe. The three skew matrices
     * and the nine-value scratch array are allocated here, since skew may also be added later by
     * addValueCallback.
     */
    public AnimatableTransform(TransformData transformData) {
        matrix = new Matrix();
        AnimatableAnchorPoint animatableAnchorPoint = transformData.anchor;
        this.anchorPoint = animatableAnchorPoint == null ? null : animatableAnchorPoint.createKeyframe();
        AnimatablePosition animatablePosition = transformData.position;
        this.position = animatablePosition == null ? null : animatablePosition.createKeyframe();
        AnimatableValue animatableValue = transformData.scale;
        this.scale = animatableValue == null ? null : animatableValue.createKeyframe();
        AnimatableFloatValue animatableFloatValue = transformData.rotation;
        this.rotation = animatableFloatValue == null ? null : animatableFloatValue.createKeyframe();
        AnimatableFloatValue animatableFloatValue2 = transformData.skew;
        this.skew = animatableFloatValue2 == null ? null : animatableFloatValue2.createKeyframe();
        this.autoOrient = transformData.autoOrient;
        this.skewMatrix = new Matrix();
        this.skewInverseMatrix = new Matrix();
        this.skewAxisMatrix = new Matrix();
        this.matrixValues = new float[9];
        AnimatableFloatValue animatableFloatValue3 = transformData.skewAngle;
        this.skewAngle = animatableFloatValue3 == null ? null : animatableFloatValue3.createKeyframe();

        AnimatableValue animatableIntegerValue = transformData.opacity;
        if (animatableIntegerValue != null) {
            this.opacity = animatableIntegerValue.createKeyframe();
        }

        AnimatableFloatValue animatableFloatValue4 = transformData.startOpacity;
        if (animatableFloatValue4 != null) {
            this.startOpacity = animatableFloatValue4.createKeyframe();
        } else {
            this.startOpacity = null;
        }

        AnimatableFloatValue animatableFloatValue5 = transformData.endOpacity;
        if (animatableFloatValue5 != null) {
            this.endOpacity = animatableFloatValue5.createKeyframe();
        } else {
            this.endOpacity = null;
        }

    }

    /**
     * Registers the nine property animations with the container in a fixed order, opacities first;
     * each field is passed as it is, including when it is null.
     */
    public final void addAnimations(AnimationContainer animationContainer) {
        animationContainer.addAnimation(this.opacity);
        animationContainer.addAnimation(this.startOpacity);
        animationContainer.addAnimation(this.endOpacity);
        animationContainer.addAnimation(this.anchorPoint);
        animationContainer.addAnimation(this.position);
        animationContainer.addAnimation(this.scale);
        animationContainer.addAnimation(this.rotation);
        animationContainer.addAnimation(this.skew);
        animationContainer.addAnimation(this.skewAngle);
    }

    /**
     * Attaches the same listener to every non-null keyframe, in the same order as addAnimations. A
     * keyframe that addValueCallback creates afterwards gets no listener unless this is called
     * again.
     */
    public final void setListeners(AnimationListener listener) {
        Keyframe keyframe = this.opacity;
        if (keyframe != null) {
            keyframe.addListener(listener);
        }
        Keyframe keyframe2 = this.startOpacity;
        if (keyframe2 != null) {
            keyframe2.addListener(listener);
        }
        Keyframe keyframe3 = this.endOpacity;
        if (keyframe3 != null) {
            keyframe3.addListener(listener);
        }
        Keyframe keyframe4 = this.anchorPoint;
        if (keyframe4 != null) {
            keyframe4.addListener(listener);
        }
        Keyframe keyframe5 = this.position;
        if (keyframe5 != null) {
            keyframe5.addListener(listener);
        }
        Keyframe keyframe6 = this.scale;
        if (keyframe6 != null) {
            keyframe6.addListener(listener);
        }
        Keyframe keyframe7 = this.rotation;
        if (keyframe7 != null) {
            keyframe7.addListener(listener);
        }
        Keyframe keyframe8 = this.skew;
        if (keyframe8 != null) {
            keyframe8.addListener(listener);
        }
        Keyframe keyframe9 = this.skewAngle;
        if (keyframe9 != null) {
            keyframe9.addListener(listener);
        }
    }

    /**
     * @return true if the property was found and set, false otherwise.
     */
    public final boolean addValueCallback(Object number, LottieValueCallback valueCallback) {
        // Keys are compared with ==, so only the identical property constant object matches. For a
        // missing property a placeholder with a default value is created (origin PointF, new
        // ScaleXY, rotation 0, opacity 100); for an existing one only its callback is replaced.
        // Any other key returns false and changes nothing.
        if (number == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticAnimation(valueCallback, new PointF());
            } else {
                this.anchorPoint.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == LottieProperty.TRANSFORM_POSITION) {
            if (this.position == null) {
                this.position = new StaticAnimation(valueCallback, new PointF());
            } else {
                this.position.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == LottieProperty.TRANSFORM_POSITION_X && (this.position instanceof SplitPositionKeyframe)) {
            SplitPositionKeyframe
                    spk = (SplitPositionKeyframe)this.position;
            LottieValueCallback tempInt = spk.xValueCallback;
            spk.xValueCallback = valueCallback;
            return true;
        } else if (number == LottieProperty.TRANSFORM_POSITION_Y &&  (this.position instanceof SplitPositionKeyframe)) {
            SplitPositionKeyframe
                    spk = (SplitPositionKeyframe)this.position;
            LottieValueCallback tempInt = spk.yValueCallback;
            spk.yValueCallback = valueCallback;
            return true;
        } else if (number == LottieProperty.TRANSFORM_SCALE) {
            if (this.scale == null) {
                this.scale = new StaticAnimation(valueCallback, new ScaleXY());
            } else {
                this.scale.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == LottieProperty.TRANSFORM_ROTATION) {
            if (this.rotation == null) {
                this.rotation = new StaticAnimation(valueCallback, 0f);
            } else {
                this.rotation.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == Integer.valueOf(3)) {
            if (this.opacity == null) {
                // Opacity defaults to the int 100, while start and end opacity below default to
                // the float 100f.
                this.opacity = new StaticAnimation(valueCallback, 100);
            } else {
                this.opacity.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == LottieProperty.TRANSFORM_START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new StaticAnimation(valueCallback, 100f);
            } else {
                this.startOpacity.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == LottieProperty.TRANSFORM_END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new StaticAnimation(valueCallback, 100f);
            } else {
                this.endOpacity.setValueCallback(valueCallback);
            }
            return true;
        } else if (number == LottieProperty.TRANSFORM_SKEW) {
            // Skew and skew angle get a FloatKeyframe holding one 0f keyframe rather than a
            // StaticAnimation, because getMatrix reads both through getFloatValue. The callback is
            // then set whether the keyframe was new or already there.
            if (this.skew == null) {
                this.skew = new FloatKeyframe(Collections.singletonList(new com.airbnb.lottie.value.Keyframe(0f)));
            }
            this.skew.setValueCallback(valueCallback);
            return true;
        } else if (number == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframe(Collections.singletonList(new com.airbnb.lottie.value.Keyframe(0f)));
            }
            this.skewAngle.setValueCallback(valueCallback);
            return true;
        }
        return false;
    }

    /**
     * Zeroes all nine entries so each matrix filled next holds only what is written after this
     * call. Without it the shear matrix would keep the mSin entries left by the rotation built
     * before it.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0.0f;
        }
    }

    /**
     * Built with pre-operations, so for a point they apply in reverse call order: anchor offset
     * first, then scale, skew, rotation, and position last. Example: anchor (10,0), scale 2 and
     * position (100,0) send the point (15,0) to (5,0), then (10,0), then (110,0), and the anchor
     * itself lands on the position.
     */
    public final Matrix getMatrix() {
        matrix.reset();

        Keyframe position = this.position;
        if (position != null) {
            PointF point = (PointF) position.getValue();
            if (point != null && (point.x != 0 || point.y != 0)) {
                matrix.preTranslate(point.x, point.y);
            }
        }
        // Samples position at the current progress and 0.0001 ahead, puts the progress back so the
        // keyframe stays on the frame being drawn, and rotates by the heading atan2(dy, dx). A
        // move from (0,0) to (1,1) gives 45 degrees. With no position keyframe nothing is rotated.
        if (this.autoOrient) {
            if (position != null) {
                float progress = position.progress;

                PointF p0 = (PointF) position.getValue();
                float x = p0.x;
                float y = p0.y;
                position.setProgress(progress + 0.0001f);

                PointF p1 = (PointF) position.getValue();
                position.setProgress(progress);

                double angle = Math.atan2(p1.y - y, p1.x - x);
                matrix.preRotate((float) Math.toDegrees(angle));
            }
        } else {
            Keyframe rotation = this.rotation;
            if (rotation != null) {
                // A StaticAnimation's Float comes from its callback through getValue; any other
                // rotation keyframe is read as a FloatKeyframe. A value of exactly 0 adds no
                // rotation.
                float value =
                        rotation instanceof StaticAnimation
                                ? (Float) rotation.getValue()
                                : ((FloatKeyframe) rotation).getFloatValue();
                if (value != 0) {
                    matrix.preRotate(value);
                }
            }
        }
        FloatKeyframe skew = this.skew;
        if (skew != null) {
            // angle1 is 90 minus skewAngle; a missing skewAngle gives cos 0 and sin 1, the same as
            // a skewAngle of 0. With skewAngle 0 and skew 45 the combined matrix is x' = x - y, so
            // the point (0,1) maps to (-1,1).
            float angle1 = this.skewAngle == null ? 0 : -this.skewAngle.getFloatValue() + 90f;
            float mCos = this.skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(angle1));
            float mSin =
                    this.skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(angle1));
            float aTan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
            resetSkewValues();
            matrixValues[Matrix.MSCALE_X] = mCos;
            matrixValues[Matrix.MSKEW_X] = mSin;
            matrixValues[Matrix.MSKEW_Y] = -mSin;
            matrixValues[Matrix.MSCALE_Y] = mCos;
            matrixValues[Matrix.MPERSP_2] = 1.0f;
            skewMatrix.setValues(matrixValues);

            resetSkewValues();
            matrixValues[Matrix.MSCALE_X] = 1.0f;
            matrixValues[Matrix.MSKEW_Y] = aTan;
            matrixValues[Matrix.MSCALE_Y] = 1.0f;
            matrixValues[Matrix.MPERSP_2] = 1.0f;
            skewInverseMatrix.setValues(matrixValues);

            resetSkewValues();
            matrixValues[Matrix.MSCALE_X] = mCos;
            matrixValues[Matrix.MSKEW_X] = -mSin;
            matrixValues[Matrix.MSKEW_Y] = mSin;
            matrixValues[Matrix.MSCALE_Y] = mCos;
            matrixValues[Matrix.MPERSP_2] = 1.0f;
            skewAxisMatrix.setValues(matrixValues);

            // skewInverseMatrix becomes shear times rotation, skewAxisMatrix becomes the opposite
            // rotation times that product, and only this final product is pre-concatenated into
            // the matrix.
            skewInverseMatrix.preConcat(skewMatrix);
            skewAxisMatrix.preConcat(skewInverseMatrix);
            matrix.preConcat(skewAxisMatrix);
        }
        Keyframe scale = this.scale;
        if (scale != null) {
            ScaleXY scaleValue = (ScaleXY) scale.getValue();
            if (scaleValue != null) {
                float scaleX = scaleValue.getScaleX();
                float scaleY = scaleValue.getScaleY();
                if (scaleX != 1 || scaleY != 1) {
                    matrix.preScale(scaleX, scaleY);
                }
            }
        }

        // The negated anchor is applied to points first, so scale, skew and rotation all pivot
        // about the anchor point.
        Keyframe anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            PointF point = (PointF) anchorPoint.getValue();
            if (point != null && (point.x != 0 || point.y != 0)) {
                matrix.preTranslate(-point.x, -point.y);
            }
        }

        return matrix;
    }

    /**
     * Moves from identity toward the current transform as progress goes from 0 to 1: translation
     * scales linearly, each scale factor is raised to the progress (scale 4 at progress 0.5 gives
     * 2), and rotation scales linearly about the anchor. Values come from each keyframe's own
     * current progress, not from this argument. Skew and auto-orient are not applied, and the
     * shared matrix is reset, replacing any getMatrix result.
     */
    public final Matrix getMatrixForProgress(float progress) {
        final PointF position =
                this.position == null ? null : (PointF) this.position.getValue();
        final ScaleXY scaleValue =
                this.scale == null ? null : (ScaleXY) this.scale.getValue();

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scaleValue != null) {
            matrix.preScale(
                    (float) Math.pow(scaleValue.getScaleX(), progress),
                    (float) Math.pow(scaleValue.getScaleY(), progress));
        }

        // The rotation pivots on the anchor point's coordinates, or on the origin when there is no
        // anchor keyframe.
        if (this.rotation != null) {
            float rotation = (Float) this.rotation.getValue();

            PointF anchorPoint = this.anchorPoint != null ? (PointF) this.anchorPoint.getValue() : null;
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
        }
        return matrix;
    }
}

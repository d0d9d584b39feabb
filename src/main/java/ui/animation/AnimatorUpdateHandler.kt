/*
 * Pushes each animation frame into a target, choosing the branch by the integer type given at
 * construction. Each branch casts target to the class it expects, then feeds it the animator's
 * value, its fraction, or state the target holds itself. If a type does not match its target, the
 * first frame fails with ClassCastException. Types 0 to 6 have their own branches, and any other
 * number treats the target as an AnimatedView.
 */
package ui.animation

import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.drawerlayout.widget.DrawerLayout
import app.animation.MotionUtils
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity
import androidx.core.graphics.ColorUtils
import icons.ClearIconDelegate
import icons.IconDelegate
import navigation.DrawerScrim
import render.AnimatedDrawable
import com.airbnb.lottie.AsyncUpdates
import widget.AnimatedView

class AnimatorUpdateHandler(val type: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (type == 0) {
            val anim = this.target as FadeTarget
            val fAnimatedValue = animation.getAnimatedValue() as Float
            // The value is scaled for the view but stored unscaled in alpha. For example, 0.5
            // gives 127, because toInt drops the fraction of 127.5.
            anim.view.setAlpha ((255 * fAnimatedValue).toInt())
            anim.alpha = fAnimatedValue
            return
        }

        // Uses animatedFraction, not the animated value, and changes only the alpha of the fixed
        // scrim color, computed from DrawerScrim.defaultAlpha and 0.
        if (type == 1) {
            (this.target as DrawerLayout).setScrimColor(
                ColorUtils.setAlphaComponent(
                    -1728053248,
                    MotionUtils.lerpInt(DrawerScrim.defaultAlpha, animation.animatedFraction, 0)
                )
            )
            return
        }
        if (type == 2) {
            val delegate: IconDelegate = this.target as ClearIconDelegate
            val value = (animation.getAnimatedValue() as Float)
            delegate.iconView.setAlpha(value)
            return
        }
        if (type == 3) {
            val drawable = this.target as AnimatedDrawable
            // A null update mode counts as AUTOMATIC, and only ENABLED defers to a redraw.
            // Otherwise progress comes from the drawable's own animator, not this one, and is
            // skipped when there is no root layer.
            if ((drawable.updateMode ?: AsyncUpdates.AUTOMATIC) === AsyncUpdates.ENABLED) {
                drawable.invalidateSelf()
            } else if (drawable.rootLayer != null) {
                drawable.rootLayer?.setProgress(drawable.animator.animatedValueAbsolute)
            }

            return
        }
        if (type == 4) {
            val categoryActivity = this.target as CategoryActivity;
            // Branches 4 to 6 need an Int animator, so a Float value would throw here. A missing
            // progress bar skips the update.
            val intValue = (animation.animatedValue as Int)
            categoryActivity.loadingDialog.findViewById<ProgressBar>(com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R.id.progressBar)
                ?.progress = intValue
            return

        }
        if (type == 5) {
            val mainActivity = this.target as MainActivity;
            val intValue = (animation.animatedValue as Int)
            mainActivity.loadingDialog.findViewById<ProgressBar>(com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R.id.progressBar)
                ?.progress = intValue
            return
        }

        if (type == 6) {
            val splashActivity = this.target as SplashActivity;
            val binding = splashActivity.binding
            val intValue = (animation.animatedValue as Int)
                (binding.progressView as ProgressBar).progress = intValue
            return
        }

        // Every type other than 0 to 6, negatives included, lands here, and only dirtyBounds is
        // redrawn.
        val view = this.target as AnimatedView
        view.animationProgress = (animation.getAnimatedValue() as Float)
        view.invalidate(view.dirtyBounds)
    }

}

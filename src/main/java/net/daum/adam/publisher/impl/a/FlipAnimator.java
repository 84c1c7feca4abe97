/*
 * Builds a two-stage 3D flip for an AdView: an out half turning 0 to 90 degrees that speeds up,
 * then an in half turning 270 to 360 degrees that slows down, each 300 ms about the view's centre.
 * start stores both halves on the view and plays the out half. The given listener is attached to
 * both halves; AdView's own listener starts the in half when the out half ends.
 */
package net.daum.adam.publisher.impl.a;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.AnimationType;

public final class FlipAnimator
{

    public FlipAnimator(AdView adview, Animation.AnimationListener animationlistener)
    {
        adView = adview;
        listener = animationlistener;
    }

    // Sets up the two halves of the flip (0-90 out, 270-360 in) and starts the first one
    public final void start(AnimationType animationType)
    {
        // With NONE neither branch runs and the final check starts nothing.
        if(animationType == AnimationType.FLIP_HORIZONTAL)
        {
            // The pivot comes from the current size, e.g. a 320x50 view turns about (160, 25); a
            // view not yet laid out pivots at (0, 0).
            Rotate3dAnimation horizontalOut = new Rotate3dAnimation(0.0F, 90F, adView.getWidth() / 2.0F, adView.getHeight() / 2.0F);
            horizontalOut.setDuration(300L);
            // Without fill-after the rotation is dropped when the half ends, so the view is not
            // left edge-on.
            horizontalOut.setFillAfter(false);
            horizontalOut.setAnimationListener(listener);
            horizontalOut.setInterpolator(new AccelerateInterpolator());
            adView.setOutAnimation(horizontalOut);
            // At 270 degrees the view is edge-on, as at 90, so this half picks up where the out
            // half stopped and ends face-on at 360.
            Rotate3dAnimation horizontalIn = new Rotate3dAnimation(270F, 360F, adView.getWidth() / 2.0F, adView.getHeight() / 2.0F);
            horizontalIn.setDuration(300L);
            horizontalIn.setFillAfter(false);
            horizontalIn.setAnimationListener(listener);
            horizontalIn.setInterpolator(new DecelerateInterpolator());
            adView.setInAnimation(horizontalIn);
        } else
        if(animationType == AnimationType.FLIP_VERTICAL)
        {
            // The trailing true selects Rotate3dAnimation's vertical variant; everything else
            // mirrors the horizontal branch.
            Rotate3dAnimation verticalOut = new Rotate3dAnimation(0.0F, 90F, adView.getWidth() / 2.0F, adView.getHeight() / 2.0F, true);
            verticalOut.setDuration(300L);
            verticalOut.setFillAfter(false);
            verticalOut.setAnimationListener(listener);
            verticalOut.setInterpolator(new AccelerateInterpolator());
            adView.setOutAnimation(verticalOut);
            Rotate3dAnimation verticalIn = new Rotate3dAnimation(270F, 360F, adView.getWidth() / 2.0F, adView.getHeight() / 2.0F, true);
            verticalIn.setDuration(300L);
            verticalIn.setFillAfter(false);
            verticalIn.setAnimationListener(listener);
            verticalIn.setInterpolator(new DecelerateInterpolator());
            adView.setInAnimation(verticalIn);
        }
        // Any type except NONE starts whatever adView.getOutAnimation() returns, which may be an
        // animation stored by an earlier call.
        if(animationType != AnimationType.NONE && adView.getOutAnimation() != null)
            adView.startAnimation(adView.getOutAnimation());
    }

    private AdView adView;
    private Animation.AnimationListener listener;
}

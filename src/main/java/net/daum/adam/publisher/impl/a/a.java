package net.daum.adam.publisher.impl.a;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.AnimationType;

public final class a
{

    /**
     * The same listener is attached to both halves, so it is notified for both the out rotation
     * and the in rotation.
     */
    public a(AdView adview, Animation.AnimationListener animationlistener)
    {
        a = adview;
        b = animationlistener;
    }

    // Sets up the two halves of the flip (0-90 out, 270-360 in) and starts the first one
    public final void a(AnimationType animationType)
    {
        if(animationType == AnimationType.FLIP_HORIZONTAL)
        {
            // The pivot is the view centre, read at call time; a view that has not been laid out
            // yet (0x0) pivots at 0,0.
            b horizontalOut = new b(0.0F, 90F, a.getWidth() / 2.0F, a.getHeight() / 2.0F);
            horizontalOut.setDuration(300L);
            horizontalOut.setFillAfter(false);
            horizontalOut.setAnimationListener(b);
            horizontalOut.setInterpolator(new AccelerateInterpolator());
            a.setOutAnimation(horizontalOut);
            // Going from 270 to 360 starts edge-on, matching the 90-degree end of the out half.
            b horizontalIn = new b(270F, 360F, a.getWidth() / 2.0F, a.getHeight() / 2.0F);
            horizontalIn.setDuration(300L);
            horizontalIn.setFillAfter(false);
            horizontalIn.setAnimationListener(b);
            horizontalIn.setInterpolator(new DecelerateInterpolator());
            a.setInAnimation(horizontalIn);
        } else
        if(animationType == AnimationType.FLIP_VERTICAL)
        {
            // The trailing true selects b's vertical variant; everything else mirrors the
            // horizontal branch.
            b verticalOut = new b(0.0F, 90F, a.getWidth() / 2.0F, a.getHeight() / 2.0F, true);
            verticalOut.setDuration(300L);
            verticalOut.setFillAfter(false);
            verticalOut.setAnimationListener(b);
            verticalOut.setInterpolator(new AccelerateInterpolator());
            a.setOutAnimation(verticalOut);
            b verticalIn = new b(270F, 360F, a.getWidth() / 2.0F, a.getHeight() / 2.0F, true);
            verticalIn.setDuration(300L);
            verticalIn.setFillAfter(false);
            verticalIn.setAnimationListener(b);
            verticalIn.setInterpolator(new DecelerateInterpolator());
            a.setInAnimation(verticalIn);
        }
        // Any type except NONE starts whatever a.getOutAnimation() returns, which may be an
        // animation stored by an earlier call.
        if(animationType != AnimationType.NONE && a.getOutAnimation() != null)
            a.startAnimation(a.getOutAnimation());
    }

    private AdView a;
    private Animation.AnimationListener b;
}

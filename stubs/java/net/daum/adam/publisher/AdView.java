// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.AdView.
package net.daum.adam.publisher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

import net.daum.adam.publisher.impl.b.AdCommandTask;

/**
 * Banner view. Made visible with a client id set, it loads once: tells the will-load listener,
 * shows a plain "Ad" placeholder with the flip animation of its AnimationType, tells the loaded
 * listener and starts the command task. With an empty client id it tells the failed listener
 * instead. A click on a loaded ad tells the clicked listener, then the closed one. No network.
 */
public class AdView extends TextView {
	private OnAdClickedListener clickListener;
	private OnAdClosedListener closeListener;
	private OnAdFailedListener errorListener;
	private OnAdLoadedListener loadedListener;
	private OnAdWillLoadListener loadingListener;
	private String clientId;
	private int interval;
	private AnimationType animationType;
	private Animation outAnimation;
	private Animation inAnimation;
	private AdCommandTask task;
	private boolean destroyed;

	private final Animation.AnimationListener flip = new Animation.AnimationListener() {
		public void onAnimationStart(Animation animation) {
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationEnd(Animation animation) {
			if (animation == outAnimation && inAnimation != null && !destroyed)
				startAnimation(inAnimation);
		}
	};

	public AdView(Context context) {
		this(context, null);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setClickable(true);
	}

	/** Sets the refresh interval in seconds (kept; no timed refresh here). */
	public void setRequestInterval(int seconds) {
		interval = seconds;
	}

	public void setOnAdClickedListener(OnAdClickedListener listener) {
		clickListener = listener;
	}

	public void setOnAdClosedListener(OnAdClosedListener listener) {
		closeListener = listener;
	}

	public void setOnAdFailedListener(OnAdFailedListener listener) {
		errorListener = listener;
	}

	public void setOnAdLoadedListener(OnAdLoadedListener listener) {
		loadedListener = listener;
	}

	public void setOnAdWillLoadListener(OnAdWillLoadListener listener) {
		loadingListener = listener;
	}

	public void setClientId(String id) {
		clientId = id;
	}

	public void setAnimationType(AnimationType type) {
		animationType = type;
	}

	/** Stores the first (out) half of the flip. */
	public void setOutAnimation(Animation animation) {
		outAnimation = animation;
	}

	/** Stores the second (in) half of the flip. */
	public void setInAnimation(Animation animation) {
		inAnimation = animation;
	}

	/** Returns the stored out half. */
	public Animation getOutAnimation() {
		return outAnimation;
	}

	/** Destroys the view: stops the command task. */
	public void destroy() {
		destroyed = true;
		if (task != null)
			task.stop();
		clearAnimation();
	}

	/** Refreshes the shown ad; called by the command task. */
	public void refresh() {
		if (!destroyed)
			invalidate();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == VISIBLE && task == null && !destroyed)
			load();
	}

	@Override
	public boolean performClick() {
		if (task != null && !destroyed) {
			if (clickListener != null)
				clickListener.onAdClicked();
			if (closeListener != null)
				closeListener.onAdClosed();
		}
		return super.performClick();
	}

	private void load() {
		if (clientId == null || clientId.length() == 0) {
			if (errorListener != null)
				errorListener.onAdFailed("client id is empty");
			return;
		}
		if (loadingListener != null)
			loadingListener.onAdWillLoad(clientId);
		setBackgroundColor(Color.rgb(0, 90, 200));
		setTextColor(Color.WHITE);
		setText("Ad");
		new net.daum.adam.publisher.impl.a.FlipAnimator(this, flip).start(animationType == null ? AnimationType.NONE : animationType);
		if (loadedListener != null)
			loadedListener.onAdLoaded();
		task = new AdCommandTask(this);
		task.start();
	}
}

// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.AdView.
package net.daum.adam.publisher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

import net.daum.adam.publisher.impl.b.d;

/**
 * Banner view. Made visible with a client id set, it loads once: tells s, shows a plain "Ad"
 * placeholder with the flip animation of type n, tells r and starts the command task. With an
 * empty client id it tells q instead. A click on a loaded ad tells o, then p. No network.
 */
public class AdView extends TextView {
	private o clickListener;
	private p closeListener;
	private q errorListener;
	private r loadedListener;
	private s loadingListener;
	private String clientId;
	private int interval;
	private n animationType;
	private Animation outAnimation;
	private Animation inAnimation;
	private d task;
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
	public void a(int seconds) {
		interval = seconds;
	}

	public void a(o listener) {
		clickListener = listener;
	}

	public void a(p listener) {
		closeListener = listener;
	}

	public void a(q listener) {
		errorListener = listener;
	}

	public void a(r listener) {
		loadedListener = listener;
	}

	public void a(s listener) {
		loadingListener = listener;
	}

	public void a(String id) {
		clientId = id;
	}

	public void a(n type) {
		animationType = type;
	}

	/** Stores the first (out) half of the flip. */
	public void a(Animation animation) {
		outAnimation = animation;
	}

	/** Stores the second (in) half of the flip. */
	public void b(Animation animation) {
		inAnimation = animation;
	}

	/** Returns the stored out half. */
	public Animation c() {
		return outAnimation;
	}

	/** Destroys the view: stops the command task. */
	public void g() {
		destroyed = true;
		if (task != null)
			task.b();
		clearAnimation();
	}

	/** Refreshes the shown ad; called by the command task. */
	public void m() {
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
				clickListener.a();
			if (closeListener != null)
				closeListener.a();
		}
		return super.performClick();
	}

	private void load() {
		if (clientId == null || clientId.length() == 0) {
			if (errorListener != null)
				errorListener.a("client id is empty");
			return;
		}
		if (loadingListener != null)
			loadingListener.a(clientId);
		setBackgroundColor(Color.rgb(0, 90, 200));
		setTextColor(Color.WHITE);
		setText("Ad");
		new net.daum.adam.publisher.impl.a.a(this, flip).a(animationType == null ? n.NONE : animationType);
		if (loadedListener != null)
			loadedListener.a();
		task = new d(this);
		task.a();
	}
}

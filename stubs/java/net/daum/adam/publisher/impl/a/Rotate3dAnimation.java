// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.a.Rotate3dAnimation.
package net.daum.adam.publisher.impl.a;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Rotates a view in 3D about its Y axis (or X axis) through a centre point. */
public final class Rotate3dAnimation extends Animation {
	private final float from;
	private final float to;
	private final float centerX;
	private final float centerY;
	private final boolean aboutX;
	private Camera camera;

	public Rotate3dAnimation(float from, float to, float centerX, float centerY) {
		this(from, to, centerX, centerY, false);
	}

	/** @param aboutX true rotates about the X axis */
	public Rotate3dAnimation(float from, float to, float centerX, float centerY, boolean aboutX) {
		this.from = from;
		this.to = to;
		this.centerX = centerX;
		this.centerY = centerY;
		this.aboutX = aboutX;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float time, Transformation t) {
		if (camera == null)
			camera = new Camera();
		float degrees = from + (to - from) * time;
		Matrix matrix = t.getMatrix();
		camera.save();
		if (aboutX)
			camera.rotateX(degrees);
		else
			camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}

package com.evlavan.MTranslate;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/** 눌림 상태에 따라 배경이 바뀌는 버튼 */
public class CustomButton extends Button {

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the first drawable normally and the second while the button is pressed.
	 */
	public void setStateBackgrounds(int normalResId, int pressedResId) {
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_pressed }, getResources().getDrawable(pressedResId));
		states.addState(new int[0], getResources().getDrawable(normalResId));
		setBackgroundDrawable(states);
	}
}

/*
 * An image view that, when enabled, sets its StateListDrawable background to the pressed or normal
 * state before each draw, based on whether the view itself is pressed. With the switch off, or
 * with any other kind of background, it draws like a plain ImageView.
 */
package com.quaroria.inputmethod.latin.jelly.pro.customization;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.inputmethod.keyboard.KeyDrawableStates;

public class MyImageView extends ImageView {
	/**
	 * This is off by default, and only setUseStateDrawable turns it on.
	 */
	private boolean useStateDrawable = false;

	public MyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyImageView(Context context) {
		super(context);
	}

	public void setUseStateDrawable(boolean useStateDrawable) {
		this.useStateDrawable = useStateDrawable;
	}

	@Override 
	protected void onDraw(Canvas canvas) {

		// The background state is set by hand from isPressed, using the pressed or normal state
		// set from KeyDrawableStates.
		if(useStateDrawable &&  this.getBackground() instanceof StateListDrawable){
			StateListDrawable backgroundDrawable = (StateListDrawable) this.getBackground(); 
			if (this.isPressed()) 
				backgroundDrawable.setState(KeyDrawableStates.PRESSED_STATE_SET); 
			else 
				backgroundDrawable.setState(KeyDrawableStates.NORMAL_STATE_SET); 
		}
		super.onDraw(canvas); 
	} 
}

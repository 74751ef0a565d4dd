/*
 * Layout holding the suggestions strip and the keyboard that sends a gesture starting in a band at
 * the keyboard's top to the suggestions strip. The band ends touchOffset pixels below the
 * keyboard's top edge, set through setTouchOffset. Once such a touch goes down, its moves and
 * release keep going to the strip until up or cancel, even outside the keyboard.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    /**
     * These rectangles are reused for every event, so no new objects are allocated per touch.
     */
    private final Rect selfRect = new Rect();
	private final Rect keyboardRect = new Rect();
	private final Rect suggestionsRect = new Rect();
	private int touchOffset;
	/**
	 * True from a down in the band until up or cancel; it keeps the rest of the gesture routed to
	 * the strip.
	 */
	private boolean gestureActive;

    private View suggestionsContainer;
    private View keyboardView;

	public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	public void setTouchOffset(int offset) {
		touchOffset = offset;
	}

    @Override
    protected void onFinishInflate() {
        suggestionsContainer = findViewById(R.id.suggestions_container);
        keyboardView = findViewById(R.id.keyboard_view);
    }
    
    /**
     * Forward touches starting near the top of the keyboard to the suggestions strip
     * 
     * @see android.view.ViewGroup#dispatchTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
    	// Routing only applies when both children are visible.
    	if (suggestionsContainer.getVisibility() != View.VISIBLE || keyboardView.getVisibility() != View.VISIBLE)
    		return super.dispatchTouchEvent(event);
    	if (routeTouch(event))
    		return true;
		return super.dispatchTouchEvent(event);
    }

	private boolean routeTouch(MotionEvent event) {
		boolean processed = false;
		final Rect selfRect = this.selfRect;
		getGlobalVisibleRect(selfRect);
		// Converts the event's view-local position to screen coordinates so it can be compared
		// with the children's global rectangles.
		int x = (int) event.getX() + selfRect.left;
		int y = (int) event.getY() + selfRect.top;
		final Rect keyboardRect = this.keyboardRect;
		keyboardView.getGlobalVisibleRect(keyboardRect);
		if (gestureActive || keyboardRect.contains(x, y)) {
			// Bottom of the band: with keyboard top 600 and offset 30, a down at y below 630 is
			// rerouted.
			int m = keyboardRect.top + touchOffset;
			boolean dispatch = false;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (y < m) {
					dispatch = true; 
					gestureActive = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				dispatch = gestureActive;
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				dispatch = gestureActive;
				gestureActive = false;
				break;
			}
			if (dispatch) {
				final Rect suggestionsRect = this.suggestionsRect;
				suggestionsContainer.getGlobalVisibleRect(suggestionsRect);
				// While above the band edge, y is clamped to the strip's last row: with strip top
				// 540, height 60 and touch y 615, this gives min(75, 59) = 59. The event is
				// changed in place.
				event.setLocation(x - suggestionsRect.left,
						y < m ? Math.min(y - suggestionsRect.top, suggestionsRect.height() - 1) : y - suggestionsRect.top);
				suggestionsContainer.dispatchTouchEvent(event);
				processed = true;
			}
		}
		return processed;
	}
}

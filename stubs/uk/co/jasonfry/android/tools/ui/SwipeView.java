/*
 * Stand-in for SwipeView of the outside "jasonfry android tools" UI library: a horizontal
 * scroller whose one child (a horizontal LinearLayout) holds pages as wide as the view itself.
 */
package uk.co.jasonfry.android.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class SwipeView extends HorizontalScrollView {
	private PageControl pageControl;
	private int currentPage = 0;

	public SwipeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
	}

	/**
	 * Tells the control how many pages there are and which one shows.
	 */
	public void setPageControl(PageControl pageControl) {
		this.pageControl = pageControl;
		pageControl.setPageCount(getPageCount());
		pageControl.setCurrentPage(currentPage);
	}

	private int getPageCount() {
		if (getChildCount() == 0) {
			return 0;
		}
		return ((ViewGroup) getChildAt(0)).getChildCount();
	}

	/**
	 * Every page gets the width this view is given, before the pages are measured.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (width > 0 && getChildCount() > 0) {
			ViewGroup pages = (ViewGroup) getChildAt(0);
			for (int i = 0; i < pages.getChildCount(); i++) {
				View page = pages.getChildAt(i);
				page.getLayoutParams().width = width;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * When a swipe ends, scrolls to the page that shows most and reports it to the control.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = super.onTouchEvent(ev);
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int width = getWidth();
			int count = getPageCount();
			if (width > 0 && count > 0) {
				int page = Math.min(count - 1, Math.max(0, (getScrollX() + width / 2) / width));
				currentPage = page;
				smoothScrollTo(page * width, 0);
				if (pageControl != null) {
					pageControl.setCurrentPage(page);
				}
			}
		}
		return handled;
	}
}

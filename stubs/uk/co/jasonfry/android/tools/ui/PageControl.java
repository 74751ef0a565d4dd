/*
 * Stand-in for PageControl of the outside "jasonfry android tools" UI library: a row of dots,
 * one per page of a SwipeView, the current page's dot in a lighter colour.
 */
package uk.co.jasonfry.android.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PageControl extends LinearLayout {
	private static final int DOT_DIP = 6;
	private static final int CURRENT_COLOR = 0xFFFFFFFF;
	private static final int OTHER_COLOR = 0xFF707070;

	private int currentPage = 0;

	public PageControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	/**
	 * Replaces the dots with one small square per page.
	 */
	public void setPageCount(int count) {
		removeAllViews();
		int size = (int) (DOT_DIP * getResources().getDisplayMetrics().density + 0.5f);
		for (int i = 0; i < count; i++) {
			LayoutParams lp = new LayoutParams(size, size);
			lp.setMargins(size / 2, size / 2, size / 2, size / 2);
			addView(new View(getContext()), lp);
		}
		showCurrentPage();
	}

	public void setCurrentPage(int page) {
		currentPage = page;
		showCurrentPage();
	}

	private void showCurrentPage() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setBackgroundColor(i == currentPage ? CURRENT_COLOR : OTHER_COLOR);
		}
	}
}

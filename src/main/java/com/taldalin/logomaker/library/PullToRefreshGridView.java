/*
 * Wraps a GridView in the pull-to-refresh base widget so that a grid's over-scroll moves the
 * refresh header or footer. createRefreshableView builds the inner grid, whose overScrollBy reads
 * mode and state from the outer widget and writes the header scroll and state back to it. Calls on
 * the grid's setEmptyView are sent to the outer widget, while applyEmptyView reaches GridView's
 * own implementation.
 */
package com.taldalin.logomaker.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.free.logomaker.R;

import app.logo.core.refresh.PullToRefresh;
import app.logo.core.refresh.PullToRefreshBase;
import app.logo.core.refresh.widget.EmptyViewSetter;

public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final PullToRefresh.ScrollDirection getPullToRefreshScrollDirection() {
		// The direction is fixed and final, so overScrollBy always takes its Y-axis branch.
		return PullToRefresh.ScrollDirection.VERTICAL;
	}
	
	

	@Override
	public View createRefreshableView(Context context, AttributeSet attrs) 
	{			
		GridView gv = new OverScrollGridView(context, attrs);
			
		// The inner grid always gets the gridview id, so it can be found by that id in the outer
		// layout.
		gv.setId(R.id.gridview);		
		return gv;	
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public final class OverScrollGridView extends EmptyViewGridView {
		public OverScrollGridView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		
		// Turns the grid's over-scroll into a pull of the refresh header or footer.
		@Override
		public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
				int scrollY, int scrollRangeX, int scrollRangeY,
				int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) 
		{
			// GridView's own result is computed first and returned unchanged on every path; the
			// header changes below are side effects.
			final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
				
			PullToRefreshGridView view = PullToRefreshGridView.this;
			int currentScroll;
			int delta;
			int scrollValue;
			// HORIZONTAL scrolls along the X axis, all others along Y
			if (view.getPullToRefreshScrollDirection() != PullToRefresh.ScrollDirection.HORIZONTAL) {
				currentScroll = view.getScrollY();
				delta = deltaY;
				scrollValue = scrollY;
			} else {
				currentScroll = view.getScrollX();
				delta = deltaX;
				scrollValue = scrollX;
			}

			if (view.isOverScrollEnabled() && !view.isRefreshing()) {
				PullToRefresh.Mode mode = view.getMode();
				// DISABLED and MANUAL_REFRESH_ONLY block pulling by over-scroll; other modes go on
				// to the side checks below.
				boolean pullAllowed = !(mode == PullToRefresh.Mode.DISABLED || mode == PullToRefresh.Mode.MANUAL_REFRESH_ONLY);
				// Only non-touch over-scroll, such as the tail of a fling, with a nonzero delta
				// moves the header.
				if (pullAllowed && !isTouchEvent && delta != 0) {
					// For example, scrollY 0 and deltaY -30 give newScroll -30, a pull past the
					// start.
					int newScroll = delta + scrollValue;
					Log.d("OverscrollHelper", "OverScroll. DeltaX: " + deltaX + ", ScrollX: " + scrollX + ", DeltaY: " + deltaY
							+ ", ScrollY: " + scrollY + ", NewY: " + newScroll + ", ScrollRange: " + 0
							+ ", CurrentScroll: " + currentScroll);
					int headerScroll;
					if (newScroll < 0) {
						if (!mode.permitsPullFromStart()) {
							return returnValue;
						}
						if (currentScroll == 0) {
							view.setState(PullToRefresh.State.OVERSCROLLING);
						}
						// Continuing the example with currentScroll 0, headerScroll is -30;
						// OVERSCROLLING was set only because the header was still at 0.
						headerScroll = currentScroll + newScroll;
					} else {
						// In this branch newScroll is at least 0, so it is reached only at exactly
						// 0, where the state resets.
						if (newScroll <= 0) {
							if (Math.abs(newScroll) > 0) {
								return returnValue;
							}
							view.setState(PullToRefresh.State.RESET);
							return returnValue;
						}
						if (!mode.permitsPullFromEnd()) {
							return returnValue;
						}
						if (currentScroll == 0) {
							view.setState(PullToRefresh.State.OVERSCROLLING);
						}
						// With scrollY 100, deltaY 20 and currentScroll 0, newScroll is 120 and
						// headerScroll becomes 120.
						headerScroll = currentScroll + newScroll;
					}
					view.setHeaderScroll(headerScroll);
				} else if (isTouchEvent && PullToRefresh.State.OVERSCROLLING == view.getState()) {
					view.setState(PullToRefresh.State.RESET);
				}
			}
			
			return returnValue;
		}
	}

	/**
	 * Sending setEmptyView to the outer widget lets it handle the empty view, while applyEmptyView
	 * reaches GridView's own setter.
	 */
	public class EmptyViewGridView extends GridView implements EmptyViewSetter 
	{	
		public EmptyViewGridView(Context context, AttributeSet attrs) 
		{
			super(context, attrs);
		}
		
		@Override
		public void applyEmptyView(View v) 
		{
			// super skips the override below; calling setEmptyView here would go back to the outer
			// widget.
			super.setEmptyView(v);
		}

		@Override
		public void setEmptyView(View v) 
		{
			PullToRefreshGridView.this.setEmptyView(v);
		}
	}
}

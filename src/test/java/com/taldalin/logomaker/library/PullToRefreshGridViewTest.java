/*
 * Checks the grid in the main layout, which sits inside a PullToRefreshGridView. A fling past the
 * top pulls the wrapper's header and a touch-driven over-scroll resets it. Over-scroll past the
 * bottom, or with OVER_SCROLL_NEVER, leaves the wrapper at rest, and the grid reports tvEmpty as
 * its empty view.
 */
package com.taldalin.logomaker.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.free.logomaker.R;
import com.taldalin.logomaker.devine_ui.MainActivity;

import app.logo.core.refresh.PullToRefresh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshGridViewTest {
    private MainActivity activity;
    private PullToRefreshGridView.OverScrollGridView grid;
    private PullToRefreshGridView wrapper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = (PullToRefreshGridView.OverScrollGridView) activity.findViewById(R.id.gridview);
        // The wrapper is the grid's direct parent, since its constructor adds the refreshable view
        // to itself.
        wrapper = (PullToRefreshGridView) grid.getParent();
    }

    @Test
    public void flingPastTheTopPullsTheHeaderAndTouchResetsIt() {
        // A deltaY of -30 with isTouchEvent false acts as a fling past the top, so the state
        // becomes OVERSCROLLING and the wrapper scrolls to -30.
        grid.overScrollBy(0, -30, 0, 0, 0, 0, 0, 0, false);
        assertEquals(PullToRefresh.State.OVERSCROLLING, wrapper.getState());
        assertEquals(-30, wrapper.getScrollY());

        // The same call with isTouchEvent true resets the state, and setState(RESET) scrolls back
        // to 0.
        grid.overScrollBy(0, -10, 0, 0, 0, 0, 0, 0, true);
        assertEquals(PullToRefresh.State.RESET, wrapper.getState());
        assertEquals(0, wrapper.getScrollY());
    }

    @Test
    public void flingPastTheBottomMovesNothingWhenOnlyPullsFromTheStartArePermitted() {
        // A positive deltaY is past the bottom, which PULL_FROM_START does not permit.
        grid.overScrollBy(0, 30, 0, 0, 0, 0, 0, 0, false);
        assertEquals(PullToRefresh.State.RESET, wrapper.getState());
        assertEquals(0, wrapper.getScrollY());
    }

    @Test
    public void overScrollNeverMovesNothing() {
        // With NEVER, the wrapper's isOverScrollEnabled returns false, so the pull is ignored.
        grid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        grid.overScrollBy(0, -30, 0, 0, 0, 0, 0, 0, false);
        assertEquals(PullToRefresh.State.RESET, wrapper.getState());
        assertEquals(0, wrapper.getScrollY());
    }

    @Test
    public void emptyViewReachesTheGridThroughTheWrapper() {
        assertSame(activity.findViewById(R.id.tvEmpty), grid.getEmptyView());
    }
}

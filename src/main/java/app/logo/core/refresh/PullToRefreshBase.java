/*
 * Holds one child, the view a subclass creates, inside a LinearLayout laid along the subclass's
 * scroll direction, and pulls a header by moving its own scroll offset rather than the child's.
 * The constructor asks the subclass for both direction and child, so both abstract methods run
 * before any subclass field is initialised. setHeaderScroll maps one offset onto x or y by
 * direction, and setState(RESET) uses it to scroll back to zero.
 */
package app.logo.core.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.logo.core.refresh.widget.EmptyViewSetter;

/**
 * Wraps a refreshable view and scrolls itself, along the view's direction, to pull the header.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements PullToRefresh {

    private final T refreshableView;
    /**
     * Fixed at PULL_FROM_START with no setter, so getMode always reports pulls from the start
     * only.
     */
    private final Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;

    @SuppressWarnings("unchecked")
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation is set first so the child added below lies along the pull axis.
        setOrientation(getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL ? HORIZONTAL : VERTICAL);
        // The cast to T is erased at run time, so a child of the wrong type does not fail here but
        // where it is later used as T.
        refreshableView = (T) createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract ScrollDirection getPullToRefreshScrollDirection();

    public abstract View createRefreshableView(Context context, AttributeSet attrs);

    public Mode getMode() {
        return mode;
    }

    public State getState() {
        return state;
    }

    // RESET puts the header back at rest.
    public void setState(State state) {
        this.state = state;
        if (state == State.RESET) {
            setHeaderScroll(0);
        }
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * Over-scroll counts as enabled for every mode except NEVER.
     */
    public boolean isOverScrollEnabled() {
        return refreshableView.getOverScrollMode() != View.OVER_SCROLL_NEVER;
    }

    /**
     * A negative value such as -30 shifts the content 30 pixels down, or right, opening room at
     * the start; 0 puts it back at rest.
     */
    public void setHeaderScroll(int value) {
        if (getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL) {
            scrollTo(value, 0);
        } else {
            scrollTo(0, value);
        }
    }

    /**
     * The refreshable view must implement EmptyViewSetter, or this cast throws ClassCastException.
     */
    public void setEmptyView(View emptyView) {
        ((EmptyViewSetter) refreshableView).applyEmptyView(emptyView);
    }
}

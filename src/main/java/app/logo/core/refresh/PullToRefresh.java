/*
 * Lists the scroll axes, the pull modes and the refresh states that a pull-to-refresh wrapper
 * reports and checks.
 */
package app.logo.core.refresh;

/**
 * The states and settings of a pull-to-refresh wrapper.
 */
public interface PullToRefresh {

    enum ScrollDirection {
        VERTICAL, HORIZONTAL
    }

    /**
     * BOTH permits pulls from either end, while DISABLED and MANUAL_REFRESH_ONLY permit neither,
     * since both permits methods return false for them.
     */
    enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        public boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    enum State {
        RESET, OVERSCROLLING, REFRESHING
    }
}

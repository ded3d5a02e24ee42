package app.logo.core.refresh.widget;

import android.view.View;

/**
 * A refreshable view that takes the empty view the wrapper hands it.
 */
public interface EmptyViewSetter {
    void applyEmptyView(View emptyView);
}

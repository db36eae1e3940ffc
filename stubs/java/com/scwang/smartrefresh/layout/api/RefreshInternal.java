// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// what SmartRefreshLayout asks of a header or footer. Only getView() must be written; the rest
// has do-nothing defaults, so an app header (widget.DotTwoHeader) implements RefreshHeader by
// returning itself from getView() and overriding what it shows.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
    /** The view SmartRefreshLayout places above (header) or below (footer) its content. */
    View getView();

    default SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /** First colour is the background, the second the foreground (text, dots). */
    default void setPrimaryColors(int... colors) {
    }

    /** offset is how far it shows in px, height its full height; percent = offset / height. */
    default void onMoving(float percent, int offset, int height) {
    }

    default void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }
}

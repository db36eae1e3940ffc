// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves in the
// 1.x package names the app imports: how a header or footer moves while it is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Slides in with the content. */
    Translate,
    /** Stays in place and grows with the pull. */
    Scale,
    /** Stays behind the content, uncovered by the pull. */
    FixedBehind
}

// Stand-in for Banner 1.4 (com.youth.banner), which no registry serves: the older click
// listener, told the tapped page counting from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}

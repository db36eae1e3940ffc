// Stand-in for Banner 1.4 (com.youth.banner), which no registry serves: the newer click
// listener, told the tapped page counting from 0.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

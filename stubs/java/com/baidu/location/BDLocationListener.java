/*
 * Stand-in for the Baidu location SDK's listener (com.baidu.location.BDLocationListener); Baidu's
 * location and map SDKs (com.baidu.lbsyun) are served by no registry.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}

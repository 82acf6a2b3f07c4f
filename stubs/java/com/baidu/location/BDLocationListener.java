/*
 * Stand-in for the Baidu location SDK's BDLocationListener, which no registry serves: what a
 * LocationClient hands each position to.
 */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}

/*
 * Stand-in for a place near a location fix in the Baidu location SDK (com.baidu.location.Poi);
 * Baidu's location SDK is served by no registry. The app only passes lists of them on; the
 * stand-in location client has no fix and so reports no places.
 */
package com.baidu.location;

public class Poi {
}

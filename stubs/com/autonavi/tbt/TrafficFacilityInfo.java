// Stand-in for AMap navi's com.autonavi.tbt.TrafficFacilityInfo: a data holder with no members used by the app.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}

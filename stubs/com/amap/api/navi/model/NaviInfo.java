// Stand-in for AMap navi's NaviInfo: a data holder with no members used by the app.
package com.amap.api.navi.model;

public class NaviInfo {
}

// Stand-in for AMap navi's AMapModelCross: a data holder with no members used by the app.
package com.amap.api.navi.model;

public class AMapModelCross {
}

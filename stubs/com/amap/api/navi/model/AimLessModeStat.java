// Stand-in for AMap navi's AimLessModeStat: a data holder with no members used by the app.
package com.amap.api.navi.model;

public class AimLessModeStat {
}

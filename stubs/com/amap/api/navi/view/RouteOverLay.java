// Stand-in for AMap navi's RouteOverLay: the drawing of a route on an AMap. The stand-in map draws
// nothing, so this only accepts the calls; a null path is fine.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {
    private final AMapNaviPath path;
    private boolean trafficLine = true;
    private boolean added;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.path = path;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public void addToMap() {
        added = path != null;
    }

    public void destroy() {
        added = false;
    }
}

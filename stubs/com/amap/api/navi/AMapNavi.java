// Stand-in for AMap navi's AMapNavi: one shared engine with no real routing. Each listener added gets
// onInitNaviSuccess() posted to the main thread; a removed one hears nothing more. calculateDriveRoute posts
// onCalculateRouteSuccess(AMapCalcRouteResult) to every listener when a start and an end are given
// (onCalculateRouteFailure(AMapCalcRouteResult) otherwise); getNaviPath() then returns a non-null
// (empty) path.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private AMapNaviPath naviPath;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Driving strategy code for the preferences. The stand-in only packs the five flags into bits
     * (avoidCongestion=1, avoidHighway=2, avoidCost=4, prioritiseHighway=8, multipleRoute=16).
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        final boolean ok = from != null && !from.isEmpty() && to != null && !to.isEmpty();
        if (ok) {
            naviPath = new AMapNaviPath();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    if (ok) {
                        l.onCalculateRouteSuccess(new AMapCalcRouteResult());
                    } else {
                        l.onCalculateRouteFailure(new AMapCalcRouteResult());
                    }
                }
            }
        });
        return ok;
    }

    /** The path of the last successful calculation, or null before one. */
    public AMapNaviPath getNaviPath() {
        return naviPath;
    }
}

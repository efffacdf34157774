// Stand-in for AMap's AMap controller: keeps the settings and the last camera target; draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private LatLng cameraTarget;
    private float cameraZoom;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void animateCamera(CameraUpdate update) {
        if (update != null) {
            cameraTarget = update.target;
            cameraZoom = update.zoom;
        }
    }

    /** Removes everything added to the map (the stand-in draws nothing, so there is nothing to remove). */
    public void clear() {
    }
}

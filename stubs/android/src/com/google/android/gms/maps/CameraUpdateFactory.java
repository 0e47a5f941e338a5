// Stand-in for Google Maps' CameraUpdateFactory (the moves the app builds).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom), null);
    }

    /** No map is drawn, so there is no view size to fit the bounds into: the camera centres on them and keeps its zoom. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds);
    }
}

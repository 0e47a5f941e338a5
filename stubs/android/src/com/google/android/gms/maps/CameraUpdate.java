// Stand-in for Google Maps' CameraUpdate: a camera move, either to a position or to frame a bounds.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final CameraPosition position;
    final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }
}

// Stand-in for Google Maps' GoogleMap (a renderer, so a plain stand-in): keeps the markers and the camera and draws nothing.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(null, 2f);

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker();
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.bounds != null
                ? new CameraPosition(update.bounds.getCenter(), cameraPosition.zoom) : update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Nothing is rendered, so the map counts as loaded at once: the callback is posted on the main looper. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    /** Stand-in only: the markers on the map, oldest first. */
    public List<MarkerOptions> getMarkerOptions() {
        return new ArrayList<>(markers);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}

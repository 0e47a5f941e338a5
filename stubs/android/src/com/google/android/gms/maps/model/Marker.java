// Stand-in for Google Maps' Marker: what addMarker returns (the app keeps no marker, so it holds nothing).
package com.google.android.gms.maps.model;

public final class Marker {
}

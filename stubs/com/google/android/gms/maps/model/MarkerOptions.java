// Stand-in for Google Maps (play-services-maps needs the Google Play services app): a marker's
// title and position, which the stand-in map does not draw.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }
}

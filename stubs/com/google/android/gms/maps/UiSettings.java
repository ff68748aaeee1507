// Stand-in for Google Maps (play-services-maps needs the Google Play services app): no controls
// are drawn, so the settings change nothing.
package com.google.android.gms.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}

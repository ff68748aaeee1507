/*
 * Drives GetGPSTracker through three cases on one shadow LocationManager: no permission, a network
 * fix only, then both GPS and network fixes. Each case builds a new tracker, because the position
 * is read only in its constructor.
 */
package obmeto.pak.famous.places;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetGPSTrackerTest {

    private static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    @Test
    public void givesLastKnownPositionOnlyWithPermission() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
                fix(LocationManager.NETWORK_PROVIDER, 33.7, 73.1));

        // The permission is not granted yet, so both getters give 0 even though a network fix
        // exists.
        GetGPSTracker denied = new GetGPSTracker(app);
        assertEquals(0, denied.getLatitude(), 0);
        assertEquals(0, denied.getLongitude(), 0);

        // With no GPS fix set, the tracker falls back to the network fix 33.7, 73.1.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GetGPSTracker network = new GetGPSTracker(app);
        assertEquals(33.7, network.getLatitude(), 0);
        assertEquals(73.1, network.getLongitude(), 0);

        // Once a GPS fix is added it wins over the network one, giving 24.8, 67.0; a delta of 0
        // requires exact values.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                fix(LocationManager.GPS_PROVIDER, 24.8, 67.0));
        GetGPSTracker gps = new GetGPSTracker(app);
        assertEquals(24.8, gps.getLatitude(), 0);
        assertEquals(67.0, gps.getLongitude(), 0);
    }
}

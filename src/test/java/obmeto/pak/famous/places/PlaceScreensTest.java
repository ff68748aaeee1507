/*
 * Opens each region's place screen with a chosen Key and checks the title, the start of the
 * description, and the camera target, zoom and tilt, then the map-type menu, the directions and
 * photos buttons, and back. map() fetches the screen's GoogleMap by asking its fragment again and
 * idling the main looper so the callback runs. It also covers a missing or out-of-range Key and
 * the photos screen's WebView.
 */
package obmeto.pak.famous.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlaceScreensTest {

    /**
     * Builds each screen through create, start and resume with the given extra.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, Integer key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // With a null key no extra is put, so the screen's getIntExtra falls back to its default
        // of 0.
        if (key != null) {
            intent.putExtra("Key", key);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The map the screen's fragment hands out, once the main looper has run its callbacks. */
    private static GoogleMap map(AppCompatActivity screen, int mapFragment) {
        // A one-slot array, since the lambda can only capture effectively final locals.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(mapFragment))
                .getMapAsync(googleMap -> map[0] = googleMap);
        // Runs posted main-thread work, including the map callback; without it map[0] would still
        // be null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static void assertShowsPlace(AppCompatActivity screen, int mapFragment, int description,
                                         String title, String text, double lat, double lng) {
        assertEquals(title, screen.getTitle());
        assertTrue(((TextView) screen.findViewById(description)).getText().toString().startsWith(text));
        CameraPosition camera = map(screen, mapFragment).getCameraPosition();
        // A 1e-9 tolerance allows for rounding in the camera target; otherwise the coordinates
        // must match the screen's own table.
        assertEquals(lat, camera.target.latitude, 1e-9);
        assertEquals(lng, camera.target.longitude, 1e-9);
        assertEquals(15, camera.zoom, 0);
        assertEquals(10, camera.tilt, 0);
    }

    /**
     * The map-type menu, the directions and photos buttons and back, as a user reaches them on a
     * place screen.
     */
    private static void assertControls(AppCompatActivity screen, int mapFragment, String place,
                                       Class<?> list) {
        ShadowActivity shadow = shadowOf(screen);
        GoogleMap map = map(screen, mapFragment);
        // clickMenuItem goes through the screen's onOptionsItemSelected, which changes the type on
        // the map it stored.
        shadow.clickMenuItem(R.id.map_Satellite);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        shadow.clickMenuItem(R.id.map_hyberd);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        shadow.clickMenuItem(R.id.map_normal);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        screen.findViewById(R.id.btn_goMap).performClick();
        Intent directions = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The place name is kept raw, spaces included, just as the screen concatenates it.
        assertEquals("http://maps.google.com/maps?f=d&daddr=" + place, directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());

        screen.findViewById(R.id.btn_goMap_pic).performClick();
        Intent photos = shadow.getNextStartedActivity();
        assertEquals(WebActivityForPhotos.class.getName(), photos.getComponent().getClassName());
        assertEquals(place + " photos", photos.getStringExtra("Key"));

        // Back leads to the region's list here, not to home as on the list screens.
        screen.onBackPressed();
        assertEquals(list.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void islamabadScreenShowsItsPlace() {
        // Key 4 is the fifth entry: Rawal Lake at 33.7021, 73.1288.
        Islamabad_MapView screen = open(Islamabad_MapView.class, 4);
        assertShowsPlace(screen, R.id.map_islamabad_mapview, R.id.tv_loc_info_islamabad,
                "Rawal Lake", "Rawal Lake is a reservoir", 33.7021, 73.1288);
        assertControls(screen, R.id.map_islamabad_mapview, "Rawal Lake", Islamabad_Places.class);
    }

    @Test
    public void kpkScreenShowsItsPlace() {
        // A map type picked before the map has arrived is not applied.
        KPK_Famous_MapView early = Robolectric.buildActivity(KPK_Famous_MapView.class).create().get();
        shadowOf(early).clickMenuItem(R.id.map_Satellite);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map(early, R.id.map_kpk_mapview).getMapType());
        // Key 5 selects Swat Valley at 35.3232856, 72.397012.
        KPK_Famous_MapView screen = open(KPK_Famous_MapView.class, 5);
        assertShowsPlace(screen, R.id.map_kpk_mapview, R.id.tv_loc_info_kpk,
                "Swat Valley", "It requires a passport", 35.3232856, 72.397012);
        assertControls(screen, R.id.map_kpk_mapview, "Swat Valley", KPK_Famous_Places.class);
    }

    @Test
    public void lahoreScreenShowsItsPlace() {
        Lahore_MapView screen = open(Lahore_MapView.class, 7);
        assertShowsPlace(screen, R.id.map_lahore_mapview, R.id.tv_loc_info_lahore,
                "Masjid Wazir Khan", "The Wazir Khan Mosque", 31.5833254, 74.3234016);
        assertControls(screen, R.id.map_lahore_mapview, "Masjid Wazir Khan", Lahore_Famous_Places.class);
    }

    @Test
    public void sindhScreenShowsItsPlace() {
        Sindh_Famous_MapView screen = open(Sindh_Famous_MapView.class, 6);
        assertShowsPlace(screen, R.id.map_sindh_mapview, R.id.tv_loc_info_sindh,
                "Ranikot Fort", "Ranikot Fort is a historical", 25.8908516, 67.9040713);
        assertControls(screen, R.id.map_sindh_mapview, "Ranikot Fort", Sindh_Famous_Places.class);
    }

    @Test
    public void balochistanScreenShowsItsPlace() {
        Balochistan_MapView screen = open(Balochistan_MapView.class, 1);
        assertShowsPlace(screen, R.id.map_baloch, R.id.tv_loc_info_baloch,
                "Hanna Lake", "Hanna Lake is a lake", 30.2554319, 67.0982748);
        assertControls(screen, R.id.map_baloch, "Hanna Lake", Balojistan.class);
    }

    @Test
    public void keyPicksThePlaceOrFailsOutsideTheList() {
        // No Key gives index 0, here Badshahi Mosque.
        Lahore_MapView screen = open(Lahore_MapView.class, null);
        assertShowsPlace(screen, R.id.map_lahore_mapview, R.id.tv_loc_info_lahore,
                "Badshahi Mosque", "The Badshahi Mosque", 31.5880212, 74.3102898);
        // Key 10 is past the end of the place table, so the lookup in onCreate throws during open.
        assertThrows(IndexOutOfBoundsException.class, () -> open(Sindh_Famous_MapView.class, 10));
    }

    @Test
    public void photosOpenAnImageSearchForThePlace() {
        Balochistan_MapView screen = open(Balochistan_MapView.class, 1);
        screen.findViewById(R.id.btn_goMap_pic).performClick();
        Intent photos = shadowOf(screen).getNextStartedActivity();

        // The intent the place screen started is reused, so the String Key reaches
        // WebActivityForPhotos unchanged.
        WebActivityForPhotos web = Robolectric.buildActivity(WebActivityForPhotos.class, photos).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        // Uri.encode turns each space into %20, so Hanna Lake photos becomes
        // Hanna%20Lake%20photos.
        assertEquals("https://www.google.com/search?tbm=isch&q=Hanna%20Lake%20photos",
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}

/*
 * Shows one Lahore place chosen by the int extra "Key" (0..9, defaulting to 0). The screen has a
 * title, a description, a map centred on the place with a marker, a directions button and a photos
 * button. onCreate fills latLngs, picks latlng_to_used and loc_name by the same index, and
 * requests the map asynchronously. onMapReady later reads both values, so onCreate must set them
 * first. Menu items switch the map type once the map exists, a banner loads after MobileAds
 * initialises, and back returns to Lahore_Famous_Places.
 */
package obmeto.pak.famous.places;

import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Map;

public class Lahore_MapView extends AppCompatActivity implements OnMapReadyCallback {


    /**
     * Null until onMapReady runs.
     */
    private GoogleMap mMap;
    private UiSettings uiSettings;
    /**
     * Device position captured from the tracker in onMapReady.
     */
    private double lat, lng;
    /**
     * Supplies current latitude and longitude to onMapReady and goToMap.
     */
    private GetGPSTracker getGPSTracker;
    private Button btn_GoMap;
    private Button btn_GoMap_pic;
    /**
     * Name of the selected place. It is used as the screen title, the marker title, the directions
     * destination and the photo search text.
     */
    private String loc_name;
    /**
     * Coordinates of the selected place, read by onMapReady for the camera target and the marker.
     */
    private LatLng latlng_to_used;
    private TextView tv_loc_info;

    /**
     * Index i holds the coordinates of place i. The order must match the position branches in
     * onCreate.
     */
    private ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Banner view, assigned once ad initialisation has completed.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lahore__map_view);
        // The cast assumes map_lahore_mapview is a SupportMapFragment; getMapAsync later calls
        // onMapReady on this activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_lahore_mapview);
        mapFragment.getMapAsync(this);

        tv_loc_info = findViewById(R.id.tv_loc_info_lahore);
        this.getGPSTracker = new GetGPSTracker(Lahore_MapView.this);
        btn_GoMap = findViewById(R.id.btn_goMap);
        btn_GoMap_pic = findViewById(R.id.btn_goMap_pic);


        // Must run before the next line. With an empty list, get() would throw.
        InitlatLng();
        // A Key outside 0..9 makes get() throw IndexOutOfBoundsException. With Key 3 the target
        // becomes (31.5843964, 74.3832536).
        latlng_to_used = latLngs.get(getIntent().getIntExtra("Key", 0));

        // The extra is read again with the same default, so both the coordinates and the text come
        // from one index.
        int position = getIntent().getIntExtra("Key", 0);
        // Branch order must line up with the entries added in InitlatLng.
        if (position == 0) {

            loc_name = "Badshahi Mosque";
            setTitle("Badshahi Mosque");
            tv_loc_info.setText("The Badshahi Mosque is a Mughal era masjid in Lahore, capital of the Pakistani province of Punjab, Pakistan. The mosque is located west of Lahore Fort along the outskirts of the Walled City of Lahore, and is widely considered to be one of Lahore's most iconic landmarks");

        } else if (position == 1) {

            loc_name = "Lahore Fort";
            setTitle("Lahore Fort");
            tv_loc_info.setText("The Lahore Fort is a citadel in the city of Lahore, Punjab, Pakistan. The fortress is located at the northern end of walled city Lahore, and spreads over an area greater than 20 hectares. It contains 21 notable monuments, some of which date to the era of Emperor Akbar.");

        } else if (position == 2) {

            loc_name = "Sheesh Mahal";
            setTitle("Sheesh Mahal");
            tv_loc_info.setText("The Sheesh Mahal is located within the Shah Burj block in northern-western corner of Lahore Fort. It was constructed under the reign of Mughal Emperor Shah Jahan in 1631-32. The ornate white marble pavilion is inlaid with pietra dura and complex mirror-work of the finest quality.");

        } else if (position == 3) {

            loc_name = "Shalimar Bagh";
            setTitle("Shalimar Bagh");
            tv_loc_info.setText("The Shalamar Gardens, also known in English as the Shalimar Gardens, are a Mughal garden complex located in Lahore, capital of the Pakistani province of Punjab.");

        } else if (position == 4) {

            loc_name = "Minar-e-Pakistan";
            setTitle("Minar-e-Pakistan");
            tv_loc_info.setText("Minar-e-Pakistan is a national monument located in Lahore, Pakistan. The tower was built between 1960 and 1968 on the site where the All-India Muslim League passed the Lahore Resolution on 23 March 1940.");

        } else if (position == 5) {

            loc_name = "Lahore Museum";
            setTitle("Lahore Museum");
            tv_loc_info.setText("The Lahore Museum, is a museum located in Lahore, Pakistan. Founded in 1865 at a smaller location and opened in 1894 at its current location on 'The Mall' in Lahore during the British colonial period, Lahore Museum is now one of Pakistan\u2019s most visited and highly regarded museums");

        } else if (position == 6) {

            loc_name = "Tomb of Jahangir";
            setTitle("Tomb of Jahangir");
            tv_loc_info.setText("The Tomb of Jahangir is a 17th-century mausoleum built for the Mughal Emperor Jahangir. The mausoleum dates from 1637, and is located in Shahdara Bagh in Lahore, Punjab, Pakistan, along the banks of the Ravi River.");

        } else if (position == 7) {

            loc_name = "Masjid Wazir Khan";
            setTitle("Masjid Wazir Khan");
            tv_loc_info.setText("The Wazir Khan Mosque is 17th century mosque located in the city of Lahore, capital of the Pakistani province of Punjab. The mosque was commissioned during the reign of the Mughal Emperor Shah Jahan as part of an ensemble of buildings that also included the nearby Shahi Hammam baths.");

        } else if (position == 8) {

            loc_name = "Lahore Zoo";
            setTitle("Lahore Zoo");
            tv_loc_info.setText("Lahore Zoo in Lahore, Punjab, Pakistan, established in 1872, one of the largest zoos in Pakistan. It is currently managed by the Forest, Wildlife and Fisheries department of the Government of Pakistan. Today the zoo houses a collection of about 1378 animals of 135 species.");

        } else if (position == 9) {

            loc_name = "Bagh e Jinnah";
            setTitle("Bagh e Jinnah");
            tv_loc_info.setText("Bagh-e-Jinnah, formerly known as Lawrence Gardens, is a historical park in the city of Lahore, Pakistan. The large green space contains a botanical garden, Masjid Dar-ul-Islam, and Quaid-e-Azam Library situated in a Victorian building");

        }


        // The destination is passed by name in daddr, so the Maps app resolves loc_name itself
        // rather than using the stored coordinates.
        btn_GoMap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?f=d&daddr="+ loc_name));
                // Targets the Maps app activity explicitly. If resolveActivity finds nothing, the
                // tap does nothing and shows no message.
                intent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        btn_GoMap_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the search phrase, for example "Lahore Fort photos", to
                // WebActivityForPhotos under "Key".
                Intent intent = new Intent(Lahore_MapView.this, WebActivityForPhotos.class);
                intent.putExtra("Key", loc_name + " photos");
                startActivity(intent);

            }
        });


        // The banner is requested only after initialisation completes; there is no interstitial on
        // this screen.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                ShowBannerAds();

            }
        });

    }


    public void ShowBannerAds() {

        // Looked up at call time, so activity_lahore__map_view must contain R.id.adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Appends ten coordinates in place order, index 0 through 9. A second call would append
     * duplicates after index 9, and indices 0..9 would keep the same meaning.
     */
    private void InitlatLng() {

        latLngs.add(new LatLng(31.5880212, 74.3102898));
        latLngs.add(new LatLng(31.5880933, 74.3150270));
        latLngs.add(new LatLng(31.5898294, 74.3126869));
        latLngs.add(new LatLng(31.5843964, 74.3832536));
        latLngs.add(new LatLng(31.5924590, 74.3090686));
        latLngs.add(new LatLng(31.5685881, 74.3079252));
        latLngs.add(new LatLng(31.6224919, 74.3020052));
        latLngs.add(new LatLng(31.5833254, 74.3234016));
        latLngs.add(new LatLng(31.5568226, 74.3259128));
        latLngs.add(new LatLng(31.5517286, 74.3318444));

    }

    /**
     * Opens Google Maps centred on the tracker's current position, searching for locationName.
     * With no active network it opens Wi-Fi settings instead. Any exception is only printed.
     */
    private void goToMap(String locationName) {
        try {
            if (isNetworkAvailable()) {
                // Builds a geo URI from the tracker's current position plus a query, e.g.
                // "geo:31.55,74.33?q=Lahore Zoo", and restricts it to the Maps package.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + this.getGPSTracker.getLatitude() + "," + this.getGPSTracker.getLongitude() + "?q=" + locationName));
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
                // Returning here keeps the Wi-Fi settings screen from opening after a successful
                // launch.
                return;
            }
            // Reached only when isNetworkAvailable is false.
            openWifiSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the system reports any active network. It returns false when there is no
     * ConnectivityManager or no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return (connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null) != null;
    }

    public void openWifiSettings() {
        try {
            // Opens the Wi-Fi settings screen by explicit component in a new task. If the
            // component is absent, startActivity throws and the exception is only printed.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called once the map is ready. mMap is null before this, and the menu handlers do nothing until then.
     */
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        uiSettings = googleMap.getUiSettings();
        // Enables the built-in my-location and zoom buttons on the map UI.
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        // These values are a snapshot taken when the map becomes ready.
        lat = getGPSTracker.getLatitude();
        lng = getGPSTracker.getLongitude();

        // Zoom 15 gives a close view of the place's surroundings, and tilt 10 adds a slight
        // perspective angle.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latlng_to_used)      // Sets the center of the map to the selected place
                .zoom(15)                   // Sets the zoom
                .tilt(10)
                .build();                   // Creates a CameraPosition from the builder
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
        // moveCamera jumps straight to the position with no animation.
        mMap.moveCamera(update);

        // The marker sits on the same coordinates as the camera target, and tapping it shows
        // loc_name.
        mMap.addMarker(new MarkerOptions().title(loc_name).position(latlng_to_used));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_type_diff_maps, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (mMap == null) {
            // The map has not arrived yet, so there is no map type to change.
            return super.onOptionsItemSelected(item);
        }
        // Each map-type item returns true to mark the selection as handled.
        switch (item.getItemId()) {

            case R.id.map_normal:
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return true;

            case R.id.map_Satellite:
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return true;

            case R.id.map_hyberd:
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return true;
            // Unhandled items, such as navigation up, go to the default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts the list screen explicitly and finishes, so this map screen does not stay on
        // the back stack.
        startActivity(new Intent(Lahore_MapView.this, Lahore_Famous_Places.class));
        finish();
    }
}

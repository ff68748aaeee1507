/*
 * Builds the detail screen for one Islamabad place in two phases. onCreate fills latLngs, reads
 * the "Key" extra once for the coordinates and again for the switch that sets loc_name, the title
 * and the description, then wires the directions and photos buttons and starts ads initialization.
 * Later, onMapReady stores the map, centers the camera on latlng_to_used and adds a marker titled
 * loc_name, so both fields must be set by the end of onCreate. The options menu changes the map
 * type only once mMap is set, and back replaces this screen with the list.
 */
package obmeto.pak.famous.places;

import android.content.ComponentName;
import android.content.Intent;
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

/**
 * Shows one Islamabad place chosen by the "Key" int extra (0..9): a map marker at its
 * coordinates, the title, a description, and buttons for directions and a photo search.
 */
public class Islamabad_MapView extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; onOptionsItemSelected checks it before any use.
     */
    private GoogleMap mMap;
    /**
     * Filled once by InitlatLng with ten entries, indexed by the same Key that the switch in
     * onCreate reads.
     */
    private ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
    private UiSettings uiSettings;
    /**
     * Reads the last known position once, when built in onCreate, so it does not follow later
     * movement.
     */
    private GetGPSTracker getGPSTracker;
    /**
     * Copied from the tracker in onMapReady; both are 0 without the location permission or a known
     * position.
     */
    private double lat, lng;
    /**
     * The entry of latLngs picked by Key, used as both the camera target and the marker position
     * in onMapReady.
     */
    private LatLng latlng_to_used;
    private Button btn_GoMap, btn_GoMap_pic;
    private TextView tv_loc_info;
    /**
     * Set by the switch for Keys 0..9 and reused as the screen title, the marker title, the
     * directions destination and the photo search text.
     */
    private String loc_name;

    /**
     * Assigned in ShowBannerAds, which runs only after ads initialization completes.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamabad__map_view);

        // The layout must hold a SupportMapFragment with this id; without it the lookup gives null
        // and getMapAsync throws NullPointerException.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_islamabad_mapview);
        // onMapReady reads latlng_to_used and loc_name, which are assigned further down in this
        // method.
        mapFragment.getMapAsync(this);

        tv_loc_info = findViewById(R.id.tv_loc_info_islamabad);
        // Built before the map arrives, so its position is the one known when the screen opens.
        getGPSTracker = new GetGPSTracker(this);
        btn_GoMap = findViewById(R.id.btn_goMap);
        btn_GoMap_pic = findViewById(R.id.btn_goMap_pic);

        // Must run before the lookup below. The order of latLngs must match the cases of the
        // switch. A missing extra gives 0; a Key outside 0..9 throws IndexOutOfBoundsException.
        InitlatLng();
        latlng_to_used = latLngs.get(getIntent().getIntExtra("Key", 0));
        // Reads Key again with the same default, so the case always matches the index used above;
        // for example Key 4 gives the entry (33.7021, 73.1288) and the name Rawal Lake.
        switch (getIntent().getIntExtra("Key", 0)) {
            case 0:
                loc_name = "Faisal Mosque";
                // The app bar title becomes the place name; each case repeats this step with its
                // own name.
                setTitle(loc_name);
                tv_loc_info.setText("Faisal Mosque stands at the foot of the Margalla Hills and is the national mosque of Pakistan. Its eight-sided prayer hall, shaped like a desert tent, is framed by four tall minarets. It was completed in 1986 and is one of the largest mosques in the world.");
                break;
            case 1:
                loc_name = "Daman-e-Koh";
                setTitle(loc_name);
                tv_loc_info.setText("Daman-e-Koh is a viewpoint and garden in the Margalla Hills, north of the city. From its terraces you can see Faisal Mosque, Rawal Lake and the straight avenues of Islamabad below. Monkeys and birds are common along the road up.");
                break;
            case 2:
                loc_name = "Pakistan Monument";
                setTitle(loc_name);
                tv_loc_info.setText("The Pakistan Monument on the Shakarparian hills is shaped like the petals of a blooming flower. The four large petals stand for the provinces and the three smaller ones for the territories. A museum beside it tells how the country was made.");
                break;
            case 3:
                loc_name = "Lok Virsa Museum";
                setTitle(loc_name);
                tv_loc_info.setText("Lok Virsa is the national museum of heritage and folk culture. Its halls show the dress, crafts, music and village life of every region of Pakistan. Craft fairs and folk festivals are held on its grounds.");
                break;
            case 4:
                loc_name = "Rawal Lake";
                setTitle(loc_name);
                tv_loc_info.setText("Rawal Lake is a reservoir on the Korang River that supplies water to Rawalpindi and Islamabad. Its banks have gardens, walking paths and picnic spots, and boats can be hired on the water.");
                break;
            case 5:
                loc_name = "Margalla Hills National Park";
                setTitle(loc_name);
                tv_loc_info.setText("Margalla Hills National Park covers the foothills of the Himalayas along the northern edge of the city. Its marked trails lead through forest to ridges with wide views. Leopards, foxes and many birds live in the park.");
                break;
            case 6:
                loc_name = "Shakarparian";
                setTitle(loc_name);
                tv_loc_info.setText("Shakarparian is a park of hills, lawns and terraced gardens between Islamabad and Rawalpindi. Visiting leaders plant trees here, and its viewpoints look over both cities.");
                break;
            case 7:
                loc_name = "Saidpur Village";
                setTitle(loc_name);
                tv_loc_info.setText("Saidpur is a village at the foot of the Margalla Hills, more than four hundred years old. Its restored houses, temple and shrines now hold restaurants and craft shops.");
                break;
            case 8:
                loc_name = "Lake View Park";
                setTitle(loc_name);
                tv_loc_info.setText("Lake View Park lies on the bank of Rawal Lake. It has gardens, a bird aviary, rides for children and boating on the lake, and families come here for picnics.");
                break;
            case 9:
                loc_name = "Pir Sohawa";
                setTitle(loc_name);
                tv_loc_info.setText("Pir Sohawa is a hilltop above Islamabad, reached by a winding road through the Margalla Hills. It is cooler than the city, and its restaurants look down over the lights of the capital at night.");
                break;
        }

        // The directions destination is the place name, which the maps app resolves.
        btn_GoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?f=d&daddr=" + loc_name));
                // Limited to the Google Maps app; when it is absent the tap does nothing.
                intent.setComponent(new ComponentName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"));
                // resolveActivity returns null when no installed activity matches the component,
                // which keeps startActivity from throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(intent);
            }
        });
        btn_GoMap_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example "Rawal Lake photos", sent as a String under "Key".
                String data = loc_name + " photos";
                // WebActivityForPhotos reads this String extra and encodes it into an image search
                // URL.
                Intent intent = new Intent(Islamabad_MapView.this, WebActivityForPhotos.class);
                intent.putExtra("Key", data);
                startActivity(intent);
            }
        });
        // The banner is requested only after the ads SDK reports initialization complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs one debug line per adapter under the tag MyApp; the loop has no effect on
                // what is shown.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Runs inside the callback, so no banner request goes out before initialization
                // completes.
                ShowBannerAds();
            }
        });
    }

    /**
     * Requires a view with id adView in activity_islamabad__map_view.
     */
    public void ShowBannerAds() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the banner fills in when the request finishes.
        mAdView.loadAd(adRequest);
    }

    /**
     * Index i here pairs with case i in onCreate and button islamabad(i+1) in Islamabad_Places.
     */
    private void InitlatLng() {
        // Each pair is latitude then longitude in degrees; the trailing comment names the place
        // whose case shares this index.
        latLngs.add(new LatLng(33.7295, 73.0372));//Faisal Mosque
        latLngs.add(new LatLng(33.7380, 73.0563));//Daman-e-Koh
        latLngs.add(new LatLng(33.6932, 73.0686));//Pakistan Monument
        latLngs.add(new LatLng(33.6887, 73.0768));//Lok Virsa Museum
        latLngs.add(new LatLng(33.7021, 73.1288));//Rawal Lake
        latLngs.add(new LatLng(33.7467, 73.0580));//Margalla Hills National Park
        latLngs.add(new LatLng(33.6918, 73.0736));//Shakarparian
        latLngs.add(new LatLng(33.7394, 73.0676));//Saidpur Village
        latLngs.add(new LatLng(33.7126, 73.1334));//Lake View Park
        latLngs.add(new LatLng(33.7660, 73.0990));//Pir Sohawa
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept so the options menu can change the map type after this callback returns.
        mMap = googleMap;
        uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        // Adds the on-map zoom in and zoom out buttons.
        uiSettings.setZoomControlsEnabled(true);

        // The tracker's position is read, but the camera and marker use the selected place.
        lat = getGPSTracker.getLatitude();
        lng = getGPSTracker.getLongitude();
        // Targets the selected place at zoom 15 with a 10 degree tilt; moveCamera jumps there
        // without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition
                (new CameraPosition.Builder().target(latlng_to_used)
                        .zoom(15).tilt(10).build());
        mMap.moveCamera(cameraUpdate);
        // The marker's title appears in its info window when the marker is tapped.
        mMap.addMarker(new MarkerOptions()
                .title(loc_name)
                .position(latlng_to_used));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated map-type menu visible.
        getMenuInflater().inflate(R.menu.menu_type_diff_maps, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mMap == null) {
            // The map has not arrived yet, so there is no map type to change.
            return super.onOptionsItemSelected(item);
        }
        // Each map-type item sets the type and returns true to mark the event handled; any other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.map_Satellite:
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return true;
            case R.id.map_hyberd:
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return true;
            case R.id.map_normal:
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back returns to Islamabad_Places and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        // Starts a new Islamabad_Places instance rather than only closing this screen; finish then
        // removes this one.
        startActivity(new Intent(this, Islamabad_Places.class));
        finish();
    }
}

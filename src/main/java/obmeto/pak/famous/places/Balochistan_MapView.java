/*
 * Shows one Balochistan place, chosen by the integer extra "Key". onCreate takes that index into
 * the coordinate list built by InitlatLng and uses it to set loc_name, the title and the
 * description text. When the map fragment's async callback fires, onMapReady centres the camera on
 * those coordinates and adds a marker titled loc_name. Two buttons reuse loc_name: one opens
 * directions in the Google Maps app, the other opens WebActivityForPhotos with a photo search
 * phrase. A banner ad loads after Mobile Ads initialization, the options menu changes the map type
 * once the map exists, and back returns to Balojistan.
 */
package obmeto.pak.famous.places;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public class Balochistan_MapView extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady assigns it. onOptionsItemSelected checks it for that reason.
     */
    private GoogleMap mMap;
    private GetGPSTracker getGPSTracker;
    private UiSettings uiSettings;
    private double lat, lng;
    private TextView tv_loc_info;
    /**
     * Holds ten places, indexed 0 to 9 in the same order as the if-chain in onCreate. An index and
     * its description must stay in step.
     */
    private ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Set in onCreate from the "Key" index. onMapReady reads it for both the camera target and the
     * marker.
     */
    private LatLng latlng_to_used;
    /**
     * Display name of the chosen place. It is used as the title, the marker title, the directions
     * address and the photo search phrase.
     */
    private String loc_name;
    private Button btn_goMap,btn_GoMap_pic;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balochistan__map_view);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_baloch);
        // The map arrives later through onMapReady. That callback reads latlng_to_used and
        // loc_name, which are both set further down in this method.
        mapFragment.getMapAsync(this);


        tv_loc_info = findViewById(R.id.tv_loc_info_baloch);
        getGPSTracker = new GetGPSTracker(Balochistan_MapView.this);
        btn_goMap = findViewById(R.id.btn_goMap);
        btn_GoMap_pic = findViewById(R.id.btn_goMap_pic);

        // Must run before the next line, which indexes into the list this call fills. If it did
        // not, the list would be empty and get would throw.
        InitlatLng();
        // "Key" must be 0 to 9, and it defaults to 0 when absent. Any other value makes
        // ArrayList.get throw IndexOutOfBoundsException. For example, Key 3 selects (29.7497571,
        // 67.5776684).
        latlng_to_used = latLngs.get(getIntent().getIntExtra("Key", 0));

        int data = getIntent().getIntExtra("Key", 0);
        if (data == 0) {
             loc_name = "Hingol National Park";
            tv_loc_info.setText("Hingol National Park or Hungol National Park, covers an area of 6,100 square kilometres. It was established in 1988. In 2004, the Makran Coastal Highway which links Karachi with the port town of Gwadar was opened.");
            this.setTitle(loc_name);
        } else if (data == 1) {
             loc_name = "Hanna Lake";
            tv_loc_info.setText("Hanna Lake is a lake in Urak Valley near Quetta city in Balochistan Province in southwestern Pakistan. It is surrounded by mountains.");
            this.setTitle(loc_name);
        } else if (data == 2) {
             loc_name = "Chotok Waterfalls";
            tv_loc_info.setText("Chotok Waterfalls also known as Moola Chotok Waterfalls are situated in a village Moola, Khuzdar District of Balochistan the province of Pakistan. Moola is a village and Tehsil of Khuzdar District which is about 106 kilometres away from Khuzdar. Chotok waterfalls falls between the two hills into a stream of cool water.");
            this.setTitle(loc_name);
        } else if (data == 3) {
            loc_name = "Bolan Pass";
            // From this branch on, the title is set from a literal equal to loc_name, not from
            // loc_name itself. Keep the two in step when renaming a place.
            this.setTitle("Bolan Pass");
            tv_loc_info.setText("The Bolān Pass is a mountain pass through the Toba Kakar Range of Balochistan province in western Pakistan, 120 km from the Afghanistan border. The pass is an 89 km stretch of the Bolan river valley from Rindli in the south to Darwāza near Kolpur in the north. It is made up of a number of narrow gorges and stretches. It connects Sibi with Quetta both by road and railway. Strategically located, traders, invaders, and nomadic tribes have also used it as a gateway to and from South Asia. The Bolān Pass is an important pass on the Baluch frontier, connecting Jacobabad and Sibi with Quetta, which has always occupied an important place in the history of British campaigns in Afghanistan. The local population predominantly consists of Brahvi tribes, who extend from Bolan Pass to Cape Monze on the Arabian Sea. ");
        } else if (data == 4) {
            loc_name = "Mehrgarh";
            this.setTitle("Mehrgarh");
            tv_loc_info.setText("Mehrgarh is a Neolithic site, which lies on the Kacchi Plain of Balochistan, Pakistan. Mehrgarh is located near the Bolan Pass, to the west of the Indus River valley and between the present-day Pakistani cities of Quetta, Kalat and Sibi. The site was discovered in 1974 by an archaeological team directed by French archaeologists Jean-François Jarrige and Catherine Jarrige, and was excavated continuously between 1974 and 1986, and again from 1997 to 2000. Archaeological material has been found in six mounds, and about 32,000 artifacts have been collected. The earliest settlement at Mehrgarh—in the northeast corner of the 495-acre site—was a small farming village dated between 7000 BCE and 5500 BCE. Mehrgarh is now seen as a precursor to the Indus Valley Civilization, displaying the whole sequence from earliest settlement and the start of agriculture, to the mature Harappan Civilisation. ");
        } else if (data == 5) {
            loc_name = "Ras Koh Hills";
            this.setTitle("Ras Koh Hills");
            tv_loc_info.setText("The Ras Koh Hills is a range of granite hills forming part of the Sulaiman Mountain Range in the Chagai District in Pakistan's Balochistan province. The word \"Ras\" means \"gateway\" and the word \"Koh\" means \"mountain\" in Balochi. Ras Koh, therefore, means \"Gateway to the Mountains.\" Pakistan's first nuclear tests were carried out in the Ras Koh Hills on 28 May 1998.");
        } else if (data == 6) {
            loc_name = "Hazarganji-Chiltan National Park";
            this.setTitle("Hazarganji-Chiltan National Park");
            tv_loc_info.setText("Hazarganji Chiltan National Park is a national park in the Mastung District of western Balochistan Province of Pakistan. It lies between Chiltan on its west and Hazarganji on the east. The park was established in 1980 to provide the habitat to rare Chiltan ibexes found in the area. It was established in 1980 and covers 325,000 acre of land located close to the Koh-i-Chiltan mountain in Quetta's outskirt. The park is located in the Sulaiman Mountains, with desert and forest habitats, about 20 kilometres southwest of the city of Quetta.");
        } else if (data == 7) {
            loc_name = "Quaid-e-Azam Residency";
            this.setTitle("Quaid-e-Azam Residency");
            tv_loc_info.setText("Quaid-e-Azam Residency, also known as Ziarat Residency, is located in Ziarat, Balochistan, Pakistan. It is where Quaid-e-Azam, Muhammad Ali Jinnah spent the last two months and ten days of his life, nursed by A. S. Nathaniel. It is the most famous landmark of the city, constructed in 1892 during the British Raj. The building is a wooden structure, originally designed as a sanatorium before being converted into the summer residence of the agent of the Governor General. It is declared a national monument and heritage site and is of great architectural importance.");
        } else if (data == 8) {
            loc_name = "Pir Ghaib Waterfall";
            this.setTitle("Pir Ghaib Waterfall");
            tv_loc_info.setText("Pir Ghaib Waterfalls are waterfalls situated in the Bolan Valley, 70 kilometres from Quetta, in Balochistan, Pakistan. Here a waterfall cascades down rocky mountain side making its way through many streams and ponds among the shady palm trees");
        } else if (data == 9) {
            loc_name = "Princess of Hope";
            this.setTitle("Princess of Hope");
            tv_loc_info.setText(" Prince of hope and Hingol National Park contains a variety of topographical features and habitats, varying from arid subtropical forest in the north to arid montane in the west. Large areas of the park are covered with drift sand and can be classified as coastal semi desert. The park includes the estuary of the Hungol River which supports a significant diversity of bird and fish species.");
        }

        btn_goMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String URL = "http://maps.google.com/maps?f=d&daddr=" + loc_name;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
                // Pins the intent to the Maps app's activity by explicit component, so no chooser
                // appears.
                intent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
                // resolveActivity returns null when that component is not installed. In that case
                // the click does nothing, instead of startActivity throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        btn_GoMap_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the search phrase for the photo screen. For example, Key 4 gives
                // "Mehrgarh photos", which is passed under the same "Key" extra name used for this
                // activity's index.
                String      picName = loc_name +" photos";
                Intent goWeb = new Intent(Balochistan_MapView.this,WebActivityForPhotos.class);
                goWeb.putExtra("Key",picName);
                startActivity(goWeb);
            }
        });


        // Same flow as the about screen: log each adapter's status, then request the banner only
        // after initialization has completed.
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
    /**
     * Finds the AdView in this activity's layout and loads a default ad request into it.
     */
    public void ShowBannerAds(){
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    // Opens the Google Maps app searching for the location, or the Wi-Fi settings when offline
    private void goToMap(String locationName) {
        try {
            if (isNetworkAvailable()) {
                Uri gmmIntentUri = Uri.parse("geo:" + getGPSTracker.getLatitude() + "," + getGPSTracker.getLongitude() + "?q=" + locationName);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } else {
                openWifiSettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager conService = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = null;
        if (conService != null) {
            activeNetInfo = conService.getActiveNetworkInfo();
        }
        return activeNetInfo != null;
    }

    /**
     * Launches the system Wi-Fi settings screen by explicit component, in a new task. If the
     * component does not exist or the launch fails, the exception is caught and printed, so the
     * caller carries on.
     */
    public void openWifiSettings() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings");
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestNetwork() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Balochistan_MapView.this);
        alert.setTitle("Internet Disable");
        alert.setPositiveButton("Open Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    openWifiSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }

    /**
     * Order matters: position n here must describe the same place as branch data == n in onCreate.
     * Adding a place means appending here and adding a matching branch.
     */
    private void InitlatLng() {
        latLngs.add(new LatLng(25.5147613, 65.5189158));//Hungol national park
        latLngs.add(new LatLng(30.2554319, 67.0982748));//hanna lake
        latLngs.add(new LatLng(28.1554864, 67.1258171));//chatok waterfall
        latLngs.add(new LatLng(29.7497571, 67.5776684));//Bolan pass
        latLngs.add(new LatLng(29.3872945, 67.6091675));// mehrgara
        latLngs.add(new LatLng(28.8276746, 65.1916526));//ras koh
        latLngs.add(new LatLng(30.2227425, 66.7359771));//hazar chiltan
        latLngs.add(new LatLng(30.3792494, 67.724713));//jinah
        latLngs.add(new LatLng(29.7602375, 67.3015769));//pairghaib
        latLngs.add(new LatLng(25.4330809, 65.2985206));//princess
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap stays null until this callback runs, and the menu handlers below change nothing
        // until then.
        mMap = googleMap;

        // Turns on the my-location button and the zoom controls on the map's built-in UI.
        uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        //user location from GPS Tracker
        lat = getGPSTracker.getLatitude();
        lng = getGPSTracker.getLongitude();

        // Centres the camera on the selected place at zoom 15 with a 10-degree tilt. moveCamera
        // then applies it immediately, with no animation.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latlng_to_used)
                .zoom(15)
                .tilt(10).build();
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


        //show marker for the selected place
        mMap.addMarker(new MarkerOptions().title(loc_name).position(latlng_to_used));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the map-type menu. Returning true makes it visible.
        getMenuInflater().inflate(R.menu.menu_type_diff_maps, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu taps that come before the map is ready go to the default handling, so the map is
        // never dereferenced while null.
        if (mMap == null) {
            // The map has not arrived yet, so there is no map type to change.
            return super.onOptionsItemSelected(item);
        }
        int id = item.getItemId();
        // Each known item switches the map to hybrid, normal or satellite and reports the event as
        // handled. Unknown items fall through to super.
        switch (id) {
            case R.id.map_hyberd:
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return true;

            case R.id.map_normal:
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return true;
            case R.id.map_Satellite:
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Back opens the Balojistan list and finishes this activity rather than calling super. The
     * list is started as a new activity instead of returning to an existing one.
     */
    public void onBackPressed() {
        Intent goAll = new Intent(this, Balojistan.class);
        startActivity(goAll);
        finish();

    }

}

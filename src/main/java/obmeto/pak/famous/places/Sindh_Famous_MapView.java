/*
 * Shows one of ten fixed places in Sindh on a map, with its title and a short description. The int
 * extra "Key" is used twice: as an index into latLngs, which InitlatLng fills, and as the branch
 * that sets loc_name and the text. The map arrives later through onMapReady, which reads
 * latlng_to_used and loc_name from onCreate to center the camera and drop a marker. Two buttons
 * pass loc_name onward: one as the destination of a directions request to the maps app, the other
 * as a photo search phrase for WebActivityForPhotos. A banner ad loads once the Mobile Ads SDK
 * reports it is initialized, and back returns to the list screen.
 */
package obmeto.pak.famous.places;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class Sindh_Famous_MapView extends AppCompatActivity implements OnMapReadyCallback {

    private TextView tv_loc_info;
    private GetGPSTracker gpsTracker;
    private GoogleMap mMap;
    private UiSettings uiSettings;
    private Button btn_GoMap;
    private Button btn_GoMap_pic;
    private AdView mAdView;

    private double lat;
    private double lng;
    /**
     * The place's name. It is used as the screen title, the marker title, the directions
     * destination and the start of the photo search phrase, so one assignment in onCreate drives
     * all four.
     */
    private String loc_name;
    /**
     * Chosen in onCreate from latLngs by the "Key" extra. onMapReady reads it for both the camera
     * target and the marker position.
     */
    private LatLng latlng_to_used;

    /**
     * The index order is a contract: entry i must describe the same place as branch i in onCreate
     * and as counter value i sent by Sindh_Famous_Places.
     */
    private ArrayList<LatLng> latLngs=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sindh__famous__map_view);

        // The cast and the call below assume the layout holds a SupportMapFragment with this id.
        // Without it, getMapAsync is called on null.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_sindh_mapview);
        // Registers this activity as the callback. onMapReady receives the GoogleMap when it is
        // ready, and only then can markers and camera moves be applied.
        mapFragment.getMapAsync(this);

        tv_loc_info = findViewById(R.id.tv_loc_info_sindh);
        gpsTracker = new GetGPSTracker(this);

        btn_GoMap = findViewById(R.id.btn_goMap);
        btn_GoMap_pic = findViewById(R.id.btn_goMap_pic);


        // Must run before the lookup below, because latLngs starts empty and any get on it would
        // throw.
        InitlatLng();

        // A missing extra defaults to 0, which is Mohenjo-daro. A Key outside 0..9 throws
        // IndexOutOfBoundsException here, before any title or text is set.
        latlng_to_used = latLngs.get(getIntent().getIntExtra("Key", 0));


        // Reads the same extra with the same default, so the text branch always matches the
        // coordinate. For example, Key 3 selects latLngs index 3 and the Clifton Beach branch
        // below.
        int position = getIntent().getIntExtra("Key",0);
        // Each branch sets loc_name, the title and the description together. There is no else, but
        // the lookup above has already rejected values outside 0..9.
        if (position == 0){
            loc_name="Mohenjo-daro";
            setTitle(loc_name);
            tv_loc_info.setText("Mohenjo-daro is an archaeological site in the province of Sindh, Pakistan. Built around 2500 BCE, it was one of the largest settlements of the ancient Indus Valley Civilisation.");
        }else if (position == 1){
            loc_name="Mohatta Palace";
            setTitle(loc_name);
            tv_loc_info.setText("The Mohatta Palace is a museum located in Karachi, " +
                    "Sindh, Pakistan. It was built in the posh seaside locale of Clifton by Shivratan " +
                    "Chandraratan Mohatta, a Hindu Marwari businessman from modern day Rajasthan in India," +
                    " in 1927, as his summer home. The architect of the palace was Agha Ahmed Hussain.");
        }else if (position == 2){
            loc_name="Mazar-e-Quaid";
            setTitle(loc_name);
            tv_loc_info.setText("Mazar-e-Quaid, also known as Jinnah Mausoleum or " +
                    "the National Mausoleum, is the final resting place of Quaid-e-Azam " +
                    "Muhammad Ali Jinnah, the founder of Pakistan.");
        }else if (position == 3){
            loc_name="Clifton Beach";
            setTitle(loc_name);
            tv_loc_info.setText("Clifton Beach, most commonly known as Sea View, in Karachi, Sindh, Pakistan is located on the Arabian Sea. It stretches from Karachi to Ormara. The beach is very popular in Pakistan. It is the only beach in the province of Sindh, and also there is no beach in other provinces of Pakistan other than Balochistan.");
        }else if (position == 4){
            loc_name="Makli Necropolis";
            setTitle(loc_name);
            tv_loc_info.setText("Makli Necropolis is one of the largest funerary sites in " +
                    "the world, spread over an area of 10 kilometres near the city of Thatta, " +
                    "in the Pakistani province of Sindh. The site houses approximately 500,000" +
                    " to 1 million tombs built over the course of a 400 year period.");
        }else if (position == 5){
            loc_name="Frere Hall";
            setTitle(loc_name);
            tv_loc_info.setText("DescriptionFrere Hall is a building in Karachi, " +
                    "Pakistan that dates from the early British colonial-era in Sindh. " +
                    "Completed in 1865, Frere Hall was originally intended to serve as " +
                    "Karachi's town hall, and now serves as an exhibition space and library.");
        }else if (position == 6){
            loc_name="Ranikot Fort";
            setTitle(loc_name);
            tv_loc_info.setText("Ranikot Fort is a historical Talpur fort near Sann, " +
                    "Jamshoro District, Sindh, Pakistan. Ranikot Fort is also known " +
                    "as The Great Wall of Sindh and is believed to be the world's" +
                    " largest fort, with a circumference of approximately 32 kilometres." +
                    " The fort's ramparts have been compared to the Great Wall of China.");
        }else if (position == 7){
            loc_name="National Museum Of Pakistan";
            setTitle(loc_name);
            tv_loc_info.setText("National museum showcasing the cultural heritage " +
                    "of Pakistan, with rare manuscripts, art & more");
        }else if (position == 8){
            loc_name="Port Grand";
            setTitle(loc_name);
            tv_loc_info.setText("Port Grand Food and drink and Entertainment Complex " +
                    "is a recreational area built in Karachi, Sindh, Pakistan along the " +
                    "waterfront of the 19th century Native Jetty Bridge that connects" +
                    " the Karachi Port Trust to Keamari");
        }else if (position == 9){
            loc_name="PAF Museum";
            setTitle(loc_name);
            tv_loc_info.setText("PAF Museum, Karachi is an Air Force museum and park" +
                    " situated near Karsaz Flyover on Shahrah-e-Faisal in Karachi, Sindh, Pakistan. " +
                    "A majority of the aircraft, weapons and radar are displayed outside in the " +
                    "park but the main museum features all major fighter aircraft that have been " +
                    "used by the Pakistan Air Force.");
        }


        btn_GoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The destination is the place name rather than coordinates; for Key 2 the
                    // request ends with daddr=Mazar-e-Quaid.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?f=d&daddr=" + loc_name));
                    // Pins the intent to one activity of the maps app package. If that component
                    // is not installed, resolveActivity returns null and the click does nothing
                    // instead of throwing ActivityNotFoundException.
                    intent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }


            }
        });


        btn_GoMap_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the search phrase from the name; Key 6 sends "Ranikot Fort photos" under
                // the extra "Key" for the web screen to read.
                String passKey=loc_name+" photos";
                Intent intent = new Intent(Sindh_Famous_MapView.this, WebActivityForPhotos.class);
                intent.putExtra("Key", passKey);
                startActivity(intent);
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


                // Writes one debug log line per mediation adapter, with its description and
                // latency, before the banner is requested.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Start loading ads here...
                ShowBannerAds();

            }
        });

    }

    /**
     * Called from the initialization callback, so the banner request is made only after the SDK
     * reports it is ready. It finds the view by id each time it is called.
     */
    public void ShowBannerAds() {
        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        mAdView.loadAd(adRequest);
    }

    private void goToMap(String address) {
        try {
            if (isNetworkAvailable()) {
                Uri gmmIntentUri = Uri.parse("geo:" + gpsTracker.getLatitude() + "," + gpsTracker.getLongitude() + "?q=" + address);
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
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }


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

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Internet Disable");
        builder.setPositiveButton("Open Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    openWifiSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.show();

    }

    /**
     * Appends in a fixed order that matches the branches in onCreate. Calling it again would add
     * ten more entries at indexes 10..19 and leave indexes 0..9 unchanged.
     */
    private void InitlatLng() {
        latLngs.add(new LatLng(27.3243953,68.1352274));//Mohenjo-daro,
        latLngs.add(new LatLng(24.8145818,67.0323384));//Mohatta Palace,
        latLngs.add(new LatLng(24.874918,67.0391265));//Mazar e Quaid,
        latLngs.add(new LatLng(24.8083019,67.0038862));//Clifton Beach,
        latLngs.add(new LatLng(24.7672649,67.8989331));//Makli necrapolis,
        latLngs.add(new LatLng(24.8477342,67.0326126));//frere hall,
        latLngs.add(new LatLng(25.8908516,67.9040713));//Ranikot Fort,
        latLngs.add(new LatLng(24.8529164,67.0165267));//National Museum of Pakistan,
        latLngs.add(new LatLng(24.8450876,66.9905513));//Port Grand,
        latLngs.add(new LatLng(24.870755,67.0952517));//PAF Museum,
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so onOptionsItemSelected can change the map type; until this runs mMap is null
        // and menu choices are passed to the superclass.
        mMap = googleMap;

        uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        lat = gpsTracker.getLatitude();
        lng = gpsTracker.getLongitude();


        // The camera targets the chosen place, not the device position read just above. Zoom 15
        // shows street-level detail, and tilt 10 adds a slight perspective.
        CameraUpdate center =
                CameraUpdateFactory.newCameraPosition(new
                        CameraPosition.Builder().target(latlng_to_used).
                        zoom(15).
                        tilt(10).
                        build());


        // Jumps straight to the position without animation. The marker uses the same LatLng and
        // loc_name, so the pin and its title match the text panel.
        mMap.moveCamera(center);
        mMap.addMarker(new MarkerOptions().title(loc_name).position(latlng_to_used));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        MenuInflater menuInflater = getMenuInflater();
        // The ids inflated here are the ones onOptionsItemSelected switches on.
        menuInflater.inflate(R.menu.menu_type_diff_maps, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (mMap == null) {
            // The map has not arrived yet, so there is no map type to change.
            return super.onOptionsItemSelected(item);
        }
        // Each handled id returns true to consume the selection; any other id goes to the
        // superclass.
        switch (item.getItemId()) {


            case R.id.map_normal:
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return true;

            // The id keeps its own spelling in the menu resource and selects the hybrid map type.
            case R.id.map_hyberd:
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return true;

            case R.id.map_Satellite:
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // Starts a new list screen and finishes this one, rather than returning to an earlier one.
        // The list screen finished itself when it opened this activity, so there is no instance of
        // it left on the stack.
        Intent intent = new Intent(Sindh_Famous_MapView.this, Sindh_Famous_Places.class);
        startActivity(intent);
        finish();
    }
}

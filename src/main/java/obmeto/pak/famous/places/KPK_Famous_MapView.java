/*
 * Shows one of ten KPK places, chosen by the int "Key" extra: its title, its description text, and
 * a map centred on stored coordinates with a marker. onCreate fills latLngs, picks the coordinate
 * and loc_name from the Key, and requests the map. onMapReady later moves the camera using those
 * two fields, so both must be set in onCreate. Two buttons pass loc_name on: one as the directions
 * destination for the maps app, the other as a photo search phrase for WebActivityForPhotos. The
 * options menu switches the map type once the map exists, the banner ad loads after MobileAds
 * initialization, and back returns to KPK_Famous_Places.
 */
package obmeto.pak.famous.places;

import android.content.ComponentName;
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

public class KPK_Famous_MapView extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Set in onMapReady. It stays null until the map arrives, which is why onOptionsItemSelected
     * checks it.
     */
    private GoogleMap mMap;
    /**
     * Coordinates indexed by the Key extra, in the same order as the cases of the switch in
     * onCreate. InitlatLng fills this list.
     */
    private ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
    private UiSettings uiSettings;
    private GetGPSTracker getGPSTracker;
    private double lat, lng;
    /**
     * Camera target and marker position, chosen in onCreate and read in onMapReady.
     */
    private LatLng latlng_to_used;
    private Button btn_GoMap, btn_GoMap_pic;
    private TextView tv_loc_info;
    /**
     * Place name used as the screen title, the marker title, the directions destination and the
     * photo search text.
     */
    private String loc_name;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpk__famous__map_view);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_kpk_mapview);
        // The map is delivered asynchronously, so camera and marker setup happen in onMapReady
        // rather than here.
        mapFragment.getMapAsync(this);


        tv_loc_info = findViewById(R.id.tv_loc_info_kpk);
        getGPSTracker = new GetGPSTracker(this);
        btn_GoMap = findViewById(R.id.btn_goMap);
        btn_GoMap_pic = findViewById(R.id.btn_goMap_pic);

        // Must run before the get below, because the list is empty until it does.
        InitlatLng();
        // The Key must be between 0 and 9. latLngs has ten entries, so any other value throws here
        // before any text is set. A missing extra defaults to 0, which is Malam Jabba.
        latlng_to_used = latLngs.get(getIntent().getIntExtra("Key", 0));
        // Cases follow the order in InitlatLng, so the name and text of case n belong to latLngs
        // entry n. Reordering one without the other puts the marker on the wrong place.
        switch (getIntent().getIntExtra("Key", 0)) {
            case 0:
                loc_name = "Malam Jabba";
                setTitle(loc_name);
                tv_loc_info.setText("Ever imagined you could ski in Pakistan? Malam Jabba in KPK is the right choice. The only ski resort you would find in Pakistan. By only, it does not mean it is an ugly and ordinary last resort to experience your deepest temptations of skiing in only a desperate attempt. It also comprises of 2 Buddhist stupas, 6 monasteries that you would find around it. Evident of such monuments being present at such altitudes signifies that this area in KPK has been home to mankind for over 2000 years.");
                break;
            case 1:
                loc_name = "Lake Saif-ul-Malook";
                setTitle(loc_name);
                tv_loc_info.setText("Ranked 5th by The Guardian as one of the top attractions of Pakistan. This is one is a treat, one that would compel you to pat your eyes twice to acknowledge reality or that it isn\u2019t a dream. Words can hardly be just to this place\u2019s attraction. The sea green, clear as crystal, freezing water surface amid gigantic glaciers is one part of it. A classic fable goes about this area of a prince and a fairy queen still residing and dancing above water surface every month on 14th of lunar calendar. Should you get along with a local inhabitant by chance, they would certainly run you through this tale.");

                break;
            case 2:
                loc_name = "Nathiagali";
                setTitle(loc_name);
                tv_loc_info.setText("You must have heard about this one a lot. It is more about seeing this one rather, anyway. It is simply said that this area is a maze of scenic beauty. It\u2019s a host of hiking and great weather that is a lot cooler because of its magnificent altitude. Nathiagali is located midway and an hour\u2019s drive away from Abbottabad and Murree; double the time if you\u2019re driving from Islamabad. Head out during May, June, July, and August, it would be best suited, since during these months the temperature is tolerable for a visitor generally in KPK. However, when you hear about fog here, take your steps back because visibility is reduced to a few feet only. Nothing like your hometown\u2019s fog. Top attractions Pakistan can be scattered in hazards.");

                break;
            case 3:
                loc_name = "Mushkpuri";
                setTitle(loc_name);
                tv_loc_info.setText("Presenting nature; nothing like anything or anywhere you have seen before. Known to be the second highest hill of Galyat and located in the hilly areas of Abbottabad. Although there is an arduous journey of nearly 3 hours to the top, which takes your breath away \u2013 ascend like you have never had experienced before. Another trek follows from Dungagali to Mushkpuri, however, this one is more amiable and boasts an appealing sight of Ayubia National Park in KPK. Must explore the water pond at the top which casts a remarkable reflection of sky and trees. That is not it yet because a beautiful sight of Kashmir valley can also be seen from Mushkpuri top. So, basically, not only this breathtaking location offers you its intrinsic beauty but also glimpses of surrounding places \u2013 so much to offer in one place.");

                break;
            case 4:
                loc_name = "Ayubia National Park";
                setTitle(loc_name);
                tv_loc_info.setText("Covering an area of approximately 3128-hectare acres, this place is specifically one in KPK that is home to migrating birds and animals prone to extinction threat. The black bear and leopards dangle in common sight. Two species: Koklass Pheasant and Kalij Pheasant \u2013 specifically subjected to extinction \u2013 are found here. One\u2019s inner child and sense of adventure come into play upon adventure because it is surprising to witness such animals here. If you happen to be keen of hiking, tramp along the pipeline which leads to Dunga Gali after passing through Ayubia National Park. However, one must be sure since this 45-minute voyage can overwhelm with picturesque beauty of River Jhelum and hills dressed in pine.");

                break;
            case 5:
                loc_name = "Swat Valley";
                setTitle(loc_name);

                tv_loc_info.setText("It requires a passport to Switzerland, says who? You heard it right! Your own country is swaying the cradle of surprises for you every time you head north. Swat is known to be Pakistan\u2019s Switzerland, dedicated to being one of the greenest valleys and easily accessible areas. Regular flights to and fro of Islamabad can take you there. You can also head from Peshawar. This place is ideal for archaeology, spending honeymoons, and hiking. Take a half-day tour to explore artifacts here, dedicate the rest of hours witnessing the stunning show of nature as it happens. Swat Valley is a promise of dreams and attributed as one of the top attractions KPK.");

                break;
            case 6:
                loc_name = "Kalash Valley";
                setTitle(loc_name);
                tv_loc_info.setText("Kalash Valley is as beautiful as its people. Situated in Chitral, it presents three valleys: Birir, Rumbur and Bumburet. The Kalash people originate from the oldest tribe of South Asia and assert their magnificent culture, language, festivals and art along the standards of global popularity in tourist attractions. Local people run the show here. Their hospitality is unique and part of what makes this area worth a visit. If you are fond of contemporary art and culture then head out to Kalash Valley in KPK.");


                break;
            case 7:
                loc_name = "Shogran";
                setTitle(loc_name);

                tv_loc_info.setText("This location finishes a league apart. Along the standards of valleys, one may not find anything like Shogran. It opens an array of awe-inspiring features, from flora and fauna to primeval surroundings, making it a heart of greenery in KPK. Shogran is hardly a destination for trekker and encourages constant sightseeing via local facilities provided here. In order to reach here safe and sound, heading from Islamabad and through Kawai is a viable option. However, one must be concerned about conditions of vehicles for commuting and also required to be driven by experienced personnel.");


                break;
            case 8:
                loc_name = "Thandiani";
                setTitle(loc_name);

                tv_loc_info.setText("Located about 31 kilometers from Abbottabad, this area is breathtaking and surely would curb the gasp out of you. Situated on a plateau, 2700 meters above sea level and amid pine forests. The term \u201cthandiani\u201d refers to \u201cvery cold\u201d; no more can be said about the climate here. In summer, it is revived, colored green and altogether an alluring spot for anyone who wishes to see heaven on earth.");


                break;
            case 9:
                loc_name = "Ansoo Lake";
                setTitle(loc_name);

                tv_loc_info.setText("Ready to test your nerves and hardihood? The expense of witnessing the wonder of nature is strong willingness to contest the savage temperament welcoming any tourist here. But, it is all worthwhile when you are one of the few people to have magnificent pictures of this place in your camera. This area is most covered in snow, reaching via a tiring journey from Saif-ul-Malook. This place is worth the wreaking havoc in your nerves. Despite the difficulty, the impulse overwhelms almost every tourist and leaves no chance of canning this place. If you think you are a bit of travel fanatic then this place is ideal for you.");

                break;



        }

        // Opens directions with loc_name as the destination, addressed explicitly to the maps
        // app's activity by package and class name.
        btn_GoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?f=d&daddr=" + loc_name));
                intent.setComponent(new ComponentName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"));
                // If no installed app resolves that explicit component, the click does nothing, so
                // startActivity never meets a missing target.
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(intent);
            }
        });
        btn_GoMap_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, Key 5 sends "Swat Valley photos" as the string Key extra to
                // WebActivityForPhotos.
                String data = loc_name + " photos";
                Intent intent = new Intent(KPK_Famous_MapView.this, WebActivityForPhotos.class);
                intent.putExtra("Key", data);
                startActivity(intent);
            }
        });
        // Only the banner is loaded here, and only after initialization finishes. The loop just
        // logs each adapter's status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                }
                //Initialize our Banner Ad State
                ShowBannerAds();

            }
        });

    }

    /**
     * Needs the layout set in onCreate, since adView is looked up in it.
     */
    public void ShowBannerAds() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * With a network, opens the maps app on a geo URI built from the tracker's latitude and
     * longitude, with PlaceName as the query; without a network, opens Wi-Fi settings instead. Any
     * exception, such as no app matching the set package, is printed and swallowed.
     */
    private void goToMap(final String PlaceName) {

        try {
            if (isNetworkAvailable()) {
                Uri locationUri = Uri.parse("geo:" + getGPSTracker.getLatitude() + ","
                        + getGPSTracker.getLongitude() + "?q=" + PlaceName);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, locationUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);

            } else {
                openWifiSettings();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true whenever an active network is reported. A null ConnectivityManager or no active
     * network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = (connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null);
        return activeNetworkInfo != null;
    }


    /**
     * Launches the Wi-Fi settings screen by explicit component in a new task. If that component
     * cannot be started, the exception is printed and nothing else happens.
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

    /**
     * Appends ten coordinates in the order the Key cases use, so index n here must describe the
     * same place as case n in onCreate.
     */
    private void InitlatLng() {
        //malam jabba
        latLngs.add(new LatLng(34.800682, 72.5692267));
        //lake saif-ul-malook
        latLngs.add(new LatLng(34.8768614, 73.6921601));
        //nathiagali
        latLngs.add(new LatLng(34.0737403, 73.3734152));
        //mushki puri
        latLngs.add(new LatLng(34.0616072, 73.4277355));
        //ayuba national park
        latLngs.add(new LatLng(34.0644523, 73.405886));
        //swat valley
        latLngs.add(new LatLng(35.3232856, 72.397012));
        //kalash valley
        latLngs.add(new LatLng(35.7204921,71.7513541));
        //shogran
        latLngs.add(new LatLng(34.6389367, 73.4586668));
        //thandiani
        latLngs.add(new LatLng(34.1911578, 73.3129441));
        //Ansoo
        latLngs.add(new LatLng(34.8141446, 73.6769342));
    }

    /**
     * Enables the my-location button and zoom controls. It then moves the camera, without
     * animation, to latlng_to_used at zoom 15 with a 10 degree tilt, and adds a marker titled
     * loc_name.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);

        // Stores the tracker's coordinates in lat and lng; the camera and marker below are placed
        // from latlng_to_used, not from these values.
        lat = getGPSTracker.getLatitude();
        lng = getGPSTracker.getLongitude();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition
                (new CameraPosition.Builder().target(latlng_to_used)
                        .zoom(15).tilt(10).build());
        mMap.moveCamera(cameraUpdate);
        mMap.addMarker(new MarkerOptions()
                .title(loc_name)
                .position(latlng_to_used));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_type_diff_maps, menu);

        // Returning true makes the inflated map type menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mMap == null) {
            // The map has not arrived yet, so there is no map type to change.
            return super.onOptionsItemSelected(item);
        }
        // Handle item selection
        switch (item.getItemId()) {
            // Each handled item returns true to consume the selection; unknown ids fall through to
            // the superclass.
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
     * Back starts KPK_Famous_Places anew and finishes this screen, rather than popping back to the
     * previous activity.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, KPK_Famous_Places.class));
        finish();
    }
}

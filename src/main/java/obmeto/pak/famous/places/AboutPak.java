/*
 * Shows the about screen and a banner ad. onCreate sets the layout, then starts Mobile Ads
 * initialization, and the banner is requested only from the completion listener. Pressing back
 * opens MainActivity and closes this activity.
 */
package obmeto.pak.famous.places;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class AboutPak extends AppCompatActivity {
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_pak);

        // The listener runs once initialization finishes. It logs every adapter's name,
        // description and latency under the tag "MyApp", then loads the banner, so no ad request
        // is sent before the SDK is ready.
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
     * Looks up the AdView from the layout set in onCreate and sends it a default request built
     * with no extra targeting.
     */
    public void ShowBannerAds(){
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Starts MainActivity and finishes this one rather than calling super, so this screen leaves
     * the back stack.
     */
    public void onBackPressed() {
        Intent goMain = new Intent(this,MainActivity.class);
        startActivity(goMain);
        finish();

    }

}

/*
 * Lists ten places in Sindh. A click on one of them sets counter to that place's index and opens
 * the map screen for it, showing an interstitial ad first when one is loaded. After the SDK
 * initializes, onCreate requests a banner and one interstitial, and mInterstitialAd holds the
 * interstitial only between a successful load and its first show or failure. ShowInterstitialAds
 * either navigates at once or leaves navigation to the ad's full-screen callbacks. goToNextLevel
 * reads counter at that moment and starts Sindh_Famous_MapView with it as "Key". Each instance
 * loads at most one interstitial, so a second click on the same screen navigates without an ad.
 */
package obmeto.pak.famous.places;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class Sindh_Famous_Places extends AppCompatActivity {

    /**
     * The index from the last click, 0..9. It is read by goToNextLevel, which may run only after
     * the ad is dismissed, so it must stay set until then.
     */
    private int counter;
    private AdView mAdView;
    /**
     * Null before a load succeeds, after a failed load, and once the ad has been shown or has
     * failed to show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sindh__famous__places);

        // Initialize the Mobile Ads SDK.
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

                // Start loading ads here...
                ShowBannerAds();
                // The interstitial is requested only after initialization. A click before the load
                // finishes finds mInterstitialAd null and navigates without an ad.
                LoadInterstitialAds();

            }
        });

    }

    public void ShowBannerAds() {
        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        mAdView.loadAd(adRequest);
    }

    private void LoadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, so it can be changed without editing this
        // code.
        InterstitialAd.load(Sindh_Famous_Places.this, getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaves the reference null so ShowInterstitialAds navigates directly. No
                        // retry is made here.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * With no ad ready, this navigates at once. Otherwise navigation waits for the dismissal
     * callback, or for the callback that the ad failed to show.
     */
    public void ShowInterstitialAds() {
        if (mInterstitialAd != null) {
            // The callback is set before show so that dismissal and show failure are both caught;
            // either one leads to goToNextLevel.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Cleared here as well, so the ad that failed is never offered again.
                    mInterstitialAd = null;
                    goToNextLevel();
                }
            });
            mInterstitialAd.show(Sindh_Famous_Places.this);
        } else {
            goToNextLevel();
        }
    }

    /**
     * The button maps to an index: Sindh1 gives 0 and so on up to Sindh10, which gives 9. That
     * order must match latLngs in Sindh_Famous_MapView. A view with any other id leaves counter
     * unchanged and does not navigate.
     */
    public void SindhMain(View view) {

        switch (view.getId()) {

            case R.id.Sindh1:
                counter = 0;
                ShowInterstitialAds();
                break;

            case R.id.Sindh2:
                counter = 1;
                ShowInterstitialAds();
                break;

            case R.id.Sindh3:
                counter = 2;
                ShowInterstitialAds();
                break;

            case R.id.Sindh4:
                counter = 3;
                ShowInterstitialAds();
                break;

            case R.id.Sindh5:
                counter = 4;
                ShowInterstitialAds();
                break;

            case R.id.Sindh6:
                counter = 5;
                ShowInterstitialAds();
                break;

            case R.id.Sindh7:
                counter = 6;
                ShowInterstitialAds();
                break;

            case R.id.Sindh8:
                counter = 7;
                ShowInterstitialAds();
                break;

            case R.id.Sindh9:
                counter = 8;
                ShowInterstitialAds();
                break;

            case R.id.Sindh10:
                counter = 9;
                ShowInterstitialAds();
                break;


        }
    }

    /**
     * Each branch opens the map screen with "Key" equal to counter and finishes this screen.
     */
    private void goToNextLevel() {

        // Counter is always 0..9 here, because this method is reached only through
        // ShowInterstitialAds, and SindhMain calls that only after assigning counter.
        if (counter == 0) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 0);
            startActivity(intent);
            finish();

        } else if (counter == 1) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 1);
            startActivity(intent);
            finish();
        } else if (counter == 2) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 2);
            startActivity(intent);
            finish();
        } else if (counter == 3) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 3);
            startActivity(intent);
            finish();
        } else if (counter == 4) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 4);
            startActivity(intent);
            finish();
        } else if (counter == 5) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 5);
            startActivity(intent);
            finish();
        } else if (counter == 6) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 6);
            startActivity(intent);
            finish();
        } else if (counter == 7) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 7);
            startActivity(intent);
            finish();
        } else if (counter == 8) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 8);
            startActivity(intent);
            finish();
        } else if (counter == 9) {
            Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
            intent.putExtra("Key", 9);
            startActivity(intent);
            finish();
        }


    }

    private void nextActivity(int value) {
        Intent intent = new Intent(Sindh_Famous_Places.this, Sindh_Famous_MapView.class);
        intent.putExtra("Key", value);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen instead of returning to a previous
        // entry on the stack.
        Intent intent = new Intent(Sindh_Famous_Places.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}

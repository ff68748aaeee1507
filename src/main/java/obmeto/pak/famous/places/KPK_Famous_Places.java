/*
 * Lists ten places in one region and, on a tap, shows an interstitial ad if one has loaded, then
 * opens KPK_Famous_MapView for that place and closes itself. When MobileAds initialisation
 * completes, the banner is loaded and one interstitial is requested; the interstitial arrives
 * later through a callback. KpkMain stores the tapped index in counter and calls
 * ShowInterstitialAds. That method either waits for the ad's callbacks or navigates at once, and
 * goToNextLevel then reads counter. counter is therefore the shared state, and it must be set
 * before the ad path starts. Back opens MainActivity and finishes this screen.
 */
package obmeto.pak.famous.places;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class KPK_Famous_Places extends AppCompatActivity {


    /**
     * Banner view, looked up only after ad initialisation completes.
     */
    private AdView mAdView;
    /**
     * The loaded interstitial. It is null until a load succeeds, after a failed load, and once an
     * ad has shown or failed to show, so each loaded ad is shown at most once. No new load is
     * requested afterwards, so later taps navigate without an ad.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Index 0..9 of the tapped place, written by KpkMain and read by goToNextLevel; it starts at
     * 0.
     */
    private int counter;
    private InterstitialAd fb_interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpk__famous__places);

        // Initialisation is asynchronous, so the banner and interstitial requests wait in the
        // completion callback below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs each mediation adapter's description and latency, for diagnostics only.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Both ad requests start only here. A tap that comes before the interstitial has
                // loaded finds mInterstitialAd null and navigates straight away.
                ShowBannerAds();
                LoadInterstitialAds();


            }
        });
    }


    public void ShowBannerAds() {

        // The view is looked up at call time, so the layout set in onCreate must contain
        // R.id.adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    private void LoadInterstitialAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; the result only reaches mInterstitialAd through the callback
        // below.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
                getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaving the field null on failure makes ShowInterstitialAds fall back to
                        // immediate navigation.
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * Navigation waits for the ad to be dismissed, or to fail to show, when one is loaded.
     * Otherwise it happens at once. Either way, counter must already hold the chosen index.
     */
    public void ShowInterstitialAds() {

        if (mInterstitialAd != null) {
            // The callback is attached before show() so that dismissal and show failures both lead
            // to navigation.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared once the ad is on screen, so the same ad object cannot be shown
                    // twice.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mInterstitialAd = null;
                    // Navigating on a show failure too means a tap always leads on, whether or not
                    // the ad appears.
                    goToNextLevel();
                }
            });
            mInterstitialAd.show(KPK_Famous_Places.this);

        } else {
            goToNextLevel();
        }

    }

    /**
     * Maps each of the ten buttons Kpk1..Kpk10 to counter 0..9 (for example Kpk3 gives counter 2),
     * then starts the ad-or-navigate path. A view whose id is not listed does nothing.
     */
    public void KpkMain(View view) {
        switch (view.getId()) {
            case R.id.Kpk1:
                counter = 0;
                ShowInterstitialAds();
                break;

            case R.id.Kpk2:
                counter = 1;
                ShowInterstitialAds();
                break;

            case R.id.Kpk3:
                counter = 2;
                ShowInterstitialAds();
                break;

            case R.id.Kpk4:
                counter = 3;
                ShowInterstitialAds();
                break;

            case R.id.Kpk5:
                counter = 4;
                ShowInterstitialAds();
                break;

            case R.id.Kpk6:
                counter = 5;
                ShowInterstitialAds();
                break;

            case R.id.Kpk7:
                counter = 6;
                ShowInterstitialAds();
                break;

            case R.id.Kpk8:
                counter = 7;
                ShowInterstitialAds();
                break;

            case R.id.Kpk9:
                counter = 8;
                ShowInterstitialAds();
                break;

            case R.id.Kpk10:
                counter = 9;
                ShowInterstitialAds();
                break;
        }
    }


    /**
     * Sends counter as "Key" to KPK_Famous_MapView and finishes this activity. A counter outside
     * 0..9 starts nothing.
     */
    private void goToNextLevel() {

        // Each branch passes the same number it tests, so counter 4 sends Key 4. finish() closes
        // this list screen after the map view starts.
        if (counter == 0) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 0);
            startActivity(intent);
            finish();

        } else if (counter == 1) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 1);
            startActivity(intent);
            finish();
        } else if (counter == 2) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 2);
            startActivity(intent);
            finish();
        } else if (counter == 3) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 3);
            startActivity(intent);
            finish();
        } else if (counter == 4) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 4);
            startActivity(intent);
            finish();
        } else if (counter == 5) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 5);
            startActivity(intent);
            finish();
        } else if (counter == 6) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 6);
            startActivity(intent);
            finish();
        } else if (counter == 7) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 7);
            startActivity(intent);
            finish();
        } else if (counter == 8) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 8);
            startActivity(intent);
            finish();
        } else if (counter == 9) {
            Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
            intent.putExtra("Key", 9);
            startActivity(intent);
            finish();
        }

    }


    /**
     * Starts KPK_Famous_MapView with value as "Key" and finishes, with no range check on value.
     */
    private void nextActivity(int value) {
        Intent intent = new Intent(KPK_Famous_Places.this, KPK_Famous_MapView.class);
        intent.putExtra("Key", value);
        startActivity(intent);
        finish();
    }

    /**
     * Opens MainActivity explicitly and finishes, instead of relying on the default back-stack
     * pop.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(KPK_Famous_Places.this, MainActivity.class));
        finish();
    }
}

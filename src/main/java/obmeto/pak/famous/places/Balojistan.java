/*
 * Shows the Balochistan place list, with a banner ad and one preloaded interstitial, and opens the
 * map screen for the tapped place. Ad setup runs in order: both ad loads start only inside the
 * MobileAds initialization callback. A tap stores the place index in counter, and
 * ShowInterstitialAds then either navigates at once or leaves navigation to the ad's callback.
 * Both paths end in goToNextLevel, which reads counter. Back replaces this screen with a new
 * MainActivity.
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

/**
 * Lists ten Balochistan places as buttons Baloch1..Baloch10. Each tap may show one interstitial
 * ad, then opens Balochistan_MapView with that place's index.
 */
public class Balojistan extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Null until a load succeeds, and null again after the ad shows or fails to show.
     * ShowInterstitialAds picks its path on this value alone.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Index (0..9) of the last tapped place, read by goToNextLevel, possibly after the ad closes.
     */
    private int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balojistan);

        // The banner and the interstitial load only once initialization completes. A tap before
        // that, or after a failed load, finds mInterstitialAd null and navigates without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs one line per mediation adapter. An empty map logs nothing and goes straight
                // on to loading the ads.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                ShowBannerAds();
                LoadInterstitialAds();
            }
        });
    }

    public void ShowBannerAds() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void LoadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, so changing it needs no code change.
        InterstitialAd.load(this, getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, so every later tap on this screen
                        // navigates directly, since nothing here reloads.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * With a loaded ad, navigation waits for its dismissal, or for its failure to show. Without
     * one it is immediate. counter has to be set before this call.
     */
    public void ShowInterstitialAds() {
        if (mInterstitialAd != null) {
            // The callback is attached before show() so that dismissal or failure reaches
            // goToNextLevel. Without it the ad would close and the user would stay on this list.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad is dropped once shown and not reloaded, so later taps skip the ad.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Clearing the field here means a retry takes the no-ad path instead of
                    // showing this ad again.
                    mInterstitialAd = null;
                    goToNextLevel();
                }
            });
            mInterstitialAd.show(Balojistan.this);
        } else {
            goToNextLevel();
        }
    }

    /**
     * Maps Baloch1..Baloch10 to 0..9, the order of Balochistan_MapView's places. Views with other
     * ids do nothing.
     */
    public void BalochMain(View view) {
        switch (view.getId()) {
            case R.id.Baloch1:
                counter = 0;
                break;
            case R.id.Baloch2:
                counter = 1;
                break;
            case R.id.Baloch3:
                counter = 2;
                break;
            case R.id.Baloch4:
                counter = 3;
                break;
            case R.id.Baloch5:
                counter = 4;
                break;
            case R.id.Baloch6:
                counter = 5;
                break;
            case R.id.Baloch7:
                counter = 6;
                break;
            case R.id.Baloch8:
                counter = 7;
                break;
            case R.id.Baloch9:
                counter = 8;
                break;
            case R.id.Baloch10:
                counter = 9;
                break;
            default:
                // Returning here skips ShowInterstitialAds, so counter keeps its earlier value and
                // no screen opens.
                return;
        }
        ShowInterstitialAds();
    }

    /**
     * Passes counter as "Key" to Balochistan_MapView and finishes this screen.
     */
    private void goToNextLevel() {
        Intent intent = new Intent(Balojistan.this, Balochistan_MapView.class);
        // For example, a tap on Baloch3 sets counter to 2, and the map screen receives the int 2
        // under "Key".
        intent.putExtra("Key", counter);
        startActivity(intent);
        // Finishing removes the list from the back stack, and the single-use ad field goes with
        // it.
        finish();
    }

    @Override
    public void onBackPressed() {
        // MainActivity finished itself when it opened this screen, so back starts a new one
        // instead of returning to one underneath.
        startActivity(new Intent(Balojistan.this, MainActivity.class));
        finish();
    }
}

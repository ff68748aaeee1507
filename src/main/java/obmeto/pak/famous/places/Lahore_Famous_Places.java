/*
 * Offers a list of ten Lahore places. A tap records the place index, shows a loaded interstitial
 * ad if there is one, then opens Lahore_MapView with that index under "Key" and finishes. After
 * MobileAds initialises, onCreate's callback loads a banner and requests one interstitial; the
 * callback stores it in mInterstitialAd. PunjabMain writes counter before calling
 * ShowInterstitialAds, and goToNextLevel reads counter after the ad is dismissed or fails, or at
 * once when no ad is ready. Back leads to MainActivity.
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

public class Lahore_Famous_Places extends AppCompatActivity {

    /**
     * Banner view, assigned once ad initialisation has completed.
     */
    private AdView mAdView;
    /**
     * Holds a ready interstitial or null. It is cleared when the ad shows or fails to show, and no
     * reload follows, so at most one ad appears during this screen's life.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Chosen place index, 0..9; its default of 0 applies until a button sets it.
     */
    private int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lahore__famous__places);

        // The ad SDK starts asynchronously; ad requests are made only from its completion
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes each adapter's name, description and latency to the debug log; nothing
                // else depends on it.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Until LoadInterstitialAds succeeds, taps navigate with no ad, because
                // mInterstitialAd is still null.
                ShowBannerAds();
                LoadInterstitialAds();


            }
        });
    }


    public void ShowBannerAds() {

        // R.id.adView must exist in activity_lahore__famous__places, since the lookup happens
        // here.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    private void LoadInterstitialAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from string resources; the result is delivered asynchronously to
        // the callback.
        InterstitialAd.load(this,
                getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load keeps the field null, and taps then navigate directly.
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * With a loaded ad, navigation is deferred to dismissal, or to a failure to show it. Without
     * one it is immediate. counter has to be set before this call.
     */
    public void ShowInterstitialAds() {

        if (mInterstitialAd != null) {
            // The content callback is set before show(), so navigation is tied to the ad's
            // outcome.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Dropping the reference once shown stops the same ad from being reused on a
                    // later tap.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mInterstitialAd = null;
                    // Navigating on failure keeps the user from being stuck on this screen.
                    goToNextLevel();
                }
            });
            mInterstitialAd.show(Lahore_Famous_Places.this);

        } else {
            goToNextLevel();
        }

    }

    /**
     * Turns the tapped button (Lahore1..Lahore10) into counter 0..9, so Lahore7 gives 6, then runs
     * the ad-or-navigate path. Any other view id is ignored.
     */
    public void PunjabMain(View view) {

        switch (view.getId()) {
            case R.id.Lahore1:
                counter = 0;
                ShowInterstitialAds();
                break;

            case R.id.Lahore2:
                counter = 1;
                ShowInterstitialAds();
                break;

            case R.id.Lahore3:
                counter = 2;
                ShowInterstitialAds();
                break;

            case R.id.Lahore4:
                counter = 3;
                ShowInterstitialAds();
                break;

            case R.id.Lahore5:
                counter = 4;
                ShowInterstitialAds();
                break;

            case R.id.Lahore6:
                counter = 5;
                ShowInterstitialAds();
                break;

            case R.id.Lahore7:
                counter = 6;
                ShowInterstitialAds();
                break;

            case R.id.Lahore8:
                counter = 7;
                ShowInterstitialAds();
                break;

            case R.id.Lahore9:
                counter = 8;
                ShowInterstitialAds();
                break;

            case R.id.Lahore10:
                counter = 9;
                ShowInterstitialAds();
                break;
        }
    }

    /**
     * Passes counter as "Key" to Lahore_MapView and finishes this screen. Values outside 0..9
     * start nothing.
     */
    private void goToNextLevel() {

        // The Key sent equals the counter tested; for example counter 8 sends Key 8, which
        // Lahore_MapView uses to pick its entry.
        if (counter == 0) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 0);
            startActivity(intent);
            finish();

        } else if (counter == 1) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 1);
            startActivity(intent);
            finish();
        } else if (counter == 2) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 2);
            startActivity(intent);
            finish();
        } else if (counter == 3) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 3);
            startActivity(intent);
            finish();
        } else if (counter == 4) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 4);
            startActivity(intent);
            finish();
        } else if (counter == 5) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 5);
            startActivity(intent);
            finish();
        } else if (counter == 6) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 6);
            startActivity(intent);
            finish();
        } else if (counter == 7) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 7);
            startActivity(intent);
            finish();
        } else if (counter == 8) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 8);
            startActivity(intent);
            finish();
        } else if (counter == 9) {
            Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
            intent.putExtra("Key", 9);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Starts Lahore_MapView with value as "Key" and finishes. Unlike goToNextLevel, it applies no
     * 0..9 check.
     */
    private void nextActivity(int value) {
        Intent intent = new Intent(Lahore_Famous_Places.this, Lahore_MapView.class);
        intent.putExtra("Key", value);
        startActivity(intent);
        finish();
    }

    /**
     * Back explicitly opens MainActivity and closes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Lahore_Famous_Places.this, MainActivity.class));
        finish();
    }

}

/*
 * Lists ten Islamabad places; a tap records the place's index and may show a full-screen
 * interstitial ad before opening Islamabad_MapView with that index. Ads start only after MobileAds
 * initialization completes: the completion callback loads the banner and fetches one interstitial
 * into mInterstitialAd. ShowInterstitialAds reads that shared reference. With an ad loaded,
 * navigation waits for the ad to be dismissed or to fail to show; without one, it happens at once.
 * Either way goToNextLevel reads counter, so counter must be set before ShowInterstitialAds runs,
 * as IslamabadMain does. Back returns to MainActivity and closes this screen.
 */
package obmeto.pak.famous.places;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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

public class Islamabad_Places extends AppCompatActivity {

    // index of the selected place, passed on as "Key" to the map view
    private int counter ;
    private AdView mAdView;
    private InterstitialAd fb_interstitialAd;
    /**
     * Cached interstitial shared by the load callbacks and ShowInterstitialAds. It is null until a
     * load succeeds, and is set back to null after a failed load, once the ad has shown, or when
     * it fails to show.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamabad__places);


        // Ad loading waits for this callback, so banner and interstitial requests go out only
        // after the SDK reports that initialization is complete. The loop only logs each adapter's
        // name, description and latency.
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
                //Initialize Interstitial Ad State
                LoadInterstitialAds();
            }
        });

    }

    /**
     * Looks up the banner view and requests an ad into it. This needs setContentView to have run,
     * since adView comes from the activity_islamabad__places layout.
     */
    public void ShowBannerAds()
    {
        mAdView  = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }
    private void LoadInterstitialAds()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loads asynchronously with the ad unit id from string resources, and the result arrives
        // in one of the two callbacks below. A tap before then finds mInterstitialAd null and
        // navigates without an ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError){
                        // Clearing the reference on failure makes ShowInterstitialAds fall back to
                        // direct navigation.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Shows the cached interstitial if one is loaded; otherwise goes straight to goToNextLevel.
     */
    public void ShowInterstitialAds()
    {
        if (mInterstitialAd != null) {
            // When an ad is shown, navigation happens on dismissal, so the map view opens only
            // after the ad closes. An ad that cannot be shown is dropped and the map view opens.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                                         @Override
                                                         public void onAdDismissedFullScreenContent() {
                                                             // Called when fullscreen content is dismissed.
                                                             goToNextLevel();

                                                         }

                                                         // Dropping the reference once the ad has shown keeps
                                                         // a later tap from showing the same ad object again.
                                                         @Override
                                                         public void onAdShowedFullScreenContent() {
                                                             // Called when fullscreen content is shown.
                                                             mInterstitialAd = null;
                                                         }

                                                         @Override
                                                         public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                             mInterstitialAd = null;
                                                             goToNextLevel();
                                                         }
                                                     });
            // The callback is attached before show, so dismissal or failure always leads to
            // goToNextLevel. That method reads counter later, so counter must already hold the
            // tapped place.
            mInterstitialAd.show(this);
        } else {
            goToNextLevel();
        }
    }

    /**
     * Click handler for the ten place views. islamabad1 through islamabad10 map to counter 0
     * through 9; for example islamabad4 sets counter 3, and the map view receives Key 3. Any other
     * view id matches no case, so counter keeps its old value and nothing is shown.
     */
    public void IslamabadMain(View view) {
        switch (view.getId()) {
            case R.id.islamabad1:
                counter = 0 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad2:
                counter = 1 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad3:
                counter = 2 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad4:
                counter = 3 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad5:
                counter = 4 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad6:
                counter = 5 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad7:
                counter = 6 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad8:
                counter = 7 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad9:
                counter = 8 ;
                ShowInterstitialAds();
                break;
            case R.id.islamabad10:
                counter = 9 ;
                ShowInterstitialAds();
                break;
        }
    }

    /**
     * Sends counter as the "Key" int extra, for example counter 3 gives Key 3. Values outside 0..9
     * start nothing. Each place also finishes this activity, as the map view's back opens it anew.
     */
    private void goToNextLevel() {

        // The ten branches are identical apart from the Key literal. Adding a place needs a branch
        // here as well as a case in IslamabadMain.
        if(counter == 0)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 0);
            startActivity(intent);
            finish();

        } else if(counter==1)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 1);
            startActivity(intent);
            finish();
        }else if(counter==2)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 2);
            startActivity(intent);
            finish();
        }else if(counter==3)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 3);
            startActivity(intent);
            finish();
        }else if(counter==4)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 4);
            startActivity(intent);
            finish();
        }else if(counter==5)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 5);
            startActivity(intent);
            finish();
        }else if(counter==6)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 6);
            startActivity(intent);
            finish();
        } else if(counter==7)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 7);
            startActivity(intent);
            finish();
        }else if(counter==8)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 8);
            startActivity(intent);
            finish();
        }else if(counter==9)
        {
            Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
            intent.putExtra("Key", 9);
            startActivity(intent);
            finish();
        }

    }

    //Go to the next activity
    private void nextActivity(int value) {
        // Builds the same intent and calls finish just as a goToNextLevel branch does, but takes
        // the Key from value.
        Intent intent = new Intent(Islamabad_Places.this, Islamabad_MapView.class);
        intent.putExtra("Key", value);
        startActivity(intent);
        finish();
    }


    /**
     * Back starts MainActivity and finishes this screen, rather than returning to whatever
     * activity was below it on the stack.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this,
                MainActivity.class);
        startActivity(intent);
        finish();
    }

}

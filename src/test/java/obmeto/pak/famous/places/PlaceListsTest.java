/*
 * Checks the five region list screens: a tap starts that region's place screen with the button's
 * index as Key, back starts home, an interstitial that fails to show still leads to the place, and
 * a click from a view with no known id starts nothing.
 */
package obmeto.pak.famous.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceListsTest {

    /**
     * Taps the button on a new list screen, checks the place screen it opens and the "Key" it
     * passes, then that back opens the home screen.
     */
    private static void assertTapOpens(Class<? extends Activity> list, int button,
                                       Class<? extends Activity> placeScreen, int key) {
        // setup runs the activity through create, start and resume, as a user would see it.
        Activity activity = Robolectric.buildActivity(list).setup().get();
        activity.findViewById(button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(placeScreen.getName(), opened.getComponent().getClassName());
        // The default -1 separates a missing extra from a real Key of 0.
        assertEquals(key, opened.getIntExtra("Key", -1));

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void islamabadListOpensTappedPlace() {
        // Buttons number from 1 and Keys from 0, so islamabad10 passes 9.
        assertTapOpens(Islamabad_Places.class, R.id.islamabad10, Islamabad_MapView.class, 9);
    }

    @Test
    public void kpkListOpensTappedPlace() {
        assertTapOpens(KPK_Famous_Places.class, R.id.Kpk4, KPK_Famous_MapView.class, 3);
    }

    @Test
    public void punjabListOpensTappedPlace() {
        assertTapOpens(Lahore_Famous_Places.class, R.id.Lahore8, Lahore_MapView.class, 7);
    }

    @Test
    public void sindhListOpensTappedPlace() {
        assertTapOpens(Sindh_Famous_Places.class, R.id.Sindh6, Sindh_Famous_MapView.class, 5);
    }

    @Test
    public void balochistanListOpensTappedPlace() {
        assertTapOpens(Balojistan.class, R.id.Baloch2, Balochistan_MapView.class, 1);
    }

    /** A loaded interstitial that reports it cannot be shown, as an expired one does. */
    private static class UnshowableAd extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void adThatFailsToShowStillOpensThePlace() throws Exception {
        Class<?>[] lists = {Islamabad_Places.class, KPK_Famous_Places.class,
                Lahore_Famous_Places.class, Sindh_Famous_Places.class, Balojistan.class};
        int[] buttons = {R.id.islamabad1, R.id.Kpk1, R.id.Lahore1, R.id.Sindh1, R.id.Baloch1};
        for (int i = 0; i < lists.length; i++) {
            // Each list is built fresh, so a tap on one does not affect the next.
            Activity list = Robolectric.buildActivity(lists[i].asSubclass(Activity.class)).setup().get();
            // Every list class must declare a field named mInterstitialAd; the fake is set into it
            // directly, with no ad loading.
            Field ad = lists[i].getDeclaredField("mInterstitialAd");
            ad.setAccessible(true);
            ad.set(list, new UnshowableAd());
            list.findViewById(buttons[i]).performClick();
            // A started activity shows that the failure path navigated, and the null field shows
            // that the ad was dropped.
            assertNotNull(lists[i].getName(), shadowOf(list).getNextStartedActivity());
            assertNull(ad.get(list));
        }
    }

    @Test
    public void clickFromAnotherViewStartsNothing() {
        KPK_Famous_Places kpk = Robolectric.buildActivity(KPK_Famous_Places.class).setup().get();
        // A new View has no id, so it matches none of the place buttons.
        kpk.KpkMain(new View(kpk));
        assertNull(shadowOf(kpk).getNextStartedActivity());

        Balojistan balochistan = Robolectric.buildActivity(Balojistan.class).setup().get();
        balochistan.BalochMain(new View(balochistan));
        assertNull(shadowOf(balochistan).getNextStartedActivity());
    }
}

package obmeto.pak.famous.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
        Activity activity = Robolectric.buildActivity(list).setup().get();
        activity.findViewById(button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(placeScreen.getName(), opened.getComponent().getClassName());
        assertEquals(key, opened.getIntExtra("Key", -1));

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void islamabadListOpensTappedPlace() {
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

    @Test
    public void clickFromAnotherViewStartsNothing() {
        KPK_Famous_Places kpk = Robolectric.buildActivity(KPK_Famous_Places.class).setup().get();
        kpk.KpkMain(new View(kpk));
        assertNull(shadowOf(kpk).getNextStartedActivity());

        Balojistan balochistan = Robolectric.buildActivity(Balojistan.class).setup().get();
        balochistan.BalochMain(new View(balochistan));
        assertNull(shadowOf(balochistan).getNextStartedActivity());
    }
}

/*
 * Clicks each home button in turn and checks which screen it starts.
 */
package obmeto.pak.famous.places;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by index: the button at i must open the screen at i.
        int[] buttons = {R.id.btn_islamabad, R.id.btn_kpk, R.id.btn_punjab, R.id.btn_sindh,
                R.id.btn_balochistan, R.id.btn_about};
        Class<?>[] screens = {Islamabad_Places.class, KPK_Famous_Places.class,
                Lahore_Famous_Places.class, Sindh_Famous_Places.class, Balojistan.class, AboutPak.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

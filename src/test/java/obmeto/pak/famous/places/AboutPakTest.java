/*
 * Opens AboutPak in Robolectric, checks the start of its text, then checks that back starts
 * MainActivity and finishes the screen.
 */
package obmeto.pak.famous.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutPakTest {

    @Test
    public void showsAboutTextAndBackOpensHome() {
        AboutPak about = Robolectric.buildActivity(AboutPak.class).setup().get();
        // Walks down the view tree: the content frame's first child is the layout root, and the
        // text is the first child of its first child, so changing that nesting breaks these casts.
        ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Pakistan lies in South Asia"));

        about.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}

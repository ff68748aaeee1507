package obmeto.pak.famous.places;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: one button per region list and one for About Pakistan.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Opens the screen of the tapped button and finishes this one, as back there opens it anew.
     * Views with other ids do nothing.
     */
    public void MainMenu(View view) {
        Class<?> next;
        switch (view.getId()) {
            case R.id.btn_islamabad:
                next = Islamabad_Places.class;
                break;
            case R.id.btn_kpk:
                next = KPK_Famous_Places.class;
                break;
            case R.id.btn_punjab:
                next = Lahore_Famous_Places.class;
                break;
            case R.id.btn_sindh:
                next = Sindh_Famous_Places.class;
                break;
            case R.id.btn_balochistan:
                next = Balojistan.class;
                break;
            case R.id.btn_about:
                next = AboutPak.class;
                break;
            default:
                return;
        }
        startActivity(new Intent(MainActivity.this, next));
        finish();
    }
}

package obmeto.pak.famous.places;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows an image search for the String extra "Key", for example "Hanna Lake photos", inside the
 * app. Back returns to the place screen beneath.
 */
public class WebActivityForPhotos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_for_photos);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the result pages in this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.google.com/search?tbm=isch&q="
                + Uri.encode(getIntent().getStringExtra("Key")));
    }
}

// Stand-in for Facebook Audience Network (not served by any registry here): only a field type in
// two list screens, never created.
package com.facebook.ads;

public class InterstitialAd {
}

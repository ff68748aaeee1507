// Stand-in for Google Mobile Ads (not served by any registry here): an ad that did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}

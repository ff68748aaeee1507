// Stand-in for Google Mobile Ads (not served by any registry here): the adapters' states once
// initialization completes.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}

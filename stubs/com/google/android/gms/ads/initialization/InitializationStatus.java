// Stand-in for Google Mobile Ads 19.x.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

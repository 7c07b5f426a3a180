// Stand-in for Huawei's install-referrer SDK (served by no registry here): the one type that the JVM's
// verifier loads when it links Branch's StoreReferrerHuaweiAppGallery, which Branch's install-referrer
// check reads on every start (Android's runtime links it without the SDK). Branch uses the SDK only where
// its InstallReferrerClient exists, which it doesn't here, so nothing calls this.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
}

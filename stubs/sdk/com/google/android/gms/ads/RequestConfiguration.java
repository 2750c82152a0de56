// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't be had here:
// only the members the app calls; ads never fill, initialisation completes.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) { this.testDeviceIds = testDeviceIds; }

    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds); }
    }
}

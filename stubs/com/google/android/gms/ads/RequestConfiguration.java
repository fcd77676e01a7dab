// Stand-in for Google Mobile Ads' RequestConfiguration: holds the test device ids. Made with
// new RequestConfiguration.Builder().setTestDeviceIds(ids).build(), or with the five-argument
// constructor, whose other settings (child-directed, under-age, rating, privacy) it ignores.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {

    public final List<String> testDeviceIds;

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDeviceIds, int publisherPrivacyTreatment) {
        this.testDeviceIds = testDeviceIds == null ? new ArrayList<>() : new ArrayList<>(testDeviceIds);
    }

    public static final class Builder {
        private List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> ids) {
            this.testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(-1, -1, null, testDeviceIds, -1);
        }
    }
}

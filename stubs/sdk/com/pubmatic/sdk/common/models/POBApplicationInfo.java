// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap), which can't be had here:
// only the members the app calls; ads never fill.
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;
    private String domain;
    private String keywords;

    public URL getStoreURL() { return storeURL; }

    public void setStoreURL(URL storeURL) { this.storeURL = storeURL; }

    public String getDomain() { return domain; }

    public void setDomain(String domain) { this.domain = domain; }

    public String getKeywords() { return keywords; }

    public void setKeywords(String keywords) { this.keywords = keywords; }
}

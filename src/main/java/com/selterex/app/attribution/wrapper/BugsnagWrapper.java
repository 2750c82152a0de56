package com.selterex.app.attribution.wrapper;

import com.bugsnag.android.Breadcrumb;
import com.bugsnag.android.k_2;
import com.bugsnag.android.p_2;
import com.bugsnag.android.w1_2;
import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;

import app.analytics.LogListener;
import analytics.MetadataListener;

/**
 * Sends log messages as breadcrumbs and errors as reports, and files metadata under one fixed
 * section.
 */
public final class BugsnagWrapper implements LogListener, MetadataListener {
    public final String metadataSection;
    public final FilterCriteria appInfo;
    public final DebugIdProvider config;

    public BugsnagWrapper(FilterCriteria appInfo, DebugIdProvider config) {
        // Every key passed to setMetadata lands in this "user" section.
        this.metadataSection = "user";
        this.appInfo = appInfo;
        this.config = config;
    }

    @Override
    public final void onMessage(String message) {
        p_2 client = k_2.a();
        Breadcrumb breadcrumb = new Breadcrumb(message, client.q);
        client.l.add(breadcrumb);
    }

    @Override
    public final void onError(Throwable error) {
        k_2.a().e(error, null);
    }

    @Override
    public final void setMetadata(String key, String value) {
        p_2 client = k_2.a();
        client.getClass();
        String str = this.metadataSection;
        // metadataSection is final and set to "user" in the constructor, so only the first branch
        // runs.
        if (str != null) {
            w1_2 metadataHolder = client.b;
            metadataHolder.b.a(str, key, value);
            metadataHolder.b(str, key, value);
        } else {
            client.d("addMetadata");
        }
    }
}

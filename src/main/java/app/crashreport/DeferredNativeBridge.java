/*
 * Forwards native crash-session calls to a bridge that is only set once a deferred dependency
 * becomes available, and answers with defaults until then. The query methods read the shared
 * delegate reference and return the fallback files object or false while it is null. Opening a
 * session does not go through the delegate: the request is queued on the registry so it runs when
 * the dependency arrives.
 */
package app.crashreport;

import android.util.Log;

import app.bootstrap.AppConfigs;
import app.components.DeferredProvider;
import app.handlers.ProviderCallback;
import app.inject.DeferredDependency;
import app.report.SessionInfo;
import app.tasks.AppComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeBridge implements NativeSessionBridge {

    /**
     * Shared SessionFiles result that getSessionFiles hands out while no delegate has been set.
     */
    public static final AppConfigs NO_OP_BRIDGE = new AppConfigs();

    /**
     * Null until set; each query method reads it once into a local, so a single call sees one
     * consistent value.
     */
    public final AtomicReference<NativeSessionBridge> delegate = new AtomicReference<>(null);

    public final DeferredDependency deferredRegistry;

    public DeferredNativeBridge(DeferredDependency registry) {
        this.deferredRegistry = registry;
        // The real bridge is stored in delegate once the dependency becomes available.
        ProviderCallback callback = new ProviderCallback(this, 29);
        ((DeferredProvider) registry).whenAvailable(callback);
    }

    @Override
    public final SessionFiles getSessionFiles(String sessionId) {
        NativeSessionBridge bridge = delegate.get();
        return bridge == null ? NO_OP_BRIDGE : bridge.getSessionFiles(sessionId);
    }

    @Override
    public final boolean isSessionOpen() {
        NativeSessionBridge bridge = delegate.get();
        return bridge != null && bridge.isSessionOpen();
    }

    @Override
    public final boolean hasSessionFor(String sessionId) {
        NativeSessionBridge bridge = delegate.get();
        return bridge != null && bridge.hasSessionFor(sessionId);
    }

    @Override
    public final void openSession(String sessionId, String label, long timestamp, SessionInfo sessionInfo) {
        String message = com.google.android.gms.internal.ads.a_2.j("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The request is captured with all its arguments and handed to the registry, so a session
        // opened before the dependency exists is not lost.
        AppComponent task = new AppComponent(sessionId, label, timestamp, sessionInfo, 3);
        ((DeferredProvider) deferredRegistry).whenAvailable(task);
    }
}

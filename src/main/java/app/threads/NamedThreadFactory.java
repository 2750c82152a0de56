/*
 * Creates threads that all share one name and one daemon flag, both fixed at construction.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all other threads end.
        thread.setDaemon(daemon);
        return thread;
    }
}

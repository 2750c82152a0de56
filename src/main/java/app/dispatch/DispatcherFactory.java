/*
 * Supplies coroutine dispatchers to a dependency container, with one shared factory instance per
 * executor qualifier. Each instance's kind picks which qualified Executor createDispatcher
 * requests from the container. The result is wrapped in a new ExecutorCoroutineDispatcherImpl.
 */
package app.dispatch;

import androidx.appcompat.widget.s3_2;

import app.components.InstanceFactory;
import app.components.QualifiedKey;
import app.qualifiers.Background;
import app.qualifiers.Blocking;
import app.qualifiers.Lightweight;
import app.qualifiers.UiThread;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class DispatcherFactory implements InstanceFactory {
    public static final DispatcherFactory backgroundDispatcher = new DispatcherFactory(0);
    public static final DispatcherFactory blockingDispatcher = new DispatcherFactory(1);
    public static final DispatcherFactory lightweightDispatcher = new DispatcherFactory(2);
    public static final DispatcherFactory uiDispatcher = new DispatcherFactory(3);
    /**
     * 0 selects Background, 1 Blocking and 2 Lightweight; any other value, including 3, falls to
     * UiThread.
     */
    public final int kind;

    public DispatcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(s3_2 container) {
        // Every branch calls createDispatcher, so the kind is only resolved there, and each call
        // builds a fresh dispatcher object.
        switch (this.kind) {
            case 0:return createDispatcher(container);
            case 1:return createDispatcher(container);
            case 2:return createDispatcher(container);
            default:return createDispatcher(container);
        }
    }

    public final ExecutorCoroutineDispatcherImpl createDispatcher(s3_2 container) {
        switch (this.kind) {
            case 0: {
                // The key pairs the qualifier annotation with Executor.class, so executors of the
                // same type are told apart by qualifier. The value is cast to Executor, so a
                // container entry of another type fails here with ClassCastException.
                Object executor = container.g(new QualifiedKey(Background.class, Executor.class));
                ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl((Executor) executor);
                return dispatcher;
            }
            case 1: {
                Object executor = container.g(new QualifiedKey(Blocking.class, Executor.class));
                ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl((Executor) executor);
                return dispatcher;
            }
            case 2: {
                Object executor = container.g(new QualifiedKey(Lightweight.class, Executor.class));
                ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl((Executor) executor);
                return dispatcher;
            }
            default: {
                Object executor = container.g(new QualifiedKey(UiThread.class, Executor.class));
                ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl((Executor) executor);
                return dispatcher;
            }
        }
    }
}

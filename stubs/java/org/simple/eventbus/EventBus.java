// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: delivers a
// posted event to each @Subscriber method of the registered objects whose tag equals the post's
// tag and whose parameter type accepts the event (an int parameter takes an Integer), on the
// thread the method's mode asks for.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {

    static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    /** A registered object's subscriber method. */
    private static final class Target {
        final Object subscriber;
        final Method method;
        final Subscriber info;

        Target(Object subscriber, Method method, Subscriber info) {
            this.subscriber = subscriber;
            this.method = method;
            this.info = info;
        }
    }

    /**
     * Each subscriber is held strongly until unregister is called; AndroidEventBus keeps its
     * subscribers through weak references.
     */
    private final List<Target> targets = new ArrayList<>();
    private final ExecutorService async = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EventBus-async");
        thread.setDaemon(true);
        return thread;
    });

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Finds the @Subscriber methods of the object, its superclasses included. */
    public synchronized void register(Object subscriber) {
        if (subscriber == null) return;
        unregister(subscriber);
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber info = method.getAnnotation(Subscriber.class);
                if (info == null || method.getParameterTypes().length != 1) continue;
                method.setAccessible(true);
                targets.add(new Target(subscriber, method, info));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        targets.removeIf(t -> t.subscriber == subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        List<Target> matches = new ArrayList<>();
        synchronized (this) {
            for (Target t : targets) {
                if (t.info.tag().equals(tag) && accepts(t.method.getParameterTypes()[0], event)) matches.add(t);
            }
        }
        for (Target t : matches) {
            Runnable call = () -> invoke(t, event);
            switch (t.info.mode()) {
                case POST:
                    call.run();
                    break;
                case ASYNC:
                    async.execute(call);
                    break;
                default:
                    if (Looper.myLooper() == Looper.getMainLooper()) call.run();
                    else new Handler(Looper.getMainLooper()).post(call);
                    break;
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        return wrap(type).isInstance(event);
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private void invoke(Target t, Object event) {
        synchronized (this) {
            // Unregistered since the post (e.g. the screen closed): not delivered.
            if (!targets.contains(t)) return;
        }
        try {
            t.method.invoke(t.subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}

// Stand-in for com.blankj:rxbus (not served by Maven Central): a tag-and-type event bus that
// delivers each posted event to the callbacks subscribed under its tag, on the main thread.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {

    public interface Callback<T> {
        void onEvent(T t);
    }

    private static final RxBus DEFAULT = new RxBus();

    private final List<Object[]> subscriptions = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (subscriptions) {
            subscriptions.add(new Object[]{subscriber, tag, callback, eventType(callback)});
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            subscriptions.removeIf(s -> s[0] == subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object event, String tag) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Object[] s : subscriptions) {
                Class<?> type = (Class<?>) s[3];
                if (tag.equals(s[1]) && (type == null || type.isInstance(event))) {
                    targets.add(s);
                }
            }
        }
        for (Object[] s : targets) {
            main.post(() -> {
                synchronized (subscriptions) {
                    if (!subscriptions.contains(s)) return;
                }
                ((Callback<Object>) s[2]).onEvent(event);
            });
        }
    }

    private static Class<?> eventType(Callback<?> callback) {
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Callback.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) return (Class<?>) arg;
            }
        }
        return null;
    }
}

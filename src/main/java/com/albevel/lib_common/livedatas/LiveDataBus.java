/*
 * String-keyed event bus shared through one static instance. with returns the same LiveData for a
 * key on each call, creating it on first use, so senders and receivers meet by agreeing on the
 * key. Each LiveData is a BusLiveData, which passes on only values set after an observer
 * registered, so a late observer does not receive the last stored value.
 */
package com.albevel.lib_common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间的消息：同一个 key 共用一个 LiveData；观察者只收到它开始观察之后发出的消息
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The type argument is not checked, so two callers using one key with different classes
        // share a single LiveData.
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /** Counts the values set, so an observer skips those set before it started observing. */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int start = version;
            super.observe(owner, value -> {
                // For example, if version is 3 at observe time, the replay of value 3 on becoming
                // active is dropped, and the next setValue (version 4) passes through.
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}

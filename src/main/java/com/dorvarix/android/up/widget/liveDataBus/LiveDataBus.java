package com.dorvarix.android.up.widget.liveDataBus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event channels: one MutableLiveData per key (see LiveDataBusConstant), shared by the
 * screens that post to it and those that observe it. An observer gets what is set or posted after
 * it starts observing, not a value another observer has had before; a value no observer has had yet
 * (posted as a page closes, for the page below, whose view comes back after) waits for the first.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new Channel<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /** A key's channel: it counts the values set, and the last that reached an observer. */
    private static final class Channel<T> extends MutableLiveData<T> {
        private int version;
        private int received;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int start = version;
            Observer<T> wrapper = value -> {
                if (version > start || received < version) {
                    received = version;
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            super.observe(owner, wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            wrappers.values().remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }
}

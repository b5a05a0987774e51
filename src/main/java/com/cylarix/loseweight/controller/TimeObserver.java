/*
 * Keeps one lazily created TimeObserver per process, which owns a single broadcast receiver for
 * date, time and time-zone changes and a map from each TimeListener to its TimeLifeCycle. Each
 * TimeLifeCycle relays a change on its LiveData to the listener; with a LifecycleOwner the relay
 * follows that owner and is torn down on ON_DESTROY, without one it observes forever. Receiver
 * registration is guarded by a flag under the instance lock, so repeated register or unregister
 * calls do nothing.
 */
package com.cylarix.loseweight.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.cylarix.loseweight.receiver.TimeReceiver;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry holding one TimeLifeCycle per TimeListener.
 */
public final class TimeObserver {
    public static volatile TimeObserver instance;
    public final TimeReceiver receiver = new TimeReceiver();
    public final ConcurrentHashMap<TimeListener, TimeLifeCycle> listeners = new ConcurrentHashMap<>();
    /**
     * Read and written only inside the synchronized register and unregister methods; true while
     * the receiver is attached to the application context.
     */
    private boolean registered;

    public interface TimeListener {
        void onTimeChanged();
    }

    /**
     * Forwards each LiveData change to its listener and unregisters itself when the owner is
     * destroyed.
     */
    public static class TimeLifeCycle implements LifecycleObserver {
        public final MutableLiveData<Void> liveData = new MutableLiveData<>();
        public final TimeListener key;

        /**
         * LiveData delivers this on the main thread; a null key makes the change a no-op.
         */
        public Observer<Void> observer = new Observer<Void>() {
            @Override
            public final void onChanged(Void it) {
                TimeListener timeKey = key;
                if (timeKey != null) {
                    timeKey.onTimeChanged();
                }
            }
        };

        public TimeLifeCycle(final LifecycleOwner owner, TimeListener key) {
            this.key = key;
            // With an owner, changes arrive only while the owner is at least STARTED and this
            // object hears ON_DESTROY; without one, onDestroy never runs for this instance.
            if (owner != null) {
                owner.getLifecycle().addObserver(this);
                liveData.observe(owner, observer);
            } else {
                liveData.observeForever(observer);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            TimeObserver timeObserver = TimeObserver.getInstance();
            // Drop the registered life cycle for this key and detach its observer
            if (key != null) {
                // Removes whatever entry the map holds for this key and detaches that entry's
                // observer, which can be a different TimeLifeCycle put later under the same key.
                TimeLifeCycle remove = timeObserver.listeners.remove(key);
                if (remove != null) {
                    remove.liveData.removeObserver(remove.observer);
                }
            }
        }
    }

    public static TimeObserver getInstance() {
        if (instance == null) {
            synchronized (TimeObserver.class) {
                // Double-checked locking; the volatile field makes the fully built instance
                // visible to other threads.
                if (instance == null) {
                    instance = new TimeObserver();
                }
            }
        }
        return instance;
    }

    /** The receiver hears date, time and time-zone changes on the app context until unregistered. */
    public synchronized void registerReceiver(Context context) {
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            // The application context keeps the registration alive beyond any single activity;
            // system time broadcasts still reach a receiver registered as not exported.
            ContextCompat.registerReceiver(context.getApplicationContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
    }

    public synchronized void unregisterReceiver(Context context) {
        if (registered) {
            context.getApplicationContext().unregisterReceiver(receiver);
            registered = false;
        }
    }
}

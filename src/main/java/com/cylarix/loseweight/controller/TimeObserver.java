package com.cylarix.loseweight.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import callbacks.HomeFragmentHolder;

import com.cylarix.loseweight.receiver.TimeReceiver;
import com.cylarix.loseweight.ui.home.HomeFragment;

import java.util.concurrent.ConcurrentHashMap;

import runtime.Intrinsics;

/**
 * Process-wide registry holding one TimeLifeCycle per TimeKey.
 */
public final class TimeObserver {
    public static volatile TimeObserver instance;
    public final TimeReceiver receiver = new TimeReceiver();
    public final ConcurrentHashMap<TimeKey, TimeLifeCycle> lifeCycles = new ConcurrentHashMap<>();

    public interface TimeKey {
    }

    /**
     * Forwards each LiveData change to the keyed home fragment and unregisters itself when the
     * owner is destroyed.
     */
    public static class TimeLifeCycle implements LifecycleObserver {
        public final MutableLiveData<Void> liveData = new MutableLiveData<>();
        public final TimeKey key;

        public Observer<Void> observer = new Observer<Void>() {
            @Override
            public final void onChanged(Void it) {
                TimeKey timeKey = key;
                if (timeKey != null) {
                    // The key must be a HomeFragmentHolder whose fragment is a HomeFragment, or
                    // the cast throws ClassCastException.
                    HomeFragment fragment = (HomeFragment) ((HomeFragmentHolder) timeKey).fragment;
                    int index = HomeFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.refreshData();
                    fragment.loadDailyTasks();
                }
            }
        };

        public TimeLifeCycle(final LifecycleOwner owner, TimeKey key) {
            this.key = key;
            // With an owner, observation ends with its lifecycle; with none, the observer stays
            // until removed explicitly.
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
                TimeLifeCycle remove = timeObserver.lifeCycles.remove(key);
                if (remove != null) {
                    remove.liveData.removeObserver(remove.observer);
                }
            }
        }
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the instance only once it
     * is fully built.
     */
    public static TimeObserver getInstance() {
        if (instance == null) {
            synchronized (TimeObserver.class) {
                if (instance == null) {
                    instance = new TimeObserver();
                }
            }
        }
        return instance;
    }
}

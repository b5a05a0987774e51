/*
 * Holds an Android context, an analytics-connector provider and a map of instances; the context
 * and provider are fixed at construction.
 */
package app.registry;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import i2.AnalyticsConnector;

public final class InstanceCache {

        /**
         * Guarded by the cache's own monitor: read or write it only inside synchronized(this).
         */
        @GuardedBy("this")
        public final HashMap instances = new HashMap();
        public final i3.Provider<AnalyticsConnector> provider;

        @VisibleForTesting(otherwise = 3)
        public InstanceCache(Context context, i3.Provider<AnalyticsConnector> provider) {
            this.context = context;
            this.provider = provider;
        }
        public final Context context;

}

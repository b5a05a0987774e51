/*
 * Declares the cache check that ActionLoader implements and the listener through which a batch of
 * downloads reports start, progress, errors and finish. It also has static helpers that replace
 * omitted arguments with null according to a bit mask.
 */
package app.download;

import com.cylarix.loseweight.entity.response.ActionBean;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ActionLoadContract {

    boolean isCached(final ActionBean actionBean, final String s);

    public interface LoadListener {

        void onError(int p0, String p1);

        void onProgress(int p0);

        void onFinish();

        void onStart();
    }

    final class DefaultImpls {
        public static Object loadActions$default(ActionLoadContract contract, List list, LoadListener listener, boolean force, Continuation continuation, int mask, Object marker) {
            // Bit value 2 marks the listener as omitted, so the call goes on with no callbacks.
            // The continuation is not passed on.
            LoadListener actualListener = (mask & 2) != 0 ? null : listener;
            return ((ActionLoader) contract).loadActions(list, actualListener, force);
        }

        public static boolean isCached$default(ActionLoadContract contract, ActionBean actionBean, String url, int mask, Object marker) {
            return contract.isCached((mask & 1) != 0 ? null : actionBean, (mask & 2) != 0 ? null : url);
        }
    }
}

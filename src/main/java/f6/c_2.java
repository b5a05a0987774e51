/*
 * Continuation base that carries an explicit coroutine context and caches the continuation
 * produced by that context's interceptor. intercepted computes the wrapper once and then reuses
 * it. releaseIntercepted hands a distinct wrapper back to the same interceptor and then overwrites
 * the cache with b_2.l.
 */
package f6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends a_2 {

    private final CoroutineContext _context;

    private transient Continuation<Object> intercepted;

    public c_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        _context = context;
    }

    public c_2(Continuation<Object> completion) {
        // Without a separate context the completion's context is reused; a null completion leaves
        // the context null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = _context;
        m6.i_2.g(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
            // With no interceptor in the context, or one that returns null, the continuation
            // stands for itself.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when no wrapper exists or the cached value is this, since no
        // interceptor produced it.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            m6.i_2.g(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = b_2.l;
    }
}

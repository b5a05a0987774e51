/*
 * Adds a fixed arity to the restricted-context base so that instances can serve as Kotlin function
 * objects.
 */
package f6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class h_2 extends g_2 implements FunctionBase<Object> {
    private final int arity;

    public h_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }


    public h_2(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }


    @Override
    public String toString() {
        String string;
        // An instance made with the arity-only constructor has no completion and prints as a
        // lambda signature; one bound to a completion uses the superclass text.
        if (getCompletion() == null) {
            string = Reflection.renderLambdaToString(this);
            m6.i_2.i(string, "renderLambdaToString(this)");
        } else {
            string = super.toString();
        }
        return string;
    }


}

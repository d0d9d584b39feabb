// Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under the short name that the app's coroutines use, with
// their member names: d is invoke, f is create (its arguments in the reverse order), l is invokeSuspend. The real
// scope and continuation are handed in under the short-named types that those members cast them to.
package T6;

import R6.d_2;
import k7.v_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class h_2 extends SuspendLambda implements a7.p_2, d_2 {
    public h_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2 f(d_2 completion, Object value);

    public abstract Object l(Object result);

    @Override
    public Object invoke(Object scope, Object completion) {
        return d(scope instanceof CoroutineScope ? v_2.of((CoroutineScope) scope) : scope, d_2.of((Continuation<Object>) completion));
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) f(d_2.of((Continuation<Object>) completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }
}

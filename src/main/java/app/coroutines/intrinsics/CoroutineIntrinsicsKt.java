/*
 * Stateless helpers for starting suspend code from Java. intercepted swaps a continuation for the
 * form its context's ContinuationInterceptor wraps it in. createCoroutine builds a coroutine
 * continuation from a suspend lambda object, a receiver and a completion.
 */
package app.coroutines.intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineIntrinsicsKt {
    public static Continuation intercepted(Continuation $this$intercepted) {
        Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
        ContinuationImpl continuationImpl = $this$intercepted instanceof ContinuationImpl ? (ContinuationImpl) $this$intercepted : null;
        // Continuations that are not a ContinuationImpl have no interception to look up, so they
        // are returned as given.
        return continuationImpl != null ? continuationImpl.intercepted() : $this$intercepted;
    }

    public static Continuation createCoroutine(Object $this$createCoroutine, Continuation completion, SuspendFunction thisRef) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The cast fails with ClassCastException if thisRef does not implement
        // BaseContinuationImpl.
        BaseContinuationImpl createCompletion = (BaseContinuationImpl) thisRef;
        // create only binds the receiver and completion into a new continuation. Nothing in the
        // lambda body runs until that continuation is resumed.
        return createCompletion.create($this$createCoroutine, completion);
    }
}

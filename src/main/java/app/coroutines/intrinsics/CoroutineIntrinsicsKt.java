package app.coroutines.intrinsics;

import coroutines.Continuation;

import functions.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

import continuation.CreateCoroutineFunction;
import continuation.ContinuationImpl;

public final class CoroutineIntrinsicsKt extends ContinuationBase {
    /**
     * Only a ContinuationImpl has an intercepted form. Any other continuation is returned as
     * given.
     */
    public static Continuation intercepted(Continuation $this$intercepted) {
        Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
        ContinuationImpl continuationImpl = $this$intercepted instanceof ContinuationImpl ? (ContinuationImpl) $this$intercepted : null;
        return continuationImpl != null ? continuationImpl.intercepted() : $this$intercepted;
    }

    public static Continuation createCoroutine(Object $this$createCoroutine, Continuation completion, SuspendFunction thisRef) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The cast fails with ClassCastException if thisRef does not implement
        // CreateCoroutineFunction.
        CreateCoroutineFunction createCompletion = (CreateCoroutineFunction) thisRef;
        return createCompletion.create($this$createCoroutine, completion);
    }
}

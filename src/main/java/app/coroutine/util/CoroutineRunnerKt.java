/*
 * Runs a suspending block at once on the calling thread against a scope coroutine, then returns
 * the block's final value, rethrows its failure, or returns the suspension marker so that the
 * caller stays suspended.
 */
package app.coroutine.util;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class CoroutineRunnerKt {
    public static final Object startUndispatchedOrReturn(ScopeCoroutine coroutineScope, ScopeCoroutine acquireResult, Function2 block) {
        Object invokeResult;
        try {
            // The block receives acquireResult first and the scope coroutine second. A throw is
            // captured as CompletedExceptionally so that it goes through the same completion step
            // as a normal result.
            invokeResult = block.invoke(acquireResult, coroutineScope);
        } catch (Throwable throwable) {
            invokeResult = new CompletedExceptionally(throwable, false);
        }
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (invokeResult != result) {
            Object continuationResult = coroutineScope.makeCompletingOnce$kotlinx_coroutines_core(invokeResult);
            // Still waiting for children: the caller stays suspended
            if (continuationResult != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (continuationResult instanceof CompletedExceptionally) {
                    throw sneakyThrow(((CompletedExceptionally) continuationResult).cause);
                }
                result = JobSupportKt.unboxState(continuationResult);
            }
        }
        return result;
    }

    /**
     * Erasure makes the cast a no-op, so a checked exception escapes without a throws clause. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

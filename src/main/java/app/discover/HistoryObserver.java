/*
 * Adapts a HistoryListCallback to a LiveData Observer by passing each changed value straight to
 * the callback. Equality and hash code follow the wrapped function, so two observers that wrap the
 * same callback compare equal.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class HistoryObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    public HistoryObserver(HistoryListCallback function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Another observer is equal only if it is both an Observer and a FunctionAdapter whose
        // delegate equals this function.
        return other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter ? Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

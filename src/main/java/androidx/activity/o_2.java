/*
 * Zero-argument function object that asks the held activity to report it is fully drawn, then
 * returns Unit.
 */
package androidx.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class o_2 extends Lambda implements ab.a_2 {
    public final ComponentActivity activity;

    public o_2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}

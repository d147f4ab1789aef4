/*
 * Immutable holder pairing a minApi/maxApi range with a predicate on Resources; the constructor
 * takes minApi first, then maxApi, then the predicate.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

public final class m0_2 {
    static {
        new Companion();
    }

    public final int maxApi;
    public final int minApi;
    public final Function1<Resources, Boolean> predicate;

    public static final class Companion {
    }

    public m0_2(int minApi, int maxApi, Function1 predicate) {
        this.minApi = minApi;
        this.maxApi = maxApi;
        this.predicate = predicate;
    }
}

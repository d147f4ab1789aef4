/*
 * Function object that tests a Resources configuration for night mode; INSTANCE is one shared,
 * stateless copy.
 */
package androidx.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

public final class l0_2 extends Lambda implements Function1 {
    public static final l0_2 INSTANCE = new l0_2();

    public l0_2() {
        super(1);
    }

    // True when the resources' configuration is in night mode.
    @Override
    public final Object invoke(Object obj) {
        Resources resources = (Resources) obj;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The mask 48 keeps the night bits of uiMode: for example, 33 & 48 gives 32 (true), while
        // 17 & 48 gives 16 (false).
        return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
    }
}

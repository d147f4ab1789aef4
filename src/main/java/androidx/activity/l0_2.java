package androidx.activity;

import android.content.res.Resources;

public final class l0_2 extends bb.k_2 implements ab.l_2 {
    public static final l0_2 INSTANCE = new l0_2();

    public l0_2() {
        super(1);
    }

    // True when the resources' configuration is in night mode.
    @Override
    public final Object h(Object obj) {
        Resources resources = (Resources) obj;
        bb.j_2.e(resources, "resources");
        // 48 masks the night bits of uiMode and 32 is night-yes. For example, 0x21 & 0x30 = 0x20
        // gives true.
        return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
    }
}

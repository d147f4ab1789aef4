package app.callbacks;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.discover.AiToolsFragment;
import app.discover.HistoryFragment;

/**
 * Coroutine body for MainActivity's setViewPager. It adds to the list it was given rather than
 * building a new one.
 */
@va.e_2(c = "com.example.android_open_ai.newUi.activities.MainActivity$setViewPager$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewPagerSetupCoroutine extends va.g_2 implements ab.p_2 {
    public final ArrayList<Fragment> fragments;

    public ViewPagerSetupCoroutine(ArrayList<Fragment> arrayList, ta.d_2<? super ViewPagerSetupCoroutine> continuation) {
        super(2, (ta.d_2) continuation);
        this.fragments = arrayList;
    }

    @Override
    public final ta.d_2<pa.h_2> i(Object obj, ta.d_2<?> continuation) {
        // Each new instance shares the same fragments list, so running it twice adds the pair
        // twice.
        return (ta.d_2<pa.h_2>) (ta.d_2) new ViewPagerSetupCoroutine(this.fragments, (ta.d_2) continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((ViewPagerSetupCoroutine) (Object) i((kb.a0_2) obj, (ta.d_2) obj2)).p(pa.h_2.a);
    }

    @Override
    public final Object p(Object obj) {
        r8.b_2.I(obj);
        // AiToolsFragment is always added before HistoryFragment.
        this.fragments.add(new AiToolsFragment());
        this.fragments.add(new HistoryFragment());
        return pa.h_2.a;
    }
}

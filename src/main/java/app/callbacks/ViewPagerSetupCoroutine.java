package app.callbacks;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.discover.AiToolsFragment;
import app.discover.HistoryFragment;

/**
 * Coroutine body for MainActivity's setViewPager. It adds to the list it was given rather than
 * building a new one.
 */
@va.e_2(c = "com.example.android_open_ai.newUi.activities.MainActivity$setViewPager$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewPagerSetupCoroutine extends va.g_2 implements Function2 {
    public final ArrayList<Fragment> fragments;

    public ViewPagerSetupCoroutine(ArrayList<Fragment> arrayList, ta.d_2<? super ViewPagerSetupCoroutine> continuation) {
        super(2, (ta.d_2) continuation);
        this.fragments = arrayList;
    }

    @Override
    public final ta.d_2<Unit> i(Object obj, ta.d_2<?> continuation) {
        // Each new instance shares the same fragments list, so running it twice adds the pair
        // twice.
        return (ta.d_2<Unit>) (ta.d_2) new ViewPagerSetupCoroutine(this.fragments, (ta.d_2) continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((ViewPagerSetupCoroutine) (Object) i((kb.a0_2) obj, (ta.d_2) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        r8.b_2.I(obj);
        // AiToolsFragment is always added before HistoryFragment.
        this.fragments.add(new AiToolsFragment());
        this.fragments.add(new HistoryFragment());
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin coroutine-style function that appends AiToolsFragment and then HistoryFragment to the
 * shared fragment list. Both arguments are ignored, and each call appends another pair, so calling
 * it twice leaves duplicates.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.discover.AiToolsFragment;
import app.discover.HistoryFragment;

public final class ViewPagerSetupCoroutine implements Function2<Object, Object, Object> {
    public final ArrayList<Fragment> fragments;

    public ViewPagerSetupCoroutine(ArrayList<Fragment> arrayList, kotlin.coroutines.Continuation<? super ViewPagerSetupCoroutine> continuation) {
        this.fragments = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.fragments.add(new AiToolsFragment());
        this.fragments.add(new HistoryFragment());
        return Unit.INSTANCE;
    }
}

/*
 * Supplies ViewPager2 with pages from a list of Fragment instances given by the caller. The page
 * count is the list size, and each position returns the fragment stored at that index.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PagerFragmentAdapter extends FragmentStateAdapter {


    public final List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentActivity fragmentActivity, ArrayList fragmentsList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // The raw ArrayList is stored as given, so it must hold only Fragment objects. Anything
        // else fails with ClassCastException when its page is requested.
        this.fragments = fragmentsList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}

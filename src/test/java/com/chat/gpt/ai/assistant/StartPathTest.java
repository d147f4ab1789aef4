/*
 * Drives the app's start path in Robolectric. Each activity is built with
 * buildActivity(...).setup(), the main looper is idled so posted work runs, and the Intent the
 * shadow recorded as started decides which screen to build next. Whether onboarding appears
 * depends on the CHECK_LAUNCH_BOARDING flag in App.prefs: the first test expects onboarding to set
 * it, and the third sets it beforehand. The other tests check the tab pager, the app-open ad's
 * tracked activity and the rating dialog's store link.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.OnBoardingActivity;
import com.example.android_open_ai.newUi.activities.StartingScreen;
import com.example.android_open_ai.utility.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.clicklistener.RatingDialog;
import app.discover.DiscoverFragment;
import app.discover.HistoryFragment;
import app.ui.adapters.PagerFragmentAdapter;

/** The start path: splash, onboarding on the first launch, then the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /** Lets the splash animation and posted work run; returns the screen the activity opened. */
    private static Intent runUntilNextScreen(Activity activity) {
        // Fifty steps of 100 ms advance the main looper by five seconds of simulated time, and
        // invalidating the decor view at each step lets view animations draw another frame.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().invalidate();
        }
        // Null when nothing was started, which the callers report with assertNotNull.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ViewPager2 pager(MainActivity main) {
        return main.binding.viewPager;
    }

    @Test
    public void firstLaunchGoesThroughOnboardingToMainOnDiscover() {
        // setup() runs create, start and resume, but the splash only moves on once the looper is
        // advanced.
        Activity splash = Robolectric.buildActivity(StartingScreen.class).setup().get();
        Intent next = runUntilNextScreen(splash);
        assertNotNull("the splash opened nothing", next);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Each tap on the next button moves the pager forward by one, so after taps one to three
        // it sits on pages 1, 2 and 3.
        for (int page = 1; page < 4; page++) {
            onBoarding.binding.swipeViewPagerTv.performClick();
            assertEquals(page, onBoarding.binding.onBoardingViewPager.getCurrentItem());
        }
        // Up to page 3 no activity has been started; only the fourth tap, on the last page, leaves
        // onboarding.
        assertEquals(null, shadowOf(onBoarding).getNextStartedActivity());
        onBoarding.binding.swipeViewPagerTv.performClick();
        Intent main = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
        // The fourth tap also records that onboarding has been seen, which is what sends a later
        // launch straight to the main screen.
        assertTrue(App.prefs.getBoolean("CHECK_LAUNCH_BOARDING"));

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Lets work that the main screen posted during setup run before its pager is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager(mainActivity).getCurrentItem());
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) pager(mainActivity).getAdapter();
        // The pager holds three pages; Discover is at index 0 and History at index 2.
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.fragments.get(0) instanceof DiscoverFragment);
    }

    @Test
    public void openAdTracksTheScreenInFrontWhenOnboardingCloses() {
        // The controller is kept, not just the activity, so the onboarding lifecycle can be driven
        // one step at a time.
        ActivityController<OnBoardingActivity> onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        for (int page = 0; page < 4; page++) {
            onBoarding.get().binding.swipeViewPagerTv.performClick();
        }
        Intent next = shadowOf(onBoarding.get()).getNextStartedActivity();
        // Pausing, building the next screen, then stopping and destroying the old one follows the
        // order Android uses when one activity replaces another. The two assertions check that the
        // tracked activity stays on the main screen through the old screen's stop and destroy.
        onBoarding.pause();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        onBoarding.stop();
        assertSame(main, App.openAppAd.currentActivity);
        onBoarding.destroy();
        assertSame(main, App.openAppAd.currentActivity);
    }

    @Test
    public void secondLaunchGoesStraightToMain() {
        // Setting the flag as if onboarding had already been finished makes the splash skip it.
        App.prefs.putBoolean("CHECK_LAUNCH_BOARDING", true);
        Activity splash = Robolectric.buildActivity(StartingScreen.class).setup().get();
        Intent next = runUntilNextScreen(splash);
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void historyTabShowsTheHistoryPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.binding.historyLL.performClick();
        // Idling after the click lets the pager finish moving to the tab.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager(main).getCurrentItem());
        Fragment shown = ((PagerFragmentAdapter) pager(main).getAdapter()).fragments.get(2);
        assertTrue(shown instanceof HistoryFragment);

        // No idling follows this click, so the current item must change on the click itself.
        main.binding.disciverLL.performClick();
        assertEquals(0, pager(main).getCurrentItem());
    }

    @Test
    public void rateNowOnALaterOpeningOpensTheStoreListingOnce() {
        // A stored launch count of 1 makes this opening a later one, and the rating dialog then
        // shows within a second of idle time.
        App.prefs.putInt(1, MainActivity.LAUNCH_COUNT_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Rate now starts a view intent on the store listing, records the store visit in prefs and
        // dismisses the dialog.
        dialog.ratingBindingDialog.ratingTvId.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the suffix is checked, so the link must end with this app's package name as the
        // listing id.
        assertTrue(store.getDataString().endsWith("details?id=" + main.getPackageName()));
        assertTrue(App.prefs.getBoolean("CHECK_VISIT_STORE"));
        assertFalse(dialog.isShowing());
    }
}

/*
 * Opens the main screen at a fixed size and uses its Discover page as a user would: it scrolls
 * cards and quick questions into view, taps them only when fully on screen, then reads the started
 * activity's intent and extras. showDiscover sets main and fragment for most tests. It waits for
 * the quick-question list, which is filled off the main thread, and drops the pro offer's intent
 * from the first start, so the next started intent belongs to the tap. Other checks cover one
 * banner per tab across resumes and the shared free-question count.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.utility.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsLogger;
import app.discover.AiToolsFragment;
import app.discover.DiscoverFragment;
import app.discover.HistoryFragment;
import ui.ViewUtils;

/** The Discover tab (tab 0) of the main screen: feature cards, quick questions and the free-questions counter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoverTabTest {
    /**
     * Set by showDiscover, or directly by the banner test.
     */
    private MainActivity main;
    private DiscoverFragment fragment;

    @Before
    public void setUp() {
        AnalyticsLogger.isResponseComplete = true;
    }

    /** Starts the main screen as the app does; the Discover tab is its first page. */
    private void showDiscover() throws Exception {
        // setup runs create, start and resume, as a launch does. The Discover page is entry 0 of
        // main.fragments.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (DiscoverFragment) main.fragments.get(0);
        RecyclerView quick = fragment.getBinding().discoverViews3.quickAnsRv;
        // The quick questions are filled off the main thread, then set on it.
        for (int i = 0; i < 100 && (quick.getAdapter() == null || quick.getAdapter().getItemCount() == 0); i++) {
            // Up to 100 rounds of 20 ms real sleep and 10 ms of simulated looper time, stopping
            // once the list has an adapter with items. Nothing fails here; if the list never
            // fills, the lookups in the tests fail instead.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        shadowOf(main).clearNextStartedActivities(); // the first opening's pro offer
    }

    /** Taps view as a user can: only when all of it is on screen, inside the main screen's page. */
    private void tapOnScreen(View view) {
        Rect shown = new Rect();
        Rect page = new Rect();
        main.binding.viewPager.getGlobalVisibleRect(page);
        assertTrue("not on screen", view.getGlobalVisibleRect(shown));
        // A visible height equal to the full height means no part is clipped vertically. Together
        // with the page check, a view clipped by its list or lying outside the page fails instead
        // of being clicked.
        assertEquals("partly off screen", view.getHeight(), shown.height());
        assertTrue("outside the page", page.contains(shown));
        view.performClick();
    }

    @Test
    public void plagiarismCardOpensTaskScreenWithItsPrompt() throws Exception {
        showDiscover();
        // First right-hand card, second row: "Remove Plagiarism". The user scrolls down to it.
        View card = fragment.getBinding().mainViewRv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.genrateResumeRl);
        // Asks the list to bring the whole card on screen at once (the true flag), then the looper
        // runs the scroll.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        ShadowLooper.idleMainLooper();
        tapOnScreen(card);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AISpecificTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Remove Plagiarism", started.getStringExtra("headings"));
        // The card at adapter position 1 must carry entry 6 of both shared lists.
        assertEquals(ViewUtils.promptTexts.get(6), started.getStringExtra("promptText"));
        assertEquals(ViewUtils.exploreTitles.get(6), started.getStringExtra("aIExpoloreTitle"));
    }

    @Test
    public void quickQuestionOpensTaskScreenWithTheQuestion() throws Exception {
        showDiscover();
        tapOnScreen(fragment.getBinding().discoverViews3.quickAnsRv.findViewHolderForAdapterPosition(1).itemView);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AISpecificTaskActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 of the quick list is a cooking question whose text is the place_holder
        // string.
        assertEquals(main.getString(R.string.place_holder), started.getStringExtra("quickQuestion"));
        assertEquals("quickAns", started.getStringExtra("quickAns"));
        assertEquals("Cookings", started.getStringExtra("quickHeadings"));
    }

    @Test
    public void healthQuestionIsAskedUnderHealthAndCookingCardTellsOfCooking() throws Exception {
        showDiscover();
        // Fourth row, first card: "Cookings".
        View card = fragment.getBinding().mainViewRv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.aiSocialDescTv);
        assertEquals(main.getString(R.string.cooking_des), ((TextView) card).getText().toString());

        // The first health question follows the cooking and travel questions; the user scrolls to it.
        RecyclerView quick = fragment.getBinding().discoverViews3.quickAnsRv;
        // Position 9 is off screen at this size, so the list scrolls to it and is laid out before
        // its row can be found.
        quick.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        tapOnScreen(quick.findViewHolderForAdapterPosition(9).itemView);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.health_1), started.getStringExtra("quickQuestion"));
        assertEquals("Health Tips", started.getStringExtra("quickHeadings"));
    }

    /** A free user leaves and comes back to each tab twice: its banner box still holds one banner. */
    @Test
    public void eachTabKeepsOneBannerAcrossResumes() throws Exception {
        // Keeps the controller so the main screen can be paused and resumed. tabs[i] and
        // main.fragments.get(i) are taken to be the same page.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ShadowLooper.idleMainLooper();
        View[] tabs = {main.binding.disciverLL, main.binding.aiToolsLL, main.binding.historyLL};
        for (int tab = 0; tab < 3; tab++) {
            tabs[tab].performClick();
            ShadowLooper.idleMainLooper();
            controller.pause().resume();
            controller.pause().resume();
            ShadowLooper.idleMainLooper();
            Object page = main.fragments.get(tab);
            // Each page type keeps its banner box in a different binding, so the page is matched
            // by type.
            ViewGroup ads = page instanceof DiscoverFragment ? ((DiscoverFragment) page).getBinding().adLayout
                    : page instanceof AiToolsFragment ? ((AiToolsFragment) page).getBinding().adLayout
                    : ((HistoryFragment) page).binding.adLayout;
            // Two resume rounds must not add a second banner.
            assertEquals("banners on tab " + tab, 1, ads.getChildCount());
        }
    }

    @Test
    public void counterShowsTheSharedFreeCount() throws Exception {
        // The count is set before the screen starts, and the counter must show it as plain text.
        App.prefs.setQueryCount(3);
        showDiscover();
        assertEquals("3", fragment.getBinding().tvQuery.getText().toString());
    }
}

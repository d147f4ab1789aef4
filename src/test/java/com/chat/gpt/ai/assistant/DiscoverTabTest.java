package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.utility.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsLogger;
import app.discover.DiscoverFragment;
import ui.ViewUtils;

/** The Discover tab (tab 0): feature cards, quick questions and the free-questions counter. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {
    private AppCompatActivity host;
    private DiscoverFragment fragment;

    @Before
    public void setUp() {
        AnalyticsLogger.isResponseComplete = true;
    }

    private void showDiscover() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out so that its rows exist, then returns the row view at position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    @Test
    public void plagiarismCardOpensTaskScreenWithItsPrompt() {
        showDiscover();
        // First right-hand card, second row: "Remove Plagiarism".
        row(fragment.getBinding().mainViewRv, 1).findViewById(R.id.genrateResumeRl).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AISpecificTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Remove Plagiarism", started.getStringExtra("headings"));
        assertEquals(ViewUtils.promptTexts.get(6), started.getStringExtra("promptText"));
        assertEquals(ViewUtils.exploreTitles.get(6), started.getStringExtra("aIExpoloreTitle"));
    }

    @Test
    public void quickQuestionOpensTaskScreenWithTheQuestion() throws Exception {
        showDiscover();
        RecyclerView quick = fragment.getBinding().discoverViews3.quickAnsRv;
        // The list is filled off the main thread, then set on it.
        for (int i = 0; i < 100 && (quick.getAdapter() == null || quick.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        row(quick, 1).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AISpecificTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(host.getString(R.string.place_holder), started.getStringExtra("quickQuestion"));
        assertEquals("quickAns", started.getStringExtra("quickAns"));
        assertEquals("Cookings", started.getStringExtra("quickHeadings"));
    }

    @Test
    public void counterShowsTheSharedFreeCount() {
        App.prefs.setQueryCount(3);
        showDiscover();
        assertEquals("3", fragment.getBinding().tvQuery.getText().toString());
    }
}

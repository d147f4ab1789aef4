/*
 * Drives the prompt screen of the free chat: the popup opened from the prompt button, the sheet
 * for new prompts and the delete confirmation. Saves and deletes run in the background, so each
 * step is followed by waitFor on the sheet's or popup's adapter. Results are checked on screen, by
 * scrolling rows into view, and in the prompt table, read with a raw query on a worker thread.
 * Four prompts exist before any save, so a saved prompt appears at position 4.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.NewPromptDialog;
import app.prompts.model.PromptListItem;
import app.ui.adapters.PromptAdapter;
import com.example.android_open_ai.db.historyDb.promptDb.PromptDatabase;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.models.PromptModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The prompt screen of the free chat: popup list, new-prompt sheet, save and delete. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    /**
     * Title of the prompt each test saves; listed matches on it exactly.
     */
    private static final String TITLE = "Make it shorter";

    /** Runs the main looper and waits for background work until the condition holds (10 s). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // 400 rounds of 50 ms simulated looper time and 25 ms real sleep, about 10 s of real
        // waiting.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(25);
        }
        // One last check turns a timeout into a failure with a message.
        assertTrue("condition not met in time", condition.call());
    }

    private static PopupWindow openPopup(AiTextToChatActivity activity) {
        activity.chatBinding.promptListTv.performClick();
        // The popup is not a dialog, so it is taken from the application's shadow as the latest
        // popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** The shown row of a list position, scrolled into view (the test screen is short). */
    private static View row(RecyclerView list, int position) {
        // Rows off screen have no view holder until the list scrolls to them and lays them out.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean listed(List<PromptListItem> prompts) {
        return prompts.stream().anyMatch(p -> p.title.equals(TITLE));
    }

    private static List<PromptListItem> readAll(PromptDatabase db) throws Exception {
        // Runs on a worker thread because Room refuses queries on the main thread.
        // Try-with-resources closes the cursor, and each row becomes a PromptListItem of id, title
        // and description.
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<PromptListItem> rows = new ArrayList<>();
            try (Cursor c = db.query("SELECT id, title, descriptionPrompt FROM prompt_model", null)) {
                while (c.moveToNext()) rows.add(new PromptListItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
            return rows;
        }).get();
    }

    @Test
    public void aPromptIsSavedListedAndDeletedThroughThePromptScreen() throws Exception {
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        // Taken from getInstance with the activity, for reading the stored rows through readAll.
        PromptDatabase db = PromptDatabase.Companion.getInstance(activity);

        // Popup above the prompt button, then "new prompt" opens the prompt sheet.
        openPopup(activity).getContentView().findViewById(R.id.newPromptTv).performClick();
        NewPromptDialog sheet = (NewPromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's list loads in the background, so the test waits for the four defaults before
        // adding.
        waitFor(() -> sheet.adapter.prompts.size() == 4); // the seeded defaults

        // Opens the form. The title and content are filled in, then createPromptLL saves them.
        sheet.getBinding().addNewPromptLL.performClick();
        sheet.getBinding().promptTitleEt.setText(TITLE);
        sheet.getBinding().promptContentEt.setText("Rewrite the text in half as many words.");
        sheet.getBinding().createPromptLL.performClick();

        RecyclerView rows = sheet.getBinding().promptContainRv;
        waitFor(() -> listed(sheet.adapter.prompts));
        // The new prompt is appended after the four defaults, at position 4.
        assertEquals(TITLE, ((TextView) row(rows, 4).findViewById(R.id.promptListTv)).getText().toString());
        assertTrue(listed(readAll(db)));
        assertEquals(View.VISIBLE, sheet.getBinding().newPromptCl.getVisibility());
        // Dismissed so the popup can be opened again.
        sheet.dismiss();

        // The popup lists the new prompt too.
        PopupWindow popup = openPopup(activity);
        RecyclerView popupList = popup.getContentView().findViewById(R.id.reyclerPromptItems);
        // The reopened popup loads its list again, now with five entries.
        waitFor(() -> popupList.getAdapter().getItemCount() == 5);
        PromptModel last = ((PromptAdapter) popupList.getAdapter()).prompts.get(4);
        assertEquals(TITLE, last.getPromptName());

        // Delete from the sheet's row and confirm.
        popup.getContentView().findViewById(R.id.newPromptTv).performClick();
        NewPromptDialog sheet2 = (NewPromptDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows2 = sheet2.getBinding().promptContainRv;
        // A new sheet opened from the popup loads the same five prompts.
        waitFor(() -> rows2.getAdapter().getItemCount() == 5);
        View row = row(rows2, 4);
        assertEquals(TITLE, ((TextView) row.findViewById(R.id.promptListTv)).getText().toString());
        row.findViewById(R.id.deletePromptListImg).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Both the sheet's data and its shown count must drop back to the four defaults, and the
        // table must match.
        waitFor(() -> !listed(sheet2.adapter.prompts) && rows2.getAdapter().getItemCount() == 4);
        assertEquals(4, readAll(db).size());
        assertFalse(listed(readAll(db)));
    }

    @Test
    public void aPopupOpenedTwiceListsEachPromptOnceAfterASave() throws Exception {
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        // The first popup is dismissed and a second one opened. The save must reach the second
        // popup's list once, not once for each popup opened.
        openPopup(activity).dismiss();
        PopupWindow popup = openPopup(activity);
        RecyclerView popupList = popup.getContentView().findViewById(R.id.reyclerPromptItems);
        waitFor(() -> popupList.getAdapter().getItemCount() == 4);

        popup.getContentView().findViewById(R.id.newPromptTv).performClick();
        NewPromptDialog sheet = (NewPromptDialog) ShadowDialog.getLatestDialog();
        sheet.getBinding().addNewPromptLL.performClick();
        sheet.getBinding().promptTitleEt.setText(TITLE);
        sheet.getBinding().promptContentEt.setText("Rewrite the text in half as many words.");
        sheet.getBinding().createPromptLL.performClick();
        waitFor(() -> listed(sheet.adapter.prompts));
        // Read right after the save: 4 defaults plus the new prompt give 5, while a duplicate
        // entry would give 6.
        int shown = popupList.getAdapter().getItemCount();
        PromptDatabase db = PromptDatabase.Companion.getInstance(activity);
        // The saved row is deleted from the table after the count is read, so it does not change
        // the value asserted.
        Executors.newSingleThreadExecutor().submit(() -> db.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM prompt_model WHERE title = ?", new Object[] {TITLE})).get();
        assertEquals(5, shown);
    }
}

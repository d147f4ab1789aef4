/*
 * Room delete adapter that removes the ConversationDetails row whose uid equals the uid of the
 * given object.
 */
package app.chat.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

public final class ConversationDetailsDeleteAdapter extends EntityDeletionOrUpdateAdapter<ConversationDetails> {
    public ConversationDetailsDeleteAdapter(AppDatabase1 appDatabase1) {
        super(appDatabase1);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ConversationDetails` WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ConversationDetails conversationDetails) {
        // Only uid is bound, so two objects with the same uid delete the same row whatever their
        // message text or conversation id.
        statement.bindLong(1, conversationDetails.uid);
    }
}

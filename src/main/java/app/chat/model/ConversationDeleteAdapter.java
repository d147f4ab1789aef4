/*
 * Room delete adapter that removes the Conversation row whose uid matches;
 * ConversationDaoImpl.deleteChat runs it inside a transaction.
 */
package app.chat.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

public final class ConversationDeleteAdapter extends EntityDeletionOrUpdateAdapter<Conversation> {
    public ConversationDeleteAdapter(AppDatabase1 appDatabase1) {
        super(appDatabase1);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Conversation` WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Conversation conversation) {
        // Only the uid is bound, so the title of the passed object has no effect on which row is
        // deleted.
        statement.bindLong(1, conversation.uid);
    }
}

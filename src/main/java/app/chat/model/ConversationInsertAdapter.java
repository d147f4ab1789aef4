/*
 * Room insert adapter that writes a Conversation's uid and title; ConversationDaoImpl.insertAll
 * runs it for each given object inside one transaction.
 */
package app.chat.model;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

public final class ConversationInsertAdapter extends EntityInsertionAdapter<Conversation> {
    public ConversationInsertAdapter(AppDatabase1 appDatabase1) {
        super(appDatabase1);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a conflicting row is overwritten, so inserting an existing uid replaces
        // that row's title. nullif turns a uid of 0 into NULL, so no explicit key is written.
        return "INSERT OR REPLACE INTO `Conversation` (`uid`,`conversationTilte`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Conversation conversation) {
        statement.bindLong(1, conversation.uid);
        String str = conversation.title;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
    }
}

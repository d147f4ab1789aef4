/*
 * Room update adapter that rewrites uid and title on the Conversation row whose uid matches the
 * object, aborting on a constraint conflict.
 */
package app.chat.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

public final class ConversationUpdateAdapter extends EntityDeletionOrUpdateAdapter<Conversation> {
    public ConversationUpdateAdapter(AppDatabase1 appDatabase1) {
        super(appDatabase1);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Conversation` SET `uid` = ?,`conversationTilte` = ? WHERE `uid` = ?";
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
        // The uid is bound to both the SET and the WHERE placeholder, so the uid keeps its value
        // and only the title changes; an object with uid 9 rewrites the title of row 9.
        statement.bindLong(3, conversation.uid);
    }
}

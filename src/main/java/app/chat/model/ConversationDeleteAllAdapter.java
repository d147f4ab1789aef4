/*
 * Holds the shared statement that empties the Conversation table; ConversationDaoImpl.deleteAll
 * acquires, runs and releases it.
 */
package app.chat.model;

import androidx.room.SharedSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

public final class ConversationDeleteAllAdapter extends SharedSQLiteStatement {
    public ConversationDeleteAllAdapter(AppDatabase1 appDatabase1) {
        super(appDatabase1);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Conversation";
    }
}

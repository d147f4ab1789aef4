/*
 * Room insert adapter that writes one ConversationDetails row per object. It binds the five fields
 * to the five placeholders in column order. ConversationDetailsDaoImpl.insert runs it inside a
 * transaction.
 */
package app.chat.model;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

public final class ConversationDetailsInsertAdapter extends EntityInsertionAdapter<ConversationDetails> {
    public ConversationDetailsInsertAdapter(AppDatabase1 appDatabase1) {
        super(appDatabase1);
    }

    @Override
    public final String createQuery() {
        // nullif turns uid 0 into NULL, so objects made with the three-argument constructor are
        // stored without an explicit uid. OR ABORT makes a conflicting row fail the statement
        // rather than replace the existing one.
        return "INSERT OR ABORT INTO `ConversationDetails` (`uid`,`message`,`messageType`,`coversation_id`,`userDefinePrompt`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ConversationDetails conversationDetails) {
        statement.bindLong(1, conversationDetails.uid);
        String message = conversationDetails.message;
        // Null fields get an explicit bindNull so the stored column is NULL, which the readers map
        // back to a null field.
        if (message == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message);
        }
        String messageType = conversationDetails.messageType;
        if (messageType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, messageType);
        }
        Integer conversationId = conversationDetails.conversationId;
        if (conversationId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, conversationId.intValue());
        }
        String str = conversationDetails.userDefinePrompt;
        if (str == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str);
        }
    }
}

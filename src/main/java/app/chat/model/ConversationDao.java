/*
 * Declares storage access for Conversation rows, implemented with Room queries by
 * ConversationDaoImpl; only the full list is returned as observable LiveData.
 */
package app.chat.model;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ConversationDao {

    LiveData<List<Conversation>> getAllConversations();

    void deleteChat(Conversation conversation);

    int count();

    void deleteAll();

    void insertAll(Conversation... conversationArr);

    int getLatestUid();
}

/*
 * Declares storage access for ConversationDetails rows: batch insert, a full read, and a read
 * filtered by conversation id.
 */
package app.chat.model;

import java.util.ArrayList;

public interface ConversationDetailsDao {

    ArrayList<ConversationDetails> getByConversationId(int conversationId);

    void insert(ConversationDetails... details);

    ArrayList<ConversationDetails> getAll();
}

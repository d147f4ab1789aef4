package app.chat.model;

import java.util.ArrayList;

public interface ConversationDetailsDao {

    /**
     * Returns an empty list when no row has this id.
     */
    ArrayList getByConversationId(int conversationId);

    void insertAll(ConversationDetails... details);

    ArrayList getAll();
}

package app.chat.model;

import androidx.room.RoomTrackingLiveData;

public interface ConversationDao {

    RoomTrackingLiveData observeAll();

    void delete(Conversation conversation);

    int getCount();

    void deleteAll();

    void insertAll(Conversation... conversationArr);

    /**
     * Returns 0 when the table is empty.
     */
    int getLatestUid();
}

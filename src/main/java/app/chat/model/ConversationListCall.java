/*
 * Callable that loads every Conversation row. ConversationDaoImpl.getAllConversations hands it to
 * the invalidation tracker, which calls it again each time the Conversation table changes. One
 * query object serves all of those calls, so call only closes its cursor, and the query is
 * released once, in finalize.
 */
package app.chat.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConversationListCall implements Callable<List<Conversation>> {
    public final ConversationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ConversationListCall(ConversationDaoImpl conversationDaoImpl, RoomSQLiteQuery query) {
        this.dao = conversationDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final List<Conversation> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are found by name; a NULL title becomes a null field, while uid is read as
            // an int.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "conversationTilte");
            ArrayList<Conversation> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Conversation(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}

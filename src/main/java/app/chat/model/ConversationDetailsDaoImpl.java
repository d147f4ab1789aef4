/*
 * Room-backed implementation of ConversationDetailsDao over the ConversationDetails table. Inserts
 * run the insert adapter inside one transaction. Both reads run a query through DBUtil, look up
 * the five columns by name and build a fresh ArrayList of ConversationDetails, closing the cursor
 * and releasing the query in finally. The two reads repeat the same row mapping, so a column added
 * to ConversationDetails has to be added to both loops and to the insert adapter.
 */
package app.chat.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.android_open_ai.db.historyDb.AppDatabase1;


import java.util.ArrayList;

public final class ConversationDetailsDaoImpl implements ConversationDetailsDao {
    public final RoomDatabase database;
    public final ConversationDetailsInsertAdapter insertAdapter;

    public ConversationDetailsDaoImpl(AppDatabase1 appDatabase1) {
        this.database = appDatabase1;
        this.insertAdapter = new ConversationDetailsInsertAdapter(appDatabase1);
        new ConversationDetailsDeleteAdapter(appDatabase1);
    }

    @Override
    public final void insert(ConversationDetails... conversationDetailsArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every given row goes in within one transaction; an abort on any of them skips
            // setTransactionSuccessful and rolls back the whole batch.
            this.insertAdapter.insert(conversationDetailsArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList<ConversationDetails> getByConversationId(int conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ConversationDetails where coversation_id=?", 1);
        // The id is bound as parameter 1 of the coversation_id filter. The query has no ORDER BY,
        // so it does not fix the order of the returned rows.
        query.bindLong(1, conversationId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter, and a
            // missing column throws instead of reading the wrong one.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "coversation_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "userDefinePrompt");
            // The list is presized to the row count, and an id with no rows gives an empty list
            // rather than null.
            ArrayList<ConversationDetails> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int uid = cursor.getInt(columnIndexOrThrow);
                String str = null;
                // NULL columns map to null fields, so message, messageType, conversationId and
                // userDefinePrompt can all come back null.
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Integer valueOf = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    str = cursor.getString(columnIndexOrThrow5);
                }
                arrayList.add(new ConversationDetails(uid, string, string2, valueOf, str));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList<ConversationDetails> getAll() {
        // Uses the same mapping as getByConversationId but without a filter, so every stored row
        // of every conversation is loaded at once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ConversationDetails", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "coversation_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "userDefinePrompt");
            ArrayList<ConversationDetails> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int uid = cursor.getInt(columnIndexOrThrow);
                String str = null;
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Integer valueOf = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    str = cursor.getString(columnIndexOrThrow5);
                }
                arrayList.add(new ConversationDetails(uid, string, string2, valueOf, str));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

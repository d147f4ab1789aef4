package app.chat.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import storage.DbQueries;

/**
 * Reruns the given query on every call and maps each row to a Conversation.
 */
public final class ConversationListCall implements Callable<List<? extends Conversation>> {
    public final ConversationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ConversationListCall(ConversationDaoImpl conversationDaoImpl, RoomSQLiteQuery query) {
        this.dao = conversationDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // The query is released only at collection, because call() may run many times.
        statement.release();
    }

    @Override
    public final List<? extends Conversation> call() {
        Cursor cursor = DbQueries.query(this.dao.database, this.statement);
        try {
            int columnIndexOrThrow = CoroutineLauncher.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CoroutineLauncher.getColumnIndexOrThrow(cursor, "conversationTilte");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL title column yields a null title.
                arrayList.add(new Conversation(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}

/*
 * Room-backed implementation of ConversationDao over the Conversation table. Writes go through
 * adapter objects built in the constructor, and each write runs in its own transaction that
 * commits only if the adapter call returns. Reads acquire a RoomSQLiteQuery, run it through
 * DBUtil, then close the cursor and release the query in finally blocks. The observable list works
 * differently: its query is handed to ConversationListCall, which the invalidation tracker reruns
 * whenever the Conversation table changes.
 */
package app.chat.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.android_open_ai.db.historyDb.AppDatabase1;

import java.util.List;

public final class ConversationDaoImpl implements ConversationDao {
    public final RoomDatabase database;
    public final ConversationDeleteAdapter deleteAdapter;
    public final ConversationDeleteAllAdapter deleteAllAdapter;
    public final ConversationInsertAdapter insertAdapter;

    public ConversationDaoImpl(AppDatabase1 appDatabase1) {
        this.database = appDatabase1;
        this.insertAdapter = new ConversationInsertAdapter(appDatabase1);
        this.deleteAdapter = new ConversationDeleteAdapter(appDatabase1);
        new ConversationUpdateAdapter(appDatabase1);
        this.deleteAllAdapter = new ConversationDeleteAllAdapter(appDatabase1);
    }

    @Override
    public final int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Conversation", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int count = 0;
            // COUNT(*) always yields one row, so the 0 default applies only if the cursor
            // unexpectedly has no row.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteChat(Conversation conversation) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(conversation);
            // If the adapter throws, this line is skipped and endTransaction rolls the delete
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(Conversation... conversationArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All given conversations are written in one transaction, so a failure partway through
            // leaves none of them inserted.
            this.insertAdapter.insert(conversationArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it is handed back even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(statement);
        }
    }

    @Override
    public final LiveData<List<Conversation>> getAllConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Conversation", 0);
        // The query is not released here because ConversationListCall reuses it on every rerun and
        // releases it itself; the false argument means reruns are not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Conversation"}, false, new ConversationListCall(this, query));
    }

    @Override
    public final int getLatestUid() {
        // Takes the row with the largest uid and returns its first column, or 0 when the table is
        // empty; with uids 3, 7 and 5 it reads the row of uid 7.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Conversation ORDER BY uid DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uid = 0;
            if (cursor.moveToFirst()) {
                uid = cursor.getInt(0);
            }
            return uid;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

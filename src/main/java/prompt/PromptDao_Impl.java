/*
 * Runs PromptDao's queries on prompt_model through Room. Three statement adapters, built once in
 * the constructor, map a PromptListItem onto INSERT, UPDATE and DELETE. The write methods each
 * wrap their adapter in its own transaction, and count runs a one-off query. getAll returns
 * LiveData whose query the invalidation tracker reruns each time a write touches the table.
 */
package prompt;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prompts.model.PromptListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * PromptDao on prompt_model, written the way Room's processor writes a DAO implementation.
 */
public final class PromptDao_Impl implements PromptDao {
    /**
     * The same RoomDatabase backs every adapter and query, so writes made here invalidate getAll's
     * LiveData.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PromptListItem> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<PromptListItem> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<PromptListItem> deleteAdapter;

    public PromptDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PromptListItem>(database) {
            @Override
            public String createQuery() {
                // id 0 becomes NULL through nullif, so the database assigns the next id.
                return "INSERT OR ABORT INTO `prompt_model` (`id`,`title`,`descriptionPrompt`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromptListItem prompt) {
                // With id 0, nullif makes the bound value NULL, so a new item with id 0 gets the
                // next rowid. An item with id 7 is inserted as 7, and the insert aborts with an
                // exception if a row with id 7 exists.
                statement.bindLong(1, prompt.id);
                statement.bindString(2, prompt.title);
                statement.bindString(3, prompt.descriptionPrompt);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PromptListItem>(database) {
            @Override
            public String createQuery() {
                // id is set to its own value, so an update never moves a row; the fourth
                // placeholder picks the row by its current id.
                return "UPDATE OR ABORT `prompt_model` SET `id` = ?,`title` = ?,`descriptionPrompt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromptListItem prompt) {
                statement.bindLong(1, prompt.id);
                statement.bindString(2, prompt.title);
                statement.bindString(3, prompt.descriptionPrompt);
                statement.bindLong(4, prompt.id);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PromptListItem>(database) {
            @Override
            public String createQuery() {
                // Only the id matters here; the item's title and descriptionPrompt are ignored.
                return "DELETE FROM `prompt_model` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromptListItem prompt) {
                statement.bindLong(1, prompt.id);
            }
        };
    }

    @Override
    public final LiveData<List<PromptListItem>> getAll() {
        // The query object is acquired once per LiveData and reused on each rerun, then released
        // in the callable's finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prompt_model", 0);
        // The LiveData reruns the query whenever prompt_model is invalidated.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"prompt_model"}, false, new Callable<List<PromptListItem>>() {
            @Override
            public List<PromptListItem> call() {
                // false skips copying the cursor, and null means no cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int promptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionPrompt");
                    // getCount presizes the list; an empty table gives an empty list, not null.
                    List<PromptListItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new PromptListItem(cursor.getInt(idIndex), cursor.getString(titleIndex), cursor.getString(promptIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM prompt_model", 0);
        // Room's check that this blocking call is not made inside a coroutine-suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int count = 0;
            // COUNT(*) yields one row; the 0 default covers a cursor with none.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            // Released here because this query, unlike getAll's, is used only once.
            query.release();
        }
    }

    @Override
    public final void insert(PromptListItem prompt) {
        this.database.assertNotSuspendingTransaction();
        // Begin, mark successful, end. If insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the insert back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(prompt);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(PromptListItem prompt) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, which update drops, so an id with no row
            // fails silently for the caller.
            this.updateAdapter.handle(prompt);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(PromptListItem prompt) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same transaction pattern as insert. Deleting an id that is not there changes no row
            // and throws nothing.
            this.deleteAdapter.handle(prompt);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

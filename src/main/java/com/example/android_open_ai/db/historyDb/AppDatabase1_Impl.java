/*
 * Room's concrete implementation of AppDatabase1 creates, checks and opens the Conversation and
 * ConversationDetails tables, connects them to the invalidation tracker and hands out lazily built
 * DAOs. Room calls createOpenHelper, whose delegate builds the tables and records the schema hash.
 * It also compares the live schema with expected TableInfo and, on each open, stores the database
 * and starts change tracking. clearAllTables empties both tables in place. The two DAO getters
 * share the instance lock, so each DAO is built once.
 */
package com.example.android_open_ai.db.historyDb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.model.ConversationDao;
import app.chat.model.ConversationDaoImpl;
import app.chat.model.ConversationDetailsDao;
import app.chat.model.ConversationDetailsDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase1_Impl extends AppDatabase1 {
    /**
     * Volatile so that the unlocked null check in conversationDao() sees a fully built instance
     * published by another thread; it stays null until first requested.
     */
    public volatile ConversationDaoImpl conversationDao;
    public volatile ConversationDetailsDaoImpl conversationDetailsDao;

    /**
     * Wraps the delegate in a RoomOpenHelper at schema version 3 with two identity hashes, then
     * asks the configured factory for a helper.
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The first string passed here must equal the hash written into room_master_table in createAllTables().
        // If one changes without the other, they no longer match.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Column names, including their spelling, must stay identical to the keys checked
                // in onValidateSchema(), or validation reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationTilte` TEXT)");
                // Apart from uid, userDefinePrompt is the only NOT NULL column, so every insert
                // into ConversationDetails must supply it; coversation_id is a plain INTEGER with
                // no foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationDetails` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `messageType` TEXT, `coversation_id` INTEGER, `userDefinePrompt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at a single row
                // however often this runs, with the new hash overwriting any older one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5435f3697fd0efc22e5a6120cb093b4a')");
            }

            // Drops only the two data tables; room_master_table stays and is rewritten by
            // createAllTables() through INSERT OR REPLACE.
            @Override
            public final void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Conversation`");
                db.execSQL("DROP TABLE IF EXISTS `ConversationDetails`");
                List<? extends RoomDatabase.Callback> list = AppDatabase1_Impl.this.mCallbacks;
                // mCallbacks may be null, in which case no entries are visited.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppDatabase1_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Forwards creation to each registered callback's onCreate in list order; a null
            // callback list skips this step.
            @Override
            public final void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase1_Impl.this.mCallbacks;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppDatabase1_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker starts and before any callback is
                // called, so both already see the open db.
                AppDatabase1_Impl.this.mDatabase = db;
                // Hands the open db to the invalidation tracker so that writes to the two tracked
                // tables can be detected.
                AppDatabase1_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDatabase1_Impl.this.mCallbacks;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppDatabase1_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // Removes Room's FTS sync triggers before a migration runs.
            @Override
            public final void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks Conversation first, then ConversationDetails, comparing the expected shape of
            // each table with what TableInfo.read finds in the file. The first mismatch returns a
            // failure carrying both descriptions, so if both tables differ only Conversation is
            // reported. Success needs both tables to match.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                // The Column arguments are name, type, not-null, primary-key position, default and
                // created-from flag: uid is not-null at key position 1, while conversationTilte is
                // nullable at position 0, meaning outside the key.
                columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                columns.put("conversationTilte", new TableInfo.Column("conversationTilte", "TEXT", false, 0, null, 1));
                // The two empty sets declare that the table has no foreign keys and no indices.
                TableInfo expected = new TableInfo("Conversation", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "Conversation");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Conversation(com.example.android_open_ai.db.historyDb.Conversation).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, TableInfo.Column> detailsColumns = new HashMap<>(5);
                detailsColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                detailsColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                detailsColumns.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, 1));
                detailsColumns.put("coversation_id", new TableInfo.Column("coversation_id", "INTEGER", false, 0, null, 1));
                // The true flag here mirrors the NOT NULL on userDefinePrompt in
                // createAllTables(); changing one without the other makes validation fail.
                detailsColumns.put("userDefinePrompt", new TableInfo.Column("userDefinePrompt", "TEXT", true, 0, null, 1));
                TableInfo expectedDetails = new TableInfo("ConversationDetails", detailsColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo foundDetails = TableInfo.read(db, "ConversationDetails");
                if (!expectedDetails.equals(foundDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConversationDetails(com.example.android_open_ai.db.historyDb.ConversationDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + foundDetails);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5435f3697fd0efc22e5a6120cb093b4a", "05929720642490523524028f8c32a9b0");
        // The helper takes its file name from config.name and sends every lifecycle event to the
        // RoomOpenHelper built above.
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelperCallback).build());
        return helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Names both tables created in createAllTables(); keep this list in step with those tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Conversation", "ConversationDetails");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built, so callers normally run this on a background thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE empties the tables but keeps them and their AUTOINCREMENT counters in
            // sqlite_sequence, so new uids continue past the old highest value.
            db.execSQL("DELETE FROM `Conversation`");
            db.execSQL("DELETE FROM `ConversationDetails`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a DELETE throws, and it rolls back unless
            // setTransactionSuccessful was reached. The checkpoint then flushes the WAL. VACUUM is
            // skipped while an outer transaction is still open, because SQLite cannot vacuum
            // inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Matches the empty getAutoMigrations() list: no auto-migration spec classes are required.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning neither DAO requires a type converter.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(ConversationDao.class, Collections.emptyList());
        map.put(ConversationDetailsDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ConversationDao conversationDao() {
        ConversationDaoImpl conversationDaoImpl;
        // Fast path: once built, the DAO is returned without taking the lock.
        if (this.conversationDao != null) {
            return this.conversationDao;
        }
        // Inside the lock, the second null check ensures that concurrent first callers share a
        // single instance; the local copy returns it without another volatile read.
        synchronized (this) {
            if (this.conversationDao == null) {
                this.conversationDao = new ConversationDaoImpl(this);
            }
            conversationDaoImpl = this.conversationDao;
        }
        return conversationDaoImpl;
    }

    /**
     * Uses the same double-checked pattern as conversationDao() on the same lock, so the first
     * build of either DAO briefly blocks the other's first build.
     */
    @Override
    public final ConversationDetailsDao conversationDetailsDao() {
        ConversationDetailsDaoImpl conversationDetailsDaoImpl;
        if (this.conversationDetailsDao != null) {
            return this.conversationDetailsDao;
        }
        synchronized (this) {
            if (this.conversationDetailsDao == null) {
                this.conversationDetailsDao = new ConversationDetailsDaoImpl(this);
            }
            conversationDetailsDaoImpl = this.conversationDetailsDao;
        }
        return conversationDetailsDaoImpl;
    }
}

/*
 * Room implementation of PromptDatabase, holding one prompt_model table of prompts that each have
 * a title and description text. createOpenHelper supplies a delegate that creates, validates and
 * opens that table, and the table is registered with the invalidation tracker. clearAllTables
 * empties the table in place, and promptDao() builds the single DAO lazily under the instance
 * lock.
 */
package com.example.android_open_ai.db.historyDb.promptDb;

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

import prompt.PromptDao;
import prompt.PromptDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PromptDatabase_Impl extends PromptDatabase {
    /**
     * Volatile so that the unlocked fast-path read in promptDao() sees a fully constructed DAO; it
     * stays null until first use.
     */
    public volatile PromptDao_Impl promptDao;

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, and getRequiredAutoMigrationSpecs() likewise returns an
        // empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Names the only table, prompt_model, created in createOpenHelper().
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "prompt_model");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were enabled for this database.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted rather than the table dropped, so the schema and the AUTOINCREMENT
            // counter for id remain.
            db.execSQL("DELETE FROM `prompt_model`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the DELETE failed and rolls it back in that case; VACUUM follows only
            // when no enclosing transaction remains, since SQLite refuses to vacuum inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // PromptDao needs no type converters, so its list is empty.
        map.put(PromptDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Builds a RoomOpenHelper at schema version 3 whose first hash must equal the one
     * createAllTables() writes, plus a second hash, then gets a helper for config.name from the
     * configured factory.
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // All three columns are NOT NULL, so inserts must supply title and
                // descriptionPrompt; as an AUTOINCREMENT primary key, id is generated when left
                // null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `prompt_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `descriptionPrompt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Id 42 with INSERT OR REPLACE keeps room_master_table at one row, so rerunning
                // this only overwrites the stored hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b67a3be3f8acd2174591f39e0e8b411')");
            }

            // Drops only prompt_model; room_master_table stays and is rewritten by
            // createAllTables().
            @Override
            public final void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `prompt_model`");
                List<? extends RoomDatabase.Callback> list = PromptDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PromptDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Forwards creation to each registered callback in list order; a null list skips this
            // step.
            @Override
            public final void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = PromptDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PromptDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase is assigned before the invalidation tracker and the callbacks run, so
                // they see the open db.
                PromptDatabase_Impl.this.mDatabase = db;
                // Hands the open db to the invalidation tracker so that writes to prompt_model can
                // be observed.
                PromptDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = PromptDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PromptDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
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

            // Tests the match case first, returning valid at once; otherwise the failure message
            // carries both the expected and the found table descriptions.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Every column is expected to be not-null, matching createAllTables(); only id
                // sits at primary-key position 1, and the others are at 0.
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columns.put("descriptionPrompt", new TableInfo.Column("descriptionPrompt", "TEXT", true, 0, null, 1));
                TableInfo expected = new TableInfo("prompt_model", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "prompt_model");
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "prompt_model(app.prompts.model.PromptListItem).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "3b67a3be3f8acd2174591f39e0e8b411", "8bb81d3db07ac5dab9dcddfe3f996b89");
        // The helper sends lifecycle events for the file named config.name to the RoomOpenHelper
        // above.
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelperCallback).build());
        return helper;
    }

    @Override
    public final PromptDao promptDao() {
        PromptDao_Impl promptDao_Impl;
        // Fast path: once built, the DAO is returned without locking.
        if (this.promptDao != null) {
            return this.promptDao;
        }
        // The second null check under the lock keeps concurrent first callers from creating two
        // DAOs, and all of them receive the same instance.
        synchronized (this) {
            if (this.promptDao == null) {
                this.promptDao = new PromptDao_Impl(this);
            }
            promptDao_Impl = this.promptDao;
        }
        return promptDao_Impl;
    }
}

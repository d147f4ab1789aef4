/*
 * Concrete database class built on AppDatabase1. Its e method builds a t_2 open helper around an
 * anonymous callback that holds the table SQL. That callback creates or drops the Conversation and
 * ConversationDetails tables, records an identity hash in room_master_table, and checks that the
 * column layouts found in an existing database match the expected ones. e then hands the helper,
 * with the context, to the factory held by the configuration. The remaining methods list the two
 * DAO types and the two table names, and they create each DAO on first use, once per database
 * instance.
 */
package com.example.android_open_ai.db;

import android.content.Context;

import dao.ConversationDao;
import dao.ConversationDao_Impl;
import dao.ConversationDetailsDao;
import dao.ConversationDetailsDao_Impl;

import e2.g_2;
import e2.n;
import e2.s_2;
import e2.t_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase1_Impl extends AppDatabase1 {
    /**
     * Set on first use by conversationDao(). Volatile lets the unlocked first read see an instance
     * that another thread fully built and published inside the lock.
     */
    public volatile ConversationDao_Impl conversationDao;
    public volatile ConversationDetailsDao_Impl conversationDetailsDao;

    @Override
    public final h2.c_2 e(g_2 configuration) {
        // The first hash string passed to t_2 after this callback equals the identity_hash value
        // that the callback's a(db) writes into room_master_table.
        t_2 openHelper = new t_2(configuration, new t_2.a_2(2) {
            @Override
            public final void b(i2.a_2 db) {
                // IF EXISTS keeps these drops from failing when either table is absent.
                db.k("DROP TABLE IF EXISTS `Conversation`");
                db.k("DROP TABLE IF EXISTS `ConversationDetails`");
                int i = 0;
                if (AppDatabase1_Impl.this.h != null) {
                    int size = AppDatabase1_Impl.this.h.size();
                    while (i < size) {
                        AppDatabase1_Impl.this.h.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void c() {
                int i = 0;
                if (AppDatabase1_Impl.this.h != null) {
                    int size = AppDatabase1_Impl.this.h.size();
                    while (i < size) {
                        AppDatabase1_Impl.this.h.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void d(i2.a_2 db) {
                // Stores the database in field a first, then calls h(db), then calls a(db) on each
                // element of list h in order. A null list skips the loop.
                AppDatabase1_Impl.this.a = db;
                AppDatabase1_Impl.this.h(db);
                if (AppDatabase1_Impl.this.h != null) {
                    int size = AppDatabase1_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase1_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public final void a(i2.a_2 db) {
                // IF NOT EXISTS lets these statements rerun without error. coversation_id is a
                // plain INTEGER column with no FOREIGN KEY constraint declared.
                db.k("CREATE TABLE IF NOT EXISTS `Conversation` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationTilte` TEXT)");
                db.k("CREATE TABLE IF NOT EXISTS `ConversationDetails` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `messageType` TEXT, `coversation_id` INTEGER)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the hash. INSERT OR REPLACE overwrites that row instead of
                // failing when it already exists.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '203968b03e6ffa7ed7a7b4b243065f8e')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(i2.a_2 db) {
                g2.c_2.a(db);
            }

            // Compares the expected table layouts with the ones found in the database.
            @Override
            public final t_2.b_2 g(i2.a_2 db) {
                HashMap hashMap = new HashMap(2);
                // Each entry repeats the name, type and NOT NULL flag of the CREATE statement, so
                // uid is INTEGER with true. Only uid, the primary key column, gets 1 as its first
                // argument.
                hashMap.put("uid", new g2.d_2.a_2(1, 1, "uid", "INTEGER", null, true));
                hashMap.put("conversationTilte", new g2.d_2.a_2(0, 1, "conversationTilte", "TEXT", null, false));
                g2.d_2 expectedConversation = new g2.d_2("Conversation", hashMap, new HashSet(0), new HashSet(0));
                g2.d_2 existingConversation = g2.d_2.a(db, "Conversation");
                // Validation stops at the first mismatch. If Conversation differs,
                // ConversationDetails is never inspected, and the result carries false plus both
                // the expected and the found layout.
                if (!expectedConversation.equals(existingConversation)) {
                    return new t_2.b_2("Conversation(com.example.android_open_ai.db.Conversation).\n Expected:\n" + expectedConversation + "\n Found:\n" + existingConversation, false);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("uid", new g2.d_2.a_2(1, 1, "uid", "INTEGER", null, true));
                hashMap2.put("message", new g2.d_2.a_2(0, 1, "message", "TEXT", null, false));
                hashMap2.put("messageType", new g2.d_2.a_2(0, 1, "messageType", "TEXT", null, false));
                hashMap2.put("coversation_id", new g2.d_2.a_2(0, 1, "coversation_id", "INTEGER", null, false));
                g2.d_2 expectedDetails = new g2.d_2("ConversationDetails", hashMap2, new HashSet(0), new HashSet(0));
                g2.d_2 existingDetails = g2.d_2.a(db, "ConversationDetails");
                // The success result, with a null message, is returned only when both tables
                // match.
                if (expectedDetails.equals(existingDetails)) {
                    return new t_2.b_2(null, true);
                }
                return new t_2.b_2("ConversationDetails(com.example.android_open_ai.db.ConversationDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + existingDetails, false);
            }
        }, "203968b03e6ffa7ed7a7b4b243065f8e", "e885b2804c90052643e113a89542bc7e");
        // The context is checked after the helper is built but before anything reaches
        // configuration.a, so a null context throws IllegalArgumentException.
        Context context = configuration.b;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.a.a(new h2.c_2.b_2(context, configuration.c, openHelper, false));
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> f() {
        // Both DAO types map to an empty list. A new map is built on each call.
        HashMap converters = new HashMap();
        converters.put(ConversationDao.class, Collections.emptyList());
        converters.put(ConversationDetailsDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final n d() {
        // The same two table names that the callback creates and validates, with both maps empty.
        return new n(this, new HashMap(0), new HashMap(0), "Conversation", "ConversationDetails");
    }

    @Override
    public final ConversationDao conversationDao() {
        ConversationDao_Impl instance;
        // Once the field is set, this unlocked check returns without locking. The second check
        // under the lock stops two threads that both saw null from each creating an instance.
        if (this.conversationDao != null) {
            return this.conversationDao;
        }
        synchronized (this) {
            if (this.conversationDao == null) {
                this.conversationDao = new ConversationDao_Impl(this);
            }
            // Read under the lock, so the caller gets the stored instance whichever thread created
            // it.
            instance = this.conversationDao;
        }
        return instance;
    }

    @Override
    public final ConversationDetailsDao conversationDetailsDao() {
        ConversationDetailsDao_Impl instance;
        // Same double-checked pattern as conversationDao() with its own field, but both accessors
        // lock on this, so they share one lock.
        if (this.conversationDetailsDao != null) {
            return this.conversationDetailsDao;
        }
        synchronized (this) {
            if (this.conversationDetailsDao == null) {
                this.conversationDetailsDao = new ConversationDetailsDao_Impl(this);
            }
            instance = this.conversationDetailsDao;
        }
        return instance;
    }
}

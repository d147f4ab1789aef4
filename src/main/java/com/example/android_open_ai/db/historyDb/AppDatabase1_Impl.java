package com.example.android_open_ai.db.historyDb;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import b2.e_2;
import b2.l_2;
import b2.t_2;

import app.chat.model.ConversationDao;
import app.chat.model.ConversationDaoImpl;
import app.chat.model.ConversationDetailsDao;
import app.chat.model.ConversationDetailsDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase1_Impl extends AppDatabase1 {
    public volatile ConversationDaoImpl conversationDao;
    public volatile ConversationDetailsDaoImpl conversationDetailsDao;

    @Override
    public final f2.c_2 e(e_2 config) {
        // The first string passed here must equal the hash written into room_master_table in a().
        // If one changes without the other, they no longer match.
        t_2 openHelperCallback = new t_2(config, new t_2.a_2(3) {
            @Override
            public final void a(g2.c_2 db) {
                // Column names, including their spelling, must stay identical to the keys checked
                // in g(), or validation reports a mismatch.
                db.o("CREATE TABLE IF NOT EXISTS `Conversation` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationTilte` TEXT)");
                db.o("CREATE TABLE IF NOT EXISTS `ConversationDetails` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `messageType` TEXT, `coversation_id` INTEGER, `userDefinePrompt` TEXT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row, so running this again
                // overwrites the hash rather than adding a second one.
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5435f3697fd0efc22e5a6120cb093b4a')");
            }

            @Override
            public final void b(g2.c_2 db) {
                db.o("DROP TABLE IF EXISTS `Conversation`");
                db.o("DROP TABLE IF EXISTS `ConversationDetails`");
                List list = AppDatabase1_Impl.this.g;
                // g may be null, in which case no entries are visited.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppDatabase1_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(g2.c_2 db) {
                List list = AppDatabase1_Impl.this.g;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppDatabase1_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void d(g2.c_2 db) {
                // a is set before n runs and before any entry of g is called, so both already see
                // the open db.
                AppDatabase1_Impl.this.a = db;
                AppDatabase1_Impl.this.n(db);
                List list = AppDatabase1_Impl.this.g;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppDatabase1_Impl.this.g.get(i).b(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(g2.c_2 db) {
                r8.b_2.p(db);
            }

            @Override
            public final t_2.b_2 g(g2.c_2 db) {
                HashMap columns = new HashMap(2);
                // The boolean is true exactly for the columns declared NOT NULL (uid here,
                // userDefinePrompt below). Keep it in step with the CREATE statements.
                columns.put("uid", new d2.a_2.a_3(1, "uid", "INTEGER", null, true, 1));
                columns.put("conversationTilte", new d2.a_2.a_3(0, "conversationTilte", "TEXT", null, false, 1));
                d2.a_2 expected = new d2.a_2("Conversation", columns, new HashSet(0), new HashSet(0));
                d2.a_2 found = d2.a_2.a(db, "Conversation");
                // Returns on the first mismatch, so ConversationDetails is not checked when
                // Conversation already differs.
                if (!expected.equals(found)) {
                    return new t_2.b_2(false, "Conversation(com.example.android_open_ai.db.historyDb.Conversation).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap detailsColumns = new HashMap(5);
                detailsColumns.put("uid", new d2.a_2.a_3(1, "uid", "INTEGER", null, true, 1));
                detailsColumns.put("message", new d2.a_2.a_3(0, "message", "TEXT", null, false, 1));
                detailsColumns.put("messageType", new d2.a_2.a_3(0, "messageType", "TEXT", null, false, 1));
                detailsColumns.put("coversation_id", new d2.a_2.a_3(0, "coversation_id", "INTEGER", null, false, 1));
                detailsColumns.put("userDefinePrompt", new d2.a_2.a_3(0, "userDefinePrompt", "TEXT", null, true, 1));
                d2.a_2 expectedDetails = new d2.a_2("ConversationDetails", detailsColumns, new HashSet(0), new HashSet(0));
                d2.a_2 foundDetails = d2.a_2.a(db, "ConversationDetails");
                if (!expectedDetails.equals(foundDetails)) {
                    return new t_2.b_2(false, "ConversationDetails(com.example.android_open_ai.db.historyDb.ConversationDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + foundDetails);
                }
                return new t_2.b_2(true, null);
            }
        }, "5435f3697fd0efc22e5a6120cb093b4a", "05929720642490523524028f8c32a9b0");
        Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        f2.c_2 helper = config.c.c(new f2.c_2.b_2(context, config.b, openHelperCallback, false));
        return helper;
    }

    @Override
    public final List g(LinkedHashMap map) {
        // An empty fixed-size list; nothing can be added to it.
        return Arrays.asList(new c2.a_2[0]);
    }

    @Override
    public final l_2 d() {
        // Names both tables created in a(); keep this list in step with those tables.
        return new l_2(this, new HashMap(0), new HashMap(0), "Conversation", "ConversationDetails");
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap map = new HashMap();
        map.put(ConversationDao.class, Collections.emptyList());
        map.put(ConversationDetailsDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ConversationDao getConversationDao() {
        ConversationDaoImpl conversationDaoImpl;
        // Lock-free fast path. The volatile field makes a DAO published by another thread visible
        // fully built.
        if (this.conversationDao != null) {
            return this.conversationDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two racing first callers never create two instances.
            if (this.conversationDao == null) {
                this.conversationDao = new ConversationDaoImpl(this);
            }
            conversationDaoImpl = this.conversationDao;
        }
        return conversationDaoImpl;
    }

    @Override
    public final ConversationDetailsDao getConversationDetailsDao() {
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

package com.example.android_open_ai.db.historyDb.promptDb;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import b2.e_2;
import b2.l_2;
import b2.t_2;

import prompt.PromptDao;
import prompt.PromptDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PromptDatabase_Impl extends PromptDatabase {
    public volatile PromptDao_Impl promptDao;

    @Override
    public final List g(LinkedHashMap map) {
        return Arrays.asList(new c2.a_2[0]);
    }

    @Override
    public final l_2 d() {
        // Names the only table, prompt_model, created in e().
        return new l_2(this, new HashMap(0), new HashMap(0), "prompt_model");
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap map = new HashMap();
        map.put(PromptDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final f2.c_2 e(e_2 config) {
        // The first string here must equal the hash written into room_master_table below, so the
        // two have to change together.
        t_2 openHelperCallback = new t_2(config, new t_2.a_2(3) {
            @Override
            public final void a(g2.c_2 db) {
                db.o("CREATE TABLE IF NOT EXISTS `prompt_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `descriptionPrompt` TEXT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps one row, so a repeat run overwrites the
                // hash.
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b67a3be3f8acd2174591f39e0e8b411')");
            }

            @Override
            public final void b(g2.c_2 db) {
                db.o("DROP TABLE IF EXISTS `prompt_model`");
                List list = PromptDatabase_Impl.this.g;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PromptDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(g2.c_2 db) {
                List list = PromptDatabase_Impl.this.g;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PromptDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void d(g2.c_2 db) {
                // a is assigned before n and the entries of g run, so they see the open db.
                PromptDatabase_Impl.this.a = db;
                PromptDatabase_Impl.this.n(db);
                List list = PromptDatabase_Impl.this.g;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PromptDatabase_Impl.this.g.get(i).b(db);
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
                HashMap columns = new HashMap(3);
                // All three columns pass true, matching the NOT NULL on each in the CREATE
                // statement; keep them in step.
                columns.put("id", new d2.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                columns.put("title", new d2.a_2.a_3(0, "title", "TEXT", null, true, 1));
                columns.put("descriptionPrompt", new d2.a_2.a_3(0, "descriptionPrompt", "TEXT", null, true, 1));
                d2.a_2 expected = new d2.a_2("prompt_model", columns, new HashSet(0), new HashSet(0));
                d2.a_2 found = d2.a_2.a(db, "prompt_model");
                // Success returns early; any difference yields false with both schema descriptions
                // in the message.
                if (expected.equals(found)) {
                    return new t_2.b_2(true, null);
                }
                return new t_2.b_2(false, "prompt_model(com.example.android_open_ai.db.historyDb.promptDb.PromptModelList).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "3b67a3be3f8acd2174591f39e0e8b411", "8bb81d3db07ac5dab9dcddfe3f996b89");
        Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        f2.c_2 helper = config.c.c(new f2.c_2.b_2(context, config.b, openHelperCallback, false));
        return helper;
    }

    @Override
    public final PromptDao promptDao() {
        PromptDao_Impl promptDao_Impl;
        // Lock-free fast path. The volatile field guarantees the DAO is seen fully built.
        if (this.promptDao != null) {
            return this.promptDao;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls create only one instance.
            if (this.promptDao == null) {
                this.promptDao = new PromptDao_Impl(this);
            }
            promptDao_Impl = this.promptDao;
        }
        return promptDao_Impl;
    }
}

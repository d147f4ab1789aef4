package com.example.android_open_ai.db.historyDb;

import b2.s_2;

import app.chat.model.ConversationDao;
import app.chat.model.ConversationDetailsDao;

/**
 * AppDatabase1_Impl implements both getters, creating each DAO once and reusing it.
 */
public abstract class AppDatabase1 extends s_2 {
    public abstract ConversationDao getConversationDao();

    public abstract ConversationDetailsDao getConversationDetailsDao();
}

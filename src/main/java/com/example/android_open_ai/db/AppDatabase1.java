/*
 * Abstract subclass of s_2 that requires implementations to supply one conversation and one
 * conversation-details data access object.
 */
package com.example.android_open_ai.db;

import dao.ConversationDao;
import dao.ConversationDetailsDao;

import e2.s_2;

public abstract class AppDatabase1 extends s_2 {
    public abstract ConversationDao conversationDao();
    public abstract ConversationDetailsDao conversationDetailsDao();

}

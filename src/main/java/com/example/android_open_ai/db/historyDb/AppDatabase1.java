/*
 * Abstract Room database for chat history, with one DAO accessor for each of its two tables.
 */
package com.example.android_open_ai.db.historyDb;

import androidx.room.RoomDatabase;

import app.chat.model.ConversationDao;
import app.chat.model.ConversationDetailsDao;

public abstract class AppDatabase1 extends RoomDatabase {
    public abstract ConversationDao conversationDao();

    public abstract ConversationDetailsDao conversationDetailsDao();
}

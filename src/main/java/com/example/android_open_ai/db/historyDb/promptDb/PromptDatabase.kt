/*
 * Holds one Room database for prompt list items and fills it with four default prompts when it is
 * first created. getInstance builds the database lazily and caches it in INSTANCE. The creation
 * callback reads that cached instance and, on an IO coroutine, inserts the defaults through
 * PromptDao only if the table's count is zero.
 */
package com.example.android_open_ai.db.historyDb.promptDb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.chat.gpt.ai.assistant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prompts.model.PromptListItem
import prompt.PromptDao

@Database(entities = [PromptListItem::class], version = 3, exportSchema = false)
abstract class PromptDatabase : RoomDatabase() {
    abstract fun promptDao(): PromptDao

    companion object {
        @Volatile
        private var INSTANCE: PromptDatabase? = null

        /**
         * Uses applicationContext so the database never keeps an Activity alive; the build runs
         * while holding the companion's lock, after INSTANCE is checked again under it.
         */
        fun getInstance(context: Context): PromptDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                PromptDatabase::class.java,
                "prompt_database"
            )
                .addCallback(AppDatabaseCallback(context.applicationContext))
                .build().also { INSTANCE = it }
        }
    }

    class AppDatabaseCallback(val context: Context) : RoomDatabase.Callback() {

        override fun onCreate(db: SupportSQLiteDatabase) {
            // Room calls onCreate only when the database file is first made; if INSTANCE is still
            // null at that point, the let body is skipped and nothing is seeded.
            INSTANCE?.let { database ->
                CoroutineScope(Dispatchers.IO).launch {
                    populateDatabase(database.promptDao(), context)
                }
            }
        }

        // Inserts the default prompts when the table is still empty.
        suspend fun populateDatabase(promptDao: PromptDao, context: Context) {
            // Checking the count first leaves a table that already has rows untouched.
            if(promptDao.count() == 0){
                // Ids 1 to 4 are fixed, and titles and prompt texts are read from string resources
                // when seeding runs.
                val defaultPrompts = listOf(
                    PromptListItem(1, context.getString(R.string.fix_spell_grammar),context.getString(R.string.fix_spell_grammar_prompt)),
                    PromptListItem(2, context.getString(R.string.imp_writing),context.getString(R.string.imp_writing_prompt)),
                    PromptListItem(3, context.getString(R.string.sumerize),context.getString(R.string.sumerize_prompt)),
                    PromptListItem(4, context.getString(R.string.expalin_this),context.getString(R.string.expalin_this_prompt)),
                )

                // Each default prompt goes in through its own insert call.
                defaultPrompts.forEach { promptDao.insert(it) }
            }
        }
    }
}

/*
 * Rebuilds a stored conversation on screen by reading its messages from the database and adding
 * one ChatItemView per message to the chat layout. The read runs on the caller's dispatcher, but
 * each view is built and added on the main thread, and the function suspends, so it must be called
 * from a coroutine. Each bubble is held in the activity's shared pendingBubble field until it is
 * added. Messages of type "role" also get a callback that speaks their text only once the shared
 * response-complete flag is set.
 */
package app.callbacks

import android.util.Log
import android.view.View
import app.analytics.AnalyticsLogger
import app.chat.listeners.ChatItemView
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistory(chatId: Int,activity: AiTextToChatActivity) {
    
    val chatDetails = App.database.conversationDetailsDao().getByConversationId(chatId)

    chatDetails.forEach {
        Log.d("dbChatsMainForEach: ", it.message.toString())

        withContext(Dispatchers.Main){

            // pendingBubble is overwritten for every message, so after the loop it holds the last
            // bubble added.
            AiTextToChatActivity.pendingBubble = ChatItemView(activity)
            AiTextToChatActivity.pendingBubble?.id = View.generateViewId()
            // Rows whose type is neither "ME" nor "role" still add a bubble, with no message set
            // on it.
            if(it.messageType == "ME"){
                AiTextToChatActivity.pendingBubble?.setMessageQuery(it.message!!)
                AiTextToChatActivity.pendingBubble?.setPromptFromHistory(it.userDefinePrompt)
            }else if(it.messageType == "role"){
                AiTextToChatActivity.pendingBubble?.setMessageApiFromHistory(it.message!!)

                AiTextToChatActivity.pendingBubble?.listener = object :
                    ChatItemView.ChatItemCallback {
                    override fun onTextSelected(textToSpeak: String?) {
                        if (AnalyticsLogger.isResponseComplete) {

                            if (activity.isTtsEnabled) {
                                // A null text stops any current speech instead of starting new
                                // speech.
                                if (textToSpeak == null) {
                                    AiTextToChatActivity.textToSpeech?.stop()
                                } else {
                                    AiTextToChatActivity.speakText(activity,textToSpeak)
                                }
                            } else {
                                AnalyticsLogger.showToast(activity, activity.getString(R.string.text_to_speech))
                            }
                        } else {
                            AnalyticsLogger.showToast(activity, activity.getString(R.string.wating_for_response_complete))
                        }
                        AnalyticsLogger.logEvent(activity, "onSpeechClickFromChat")
                    }

                    override fun onItemSelected(view: ChatItemView?) {
                        // Selecting a bubble makes it the pending bubble again.
                        AiTextToChatActivity.pendingBubble = view
                        AnalyticsLogger.logEvent(activity, "updateCurrentViewFromChat")
                    }

                }

            }
            activity.chatBinding.viewLayout.addView(AiTextToChatActivity.pendingBubble)
            activity.chatBinding.askAnyThingImg.visibility = View.GONE
            AnalyticsLogger.logEvent(activity, "uaddViewFromChat")
        }


    }
}

/*
 * Rebuilds the chat screen from one stored conversation by turning each stored row into a
 * ChatItemView and appending it to the fragment's layout. Each view is published through the
 * shared static ChatFragment.currentResponseView before it is added, so after the loop that field
 * points at the last view built. Rows of type "ME" show the query and its prompt. Rows of type
 * "role" show the reply and get a callback that handles selection and text-to-speech taps.
 */
package app.discover

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chat.listeners.ChatItemView
import app.chat.model.ConversationDetails
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsLogger

/**
 * Rebuilds one view per stored message of conversationId, in stored order. The query runs on the
 * caller's dispatcher; only view work switches to Main.
 */
suspend fun chatHistoryEditLoop(
    conversationId: Int, requireActivity: FragmentActivity, fragment: ChatFragment
) {
    // An empty result adds no views and leaves askAnyThingImg as it was.
    var iterator = App.database.conversationDetailsDao().getByConversationId(conversationId).iterator()
    while (iterator.hasNext()) {
        var next: ConversationDetails? = iterator.next()
        Log.d("dbChatsMainForEach: ", next?.message.toString())

        // Each row switches to Main on its own, so views are appended one at a time in stored
        // order.
        withContext(Dispatchers.Main) {
            ChatFragment.currentResponseView = ChatItemView(requireActivity).apply {
                id = View.generateViewId()
            }
            // A row whose type is neither "ME" nor "role" still gets a view added, but neither
            // setter is called on it.
            if (next?.messageType == "ME") {
                ChatFragment.currentResponseView?.setMessageQuery(next.message!!)
                ChatFragment.currentResponseView?.setPromptFromHistory(next.userDefinePrompt)
            } else if (next?.messageType == "role") {
                ChatFragment.currentResponseView?.setMessageApiFromHistory(
                    next.message!!
                )
                // Only reply rows get this callback; selecting one makes it the current view that
                // later code reads.
                ChatFragment.currentResponseView?.listener = object : ChatItemView.ChatItemCallback {
                    override fun onItemSelected(currentView: ChatItemView?) {
                        ChatFragment.currentResponseView = currentView
                        AnalyticsLogger.logEvent(requireActivity,"updateCurrentViewFromChat")
                    }

                    override fun onTextSelected(text: String?) {
                        // Speech plays only once the pending response is complete. When speech is
                        // on, a null text stops playback, and any other text is spoken.
                        if (AnalyticsLogger.isResponseComplete){

                            if (fragment.speechEnabled) {
                                if (text == null) {
                                    ChatFragment.tts?.stop()
                                } else {
                                    fragment.speakText(text)
                                }
                            } else {
                                AnalyticsLogger.showToast(
                                    requireActivity,
                                    fragment.requireContext().getString(R.string.text_to_speech)
                                )
                            }
                        }else{
                            AnalyticsLogger.showToast(
                                requireActivity,
                                fragment.requireContext().getString(R.string.wating_for_response_complete)
                            )
                        }

                        // This is logged on every tap, whichever branch ran above.
                        AnalyticsLogger.logEvent(requireActivity,"onSpeechClickFromChat")

                    }
                }
            }

            fragment.chatBinding.viewLayout.addView(ChatFragment.currentResponseView)
            // The placeholder image is hidden as soon as any row has been added.
            fragment.chatBinding.askAnyThingImg.visibility = View.GONE
            AnalyticsLogger.logEvent(requireActivity,"uaddViewFromChat")

        }

    }
}

package app.discover;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import utils.AppUtils;

/**
 * Switches the chat screen to the conversation id passed in, then reloads that conversation.
 */
public final class EditChatCallback extends bb.k_2 implements ab.l_2 {
    public final ChatFragment chatFragment;

    public EditChatCallback(ChatFragment fragment) {
        super(1);
        this.chatFragment = fragment;
    }


    @Override
    public final Object h(Object p1) {

        int uIdConvo = ((Number) p1).intValue();
        ChatFragment fragment = this.chatFragment;
        TextToSpeech textToSpeech = ChatFragment.tts;
        FragmentActivity activity = fragment.getActivity();
        // Does nothing when the fragment is detached.
        if (activity != null) {
            // Logged before the assignment so that both the old and new ids appear.
            Log.d("chatIDDCLEARNew", "chatFromHistoryEditBtn: " + fragment.conversationId + " uIdConvo " + uIdConvo);
            fragment.conversationId = uIdConvo;
            // The count is reset and shown messages are cleared before reloading, so the previous
            // conversation's views don't remain.
            fragment.messageCount = 1;
            fragment.getChatBinding().viewLayout.removeAllViews();
            AppUtils.logEvent(activity, "historyIsEditUsingLamdaFunc");
            p6.d_2.D(p6.d_2.v(fragment), kb.i0_2.b, new ChatHistoryEditLoop(uIdConvo, activity, fragment, null), 2);
        }
        return pa.h_2.a;
    }
}

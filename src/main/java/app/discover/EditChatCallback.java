/*
 * Takes a conversation id and loads that conversation into the ChatFragment. Nothing happens while
 * the fragment has no activity. Otherwise it points conversationId at the new id, resets
 * messageCount to 1 and clears the message views. It then launches chatHistoryEditLoop on the IO
 * dispatcher within the fragment's lifecycle scope.
 */
package app.discover;

import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsLogger;

public final class EditChatCallback extends Lambda implements Function1 {
    public final ChatFragment chatFragment;

    public EditChatCallback(ChatFragment fragment) {
        super(1);
        this.chatFragment = fragment;
    }


    @Override
    public final Object invoke(Object p1) {

        // The id arrives boxed as a Number; for example, Integer 5 becomes conversation id 5.
        int uIdConvo = ((Number) p1).intValue();
        ChatFragment fragment = this.chatFragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Log.d("chatIDDCLEARNew", "chatFromHistoryEditBtn: " + fragment.conversationId + " uIdConvo " + uIdConvo);
            fragment.conversationId = uIdConvo;
            fragment.messageCount = 1;
            // The layout is emptied before the loop is launched, so views from the previous
            // conversation are not kept.
            fragment.getChatBinding().viewLayout.removeAllViews();
            AnalyticsLogger.logEvent(activity, "historyIsEditUsingLamdaFunc");
            CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(fragment), IoDispatcher.IO, (scope, continuation) -> ChatHistoryEditLoopKt.chatHistoryEditLoop(uIdConvo, activity, fragment, continuation), 2);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draw listener shared by the email screen (type 0) and the chat fragment (any other type). view
 * is cast to the matching class, so a mismatched pair fails with ClassCastException. On each draw
 * it compares the host's stored lastLineCount with the chat item view's current line number. Only
 * when they differ does it record the new number and post follow-up work to the host's handler, so
 * repeated draws at the same line count only log.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import fragments.ChatFragment;
import app.chat.listeners.ChatItemView;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final int type;
    public final Object view;

    public DrawListener(Object view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        switch (this.type) {
            case 0: {
                EmailAiActivity activity = (EmailAiActivity) this.view;
                int initMarker = EmailAiActivity.initMarker;
                int lastLineCount = activity.lastLineCount;
                ChatItemView chatItemView = activity.chatItemView;
                if (lastLineCount == chatItemView.getLineNumber()) {
                    Log.d("getViewTreeObserver", "getViewTreeObserver if  " + activity.chatItemView.getLineNumber());
                } else {
                    // The text grew by a line: remember it and post the follow-up work
                    activity.lastLineCount = activity.chatItemView.getLineNumber();
                    Log.d("getViewTreeObserver", "getViewTreeObserver Else");
                    // typeIndex 0 posts EmailRunnable with type 2, and any other index posts
                    // EmailTaskRunnable with type 1. The 0 ms delay queues the work on the handler
                    // rather than running it inside the draw callback.
                    if (activity.typeIndex == 0) {
                        activity.handler.postDelayed(new EmailRunnable(activity, 2), 0L);
                    } else {
                        activity.handler.postDelayed(new EmailTaskRunnable(activity, 1), 0L);
                    }
                }
                return;
            }
            default: {
                ChatFragment fragment = (ChatFragment) this.view;
                TextToSpeech textToSpeech = ChatFragment.textToSpeech;
                int lastLineCount = fragment.lastLineCount;
                ChatItemView chatItemView = ChatFragment.chatItemView;
                // Here the line number comes from ChatFragment's static chatItemView, while
                // lastLineCount is kept per fragment instance.
                if (lastLineCount == chatItemView.getLineNumber()) {
                    Log.d("getViewTreeObserver", "getViewTreeObserver if  " + ChatFragment.chatItemView.getLineNumber());
                } else {
                    fragment.lastLineCount = ChatFragment.chatItemView.getLineNumber();
                    Log.d("getViewTreeObserver", "getViewTreeObserver Else");
                    fragment.handler.postDelayed(new androidx.appcompat.widget.a1_2(fragment, 12), 0L);
                }
                return;
            }
        }
    }
}

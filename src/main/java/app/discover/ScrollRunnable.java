package app.discover;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsLogger;
import ui.ScrollUtils;

/**
 * One runnable class whose int field kind picks the action. 0 moves the cursor to the end
 * of the message input, 1 scrolls to the current response, and any other value takes the default
 * branch.
 */
public final class ScrollRunnable implements Runnable {

    public final int kind;
    public final ChatFragment fragment;

    public ScrollRunnable(ChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                chatFragment.getChatBinding().messageEditText.setSelection(chatFragment.getChatBinding().messageEditText.length());

                break;

            case 1:

                ChatFragment chatFragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment1, "this$0");

                // Set before scrolling. ChatLongClickListener reads this flag to decide whether a
                // response has finished.
                AnalyticsLogger.isResponseComplete = true;
                chatFragment1.getChatBinding().scrollView.smoothScrollTo(0, ChatFragment.currentResponseView.getTop());
                break;

            default:
                ChatFragment chatFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment2, "this$0");
                ScrollUtils.scrollToChild(ChatFragment.currentResponseView, chatFragment2.getChatBinding().scrollView, 0);
                break;
        }
    }
}

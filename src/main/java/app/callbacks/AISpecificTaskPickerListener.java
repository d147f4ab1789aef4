/*
 * Click handler for AISpecificTaskActivity with two behaviors chosen by mode. Mode 0 opens the
 * system document picker for PDFs once permissions pass and the shared
 * AnalyticsLogger.isResponseComplete flag is true, recording "pdf" in pickSource before launching
 * resultLauncher. Any other mode clears the chat unless the container holds exactly one child, a
 * response is still pending, or the shared click lock is set. The clear resets messageCount and
 * pendingItems, empties viewLayout, resets currentMessageView to exploreTitle, adds it back as the
 * only child and scrolls to it.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.chat.listeners.ChatItemView;
import databinding.AISpecificTaskBinding;
import utils.AdConfig;
import app.analytics.AnalyticsLogger;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;

/** Handles the PDF upload button and clearing the chat. */
public final class AISpecificTaskPickerListener implements View.OnClickListener {
    public final AISpecificTaskActivity activity;
    /**
     * 0 selects the PDF picker path; any other value selects the chat-clearing path.
     */
    public final int mode;

    public AISpecificTaskPickerListener(AISpecificTaskActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Becomes true only when viewLayout holds exactly one child; a clear always leaves one
        // child, so a second clear in a row is refused.
        boolean selected = false;
        switch (mode) {
            case 0: {
                AISpecificTaskActivity activity = this.activity;
                int noValue = AISpecificTaskActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The no-argument permission check must return 1; any other value leaves the click
                // with no effect.
                if (activity.requestPermissionsIfNeeded() == 1) {
                    // isResponseComplete is static state shared across screens; while it is false,
                    // a toast is shown and no picker opens.
                    if (!AnalyticsLogger.isResponseComplete) {
                        String string = activity.getString(R.string.stop_response);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.stop_response)");
                        AnalyticsLogger.showToast(activity, string);
                    } else {
                        // The ad flag and pickSource are set before the launch, so both stay
                        // changed whether or not a file is then picked.
                        AdConfig.openAdAllowed = false;
                        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only files that can
                        // be opened as a stream, and the MIME type narrows them to PDFs.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/pdf");
                        activity.pickSource = "pdf";
                        ActivityResultLauncher<Intent> launcher = activity.resultLauncher;
                        // A null resultLauncher throws UninitializedPropertyAccessException naming
                        // the field, so the launch is never reached without a registered launcher.
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                            throw null;
                        }
                        launcher.launch(intent);
                    }
                }
                break;
            }
            default: {
                AISpecificTaskActivity activity = this.activity;
                int noValue = AISpecificTaskActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AISpecificTaskBinding binding = activity.binding;
                if (binding != null) {
                    ViewGroup container = binding.viewLayout;
                    // A null binding, a null container or any child count other than 1 leaves
                    // selected false and allows the clear checks below.
                    if (container != null && container.getChildCount() == 1) {
                        selected = true;
                    }
                }
                if (selected) {
                    String string = activity.getString(R.string.chat_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chat_message)");
                    AnalyticsLogger.showToast(activity, string);
                } else {
                    // Refused while a response is still streaming or the shared click lock is set;
                    // the refusal is logged as waitingResponseAISpecificTaskActivity.
                    if (!AnalyticsLogger.isResponseComplete || AnalyticsLogger.isClickLocked) {
                        String string = activity.getString(R.string.wating_for_response_complete);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                        AnalyticsLogger.showToast(activity, string);
                        AnalyticsLogger.logEvent(activity, "waitingResponseAISpecificTaskActivity");
                    } else {
                        // Count and pending list are reset first, so the logged count reads 0
                        // after the clear.
                        activity.messageCount = 0;
                        activity.pendingItems.clear();
                        ChatItemView chatItemView = activity.currentMessageView;
                        // currentMessageView must be non-null; checkNotNull throws here after the
                        // counters are reset but before viewLayout is changed.
                        Intrinsics.checkNotNull(chatItemView);
                        Log.d("chatIDDCLEAR", String.valueOf(chatItemView.getId()));
                        Log.d("chatIDDCLEARNew", String.valueOf(activity.messageCount));
                        AISpecificTaskBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            ViewGroup viewGroup = binding2.viewLayout;
                            if (viewGroup != null) {
                                // removeAllViewsInLayout drops children without requesting a
                                // layout pass; the addView below requests one.
                                viewGroup.removeAllViewsInLayout();
                            }
                        }
                        AISpecificTaskBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            View view2 = binding3.messageEditText;
                            if (view2 != null) {
                                view2.clearFocus();
                            }
                        }
                        ChatItemView chatItemView2 = activity.currentMessageView;
                        if (chatItemView2 != null) {
                            // The reused bubble shows exploreTitle with no animation before it is
                            // added back, so the cleared chat holds just this one child.
                            chatItemView2.setMessageWithoutAnimation(activity.exploreTitle);
                        }
                        AISpecificTaskBinding binding4 = activity.binding;
                        if (binding4 != null) {
                            View view3 = binding4.viewLayout;
                            if (view3 != null) {
                                view3.getTop();
                            }
                        }
                        AISpecificTaskBinding binding5 = activity.binding;
                        if (binding5 != null) {
                            ViewGroup viewGroup2 = binding5.viewLayout;
                            if (viewGroup2 != null) {
                                viewGroup2.addView(activity.currentMessageView);
                            }
                        }
                        AISpecificTaskBinding binding6 = activity.binding;
                        if (binding6 != null) {
                            ScrollView scrollView = binding6.scrollView;
                            if (scrollView != null) {
                                ChatItemView chatItemView3 = activity.currentMessageView;
                                Intrinsics.checkNotNull(chatItemView3);
                                // Scrolls vertically only (x is 0) to the bubble's top offset
                                // within its parent.
                                scrollView.smoothScrollTo(0, chatItemView3.getTop());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}

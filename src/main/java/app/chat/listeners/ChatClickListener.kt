/*
 * Handles a view click by choosing one of three actions from the integer kind, then casting target
 * and extra to the types that branch needs, so a wrong pairing throws ClassCastException. Kind 0
 * copies a reply's text to the clipboard and marks the copy icon selected for three seconds. Kind
 * 1 checks runtime permissions and has the activity save a PDF. Any other kind launches the
 * fragment's document launcher. Kinds 0 and 1 both wait on the shared
 * AnalyticsLogger.isResponseComplete flag, which ChatItemView.setMessageApi sets to true.
 */
package app.chat.listeners

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.discover.ChatFragment
import app.analytics.AnalyticsLogger
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.ChatActivity

/**
 * The meaning of target and extra depends on kind: (Context, ChatItemView) for 0, (ChatActivity,
 * String) for 1, and (ChatFragment, FragmentActivity) for any other value.
 */
class ChatClickListener (
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = target as Context
                val chatItemView = extra as ChatItemView
                // Copying is refused while a response is still arriving, so partial text is not
                // put on the clipboard.
                if (AnalyticsLogger.isResponseComplete) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText("text", chatItemView.binding.leftChatTextView.text)
                    )
                    AnalyticsLogger.showToast(context, context.getString(R.string.copied_to_clip))
                    // The selected state changes the copy icon, and the row's main-thread handler
                    // clears it 3000 ms later.
                    chatItemView.binding.tvCopy.isSelected = true
                    // Reset the copy icon after three seconds
                    chatItemView.mainHandler.postDelayed({
                        chatItemView.binding.tvCopy.isSelected = false
                    }, 3000L)
                } else {
                    AnalyticsLogger.showToast(context, context.getString(R.string.wating_for_response_complete))
                }
            }
            1 -> {
                val activity = target as ChatActivity
                val type = extra as String
                // With an empty requiredPermissions array, all() returns true and no request is
                // made.
                val allGranted = activity.requiredPermissions.all {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                }
                if (!allGranted) {
                    // The request is asynchronous and uses request code 123, so its result is not
                    // known during this tap.
                    ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 123)
                }
                // On a tap where some permission is still missing, the export runs only if the
                // activity's permissionState already says granted (1).
                if (allGranted || activity.permissionState == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        // "resume" saves as "Resume" and "learnLanguage" keeps its name, while
                        // every other value, including an empty string, saves as "Interview".
                        if (type == "resume") {
                            activity.savePdfToStorage("Resume")
                        } else if (type == "learnLanguage") {
                            activity.savePdfToStorage("learnLanguage")
                        } else {
                            activity.savePdfToStorage("Interview")
                        }
                    } else {
                        AnalyticsLogger.showToast(activity, activity.getString(R.string.stop_response))
                    }
                }
            }
            else -> {
                val chatFragment = target as ChatFragment
                val activity = extra as FragmentActivity
                try {
                    // If no activity can handle the launch, the exception is caught and a short
                    // toast is shown instead of crashing.
                    chatFragment.documentLauncher.launch(Unit)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        "Speech recognition is not available on this device.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

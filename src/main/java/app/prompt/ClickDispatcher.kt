/*
 * Handles clicks from several screens through one listener: the integer kind picks the action, and
 * target is cast to the screen type that action needs. Most actions read process-wide state rather
 * than their own: flags in App.settings, AnalyticsLogger.isResponseComplete and isClickLocked, the
 * static MainActivity.interstitialCounter, and ChatFragment's static text-to-speech and response
 * view. The send and summarize actions check conditions in a fixed order. Network comes first (and
 * for send, a finished previous response), then the text, then subscription or quota. Only when
 * all of these pass is a query started.
 */
package app.prompt

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import ads.InterstitialManager
import app.callbacks.AISpecificTaskRunnable
import app.callbacks.AiTaskScrollRunnable
import app.callbacks.HideKeyboardRunnable
import app.callbacks.SummarizeAdFlowListener
import app.callbacks.SummarizeProDialogCallback
import app.chat.listeners.ChatItemView
import app.clicklistener.ProDialog
import app.clicklistener.RatingDialog
import app.discover.AiToolsFragment
import app.discover.ChatFragment
import app.discover.DiscoverFragment
import app.discover.HistoryFragment
import ui.ViewUtils
import app.analytics.AnalyticsLogger
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity
import com.example.android_open_ai.newUi.activities.CameraX
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity
import com.example.android_open_ai.newUi.activities.MainActivity
import com.example.android_open_ai.newUi.activities.SettingScreen
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity
import com.example.android_open_ai.utility.App
import java.io.ByteArrayOutputStream

/**
 * The kind passed in must match the class of target, because each branch does an unchecked cast.
 * For example, kind 3 with a MainActivity target throws ClassCastException on the first click, not
 * at construction.
 */
class ClickDispatcher(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ChatFragment).resetInput()

            1 -> {
                val fragment = target as BottomSheetFragment
                // The tools callback fires only for a non-empty selection, but the open-sheet flag
                // is cleared and the sheet dismissed in every case.
                if (fragment.chooseItemAdapter.selectedItems.size > 0) {
                    fragment.toolsCallback?.onToolsLoaded(fragment.chooseItemAdapter.selectedItems)
                }
                // The flag is written with apply(), so it is saved in the background and does not
                // wait for the disk.
                App.settings.preferences.edit().putBoolean("IS_BOTTOM_SHEET_OPEN", false).apply()
                fragment.dismiss()
            }

            2 -> {
                val dialog: Dialog = target as RatingDialog
                // Dismissal happens only while the dialog is showing. Any Exception, and an
                // OutOfMemoryError, is caught and ignored, so a failed dismiss never ends the app.
                try {
                    try {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                } catch (e: OutOfMemoryError) {
                    e.message
                }
            }

            3 -> {
                val activity = target as AISpecificTaskActivity
                val text = activity.binding?.messageEditText?.text.toString()
                // Words are runs between whitespace, and empty pieces are dropped. For example, "
                // hi   there " gives ["hi", "there"], which counts as 2, and an empty field counts
                // as 0. Text over 700 words sends nothing and shows the limit alert.
                val words = Regex("\\s+").split(text).filter { it.isNotEmpty() }
                if (words.size <= 700) {
                    // The counter resets to zero, in green, only while queries remain. When
                    // remainingQueries is 0, the counter keeps its value even if the send later
                    // fails.
                    if (activity.remainingQueries != 0) {
                        activity.binding?.wordsCounterTv?.text = activity.getString(R.string.zero)
                        activity.binding?.wordsCounterTv?.setTextColor(ContextCompat.getColor(activity, R.color.green_100))
                    }
                    if (AnalyticsLogger.isNetworkAvailable(activity)) {
                        // A new question is accepted only after the previous response is complete.
                        // The send button is hidden at once so it can't be tapped twice. It comes
                        // back only in branches that send nothing.
                        if (AnalyticsLogger.isResponseComplete) {
                            activity.binding?.sendBtn?.visibility = View.INVISIBLE
                            AnalyticsLogger.logEvent(activity, "completedResponseAISpecificTaskActivity")
                            if (activity.binding?.messageEditText?.text.toString().trim() != "") {
                                if (activity.isSubscribed) {
                                    Log.d("myProfile", "User is subscribed")
                                    // The question is read and trimmed before the field is
                                    // cleared, since clearing first would send an empty question.
                                    // The query sent is promptPrefix followed by that question.
                                    val question = activity.binding?.messageEditText?.text.toString().trim { it <= ' ' }
                                    activity.binding?.messageEditText?.text?.clear()
                                    activity.binding?.messageEditText?.hint = activity.getString(R.string.ask_question_here)
                                    activity.onQuestionSubmitted()
                                    val itemView = ChatItemView(activity)
                                    activity.chatItemView = itemView
                                    // Each question view gets a freshly generated id and is stored
                                    // in activity.chatItemView before it is added to viewLayout.
                                    itemView.id = View.generateViewId()
                                    activity.chatItemView?.setMessageQuery(question)
                                    activity.binding?.viewLayout?.addView(activity.chatItemView)
                                    // This subscribed path and the quota path below differ only in
                                    // the runnable posted 500 ms later. Both return right after
                                    // sendQuery, so the upsell code after them is never reached
                                    // for a sent query.
                                    activity.handler.postDelayed(AiTaskScrollRunnable(activity, 0), 500L)
                                    activity.sendQuery(activity.promptPrefix + question)
                                    return
                                }
                                Log.d("myProfile", "User is not subscribed")
                                // An unsubscribed user can still send while remainingQueries is
                                // non-zero.
                                if (activity.remainingQueries != 0) {
                                    val question = activity.binding?.messageEditText?.text.toString().trim { it <= ' ' }
                                    activity.binding?.messageEditText?.text?.clear()
                                    activity.binding?.messageEditText?.hint = activity.getString(R.string.ask_question_here)
                                    activity.onQuestionSubmitted()
                                    val itemView = ChatItemView(activity)
                                    activity.chatItemView = itemView
                                    itemView.id = View.generateViewId()
                                    activity.chatItemView?.setMessageQuery(question)
                                    activity.binding?.viewLayout?.addView(activity.chatItemView)
                                    activity.handler.postDelayed(AISpecificTaskRunnable(activity, 2), 500L)
                                    activity.sendQuery(activity.promptPrefix + question)
                                    return
                                }
                                // Reached only when the user is unsubscribed and preferenceValue
                                // is zero.
                                // Nothing is sent, so the send button comes back.
                                activity.binding?.sendBtn?.visibility = View.VISIBLE
                                // Without quota, PRO_COUNTRIES opens the pro screen directly.
                                // Otherwise the keyboard is hidden first, and IS_AD_ON_OR_OF
                                // chooses between the activity's proDialog and the pro screen.
                                if (App.settings.getBoolean("PRO_COUNTRIES")) {
                                    activity.openProScreen()
                                } else {
                                    activity.binding?.messageEditText?.clearFocus()
                                    activity.handler.post(HideKeyboardRunnable(activity, 0))
                                    if (App.settings.getBoolean("IS_AD_ON_OR_OF")) {
                                        activity.proDialog?.show()
                                    } else {
                                        activity.openProScreen()
                                    }
                                    AnalyticsLogger.logEvent(activity, "proDialogShowAISpecificTaskActivity")
                                }
                            } else {
                                activity.binding?.sendBtn?.visibility = View.VISIBLE
                                activity.binding?.messageEditText?.error = activity.getString(R.string.enter_some_text)
                                AnalyticsLogger.logEvent(activity, "pleaseEnterTextAISpecificTaskActivity")
                            }
                        } else {
                            val message = activity.getString(R.string.wating_for_response_complete)
                            AnalyticsLogger.showToast(activity, message)
                            AnalyticsLogger.logEvent(activity, "WaitingResponseAISpecificTaskActivity")
                        }
                    } else {
                        val message = activity.getString(R.string.internet_not_connected)
                        AnalyticsLogger.showToast(activity, message)
                    }
                } else {
                    val message = activity.resources.getString(R.string.exceeding_limit)
                    AnalyticsLogger.showAlert(activity, message)
                    AnalyticsLogger.logEvent(activity, "OutOfLimitTextFromChatFragment")
                }
            }

            4 -> {
                val activity = target as CameraX
                // A null crop does nothing here, and the camera screen stays open.
                val bitmap = activity.binding.bitmapImage.getCroppedImage()
                if (bitmap != null) {
                    AnalyticsLogger.logEvent(activity, "getImageUriCameraXActivity")
                    val uri: Uri? = try {
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        // The image is stored through MediaStore with the current time in
                        // milliseconds as its title. Any exception during the insert or parse
                        // makes uri null instead of crashing.
                        Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                activity.contentResolver, bitmap,
                                System.currentTimeMillis().toString(), null
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // The bitmap is recycled and a result set only on success. On failure, a toast
                    // is shown and no result is set, so the caller receives Android's default
                    // RESULT_CANCELED.
                    if (uri != null) {
                        val intent = Intent()
                        intent.putExtra("urikey", uri.toString())
                        activity.setResult(Activity.RESULT_OK, intent)
                        bitmap.recycle()
                    } else {
                        Toast.makeText(activity, "Image Capture Failed", Toast.LENGTH_SHORT).show()
                    }
                    // Once a crop exists, the screen closes whether or not saving worked.
                    activity.finish()
                }
            }

            5 -> {
                val activity: Activity = target as GenrateResumeActivity
                activity.finish()
            }

            6 -> {
                val activity = target as MainActivity
                // These steps run even while a response is still streaming: the click lock is
                // released, copy selection is cleared and speech stops. Only the tab switch waits
                // for a complete response.
                AnalyticsLogger.isClickLocked = false
                ChatFragment.currentResponseView?.clearCopySelection()
                ChatFragment.tts?.stop()

                if (AnalyticsLogger.isResponseComplete) {
                    // Page 2 is the history page. The interstitial logic is skipped when the pager
                    // is already there or the remote flag is off.
                    if ((activity.binding.viewPager as ViewPager2).currentItem != 2 &&
                        App.settings.getBoolean("openHistoryInterstial")
                    ) {
                        // The counter is checked before it is incremented, so the ad shows on
                        // every fourth eligible click. For example, counter values 0, 4 and 8 show
                        // it, while 1 to 3 don't.
                        if (MainActivity.interstitialCounter % 4 == 0) {
                            Log.d("showToastValue", "setViewPager1: true")
                            activity.showInterstitialAd()
                        }
                        MainActivity.interstitialCounter++
                    }

                    val imm = App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The window token of the clicked view is enough to close the keyboard for
                    // that window.
                    imm.hideSoftInputFromWindow(view.windowToken, 0)

                    AnalyticsLogger.logEvent(activity, "historyFramgmentIsOpen")
                    // The history label and icon are highlighted, the other two tabs are dimmed,
                    // and then the pager moves to page 2.
                    ViewUtils.highlightText(
                        activity.binding.historyTv as TextView,
                        activity,
                        activity.binding.discoverTv,
                        activity.binding.aiToolsTv
                    )
                    ViewUtils.setIconTint(
                        activity,
                        activity.binding.historyImg,
                        activity.binding.discoverImg,
                        activity.binding.aiToolsImg
                    )
                    (activity.binding.viewPager as ViewPager2).currentItem = 2
                } else {
                    val message = activity.getString(R.string.wating_for_response_complete)
                    AnalyticsLogger.showToast(activity, message)
                }
            }

            7 -> {
                val activity = target as SumerizeTextActivity
                // Whitespace-only source text counts as empty, so the upload prompt appears and
                // nothing starts.
                if (AnalyticsLogger.isNetworkAvailable(activity)) {
                    if (activity.sourceText.trim().isEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.please_upload_pdf_file), Toast.LENGTH_SHORT).show()
                    } else if (!App.settings.getBoolean("pro_user")) {
                        // A non-pro user with preferenceValue not equal to 0 always gets the
                        // summary, possibly behind an interstitial. At 0, the pro screen or a
                        // ProDialog is offered instead.
                        if (activity.preferenceValue != 0) {
                            if (App.settings.getBoolean("IS_AD_ON_OR_OF") &&
                                App.settings.getBoolean("interstialSumerizeAcitivty")
                            ) {
                                AnalyticsLogger.logEvent(activity, "btnBackPressSettingScreen")
                                // The shared counter is only read in this branch; it is advanced
                                // by the history-tab click. An ad is shown only if one is already
                                // loaded, and otherwise the summary starts right away.
                                if (MainActivity.interstitialCounter % 4 == 0) {
                                    if (InterstitialManager.isInterstitialLoaded()) {
                                        InterstitialManager.showInterstitialAd(activity, SummarizeAdFlowListener(activity))
                                    } else {
                                        activity.startChatWithPrompt()
                                    }
                                } else {
                                    activity.startChatWithPrompt()
                                }
                            } else {
                                activity.startChatWithPrompt()
                            }
                        } else if (App.settings.getBoolean("PRO_COUNTRIES")) {
                            activity.openProScreen()
                        } else if (App.settings.getBoolean("IS_AD_ON_OR_OF") &&
                            App.settings.getBoolean("rewardedSumerizeAcitivty")
                        ) {
                            // The dialog is built new on each click, with a callback bound to this
                            // activity.
                            ProDialog(activity, SummarizeProDialogCallback(activity)).show()
                        } else {
                            activity.openProScreen()
                        }
                    } else {
                        // Pro users skip every quota and ad check.
                        activity.startChatWithPrompt()
                    }
                } else {
                    val message = activity.getString(R.string.internet_not_connected)
                    AnalyticsLogger.showToast(activity, message)
                }
            }

            8 -> {
                val fragment = target as AiToolsFragment
                fragment.startActivity(Intent(fragment.requireContext(), SettingScreen::class.java))
            }

            9 -> {
                val fragment = target as DiscoverFragment
                fragment.openWithInterstitial(21)
                fragment.disableClickTemporarily(view)
            }

            else -> {
                // Any kind other than 0 to 9 arrives here and is treated as a HistoryFragment.
                // This opens the same settings screen as kind 8.
                val fragment = target as HistoryFragment
                fragment.startActivity(Intent(fragment.requireContext(), SettingScreen::class.java))
            }
        }
    }
}

/*
 * Routes clicks from several screens through one listener. The constructor pairs a target object
 * with a kind, and onClick casts target to the type that kind needs and runs that screen's action.
 * A wrong pairing fails with ClassCastException on the first click. Any kind not listed, including
 * 4 and 5, lands in the last branch and treats target as a HistoryFragment. Kind 10, kind 11 and
 * the last branch do nothing while the fragment is detached, because activity is then null.
 */
package app.prompt

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import app.callbacks.ImageCaptureCallback
import app.chat.listeners.PromptPopup
import app.clicklistener.RatingDialog
import app.discover.AiToolsFragment
import app.discover.ChatFragment
import app.discover.HistoryFragment
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.CameraX
import com.example.android_open_ai.newUi.activities.MainActivity
import com.example.android_open_ai.newUi.activities.OnBoardingActivity
import com.example.android_open_ai.newUi.activities.ProScreen
import com.example.android_open_ai.newUi.activities.SettingScreen
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity
import com.example.android_open_ai.utility.App
import ui.ViewUtils
import utils.AdConfig

/**
 * One listener shared by several screens. kind selects the action, and target must be the object
 * of the type that kind casts to.
 */
class CameraClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // RatingDialog "later": close the dialog.
            1 -> (target as RatingDialog).dismiss()

            // The popup is anchored to the tapped view.
            2 -> (target as PromptPopup).showPopup(view)

            3 -> {
                val activity = target as CameraX
                // The callback hides the loader again once the picture is in.
                ViewUtils.show(activity.binding.cameraLoader)
                // imageCapture is nullable; while it is null, no picture is taken.
                activity.imageCapture?.takePicture(activity.cameraExecutor, ImageCaptureCallback(activity))
            }

            6 -> {
                val activity = target as OnBoardingActivity
                val pager = activity.binding.onBoardingViewPager
                // With a null adapter, last is -1 and the tap goes straight to the finishing
                // branch. With four pages, last is 3: taps on pages 0 to 2 advance, and a tap on
                // page 3 finishes.
                val last = (pager.adapter?.itemCount ?: 0) - 1
                if (pager.currentItem < last) {
                    val next = pager.currentItem + 1
                    pager.currentItem = next
                    val indicators = listOf(
                        activity.binding.indi1, activity.binding.indi2,
                        activity.binding.indi3, activity.binding.indi4
                    )
                    // The four indicators map to pages by index; moving to page 2 turns indi3 on
                    // and the other three off.
                    indicators.forEachIndexed { index: Int, indicator: ImageView ->
                        indicator.setImageResource(
                            if (index == next) R.drawable.shape_layout_indicator_on
                            else R.drawable.shape_layout_indicator_off
                        )
                    }
                } else {
                    // Read by StartingScreen: later launches go straight to the main screen.
                    App.prefs.putBoolean("CHECK_LAUNCH_BOARDING", true)
                    AnalyticsLogger.logEvent(activity, "onBoardingFinished")
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // finish removes onboarding from the back stack, so pressing back on the main
                    // screen does not return to it.
                    activity.finish()
                }
            }

            // ProScreen's monthly plan (planIndex 2).
            7 -> (target as ProScreen).selectMonthlyPlan()

            // The developer's other apps on the store.
            8 -> (target as SettingScreen).openMoreApps()

            9 -> {
                val activity = target as SumerizeTextActivity
                // 0 is PackageManager.PERMISSION_GRANTED, and every listed permission must be
                // granted.
                val granted = activity.permissions.all {
                    ContextCompat.checkSelfPermission(activity, it) == 0
                }
                if (!granted) {
                    // Request code 123; the result handler sets permissionState.
                    ActivityCompat.requestPermissions(activity, activity.permissions, 123)
                }
                // The permission request answers asynchronously, so this tap opens the picker only
                // if access was already granted or an earlier result left permissionState at 1.
                if (granted || activity.permissionState == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        // The flag is cleared right before the app hands over to the system
                        // document picker.
                        AdConfig.openAdAllowed = false
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // Only PDF documents are offered, and the chosen one comes back through
                        // resultLauncher.
                        intent.type = "application/pdf"
                        activity.resultLauncher.launch(intent)
                    } else {
                        AnalyticsLogger.showToast(activity, activity.getString(R.string.stop_response))
                    }
                }
            }

            10 -> {
                val aiToolsFragment = target as AiToolsFragment
                val ref = aiToolsFragment.activity
                if (ref != null) {
                    if (AnalyticsLogger.isResponseComplete) {
                        aiToolsFragment.startActivity(Intent(ref, ProScreen::class.java))
                    } else {
                        AnalyticsLogger.showToast(ref, "Please Stop Your Response First")
                    }
                    // Logged whether or not the pro screen opened.
                    AnalyticsLogger.logEvent(ref, "bannerAdRemoveImgAiToolsFragment")
                }
            }

            11 -> {
                val chatFragment = target as ChatFragment
                val ref = chatFragment.activity
                if (ref != null) {
                    App.preferences.putBoolean(AdConfig.GPT4_SELECTED, true)
                    ViewUtils.selectTab(chatFragment.chatBinding.gpt4Tv, ref, chatFragment.chatBinding.gptTurboTv)
                    chatFragment.chatBinding.selectGptType.setBackgroundResource(R.drawable.shape_gpt_select_bg)
                    if (!chatFragment.proUser) {
                        // GPT-4 is for pro users: offer the plan, then fall back to the turbo tab.
                        chatFragment.gotoProScreen()
                        // The revert runs 100 ms later on the main thread, after gotoProScreen has
                        // been called, and restores the turbo tab's look and a white selector
                        // background.
                        Handler(Looper.getMainLooper()).postDelayed({
                            ViewUtils.selectTab(chatFragment.chatBinding.gptTurboTv, ref, chatFragment.chatBinding.gpt4Tv)
                            chatFragment.chatBinding.selectGptType.setBackgroundColor(ContextCompat.getColor(ref, R.color.white))
                        }, 100L)
                        chatFragment.chatBinding.btnPro.visibility = View.VISIBLE
                    }
                    // The input hint is reset for pro and free users alike.
                    chatFragment.chatBinding.messageEditText.hint = ref.getString(R.string.ask_question_here)
                }
            }

            else -> {
                val historyFragment = target as HistoryFragment
                val ref = historyFragment.activity
                if (ref != null) {
                    if (AnalyticsLogger.isResponseComplete) {
                        historyFragment.startActivity(Intent(ref, ProScreen::class.java))
                    } else {
                        AnalyticsLogger.showToast(ref, "Please Stop Your Response First")
                    }
                    // Same flow as kind 10, but for the history screen and under its own event
                    // name.
                    AnalyticsLogger.logEvent(ref, "bannerAdRemoveImgHistoryFragment")
                }
            }
        }
    }
}

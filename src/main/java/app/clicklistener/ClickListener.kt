/*
 * Routes clicks from many screens through one shared View.OnClickListener. Each instance holds a
 * source object and a caseId, and onClick casts source to the type that caseId expects before
 * calling into that screen's own members. A source that does not match its caseId throws
 * ClassCastException, but only when the click happens. Several branches check the shared
 * AnalyticsLogger.isResponseComplete flag and show a toast instead of acting while it is false.
 * Case 5 also keeps a click count in the static MainActivity.interstitialCounter, which persists
 * across listener instances.
 */
package app.clicklistener

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.discover.AiToolsFragment
import app.discover.ChatFragment
import app.discover.DiscoverFragment
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import com.example.android_open_ai.newUi.activities.AudioookActivity
import com.example.android_open_ai.newUi.activities.ChatActivity
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity
import com.example.android_open_ai.newUi.activities.MainActivity
import com.example.android_open_ai.newUi.activities.ProScreen
import com.example.android_open_ai.newUi.activities.SettingScreen
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity
import com.example.android_open_ai.utility.App
import ui.ViewUtils
import utils.AdConfig
import app.analytics.AnalyticsLogger
import app.analytics.PlanSelector

/**
 * The listener holds no state of its own, so one class serves every screen; only the constructor
 * pair decides the behaviour, and it is fixed for the listener's lifetime.
 */
class ClickListener(private val source: Any?, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // caseId picks which screen's action this shared listener performs
        when (caseId) {
            // The safe call means nothing happens when the dialog's extraHelper is null.
            0 -> {
                val ref = source as ExitDialog
                ref.extraHelper?.onSecondaryAction()
            }

            1 -> {
                val ref = source as ProDialog
                ref.dialog?.dismiss()
            }

            2 -> {
                val audioActivity = source as AudioookActivity
                // With no selected file name the branch only shows a toast, and no sample is
                // played.
                if (audioActivity.selectedFileName == "") {
                    Toast.makeText(
                        audioActivity,
                        audioActivity.getString(R.string.please_upload_pdf_file),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    audioActivity.binding.apply {
                        ViewUtils.highlightSample(
                            voiceTypeSample2Img,
                            voiceTypeSample1Img,
                            voiceTypeSample3Img
                        )

                        ViewUtils.resetSampleSelection(
                            selectSample2Img,
                            selectSample1Img,
                            selectSample3Img
                        )
                    }

                    // Stopping first and speaking with QUEUE_FLUSH discards any ongoing or queued
                    // speech, so repeated taps never stack samples.
                    audioActivity.textToSpeech.stop()
                    audioActivity.textToSpeech.setPitch(1.3f)
                    // fileNamePrefix is passed as the utterance id, so any progress callbacks
                    // registered elsewhere for that id also fire for this sample.
                    audioActivity.textToSpeech.speak(
                        "this is sample voice",
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        audioActivity.fileNamePrefix
                    )
                    // The delayed task cuts the sample off after 1600 ms if the engine is still
                    // speaking. It runs on the main looper even if the activity has been closed by
                    // then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (audioActivity.textToSpeech.isSpeaking) audioActivity.textToSpeech.stop()
                    }, 1600)
                }
            }

            3 -> {
                val chatActivity = source as ChatActivity

                // Leaving the chat is refused while a response is still incomplete, and the user
                // gets a toast instead.
                if (AnalyticsLogger.isResponseComplete) {
                    chatActivity.exitChat()
                } else {
                    AnalyticsLogger.showToast(
                        chatActivity,
                        chatActivity.getString(R.string.wating_for_response_complete)
                    )
                }

            }

            4 -> {
                val resumeActivity = source as GenrateResumeActivity
                resumeActivity.startActivity(Intent(resumeActivity, ProScreen::class.java))
            }

            5 -> {
                val mainActivity = source as MainActivity
                val imm =
                    App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the response check, so it closes even when the tab
                // switch is then refused.
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)

                if (AnalyticsLogger.isResponseComplete) {
                    // The interstitial logic applies only when the pager is not already on page 0
                    // and the preference is on, and the counter advances only then. Example:
                    // counts 0 and 4 show an ad, while 1, 2 and 3 only increment.
                    if ((mainActivity.binding.viewPager as ViewPager2).currentItem != 0 &&
                        App.preferences.getBoolean("openDiscoverInterstial")
                    ) {
                        if (MainActivity.interstitialCounter % 4 == 0) {
                            Log.d("showToastValue", "setViewPager1: ${true}")
                            mainActivity.showInterstitialAd()
                        }
                        MainActivity.interstitialCounter++
                        Log.d("showToastValue", "setViewPager2: ${MainActivity.interstitialCounter}")
                    }

                    // The discover label and icon are highlighted and the other two tabs are reset
                    // before the pager moves to page 0, the page this branch treats as discover.
                    ViewUtils.highlightText(
                        mainActivity.binding.discoverTv,
                        mainActivity,
                        mainActivity.binding.aiToolsTv,
                        mainActivity.binding.historyTv as TextView
                    )

                    ViewUtils.setIconTint(
                        mainActivity,
                        mainActivity.binding.discoverImg,
                        mainActivity.binding.aiToolsImg,
                        mainActivity.binding.historyImg
                    )

                    (mainActivity.binding.viewPager as ViewPager2).currentItem = 0
                } else {
                    AnalyticsLogger.showToast(
                        mainActivity,
                        mainActivity.getString(R.string.wating_for_response_complete)
                    )
                }
                // This log runs on every click, whether or not the tab switch happened.
                Log.d(
                    "showToastValue",
                    "setViewPager: ${MainActivity.interstitialCounter % 4 == 0}"
                )
            }

            6 -> {
                val proScreen = source as ProScreen
                // Assigning planIndex before the views are restyled and subscriptions load ties
                // this selection to the weekly container and the weekly analytics event below.
                proScreen.planIndex = 1

                PlanSelector.selectPlan(
                    proScreen.binding.conWeekly,
                    proScreen.binding.conYearly,
                    proScreen.binding.conMonthly
                )

                proScreen.binding.subscriptionScreenContinueButton.text = proScreen.getString(R.string.subscribe)

                // Both price rows write into the same trialPriceTv, so the second call's text is
                // what remains in it.
                ViewUtils.updatePriceText(
                    binding = proScreen.binding.textView13,
                    context = proScreen,
                    disc = proScreen.binding.discountPriceTv,
                    descr = proScreen.binding.trialPriceTv
                )

                ViewUtils.updatePriceText(
                    binding = proScreen.binding.tvWeeklyPri,
                    context = proScreen,
                    disc = proScreen.binding.discountPerTv,
                    descr = proScreen.binding.trialPriceTv
                )

                // Subscriptions are loaded only after the plan index and the price texts are set,
                // and the discount banner is then hidden for this choice.
                proScreen.loadSubscriptions()
                proScreen.binding.offTv.visibility = View.GONE
                AnalyticsLogger.logEvent(proScreen, "WeeklySelectedProScreen")
            }

            7 -> {
                val settingScreen = source as SettingScreen
                settingScreen.exitScreen()
            }

            8 -> {
              val summaryActivity = source as SumerizeTextActivity
                // This case and case 4 both open ProScreen directly, with no response-complete
                // check.
                summaryActivity.startActivity(Intent(summaryActivity, ProScreen::class.java))
            }

           9 -> {
                // Closing works for any Dialog passed as source, unlike cases 0 and 1, which need
                // a specific dialog class.
                val dialog = source as Dialog
                dialog.dismiss()
            }

            10 -> {
                val aiToolsFragment = source as AiToolsFragment
                val ref = aiToolsFragment.activity
                // A fragment detached from its activity ignores the click, so no toast, launch or
                // event happens.
                if (ref != null) {
                    if (AnalyticsLogger.isResponseComplete) {
                        aiToolsFragment.startActivity(Intent(ref, ProScreen::class.java))

                    } else {
                        AnalyticsLogger.showToast(ref, "Please Stop Your Response First")
                    }
                    // The event is logged whether or not the launch was refused.
                    AnalyticsLogger.logEvent(ref, "gotoProScreenFromAITaskFragment")
                }
            }

            11 -> {
                val chatFragment = source as ChatFragment
                val ref = chatFragment.activity

                if (ref != null) {
                    // The turbo tab is selected and the GPT-4 tab reset, using the host activity
                    // as context for colours.
                    ViewUtils.selectTab(
                        chatFragment.chatBinding.gptTurboTv,
                        ref,
                        chatFragment.chatBinding.gpt4Tv
                    )
                    chatFragment.chatBinding.selectGptType.setBackgroundColor(ContextCompat.getColor(ref, R.color.white))
                    // Clears the preference stored under AdConfig.GPT4_SELECTED after the model
                    // buttons and background are reset.
                    App.preferences.putBoolean(AdConfig.GPT4_SELECTED, false)
                }
            }

            else -> {
                // Any caseId outside 0 to 11, including negative values, lands here and must come
                // with a DiscoverFragment, whose requireContext throws if the fragment is
                // detached.
                val discoverFragment = source as DiscoverFragment
                discoverFragment.startActivity(
                    Intent(
                        discoverFragment.requireContext(),
                        AiTextToChatActivity::class.java
                    )
                )
            }
        }
    }
}

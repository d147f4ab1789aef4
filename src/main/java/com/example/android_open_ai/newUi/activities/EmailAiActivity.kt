/*
 * Runs the AI email screen, where the user writes a new email or replies to one. The text goes to
 * a Firebase callable function, and the reply appears in a ChatItemView added to the write or
 * reply container chosen by layoutType. onCreate builds the binding, text-to-speech and click
 * listeners, and onResume reconnects billing and then either loads an adaptive banner or applies
 * the pro layout. callApi and addResponse share responseView and
 * AnalyticsLogger.isResponseComplete: callApi clears the flag and shows a typing placeholder, and
 * addResponse fills the placeholder on the main thread. Free use is counted in remainingFreeUses,
 * and leaving the screen may show an interstitial.
 */
package com.example.android_open_ai.newUi.activities

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Scroller
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.utility.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import app.callbacks.ActivityResultHandler
import app.callbacks.DismissDialogClickListener
import app.callbacks.EmailAdListener
import app.callbacks.EmailAiActivityRunnable
import app.callbacks.EmailClickListener
import app.callbacks.EmailClickListener2
import app.callbacks.EmailDialogClickListener
import app.callbacks.EmailLiveDataObserver
import app.callbacks.EmailLongClickListener
import app.callbacks.EmailModeClickListener
import app.callbacks.EmailRewardCallback
import app.callbacks.EmailRewardListener
import app.callbacks.EmailSendClickListener
import app.callbacks.EmailTextWatcher
import app.callbacks.EmailUiUpdateRunnable
import app.callbacks.TtsInitListener
import app.camera.BillingRefreshListener
import app.camera.PickResultCallback
import app.chat.listeners.ChatItemView
import app.clicklistener.ProDialog
import billing.BillingManager
import ads.AdManager
import ads.InterstitialManager
import databinding.ActivityEmailAiBinding
import interfaces.EmailCallback
import media.MediaResultCallback
import ui.ViewUtils
import utils.AdConfig
import app.analytics.AnalyticsLogger
import utils.SpeechToTextContract
import email.EmailDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

class EmailAiActivity : AppCompatActivity() {

    /**
     * Chooses the container that callApi and resetInputViews work on: 0 means the write-email
     * layout, and any other value means the reply layout.
     */
    @JvmField var layoutType = 0
    /**
     * The reply view that addResponse fills. callApi replaces it with a new view for each query,
     * and onItemSelected can point it at another view.
     */
    @JvmField var responseView: ChatItemView? = null
    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var proDialog: ProDialog? = null

    /**
     * Permission outcome after request code 123. It is 1 when all permissions are granted, 2 when
     * a rationale can still be shown, and 3 when none can. It starts at 2.
     */
    @JvmField var permissionState: Int = 2

    /**
     * Set through setIsSpeech. The speech button on a reply only speaks when this is true;
     * otherwise the user gets a toast.
     */
    @JvmField var isSpeechEnabled = false
    @JvmField var isProUser = false
    lateinit var binding: ActivityEmailAiBinding
    private lateinit var firebaseApp: FirebaseApp
    @JvmField var mediaLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var cachedValues: Map<String?, String?>? = null
    /**
     * Reset to zero by addResponse. No other code shown here reads or changes it.
     */
    private var pendingCount = 0


    private var bannerAdView: AdView? = null
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, which
     * is the point by which registerForActivityResult must be called.
     */
    @JvmField val speechLauncher = this.registerForActivityResult(
        SpeechToTextContract(),
        PickResultCallback(this, 3)
    )

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmField var initMarker = 0
    }

    /**
     * Bound to the main looper, so posted runnables and addResponse updates run on the UI thread
     * even when the coroutine that posts them resumes elsewhere.
     */
    @JvmField var mainHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Loaded from preferences in setupListeners. Each successful response lowers it by one, but
     * only while it is above zero, so the stored count never goes negative.
     */
    @JvmField var remainingFreeUses: Int = 1

    /**
     * Each successful response appends the message box text that was current when the response
     * arrived.
     */
    @JvmField val replyList = ArrayList<String?>()
    private val replyHistory = ArrayList<String?>()
    @JvmField var pendingText = ""
    lateinit var selectType: EmailDialog
    @JvmField var languageOption="English"
    @JvmField var toneOption="Formal"
    @JvmField var lengthOption="Short"

    /**
     * Releases the banner and shuts down text-to-speech. Both are created again if the activity is
     * rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()

        bannerAdView?.destroy()
        textToSpeech?.shutdown()
    }

    /**
     * Back is blocked while a reply is still arriving. Once it is complete, exitWithAd decides
     * whether an interstitial plays before the activity finishes.
     */
    override fun onBackPressed() {
        if (AnalyticsLogger.isResponseComplete) {
            exitWithAd()
        } else {
            AnalyticsLogger.showToast(this, getString(R.string.wating_for_response_complete))
        }
    }


    /**
     * Creates the pro dialog, the media result launcher and the input listeners, and reads the
     * free-use count. The message box is limited to three visible lines and scrolls inside itself.
     */
    private fun setupListeners() {
        // Yes tries to earn a use by watching an ad; No opens the purchase screen.
        proDialog = ProDialog(this, object : ProDialog.Listener {
            override fun onYes() {
                AnalyticsLogger.logEvent(this@EmailAiActivity, "proDialogWatchAdFromChat")
                goWithAds(DEFAULT_INDEX)
            }

            override fun onNo() {
                AnalyticsLogger.logEvent(this@EmailAiActivity, "proDialogPremiumAdFromChat")
                goToProScreen()
            }
        })

        mediaLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MediaResultCallback(this, 6)
        )

        binding.addBtn.setOnLongClickListener(EmailLongClickListener(this))
        binding.addBtn.setOnClickListener(EmailClickListener2(this,0))

        binding.sendBtn.setOnClickListener(EmailSendClickListener(this,0))
        remainingFreeUses = App.preferences.getQueryCount()
        Log.d("myDefaultQuery", remainingFreeUses.toString())
        binding.messageEditText.setScroller(Scroller(this))
        binding.messageEditText.maxLines = 3
        binding.messageEditText.setVerticalScrollBarEnabled(true)
        binding.messageEditText.movementMethod = ScrollingMovementMethod()
    }

    /**
     * Marks the user as free in preferences and shows the pro button. The banner area and its
     * remove icon appear only when both the global ad flag and the bannerAiEmail flag are on, and
     * in that case an interstitial is also preloaded.
     */
    fun applyFreeUserState() {
        isProUser = false
        binding.btnPro.visibility = View.VISIBLE
        App.preferences.putBoolean("pro_user", false)
        if (App.preferences.getBoolean("IS_AD_ON_OR_OF")) {
            if (App.preferences.getBoolean("bannerAiEmail")) {
                binding.bannerAdRl.visibility = View.VISIBLE
                binding.bannerAdRemoveImg.visibility = View.VISIBLE
                AdManager.loadInterstitialAd()
                AnalyticsLogger.logEvent(this, "nonProUserHistoryFragment")
            } else {
                binding.bannerAdRl.visibility = View.GONE
                binding.bannerAdRemoveImg.visibility = View.GONE
            }
        } else {
            binding.bannerAdRl.visibility = View.GONE
            binding.bannerAdRemoveImg.visibility = View.GONE
        }
    }

    /**
     * Writes pro_user as true and hides the pro button, the banner area and its remove icon.
     */
    fun applyProUserState() {
        App.preferences.putBoolean("pro_user", true)
        isProUser = true
        binding.btnPro.visibility = View.GONE
        binding.bannerAdRl.visibility = View.GONE
        binding.bannerAdRemoveImg.visibility = View.GONE

    }

    /**
     * Both layout roots are armed, so the next change to either one animates. addResponse calls
     * this just before it sets the reply text.
     */
    fun startAnimations() {
        AnalyticsLogger.logEvent(this, "showAnimationFromChatFragment")
        TransitionManager.beginDelayedTransition(binding.replyEmailInculde.replyRoot, null)
        TransitionManager.beginDelayedTransition(binding.writeEmailInculde.mainRoot, null)
    }

    fun setIsSpeech(bool: Boolean) {
        this.isSpeechEnabled = bool
    }


    /**
     * A loaded rewarded ad is preferred. The code falls back to a loaded interstitial, and if
     * neither is ready it shows a toast and grants nothing.
     */
    private fun goWithAds(itemId: Int) {
        AnalyticsLogger.logEvent(this, "goWithAdsFromChatFragment")
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(this, EmailRewardListener(this))

        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(this, EmailRewardCallback(this))
        } else {
            AnalyticsLogger.showToast(this, getString(R.string.ads_is_not_available))
        }
    }

    /**
     * The purchase screen opens only after the current reply has finished. The analytics event is
     * logged in both cases.
     */
    fun goToProScreen() {
        if (AnalyticsLogger.isResponseComplete) {
            val intent = Intent(this, ProScreen::class.java)
            startActivity(intent)
        } else {
            AnalyticsLogger.showToast(this, "Please Stop Your Response First")
        }
        AnalyticsLogger.logEvent(this, "gotoProScreenFromChatFragment")
    }

    /**
     * setupListeners runs before selectType is built and again after the mode and navigation
     * listeners are set. Each run registers a fresh media launcher and replaces proDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEmailAiBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.invoicesRipple.startRippleAnimation()
        // The non-null assertion throws if Firebase cannot be initialized from the app resources,
        // which stops the screen during creation.
        firebaseApp = FirebaseApp.initializeApp(this)!!
        AnalyticsLogger.logEvent(this, "textToSpeechInitFromChatFragment")

        textToSpeech = TextToSpeech(this, TtsInitListener(this, 1))

        setupListeners()
        selectType= EmailDialog(this,this)


        // For free users with ads enabled, an interstitial is loaded early so that exitWithAd or
        // goWithAds can show it right away.
        if (!App.preferences.getBoolean("pro_user")) {
            if (App.preferences.getBoolean("IS_AD_ON_OR_OF")) {
                AdManager.loadInterstitialAd()
            }
        }

        binding.writeEmailTv.setOnClickListener(EmailModeClickListener(this,0))
        binding.replyEmailTv.setOnClickListener(EmailClickListener(this,1))
        binding.moreOptImg.setOnClickListener(EmailDialogClickListener(this,1))

        binding.backArrowImg.setOnClickListener(EmailClickListener2(this,1))
        setupListeners()

        binding.messageEditText.setOnClickListener(EmailSendClickListener(this,1))
        binding.btnOCR.setOnClickListener(EmailModeClickListener(this,1))

        binding.btnMic.setOnClickListener(EmailClickListener(this,2))


        // The dialog reports its language, tone and length choices through this callback, and the
        // callback stores them in the three option fields.
        selectType.emailType = object : EmailCallback {
            override fun onSelected(language: String, tone: String, length: String) {
                languageOption=language
                toneOption=tone
                lengthOption=length
            }
        }
        binding.btnPro.setOnClickListener(EmailClickListener(this,0))
        binding.bannerAdRemoveImg.setOnClickListener(EmailDialogClickListener(this,0))
        binding.messageEditText.addTextChangedListener(EmailTextWatcher(this))
    }

    /**
     * Only request code 123 is handled. Denials are counted in preferences, so repeated refusals
     * can move the user to the settings screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 123) {
            // Grant state is read again from the system for every permission in
            // AdConfig.PERMISSIONS rather than taken from grantResults.
            val allGranted = AdConfig.PERMISSIONS.all { perm ->
                ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
            }

            if (allGranted) {
                Log.d("myRequestPer", "All permissions granted")
                permissionState = 1
            } else {
                // The count is read before the increment. On the first denial num is 0 and 1 is
                // stored; on the fourth denial num is 3, so the settings dialog opens from then
                // on.
                val num = App.preferences.getInt("PERMISSION_NUMBER")
                App.preferences.putInt(num + 1, "PERMISSION_NUMBER")

                // Android 10 and above: after repeated denials open the settings dialog
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (num > 2) {
                        ViewUtils.showSettingsDialog(this)
                    }
                } else {
                    Toast.makeText(this, "Permission is denied", Toast.LENGTH_SHORT).show()
                }

                // When no permission can show a rationale, the user has blocked the request, and
                // permissionState becomes 3.
                val shouldShowRationale = AdConfig.PERMISSIONS.any { perm ->
                    shouldShowRequestPermissionRationale(perm)
                }

                permissionState = if (shouldShowRationale) 2 else 3

                Log.d(
                    "myRequestPer",
                    "Some permissions denied " + AdConfig.PERMISSIONS.any { perm ->
                        shouldShowRequestPermissionRationale(
                            perm
                        )
                    })
            }
        }
    }


    /**
     * Billing is reconnected and the pro status and purchases are observed on every resume, so a
     * purchase made on the pro screen is picked up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent(this, "updateBillingDataFromChatFragment")
        BillingManager.startConnection(this, ActivityResultHandler(this, 1))
        BillingManager.observeProStatus(this, EmailLiveDataObserver(this, 0))
        BillingManager.observePurchases(this, BillingRefreshListener(this, 5))


        // The banner is built only for a free user with ads on and bannerAiEmail on. In every
        // other case the pro layout is applied.
        if (!App.preferences.getBoolean("pro_user")
            && App.preferences.getBoolean("IS_AD_ON_OR_OF")
            && App.preferences.getBoolean("bannerAiEmail")
        ) {
            binding.adLayout.visibility = View.VISIBLE
            //------banner initialization

            bannerAdView?.destroy(); binding.adLayout.removeAllViews()
            bannerAdView = AdView(this)
            // The shift flag flips on every resume, so the two ad unit IDs take turns between
            // visits.
            if (App.preferences.getBoolean("bannerAdIdShift")) {
                Log.d("myBannerId", "Ad load with Id 2")
                bannerAdView?.setAdUnitId("ca-app-pub-0000000000000000/0000000002")
            } else {
                bannerAdView?.setAdUnitId("ca-app-pub-0000000000000000/0000000001")
                Log.d("myBannerId", "Ad load with Id 1")
            }
            App.preferences.putBoolean("bannerAdIdShift", !App.preferences.getBoolean("bannerAdIdShift"))
            binding.adLayout.addView(bannerAdView)
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = binding.adLayout.width.toFloat()


            // If the ad hasn't been measured yet, then get the screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }


            // The adaptive size needs dp. For example, a 1080-pixel-wide container at density 2.75
            // gives 392 dp, with the fraction dropped by toInt.
            val adWidth = (adWidthPixels / density).toInt()

            val adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

            bannerAdView?.setAdSize(adSize)


            val adRequest = AdRequest.Builder().build()

            bannerAdView?.adListener = EmailAdListener(this)
            bannerAdView?.loadAd(adRequest)

        } else {
            applyProUserState()
        }

    }


    /**
     * Clears the completion flag, adds a typing placeholder to the active container, and calls the
     * backend in a lifecycle-bound coroutine. The result, or an error message, goes through
     * addResponse.
     */
    fun callApi(query: String) {
        AnalyticsLogger.logEvent(this, "callAPIFromChatFragment")
        AnalyticsLogger.isResponseComplete = false

        responseView = ChatItemView(this).apply { id = View.generateViewId() }
        responseView?.setMessageWithoutAnimation(getString(R.string.typing))

        if (layoutType == 0) {
            binding.writeEmailInculde.viewLayout.addView(responseView)
        } else {
            binding.replyEmailInculde.replyViewLayout.addView(responseView)
        }


        // Handles the speech button on this reply. It does nothing while a reply is still
        // streaming or when speech is off. A null text stops playback, and a new text is ignored
        // while speech is already playing.
        responseView?.listener = object : ChatItemView.ChatItemCallback {
            override fun onTextSelected(response: String?) {

                if (AnalyticsLogger.isResponseComplete == true) {
                    if (isSpeechEnabled) {
                        if (response == null) {
                            textToSpeech?.stop()
                        } else {

                            if (textToSpeech?.isSpeaking == true) {
                                Log.d("mySpeechInit", "speech is busy")
                            } else {
                                textToSpeech?.speak(response, TextToSpeech.QUEUE_FLUSH, null, "")
                            }

                        }


                    } else {
                        AnalyticsLogger.showToast(
                            this@EmailAiActivity,
                            getString(R.string.text_to_speech)
                        )
                    }
                } else {
                    AnalyticsLogger.showToast(
                        this@EmailAiActivity,
                        getString(R.string.wating_for_response_complete)
                    )
                }

                AnalyticsLogger.logEvent(this@EmailAiActivity, "onSpeechClickFromChat")
            }

            override fun onItemSelected(view: ChatItemView?) {
                this@EmailAiActivity.responseView = view
            }
        }

        // A UI update runs half a second after the placeholder is added, while the network call is
        // still in flight.
        mainHandler?.postDelayed(EmailAiActivityRunnable(this, 1), 500)
        val functions = FirebaseFunctions.getInstance(firebaseApp)
        lifecycleScope.launch {
            try {
                Log.d("FirebaseFunctions", "callAPI: " + query)

                // This Firebase callable reference gets the three-minute timeout below, and the
                // call then waits for the response.
                val function = functions.b()

                val data = hashMapOf("query" to query)

                // Set 3-minute timeout
                function.setTimeout(3, TimeUnit.MINUTES)

                val apiCall = function.call(data)

                val result = apiCall.await()

                // The expected shape is a map whose "data" entry is itself a map holding a
                // "content" string. If either level is missing, only a log line is written and
                // addResponse is not called, so the typing placeholder stays in place.
                val responseData = result.data as? Map<String, Any?>

                if (responseData != null) {
                    val jsonData = responseData["data"] as? Map<String?, Any?>

                    if (jsonData != null) {
                        val response = jsonData["content"] as? String
                        // The content is passed as it is, so a missing or non-string content value
                        // arrives as null, and addResponse then leaves the placeholder unchanged.
                        addResponse(response)
                        Log.d("FirebaseFunctions", "callAPI: " + response)
                        replyList.add(binding.messageEditText.text.toString())

                        // Decrement and save the remaining free queries
                        if (remainingFreeUses > 0) {
                            remainingFreeUses--
                            App.preferences.setQueryCount(remainingFreeUses)
                        }

                        mainHandler?.post(EmailUiUpdateRunnable(this@EmailAiActivity, 2))

                        Log.d("myDataCloud", "Data " + responseData)
                    } else {
                        Log.d("myDataCloud", "Data not found in the response")
                    }
                } else {
                    Log.d("myDataCloud123", "Response data is null or not in the expected format")
                }


            } catch (e: IllegalStateException) {
                e.printStackTrace()
                addResponse(getString(R.string.response_error) + " " + e.message)
            } catch (e: Exception) {

                Log.d("myDataCloud", " Exception : " + e.message)
                addResponse(getString(R.string.response_error) + " " + e.message)
            }
        }


    }

    /**
     * Only the UI update is posted to the main handler. If responseView is null, the response is
     * dropped.
     */
    fun addResponse(response: String?) {
        AnalyticsLogger.logEvent(this, "addResponseFromChatFragment")

        pendingCount = 0


        if (responseView != null) {

            mainHandler?.post {
                // A null response leaves the typing placeholder; setMessageApi marks the reply
                // complete.
                if (response != null) {
                    startAnimations()
                    responseView?.setMessageApi(response)
                    replyHistory.add(response)
                }
            }


        }
    }

    /**
     * Makes the example section, the copied-email field and the container for the current
     * layoutType visible, then empties the copied-email text.
     */
    fun resetInputViews() {

        binding.writeEmailInculde.exmapleLL.visibility = View.VISIBLE
        binding.replyEmailInculde.copiedEmailEt.visibility = View.VISIBLE
        if (layoutType == 1) {
            binding.replyEmailInculde.replyViewLayout.visibility = View.VISIBLE
        } else {
            binding.writeEmailInculde.viewLayout.visibility = View.VISIBLE
        }

        binding.replyEmailInculde.copiedEmailEt.text.clear()
    }

    /**
     * Speech stops first. A free user with ads on and closeAiEmail on sees an interstitial only
     * when the shared counter is a multiple of four, and the counter goes up after each check.
     * From 0, exits 0 and 4 try an ad while exits 1 to 3 finish at once. Every other path finishes
     * directly.
     */
    fun exitWithAd() {
        textToSpeech?.stop()
        AnalyticsLogger.isSpeaking = false

        if (!App.preferences.getBoolean("pro_user")) {
            if (App.preferences.getBoolean("IS_AD_ON_OR_OF")) {
                if (App.preferences.getBoolean("closeAiEmail")) {
                    if (MainActivity.interstitialCounter % 4 == 0) {
                        if (InterstitialManager.isInterstitialLoaded()) {
                            InterstitialManager.showInterstitialAd(this, object :
                                InterstitialManager.LegacyInterstitialListener {
                                // The activity finishes when the ad is dismissed or fails to show.
                                // onAdShown does nothing, so the screen stays open behind the ad
                                // until it is closed.
                                override fun onAdDismissed() {
                                    finish()
                                }

                                override fun onAdShown() {
                                }

                                override fun onAdFailed() {
                                    finish()
                                }
                            })
                        } else {
                            finish()
                        }

                    } else {
                        finish()
                    }
                    MainActivity.interstitialCounter++
                } else {
                    finish()
                }

            } else {
                finish()
            }


        } else {
            finish()
        }

    }

    /**
     * Shows the empty-reply notice on a transparent window. Because the dialog cannot be
     * cancelled, only its OK button closes it.
     */
    fun showEmptyDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_empty_reply)
        val cancel = dialog.findViewById<TextView>(R.id.okEmptyDialogTv)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cancel.setOnClickListener(DismissDialogClickListener(dialog, 0))

        dialog.setCancelable(false)

        dialog.show()

    }

}

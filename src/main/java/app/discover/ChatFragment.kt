/*
 * Runs a chat screen: it builds its view binding by hand, wires every button and field to listener
 * objects, and sends each question to a Firebase callable function. A successful reply is saved to
 * the local database on an IO coroutine, then handed on the main thread to a runnable that fills
 * the latest chat bubble. onCreateView must run before anything touches chatBinding, and
 * onViewCreated must run before sendQuestion, because it initialises firebaseApp and the speech
 * engine. The speech engine and the current reply bubble live in the companion object, so every
 * instance of this fragment shares them. Each resume decides between the pro layout and a freshly
 * loaded banner ad.
 */
package app.discover

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Scroller
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings

import ads.AdManager
import app.binding.ChatBinding2
import app.callbacks.ActionClickListener
import app.callbacks.ClickHandler
import app.camera.BillingRefreshListener
import app.callbacks.TtsInitListener
import app.camera.CameraResultCallback
import app.camera2.CompositeCallback
import app.chat.listeners.ChatClickListener
import app.chat.listeners.ChatClickListener2
import app.chat.listeners.ChatItemView
import app.chat.listeners.PromptClickListener
import app.chat.listeners.PromptPopup
import app.chat.model.Conversation
import app.chat.model.ConversationDetails
import app.clicklistener.ClickListener
import app.clicklistener.ProDialog
import app.listeners.PromptSelectedListener
import app.prompt.CameraClickListener
import app.response.AddResponseRunnable
import ui.ViewUtils
import utils.AdConfig
import app.analytics.AnalyticsLogger
import utils.SpeechToTextContract

import billing.BillingManager

import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.ProScreen
import com.example.android_open_ai.newUi.models.PromptModel
import com.example.android_open_ai.utility.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import com.skyfishjy.library.RippleBackground

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChatFragment : Fragment() {
    /**
     * Set only in onCreateView. Reading chatBinding before that throws
     * UninitializedPropertyAccessException instead of a bare null error.
     */
    private var binding: ChatBinding2? = null
    val chatBinding: ChatBinding2
        get() = binding ?: throw UninitializedPropertyAccessException("chatBinding")
    /**
     * Assigned in onViewCreated through provideFirebaseFunctions. sendQuestion reads it, so
     * calling sendQuestion before the view is created throws an uninitialised-property error.
     */
    lateinit var firebaseApp: FirebaseApp
    @JvmField
    var proDialog: ProDialog? = null
    @JvmField
    var imageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * checkPermissions returns this value when there is no host activity or when a permission is
     * still missing. It returns 1 only when every permission is granted.
     */
    var defaultCode = 2
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set back to 0 by addResponse each time a reply arrives. The code shown here never raises it.
     */
    var pendingCount = 0
    val questions = ArrayList<String>()
    /**
     * After each successful call, sendQuestion appends the sent text txt here, not the model's
     * reply. Index 0 therefore holds the first answered question of the chat, and lastResponse is
     * built from it.
     */
    @JvmField
    val responses = ArrayList<String>()
    @JvmField
    var messageCount = 0
    @JvmField
    var proUser = false
    @JvmField
    var speechEnabled = false
    /**
     * Reloaded from preferences in onResume and onViewCreated. It drops by one per successful
     * reply but never below zero: 2 becomes 1, then 0, and then stays 0.
     */
    @JvmField
    var remainingFreeQuestions = 1
    @JvmField
    var pdfFileName = ""
    var pdfText = ""
    var selectedPromptType = ""
    @JvmField
    var selectedPrompt = ""
    @JvmField
    var savedText: String? = null
    /**
     * Stays null until the first answered message of this fragment's chat. It is then written from
     * an IO coroutine and reused by every later detail row.
     */
    @JvmField
    var conversationId: Int? = null
    var lastResponse: Conversation? = null
    /**
     * Replaced on every banner-showing resume after the old view is destroyed, and destroyed again
     * in onDestroy.
     */
    var bannerAdView: AdView? = null

    @SuppressLint("SetTextI18n")
    val documentLauncher =
        registerForActivityResult(SpeechToTextContract(), CameraResultCallback(this, 7))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // Inflated with no parent and no attach. The root is cast to ConstraintLayout below, so
        // the layout's root must be that type or a ClassCastException follows.
        val inflate = layoutInflater.inflate(R.layout.fragment_chat, null, false)

        // Looks up a required child view and fails with its resource name when it is missing.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(inflate.resources.getResourceName(id))
                )

        val frameLayout: FrameLayout = findRequiredView(R.id.adLayout)
        val imageView: ImageView = findRequiredView(R.id.addBtn)
        val imageView2: ImageView = findRequiredView(R.id.askAnyThingImg)
        val imageView3: ImageView = findRequiredView(R.id.bannerAdRemoveImg)
        val relativeLayout: RelativeLayout = findRequiredView(R.id.bannerAdRl)
        // Lookups whose result is thrown away still enforce that the view exists in the layout.
        findRequiredView<ConstraintLayout>(R.id.bottomLayoutCl)
        val textView: TextView = findRequiredView(R.id.btnMic)
        val textView2: TextView = findRequiredView(R.id.btnOCR)
        val constraintLayout2: ConstraintLayout = findRequiredView(R.id.btnPro)
        findRequiredView<CardView>(R.id.chatTitleCv)
        findRequiredView<TextView>(R.id.chatTitleTv)
        val imageView4: ImageView = findRequiredView(R.id.deletePdfImg)
        findRequiredView<ConstraintLayout>(R.id.exploreToolBar)
        val linearLayout: LinearLayout = findRequiredView(R.id.gpt4LL)
        val textView4: TextView = findRequiredView(R.id.gpt4Tv)
        val textView5: TextView = findRequiredView(R.id.gptTurboTv)
        findRequiredView<ImageView>(R.id.imageView3)
        val rippleBackground: RippleBackground = findRequiredView(R.id.invoicesRipple)
        val progressBar: ProgressBar = findRequiredView(R.id.loader)
        val constraintLayout4: ConstraintLayout = findRequiredView(R.id.mainRoot)
        val editText: EditText = findRequiredView(R.id.messageEditText)
        val textView6: TextView = findRequiredView(R.id.pdfNeedToUpload)
        findRequiredView<ImageView>(R.id.pdfSeelctedImg)
        val relativeLayout2: RelativeLayout = findRequiredView(R.id.pdfUploadImg)
        val imageView7: ImageView = findRequiredView(R.id.proIconImg)
        val textView7: TextView = findRequiredView(R.id.promptListTv)
        val relativeLayout3: RelativeLayout = findRequiredView(R.id.promptTypeRL)
        val textView8: TextView = findRequiredView(R.id.promptTypeTv)
        findRequiredView<ImageView>(R.id.removeChatImg)
        val scrollView: ScrollView = findRequiredView(R.id.scrollView)
        findRequiredView<ScrollView>(R.id.scrollView2)
        findRequiredView<CardView>(R.id.selectGptType)
        val imageView10: ImageView = findRequiredView(R.id.sendBtn)
        val imageView11: ImageView = findRequiredView(R.id.sideMenu)
        findRequiredView<TextView>(R.id.textView2)
        val v6: View = findRequiredView(R.id.view)
        val linearLayout2: LinearLayout = findRequiredView(R.id.viewLayout)
        val textView10: TextView = findRequiredView(R.id.wordsCounterTv)
        // Arguments are positional, so their order must match the parameter order of the binding
        // constructor exactly.
        binding = ChatBinding2(
            inflate as ConstraintLayout,
            frameLayout,
            imageView,
            imageView2,
            imageView3,
            relativeLayout,
            textView,
            textView2,
            constraintLayout2,
            imageView4,
            linearLayout,
            textView4,
            textView5,
            rippleBackground,
            progressBar,
            constraintLayout4,
            editText,
            textView6,
            relativeLayout2,
            imageView7,
            textView7,
            relativeLayout3,
            textView8,
            scrollView,
            imageView10,
            imageView11,
            v6,
            linearLayout2,
            textView10
        )
        return chatBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is released with the fragment itself, not with its view, because onResume
        // recreates it anyway.
        bannerAdView?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The speech engine and the reply bubble belong to this view; onViewCreated makes a new
        // engine for the next one.
        tts?.shutdown()
        currentResponseView = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing only silences speech. The engine stays alive until onDestroyView shuts it down.
        tts?.stop()
        AnalyticsLogger.isScreenActive = false
    }

    override fun onResume() {
        super.onResume()
        // The billing connection and all three observers are set up again on every resume, each
        // receiving this fragment.
        activity?.apply {
            AnalyticsLogger.logEvent(this, "getChatFromHistory")
            activity?.let {
                AnalyticsLogger.logEvent(it, "updateBillingDataFromChatFragment")
                BillingManager.startConnection(it, BillingObserver(it, this@ChatFragment, 0))
                BillingManager.observePurchases(this@ChatFragment, BillingRefreshListener(this@ChatFragment, 7))
                BillingManager.observeProStatus(this@ChatFragment, app.callbacks.BillingObserver(this@ChatFragment, 5))
            }
            remainingFreeQuestions = App.preferences.getQueryCount()
        }

        // Here Checks if the User is Pro or Not
        if (App.preferences.getBoolean("pro_user") || !App.preferences.getBoolean("IS_AD_ON_OR_OF") || !App.preferences.getBoolean("chatFragmentBanner")) {
            // Any one of the three conditions leads here, and setProUser stores pro_user as true
            // whichever condition matched.
            setProUser()
        } else {
            // Check if Activity is null or not
            activity?.let {
                chatBinding.adLayout.visibility = View.VISIBLE
                // Destroying the old AdView and emptying the container keeps exactly one banner
                // inside adLayout across repeated resumes.
                bannerAdView?.destroy(); chatBinding.adLayout.removeAllViews()
                bannerAdView = AdView(it)
                // Load banner with Alternative Id
                if (App.preferences.getBoolean("bannerAdIdShift")) {
                    Log.d("myBannerId", "Ad load with Id 2")
                    bannerAdView?.adUnitId = "ca-app-pub-0000000000000000/0000000002"
                } else {
                    bannerAdView?.adUnitId = "ca-app-pub-0000000000000000/0000000001"
                    Log.d("myBannerId", "Ad load with Id 1")
                }
                // The stored flag flips after every load, so successive resumes alternate the two
                // unit ids. A stored true loads id 2 and saves false, and the next resume loads id
                // 1.
                App.preferences.putBoolean("bannerAdIdShift", !App.preferences.getBoolean("bannerAdIdShift"))
                chatBinding.adLayout.addView(bannerAdView)
                // The adaptive width is taken in dp from the container's pixel width, falling back
                // to the screen width before layout has measured it (width 0). For example, 1080
                // px at density 2.75 gives 392 dp. AdSize.BANNER is used only when the activity is
                // null.
                val adSize =
                    activity?.let { host ->
                        val display = host.windowManager.defaultDisplay
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)
                        val density = outMetrics.density
                        var adWidthPixels = chatBinding.adLayout.width.toFloat()
                        if (adWidthPixels == 0f) {
                            adWidthPixels = outMetrics.widthPixels.toFloat()
                        }
                        val adWidth = (adWidthPixels / density).toInt()
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth)
                    } ?: AdSize.BANNER
                // The size must be set before loadAd. Loading an AdView without a size fails.
                bannerAdView?.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                // The listener receives the fragment, so ad events can reach this screen's views.
                bannerAdView?.adListener = ChatAdListener(this)
                bannerAdView?.loadAd(adRequest)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        chatBinding.invoicesRipple.startRippleAnimation()
        activity?.let {
            // If any call in this block throws IllegalStateException, the listeners after it in
            // the block are not attached. The rest of onViewCreated still runs.
            try {
                proDialog = ProDialog(it, ProDialogListener(it, this))
                chatBinding.btnMic.setOnClickListener(ChatClickListener(2, this, it))
                imageLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompositeCallback(this, it))
                chatBinding.btnOCR.setOnClickListener(ActionClickListener(2, this, it))
                chatBinding.addBtn.setOnLongClickListener(ChatLongClickListener(it, this))
                chatBinding.addBtn.setOnClickListener(ClickHandler(this, it, 1))
            } catch (ex: IllegalStateException) {
                ex.message
            }
            chatBinding.promptTypeRL.setOnClickListener(DocumentClickListener(this, 1))
            chatBinding.sendBtn.setOnClickListener(ChatClickListener2(2, this, it))
            remainingFreeQuestions = App.preferences.getQueryCount()
            // A Scroller, a three-line cap and ScrollingMovementMethod together make long input
            // scroll inside the box instead of growing it.
            chatBinding.messageEditText.setScroller(Scroller(it))
            chatBinding.messageEditText.maxLines = 3
            chatBinding.messageEditText.setVerticalScrollBarEnabled(true)
            chatBinding.messageEditText.movementMethod = ScrollingMovementMethod()
        }
        // Must come before any sendQuestion call, because that call builds its Functions client
        // from firebaseApp.
        provideFirebaseFunctions()
        activity?.let {
            AnalyticsLogger.logEvent(it, "textToSpeechInitFromChatActivity")
            // A new engine is created for each view and stored in the shared companion field.
            // onDestroyView shuts it down.
            tts = TextToSpeech(it, TtsInitListener(this, 2))
        }
        // The interstitial is preloaded only for non-pro users while the ads flag is on, which
        // matches the banner rule in showNonProUi.
        if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF")) {
            AdManager.loadInterstitialAd()
        }
        activity?.let { it ->
            chatBinding.messageEditText.addTextChangedListener(ChatTextWatcher(it, this@ChatFragment))
        }
        chatBinding.btnPro.setOnClickListener(ResponseClickListener(this, 0))
        chatBinding.bannerAdRemoveImg.setOnClickListener(SettingsClickListener(this, 0))
        chatBinding.gptTurboTv.setOnClickListener(ClickListener(this, 11))
        chatBinding.gpt4LL.setOnClickListener(CameraClickListener(this, 11))
        chatBinding.pdfUploadImg.setOnClickListener(DocumentClickListener(this, 0))
        chatBinding.deletePdfImg.setOnClickListener(ResponseClickListener(this, 1))
        chatBinding.sideMenu.setOnClickListener(SettingsClickListener(this, 1))
        activity?.apply {
            // The popup's callback shows the prompt-type row, labels it with the prompt's name and
            // stores the prompt text. The same popup instance is then given to the click listener
            // on promptListTv.
            PromptPopup(
                this,
                this, this
            ).apply {
                promptDialogCallBack = object : PromptSelectedListener {
                    override fun onPromptSelected(promptModel: PromptModel) {
                        ViewUtils.show(chatBinding.promptTypeRL)
                        chatBinding.promptTypeTv.text = promptModel.promptName
                        selectedPrompt = promptModel.prompt
                    }
                }
            }.apply {
                chatBinding.promptListTv.setOnClickListener(PromptClickListener(this, 1))
            }
        }
    }

    private fun provideFirebaseFunctions() {
        // initializeApp returns null when no default Firebase options can be loaded, and the !!
        // then throws a NullPointerException.
        firebaseApp = FirebaseApp.initializeApp(requireContext())!!
    }

    /**
     * Each call adds a new bubble showing the typing text, then calls the function. The bubble
     * becomes the shared chatItemView that addResponse checks later, so a newer question redirects
     * where an older reply lands.
     */
    fun sendQuestion(txt: String?) {
        activity?.let { host ->
            AnalyticsLogger.logEvent(host, "callAPIFromChatActivity")
            AnalyticsLogger.isResponseComplete = false
            chatItemView = ChatItemView(host).apply { id = View.generateViewId() }
            messageCount++
            chatItemView?.setMessageWithoutAnimation(getString(R.string.typing))
            chatBinding.viewLayout.addView(chatItemView)
            // Speech is allowed only once the reply is complete and the engine reported ready. A
            // null text stops current speech instead of speaking.
            chatItemView?.listener = object : ChatItemView.ChatItemCallback {
                override fun onTextSelected(speechText: String?) {
                    if (AnalyticsLogger.isResponseComplete) {
                        if (speechEnabled) {
                            if (speechText == null) {
                                tts?.stop()
                            } else {
                                speakText(speechText)
                            }
                        } else {
                            AnalyticsLogger.showToast(host, getString(R.string.text_to_speech))
                            AnalyticsLogger.logEvent(host, "textToSpeechErrorInitFromChatActivity")
                        }
                    } else {
                        AnalyticsLogger.showToast(host, getString(R.string.wating_for_response_complete))
                    }
                }

                // A selected bubble replaces the shared reference, so later replies and speech
                // target that bubble.
                override fun onItemSelected(item: ChatItemView?) {
                    chatItemView = item
                }
            }
            showAnimation()
            chatBinding.btnMic.visibility = View.VISIBLE
            chatBinding.btnOCR.visibility = View.VISIBLE
            // The action runnable runs half a second after the bubble is added, on the main
            // looper.
            handler.postDelayed(ChatActionRunnable(this, 1), 500)
            // Prepends the selected prompt to the question when one is set.
            val completeQuestionPrompt = if (selectedPrompt.isNotEmpty()) {
                "$selectedPrompt\n$txt"
            } else {
                // With no prompt selected, txt must be non-null or the !! throws. With the prompt
                // "Summarize" and txt "Hi", the query becomes "Summarize\nHi".
                txt!!
            }
            Log.d("completeQuesPrompt123", "callAPI: $completeQuestionPrompt")
            val callableFunction = FirebaseFunctions.getInstance(firebaseApp)
            // lifecycleScope is tied to the fragment, not to its view, so the call can finish
            // after the view is gone. addResponse then finds no bubble and drops the reply.
            lifecycleScope.launch {
                try {
                    val callable = callableFunction.b()
                    val data = hashMapOf("query" to completeQuestionPrompt)
                    // The timeout is set before call, so the request may wait up to five minutes.
                    callable.setTimeout(5L, TimeUnit.MINUTES)
                    val result = callable.call(data).await()
                    // The expected result shape is a map whose "data" entry is a map holding a
                    // string "content". For example, {data: {content: "Hi"}} yields "Hi". Any
                    // other shape is only logged, and the bubble keeps its typing text.
                    val responseData = result.data as? Map<*, *>
                    if (responseData != null) {
                        val contentData = responseData["data"]
                        val data2 = contentData as? Map<*, *>
                        if (data2 != null) {
                            val outputText = data2["content"] as? String
                            responses.add(txt.toString())
                            lastResponse = Conversation(0, responses[0])
                            // Database work runs on the IO dispatcher, and only the bubble update
                            // switches back to the main thread.
                            lifecycleScope.launch(Dispatchers.IO) {
                                // The first answered message of a chat creates the conversation
                                // row and reads its id. Later details reuse conversationId.
                                if (conversationId == null) {
                                    App.database.conversationDao().insertAll(lastResponse!!)
                                    conversationId = App.database.conversationDao().getLatestUid()
                                }
                                // Stores the sent text with the sender tag "ME", the conversation
                                // id and the visible prompt label.
                                val conversationDetails = ConversationDetails(
                                    0, txt, "ME", conversationId,
                                    chatBinding.promptTypeTv.text.toString()
                                )
                                App.database.conversationDetailsDao().insert(conversationDetails)
                                // Reads every detail row back only to log its prompt label.
                                val test = App.database.conversationDetailsDao().getAll()
                                test.forEach {
                                    Log.d(
                                        "conversationDetailsDao12",
                                        "callAPI: ${it.userDefinePrompt}"
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    addResponse(outputText)
                                    Log.d("completeQuesPrompt123", "callAPI: $outputText")
                                }
                            }
                            // This runs right after the IO job is launched, so the free count can
                            // drop before the reply is shown.
                            if (remainingFreeQuestions > 0) {
                                remainingFreeQuestions -= 1
                                App.preferences.setQueryCount(remainingFreeQuestions)
                            }
                            handler.post(ChatFocusRunnable(this@ChatFragment, 1))
                        } else {
                            Log.d("myDataCloud", "Data not found in the response")
                        }
                    } else {
                        Log.d("myDataCloud123", "Response data is null or not in the expected format")
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    Log.d("myDataCluod", " Exception : ${e.message}")
                } catch (e: Exception) {
                    e.message
                    addResponse(getString(R.string.response_error) + " " + e.message)
                }
            }
        }
    }

    /**
     * The reply is dropped when the fragment has no activity or when no bubble is set, for example
     * after onDestroyView cleared it.
     */
    private fun addResponse(txt: String?) {
        activity?.let {
            AnalyticsLogger.logEvent(it, "addResponseFromChatActivity")
            pendingCount = 0
            if (chatItemView != null) {
                handler.post(AddResponseRunnable(txt, this, it, 3))
            }
        }
    }

    /**
     * Returns 1 when AdConfig.PERMISSIONS is empty or fully granted. Otherwise it asks for the
     * missing permissions with request code 123 and returns defaultCode, so the caller must wait
     * for the activity's permission result.
     */
    fun checkPermissions(): Int {
        val activity = activity ?: return defaultCode
        val EMPTY: Boolean
        val arrayOfPermissions = AdConfig.PERMISSIONS
        EMPTY = arrayOfPermissions.size == 0 || arrayOfPermissions.all { permission ->
            ContextCompat.checkSelfPermission(requireContext(), permission) ==
                    PackageManager.PERMISSION_GRANTED
        }
        if (!EMPTY) {
            ActivityCompat.requestPermissions(activity, AdConfig.PERMISSIONS, 123)
        }
        return if (EMPTY) 1 else defaultCode
    }

    @SuppressLint("SetTextI18n")
    fun resetInput() {
        // The input box ends up empty with the question hint, the PDF label goes back to its
        // upload text in the search colour, and the delete icon is hidden.
        chatBinding.messageEditText.setText(pdfText + getString(R.string.speace) + pdfFileName)
        chatBinding.pdfNeedToUpload.text = getString(R.string.pdf_need_to_uploaded)
        chatBinding.deletePdfImg.visibility = View.INVISIBLE
        chatBinding.pdfNeedToUpload.textSize = 12f
        chatBinding.pdfNeedToUpload.setTextColor(ContextCompat.getColor(requireContext(), R.color.searchColor))
        chatBinding.messageEditText.text.clear()
        chatBinding.messageEditText.hint = getString(R.string.ask_question_here)
    }

    fun speakText(speechText: String) {
        // A new text is ignored while speech is playing. Otherwise QUEUE_FLUSH drops anything
        // queued. Nothing happens when no engine exists.
        if (tts?.isSpeaking == true) {
            Log.d("mySpeechInit", "speech is busy")
        } else {
            tts?.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "")
        }
    }

    fun gotoProScreen() {
        activity?.let {
            // The pro screen opens only after the current reply is complete, but the event is
            // logged either way.
            if (AnalyticsLogger.isResponseComplete) {
                startActivity(Intent(it, ProScreen::class.java))
            } else {
                AnalyticsLogger.showToast(it, "Please Stop Your Response First")
            }
            AnalyticsLogger.logEvent(it, "gotoProScreenFromChatActivity")
        }
    }

    fun showNonProUi() {
        // Stores pro_user as false and shows the pro button. The banner row, its remove icon and
        // an interstitial preload appear only when both ad flags are on.
        activity?.let {
            proUser = false
            App.preferences.putBoolean("pro_user", false)
            chatBinding.btnPro.visibility = View.VISIBLE
            Log.d("nonProUser123434", "nonProUser: ")
            if (App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("chatFragmentBanner")) {
                Log.d("nonProUser123434", "nonProUser: IN")
                chatBinding.bannerAdRl.visibility = View.VISIBLE
                chatBinding.bannerAdRemoveImg.visibility = View.VISIBLE
                AdManager.loadInterstitialAd()
                AnalyticsLogger.logEvent(it, "nonProUserHistoryActivity")
            } else {
                chatBinding.bannerAdRl.visibility = View.GONE
                chatBinding.bannerAdRemoveImg.visibility = View.GONE
            }
        }
    }

    fun setProUser() {
        // Hides every ad and upgrade element, then clicks the saved model selector
        // programmatically. performClick runs that view's listener, restoring the model choice
        // stored under GPT4_SELECTED.
        activity?.let {
            App.preferences.putBoolean("pro_user", true)
            proUser = true
            chatBinding.btnPro.visibility = View.GONE
            chatBinding.bannerAdRl.visibility = View.GONE
            chatBinding.bannerAdRemoveImg.visibility = View.GONE
            chatBinding.proIconImg.visibility = View.GONE
            if (App.preferences.getBoolean(AdConfig.GPT4_SELECTED)) {
                chatBinding.gpt4LL.performClick()
            } else {
                chatBinding.gptTurboTv.performClick()
            }
        }
    }

    fun showAnimation() {
        activity?.let {
            AnalyticsLogger.logEvent(it, "showAnimationFromChatActivity")
            // A null transition makes TransitionManager use its default AutoTransition for the
            // next layout change under mainRoot, such as a newly added bubble.
            chatBinding.mainRoot.let { view ->
                TransitionManager.beginDelayedTransition(view, null)
            }
        }
    }

    companion object {
        /**
         * These are shared by every instance and released when the fragment's view is destroyed.
         * The speech engine is replaced on each onViewCreated.
         */
        @JvmField
        var tts: TextToSpeech? = null
        /**
         * Shared by every instance. onDestroyView sets it to null, after which addResponse drops
         * incoming replies.
         */
        @JvmField
        var currentResponseView: ChatItemView? = null
        // The same bubble under the name this class uses.
        var chatItemView: ChatItemView? get() = currentResponseView; set(value) { currentResponseView = value }
    }
}

/*
 * Runs a chat screen where a typed, spoken, scanned or PDF-extracted question is sent to a
 * Firebase callable function and the reply is shown in a ChatItemView bubble. callApi adds a
 * typing bubble and awaits the callable on lifecycleScope. It then saves the question through
 * App.database on an IO coroutine and posts a PostResponseRunnable to the main handler to fill the
 * bubble. onCreate builds ChatBinding from required views, wires listener objects that each get a
 * kind number, and may reload a stored conversation; onResume refreshes billing, quota and either
 * a banner ad or the pro UI. State shared with the listener classes lives in @JvmField fields and
 * in the static pendingBubble and textToSpeech.
 */
package com.example.android_open_ai.newUi.activities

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
import android.view.Display
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Scroller
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.models.PromptModel
import com.example.android_open_ai.utility.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import com.skyfishjy.library.RippleBackground
import ads.AdManager
import billing.BillingManager
import app.callbacks.AiChatAdListener
import app.callbacks.AiChatTextWatcher
import app.callbacks.AiTextToChatButtonListener
import app.callbacks.AiTextToChatClickListener
import app.callbacks.AiTextToChatClickListener2
import app.callbacks.AiTextToChatSendListener
import app.callbacks.BillingObserver
import app.callbacks.ChatActivityRunnable
import app.callbacks.ChatAdCallback2
import app.callbacks.ChatClickListener
import app.callbacks.ChatLongClickListener
import app.callbacks.ChatScrollTask
import app.callbacks.ChatTextRunnable
import app.callbacks.VisionTextHandler
import app.callbacks.extractPdfFile
import app.callbacks.loadHistory
import app.callbacks.ScreenObserver
import app.callbacks.SpeechInitListener
import app.chat.model.Conversation
import app.chat.model.ConversationDetails
import databinding.ChatBinding
import app.clicklistener.ProDialog
import app.camera.BillingRefreshListener
import handlers.PostResponseRunnable
import ui.ViewUtils
import app.listeners.PromptSelectedListener
import app.prompt.CameraClickListener
import utils.AdConfig
import app.analytics.AnalyticsLogger
import utils.SpeechToTextContract
import app.chat.listeners.ChatItemView
import app.chat.listeners.PromptPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import android.net.Uri
import java.util.concurrent.TimeUnit

class AiTextToChatActivity : AppCompatActivity() {
    lateinit var chatBinding: ChatBinding
    /**
     * Registered in onCreate; its result callback branches on lastInput to choose PDF extraction
     * or text recognition.
     */
    @JvmField var pdfPickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * "pdf" selects PDF extraction in the picker callback; any other value treats the result as a
     * scanned image.
     */
    @JvmField var lastInput: String? = null
    @JvmField var proDialog: ProDialog? = null
    @JvmField var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Goes up once per callApi call; set to 1 when a stored conversation is opened.
     */
    @JvmField var unRespondedQuestionCount = 0
    /**
     * Set by showFreeUserUi and showProUserUi, which also write the same value to the "pro_user"
     * preference.
     */
    @JvmField var isProUser = false
    /**
     * Read when a bubble's text is selected; while false, selecting text shows a toast instead of
     * speaking.
     */
    @JvmField var isTtsEnabled = false
    lateinit var firebaseApp: FirebaseApp
    /**
     * Rebuilt on every answered question with chatHistoryTable[0] as its title, so it always names
     * the first question answered in this activity.
     */
    var lastHistoryItem: Conversation? = null
    /**
     * Null until the first answered question's conversation row is inserted, or set from the
     * "historyItemId" extra in onCreate.
     */
    @JvmField var conversationId: Int? = null
    /**
     * Reset to 0 on every reply and on every non-cancellation error in callApi.
     */
    var aiResponseState = 0
    var adView: AdView? = null
    /**
     * Read from prefs in onCreate and onResume; each answered question lowers it by one and saves
     * it, but never below zero. Example: 1 becomes 0 and is saved, and a later reply leaves it at
     * 0.
     */
    @JvmField var userQuota = 1
    /**
     * Appended after draftText, with a space between them, by resetChatInputUi.
     */
    @JvmField var pdfText = ""
    /**
     * Every answered question in order; index 0 becomes the conversation title.
     */
    @JvmField val chatHistoryTable = arrayListOf<String>()
    @JvmField val chatAiResponseTable = arrayListOf<String>()

    /**
     * Set to the current input just before a scanned image goes to text recognition.
     */
    @JvmField var draftText = ""
    /**
     * Set when a prompt is picked in PromptPopup; callApi puts it in front of each question.
     */
    @JvmField var promptText = ""
    @JvmField var lastLineNumber = 0

    companion object {
        /**
         * This is shared by every instance. It is created in onCreate, stopped in onPause and shut
         * down in onDestroy.
         */
        @JvmField var textToSpeech: TextToSpeech? = null
        /**
         * The bubble the next reply is written into; each callApi call replaces it, and selecting
         * another bubble also replaces it.
         */
        @JvmField var pendingBubble: ChatItemView? = null


        /**
         * A phrase already being spoken is not interrupted; the new text is dropped and only
         * logged. Otherwise QUEUE_FLUSH discards anything still queued before speaking.
         */
        @JvmStatic fun speakText(activityRef: AiTextToChatActivity, text: String?) {
            textToSpeech?.let { tts ->
                if (tts.isSpeaking) {
                    Log.d("mySpeechInit", "speech is busy")
                } else {
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                }
            }
        }
    }

    /**
     * Puts the draft and PDF text into the input, returns the PDF label to its prompt text, size
     * and colour, and hides the delete icon. It ends with an empty input that shows the question
     * hint.
     */
    @SuppressLint("SetTextI18n")
    fun resetChatInputUi() {
        chatBinding.messageEditText.setText(draftText + getString(R.string.speace) + pdfText)
        chatBinding.pdfNeedToUpload.text = getString(R.string.pdf_need_to_uploaded)
        chatBinding.deletePdfImg.visibility = View.INVISIBLE
        chatBinding.pdfNeedToUpload.textSize = 12f
        chatBinding.pdfNeedToUpload.setTextColor(ContextCompat.getColor(this, R.color.searchColor))
        chatBinding.messageEditText.text.clear()
        chatBinding.messageEditText.hint = getString(R.string.ask_question_here)
    }

    /**
     * Value returned by checkAndRequestPermissions when it had to start a permission request.
     */
    var defaultPermissionResult = 2

    /**
     * Requires a non-null input when no prompt is selected, because the input is then unwrapped
     * with !!. The reply itself arrives asynchronously, so the method returns right after starting
     * the coroutine.
     */
    fun callApi(input: String?) {
        AnalyticsLogger.logEvent(this, "callAPIFromChatActivity")
        // Until this flag is set back to true, selecting bubble text and opening the pro screen
        // only show a toast.
        AnalyticsLogger.isResponseComplete = false

        // Each call makes a fresh bubble with a generated id, so earlier bubbles keep their own
        // text.
        pendingBubble = ChatItemView(this).apply {
            id = View.generateViewId()
        }
        // The counter goes up before the reply arrives; the conversation row is made for the
        // first answered question, while conversationId is still null.
        unRespondedQuestionCount++
        pendingBubble?.setMessageWithoutAnimation(getString(R.string.typing))
        // Appended at the bottom of viewLayout, below all earlier messages.
        chatBinding.viewLayout.addView(pendingBubble)
        pendingBubble?.listener = object : ChatItemView.ChatItemCallback {
            override fun onTextSelected(text: String?) {
                // Speech runs only after the reply is complete and TTS is enabled; a null
                // selection stops speech.
                if (AnalyticsLogger.isResponseComplete) {
                    if (isTtsEnabled) {
                        if (text == null) {
                            textToSpeech?.stop()
                        } else {
                            speakText(this@AiTextToChatActivity, text)
                        }
                    } else {
                        val message=getString(R.string.text_to_speech)
                        AnalyticsLogger.showToast(this@AiTextToChatActivity,message)
                        AnalyticsLogger.logEvent(this@AiTextToChatActivity, "textToSpeechErrorInitFromChatActivity")
                    }
                } else {
                    val message = getString(R.string.wating_for_response_complete)
                    AnalyticsLogger.showToast(this@AiTextToChatActivity,message)
                }
            }

            override fun onItemSelected(itemView: ChatItemView?) {
                // Selecting another bubble makes it the target for PostResponseRunnable.
                pendingBubble = itemView
            }
        }
        showLoadingAnimation()
        chatBinding.btnMic.visibility = View.VISIBLE
        chatBinding.btnOCR.visibility = View.VISIBLE
        // ChatActivityRunnable kind 1 runs half a second later on the main thread.
        mainHandler.postDelayed(ChatActivityRunnable(this, 1), 500)
        // The selected prompt, if any, goes in front of the question
        val newInput: String = if (promptText.isNotEmpty()) {
            "$promptText\n$input"
        } else {
            // Example: with promptText "Summarise" and input "cats", the function receives
            // "Summarise\ncats". Only the bare input is stored in history.
            input!!
        }

        Log.d("completeQuesPrompt123", "callAPI: $newInput")
        // Bound to firebaseApp, which onCreate initialises, so callApi must not run before
        // onCreate.
        val functions = FirebaseFunctions.getInstance(firebaseApp)


        // lifecycleScope cancels this coroutine when the activity is destroyed. The resulting
        // CancellationException is an IllegalStateException, so the first catch only logs it.
        lifecycleScope.launch {
            try {
                val data = hashMapOf("query" to newInput)
                val callable = functions.b()
                // A call running past five minutes fails in await and reaches the general catch,
                // which shows the error text in the bubble.
                callable.setTimeout(5, TimeUnit.MINUTES)
                val result = callable.call(data).await()

                // The reply must have the form {"data": {"content": text}}. Any other shape is
                // only logged, and nothing is posted to the bubble.
                val responseMap = result.data as? Map<*, *>
                if (responseMap != null) {
                    val responseDataMap = responseMap["data"] as? Map<*, *>
                    if (responseDataMap != null) {
                        // This is null when "content" is missing or is not a string, and it is
                        // passed on as it is.
                        val responseContent = responseDataMap["content"] as? String
                        // The question is recorded only after a well-formed reply arrives.
                        chatHistoryTable.add(input.toString())

                        lastHistoryItem = Conversation(0, chatHistoryTable[0])
                        // This coroutine runs apart from the rest of the method, so the quota
                        // update and the scroll below can finish before the database writes.
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Only the first answered question of a new conversation creates a
                            // Conversation row, and its generated uid becomes the parent of every
                            // detail row. A chat opened from history already has its id, so no new
                            // row is made.
                            if (conversationId == null) {
                                App.database.conversationDao().insertAll(lastHistoryItem!!)
                                val id = App.database.conversationDao().getLatestUid()
                                conversationId = id
                            }
                            // One detail row per answered question, holding the question, the "ME"
                            // sender mark, the parent conversation id and the prompt label shown
                            // at that time.
                            val conversationDetail = ConversationDetails(
                                0,
                                input,
                                "ME",
                                conversationId,
                                chatBinding.promptTypeTv.text.toString()
                            )
                            App.database.conversationDetailsDao().insert(conversationDetail)
                            // All detail rows are read back here for logging only.
                            val allConversations = App.database.conversationDetailsDao().getAll()

                            for (conversation in allConversations) {
                                Log.d("conversationDetailsDao12", "callAPI: "+ conversation.userDefinePrompt)
                            }
                            // View updates and the bubble post must happen on the main thread,
                            // after the database writes above.
                            withContext(Dispatchers.Main) {
                                AnalyticsLogger.logEvent(this@AiTextToChatActivity, "addResponseFromChatActivity")
                                aiResponseState = 0


                                if (pendingBubble != null) {
                                    // PostResponseRunnable kind 4 writes the reply content into
                                    // pendingBubble.
                                    mainHandler.post(PostResponseRunnable(4, responseContent, this@AiTextToChatActivity))
                                }
                                Log.d("completeQuesPrompt123", "callAPI: "+ responseContent)
                            }
                        }
                        if (userQuota > 0) {
                            userQuota -= 1
                            App.prefs.setQueryCount(userQuota)
                        }
                        // ChatScrollTask kind 1 is queued on the main handler right after the
                        // request succeeds.
                        mainHandler.post(ChatScrollTask(this@AiTextToChatActivity, 1))
                    } else {
                        val message="Data not found in the response"
                        Log.d("myDataCloud", message)
                    }
                } else {
                    Log.d("myDataCloud123", "Response data is null or not in the expected format")
                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
                // This branch also catches coroutine cancellation, so no error bubble is shown for
                // it.
                Log.d("myDataCluod", " Exception : ${e.message}")
            } catch (e: Exception) {
                // Any other failure, such as a function error or a timeout, becomes the bubble
                // text, with the exception message after the localised error prefix.
                val errorMessage = getString(R.string.response_error) + " " + e.message
                AnalyticsLogger.logEvent(this@AiTextToChatActivity, "addResponseFromChatActivity")
                aiResponseState = 0

                if (pendingBubble != null) {
                    mainHandler.post(
                        PostResponseRunnable(
                            4,
                            errorMessage,
                            this@AiTextToChatActivity
                        )
                    )
                }
            }
        }
    }

    /**
     * Stops at the first AdConfig.PERMISSIONS entry that is not granted. If all are granted it
     * returns 1; otherwise it starts a request with code 123 and returns defaultPermissionResult
     * (2), and the user's answer arrives later through the system callback.
     */
    fun checkAndRequestPermissions(): Int {
        var allPermissionsGranted = true

        for (permission in AdConfig.PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
                break
            }
        }

        if (!allPermissionsGranted) {
            ActivityCompat.requestPermissions(this, AdConfig.PERMISSIONS, 123)
        } else return 1

        return defaultPermissionResult
    }
    /**
     * Opens ProScreen only when no reply is pending; the analytics event is logged in both cases.
     */
    fun openProScreen() {
        if (AnalyticsLogger.isResponseComplete) {
            val intent = Intent(this, ProScreen::class.java)
            startActivity(intent)
        } else {
            val message = "Please Stop Your Response First"
            AnalyticsLogger.showToast(this, message)
        }
        AnalyticsLogger.logEvent(this, "gotoProScreenFromChatActivity")

    }

    @SuppressLint("SetTextI18n")
    // The speech recogniser's text goes after what is already typed (AiTextToChatButtonListener
    // kind 1 launches it); nothing recognised leaves the input as it is.
    val speechLauncher = registerForActivityResult(SpeechToTextContract()) { result ->
        if (result == null) {
            // No recognised text: only logged, and the loading transition is skipped.
            Log.d("Result", ": $result")
        } else {
            // Example: an input of "hello" and a recognised "world" give "hello world".
            chatBinding.messageEditText.setText("${chatBinding.messageEditText.text} $result")
            AnalyticsLogger.logEvent(this, "showMicLayoutFromChatActivity")
            showLoadingAnimation()
            // ChatTextRunnable kind 0 runs one second after the text is inserted.
            mainHandler.postDelayed(ChatTextRunnable(this, 0), 1000)
        }
    }

    /**
     * The banner and its close icon appear only when both the "IS_AD_ON_OR_OF" and
     * "chatFragmentBanner" prefs are true; in that case an interstitial is also preloaded.
     */
    fun showFreeUserUi() {
        isProUser = false
        App.prefs.putBoolean("pro_user", false)
        chatBinding.btnPro.visibility = View.VISIBLE
        Log.d("nonProUser123434", "nonProUser: ")
        if (App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean( "chatFragmentBanner")) {
            Log.d("nonProUser123434", "nonProUser: IN")
            chatBinding.bannerAdRl.visibility = View.VISIBLE
            chatBinding.bannerAdRemoveImg.visibility = View.VISIBLE
            AdManager.loadInterstitialAd()
            AnalyticsLogger.logEvent(this, "nonProUserHistoryActivity")
        } else {
            chatBinding.bannerAdRl.visibility = View.GONE
            chatBinding.bannerAdRemoveImg.visibility = View.GONE
        }
    }

    /**
     * Hides every ad and upgrade view. It then performs a click on the stored model choice, so the
     * gpt4LL or gptTurboTv listener runs again as if the user had tapped it.
     */
    fun showProUserUi() {
        App.prefs.putBoolean("pro_user", true)
        isProUser = true
        chatBinding.btnPro.visibility = View.GONE
        chatBinding.bannerAdRl.visibility = View.GONE
        chatBinding.bannerAdRemoveImg.visibility = View.GONE
        chatBinding.proIconImg.visibility = View.GONE
        if (App.prefs.getBoolean( AdConfig.GPT4_SELECTED)) {
            chatBinding.gpt4LL.performClick()
        } else {
            chatBinding.gptTurboTv.performClick()
        }
    }

    /**
     * With a null transition, the default transition animates the next layout changes under
     * mainRoot.
     */
    fun showLoadingAnimation() {
        AnalyticsLogger.logEvent(this, "showAnimationFromChatActivity")
        TransitionManager.beginDelayedTransition(chatBinding.mainRoot, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; ChatBinding is then built by hand from the views found below.
        val rootView = layoutInflater.inflate(R.layout.activity_ai_text_to_chat, null, false)

        // Every listed view must be in the layout; a missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
                )

        val adLayout = requireView<FrameLayout>(R.id.adLayout)
        val addBtn = requireView<ImageView>(R.id.addBtn)
        val askAnyThingImg = requireView<ImageView>(R.id.askAnyThingImg)
        val bannerAdRemoveImg = requireView<ImageView>(R.id.bannerAdRemoveImg)
        val bannerAdRl = requireView<RelativeLayout>(R.id.bannerAdRl)
        // Calls whose result is not kept only check that the view exists.
        requireView<ConstraintLayout>(R.id.bottomLayoutCl)
        val btnMic = requireView<TextView>(R.id.btnMic)
        val btnOcr = requireView<TextView>(R.id.btnOCR)
        val btnPro = requireView<ConstraintLayout>(R.id.btnPro)
        requireView<CardView>(R.id.chatTitleCv)
        requireView<TextView>(R.id.chatTitleTv)
        val deletePdfImg = requireView<ImageView>(R.id.deletePdfImg)
        requireView<ConstraintLayout>(R.id.exploreToolBar)
        val gpt4LL = requireView<LinearLayout>(R.id.gpt4LL)
        val gpt4Tv = requireView<TextView>(R.id.gpt4Tv)
        val gptTurboTv = requireView<TextView>(R.id.gptTurboTv)
        requireView<ImageView>(R.id.imageView3)
        val invoicesRipple = requireView<RippleBackground>(R.id.invoicesRipple)
        val loader = requireView<ProgressBar>(R.id.loader)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = rootView as ConstraintLayout
        val mainRoot = requireView<ConstraintLayout>(R.id.mainRoot)
        val messageEditText = requireView<EditText>(R.id.messageEditText)
        val pdfNeedToUpload = requireView<TextView>(R.id.pdfNeedToUpload)
        requireView<ImageView>(R.id.pdfSeelctedImg)
        val pdfUploadImg = requireView<RelativeLayout>(R.id.pdfUploadImg)
        val proIconImg = requireView<ImageView>(R.id.proIconImg)
        val promptListTv = requireView<TextView>(R.id.promptListTv)
        val promptTypeRL = requireView<RelativeLayout>(R.id.promptTypeRL)
        val promptTypeTv = requireView<TextView>(R.id.promptTypeTv)
        requireView<ImageView>(R.id.removeChatImg)
        val scrollView = requireView<ScrollView>(R.id.scrollView)
        requireView<ScrollView>(R.id.scrollView2)
        requireView<CardView>(R.id.selectGptType)
        val sendBtn = requireView<ImageView>(R.id.sendBtn)
        val sideMenu = requireView<ImageView>(R.id.sideMenu)
        requireView<TextView>(R.id.textView2)
        val view = requireView<View>(R.id.view)
        val viewLayout = requireView<LinearLayout>(R.id.viewLayout)
        val wordsCounterTv = requireView<TextView>(R.id.wordsCounterTv)

        // The arguments are matched by position, so their order must follow ChatBinding's
        // constructor.
        chatBinding = ChatBinding(
            root,
            adLayout,
            addBtn,
            askAnyThingImg,
            bannerAdRemoveImg,
            bannerAdRl,
            btnMic,
            btnOcr,
            btnPro,
            deletePdfImg,
            gpt4LL,
            gpt4Tv,
            gptTurboTv,
            invoicesRipple,
            loader,
            mainRoot,
            messageEditText,
            pdfNeedToUpload,
            pdfUploadImg,
            proIconImg,
            promptListTv,
            promptTypeRL,
            promptTypeTv,
            scrollView,
            sendBtn,
            sideMenu,
            view,
            viewLayout,
            wordsCounterTv
        )

        enableEdgeToEdge()

        setContentView(chatBinding.root)
        // Pads the R.id.main view by the system bar insets; this must run after setContentView so
        // the view can be found.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        chatBinding.invoicesRipple.startRippleAnimation()
        try {
            // ProDialog gets ChatAdCallback2 for its ad flow.
            proDialog = ProDialog(this, ChatAdCallback2(this))
            chatBinding.btnMic.setOnClickListener(AiTextToChatButtonListener(this, 1))
            // Activity result launchers must be registered before the activity is started;
            // registering later throws IllegalStateException.
            pdfPickerLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // lastInput says which picker was opened: "pdf" (a document) or "scan" (CameraX,
                // which returns the saved image under "urikey").
                if (result.resultCode == RESULT_OK) {
                    if (lastInput == "pdf") {
                        // PDF text extraction runs on the IO dispatcher.
                        result.data?.data?.let { uri -> lifecycleScope.launch(Dispatchers.IO) { extractPdfFile(uri) } }
                    } else {
                        // The scanner returns the saved image's location as a string under
                        // "urikey".
                        val uri = Uri.parse(result.data?.getStringExtra("urikey"))
                        draftText = chatBinding.messageEditText.text.toString()
                        // Uses the ML Kit Latin recogniser; a failure shows "No Text Found", and a
                        // success goes to VisionTextHandler.
                        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                            .process(InputImage.fromFilePath(this, uri))
                            .addOnSuccessListener { VisionTextHandler(this).invoke(it) }
                            .addOnFailureListener { AnalyticsLogger.showToast(this, "No Text Found") }
                    }
                }
            }
            // Each listener class takes a kind number that selects the behaviour it runs.
            chatBinding.btnOCR.setOnClickListener(AiTextToChatClickListener2(this, 1))


            chatBinding.addBtn.setOnLongClickListener(ChatLongClickListener(this))
            chatBinding.addBtn.setOnClickListener(AiTextToChatClickListener(this, 2))

        } catch (e: IllegalStateException) {
        }

        chatBinding.promptTypeRL.setOnClickListener(AiTextToChatButtonListener(this, 2))
        chatBinding.sendBtn.setOnClickListener(AiTextToChatSendListener(this, 1))
        // Read again in onResume, so a count changed elsewhere is picked up.
        userQuota = App.prefs.getQueryCount()
        chatBinding.messageEditText.setScroller(Scroller(this))
        // With the Scroller and ScrollingMovementMethod, the input shows at most three lines and
        // scrolls inside itself.
        chatBinding.messageEditText.setMaxLines(3)
        chatBinding.messageEditText.isVerticalScrollBarEnabled = true
        chatBinding.messageEditText.movementMethod = ScrollingMovementMethod()
        // The !! throws if Firebase cannot be initialised from the app's configuration.
        firebaseApp = FirebaseApp.initializeApp(this)!!
        AnalyticsLogger.logEvent(this, "textToSpeechInitFromChatActivity")
        // TextToSpeech initialises asynchronously and reports its status to SpeechInitListener.
        textToSpeech = TextToSpeech(this, SpeechInitListener(this))
        // Free users with ads switched on get an interstitial preloaded at creation.
        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF")) {
            AdManager.loadInterstitialAd()
        }
        chatBinding.messageEditText.addTextChangedListener(AiChatTextWatcher(this))
        chatBinding.btnPro.setOnClickListener(ChatClickListener(this, 0))
        chatBinding.bannerAdRemoveImg.setOnClickListener(AiTextToChatClickListener(this, 0))
        chatBinding.gptTurboTv.setOnClickListener(AiTextToChatButtonListener(this, 0))
        chatBinding.gpt4LL.setOnClickListener(AiTextToChatSendListener(this, 0))
        chatBinding.pdfUploadImg.setOnClickListener(AiTextToChatClickListener2(this, 0))
        chatBinding.deletePdfImg.setOnClickListener(ChatClickListener(this, 1))
        chatBinding.sideMenu.setOnClickListener(AiTextToChatClickListener(this, 1))
        // The callback shows the chosen prompt's name and keeps its text for callApi.
        val popup=PromptPopup(this, this, this)

        popup.promptDialogCallBack = object : PromptSelectedListener {
            override fun onPromptSelected(promptModel: PromptModel) {
                ViewUtils.show(chatBinding.promptTypeRL)
                chatBinding.promptTypeTv.text=promptModel.promptName
                promptText = promptModel.prompt
            }
        }
        chatBinding.promptListTv.setOnClickListener(CameraClickListener(popup, 2))
        val receivedIntent = intent
        if (receivedIntent != null) {
            // -1 is used when the extra is missing; it is used only when "isFromHistory" is true.
            val historyItemId = receivedIntent.getIntExtra("historyItemId", -1)
            val isFromHistory = receivedIntent.getBooleanExtra("isFromHistory", false)

            if (isFromHistory) {
                Log.d(
                    "chatIDDCLEARNew",
                    "chatFromHistoryEditBtn: $conversationId uIdConvo $historyItemId"
                )
                conversationId = historyItemId
                // With the loaded conversation's id set, the next question's details join it
                // instead of starting a new one.
                unRespondedQuestionCount = 1
                // Old bubbles are removed before loadHistory refills the list on the IO
                // dispatcher.
                chatBinding.viewLayout.removeAllViews()
                AnalyticsLogger.logEvent(this, "historyIsEditUsingLamdaFunc")
                lifecycleScope.launch(Dispatchers.IO) { loadHistory(historyItemId, this@AiTextToChatActivity) }
            }
        }
    }

    /**
     * Shuts down the shared TextToSpeech and clears it, so speakText does nothing afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        textToSpeech?.shutdown()
        textToSpeech = null
    }

    /**
     * Speech stops whenever the screen leaves the foreground, and the speaking flag is reset to
     * match.
     */
    override fun onPause() {
        super.onPause()
        textToSpeech?.stop()
        AnalyticsLogger.isSpeaking = false
    }

    /**
     * Billing is reconnected and observed on every resume, so pro status changes made elsewhere
     * update the screen.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent(this, "getChatFromHistory")
        AnalyticsLogger.logEvent(this, "updateBillingDataFromChatFragment")
        BillingManager.startConnection(this, BillingObserver(this, 0))

        BillingManager.observeProStatus(this, BillingRefreshListener(this, 2))
        BillingManager.observePurchases(this, ScreenObserver(this, 1))

        userQuota = App.prefs.getQueryCount()

        // A banner is built only for a non-pro user when ads are on and "chatFragmentBanner" is
        // set; every other case shows the pro UI.
        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean( "chatFragmentBanner")) {
            chatBinding.adLayout.visibility = View.VISIBLE
            // The previous banner is destroyed and removed first, so each resume leaves exactly
            // one AdView in adLayout.
            adView?.destroy(); chatBinding.adLayout.removeAllViews()
            adView = AdView(this)
            // The two ad unit ids alternate between resumes: the flag chooses one and is then
            // flipped. Example: false picks id 1 and stores true, so the next resume picks id 2.
            if (App.prefs.getBoolean( "bannerAdIdShift")) {
                Log.d("myBannerId", "Ad load with Id 2")
                adView?.adUnitId = "YOUR_BANNER_AD_UNIT_ID_2"
            } else {
                adView?.adUnitId = "YOUR_BANNER_AD_UNIT_ID_1"
                Log.d("myBannerId", "Ad load with Id 1")
            }
            App.prefs.putBoolean("bannerAdIdShift",  !App.prefs.getBoolean("bannerAdIdShift"))

            chatBinding.adLayout.addView(adView)

            // Calculate ad size
            val display: Display? = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            // The !! throws if the window has no default display.
            display!!.getMetrics(outMetrics)
            val density = outMetrics.density

            // The width is 0 until adLayout has been laid out, for example on the first resume.
            var adWidthPixels = chatBinding.adLayout.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // The adaptive size wants dp. Example: 1080 px at density 2.75 gives 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

            adView?.setAdSize(adSize)

            // Load an ad
            val adRequest = AdRequest.Builder().build()
            // AiChatAdListener receives the banner's load events.
            adView?.adListener = AiChatAdListener(this)

            adView?.loadAd(adRequest)

        } else {
            showProUserUi()
        }
    }
}

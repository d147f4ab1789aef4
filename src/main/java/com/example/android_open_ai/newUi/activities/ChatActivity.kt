/*
 * Runs one chat screen: it inflates and binds the layout, builds a prompt from the launch extras,
 * sends it to a Firebase callable function and shows the reply in a ChatItemView bubble appended
 * to the chat column. sendPrompt creates the bubble with a typing placeholder and makes it
 * currentChat, and addResponse later fills it on the main thread.
 * AnalyticsLogger.isResponseComplete is cleared by sendPrompt and is read by back navigation and
 * by the speech handler. onResume refreshes billing state and either hides ads or rebuilds the
 * banner, and exitChat may show an interstitial before finishing. Both PDF exports read
 * currentChat: one rasterizes the bubble, the other writes its resumeText as text.
 */
package com.example.android_open_ai.newUi.activities

import app.clicklistener.ClickDispatcher
import app.clicklistener.ClickListener
import app.clicklistener.ProDialog
import ads.AdManager
import ads.InterstitialManager
import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import billing.BillingManager
import binding.ChatBinding
import app.camera.BillingRefreshListener
import app.chat.listeners.ChatClickListener
import app.chat.listeners.ChatClickListener2
import app.chat.listeners.ChatItemView
import clicks.AdRemoveClickListener
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.utility.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.analytics.AnalyticsLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.callbacks.BillingObserver
import app.callbacks.ChatAdListener
import app.callbacks.ChatProDialogListener
import app.callbacks.ScreenObserver
import app.callbacks.TtsInitListener
import ui.ViewUtils
import com.lowagie.text.Document
import com.lowagie.text.DocumentException
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions

/**
 * The binding, the speech engine and the banner are created in onCreate and onResume, and are
 * released in onDestroy.
 */
class ChatActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Starts at 1 but onCreate replaces it with the stored query count. It is decremented only
     * after a well-formed reply and only while above zero, so the stored count does not drop below
     * zero through this class.
     */
    @JvmField var freeChatsLeft = 1
    @JvmField val responseMessages = ArrayList<String>()
    private lateinit var chatBinding: ChatBinding
    /**
     * Bound to the main looper so that view updates posted from coroutines or callbacks run on the
     * UI thread.
     */
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until onCreate. It is stopped on exit or on a null selection, and it is shut down
     * in onDestroy.
     */
    @JvmField var textToSpeech: TextToSpeech? = null
    /**
     * Holds the bubble created by the latest sendPrompt, or the bubble reported through
     * onItemSelected. addResponse and both PDF exports act on whichever bubble this holds at the
     * time they run, and exportChatViewToPdf dereferences it with !!, so it throws if this is
     * null.
     */
    @JvmField var currentChat: ChatItemView? = null
    var proDialog: ProDialog? = null
    @JvmField var lastLineNumber = 0
    /**
     * Replaced on each ad-enabled onResume after the previous instance is destroyed. It is also
     * destroyed in onDestroy.
     */
    var bannerAdView: AdView? = null
    /**
     * Gets an entry only when the reply has the expected shape. A null prompt is stored as the
     * text "null".
     */
    val promptHistory = ArrayList<String>()
    /**
     * Set by onRequestPermissionsResult: 1 when every required permission is granted, 2 when a
     * rationale may be shown for at least one permission, and 3 otherwise.
     */
    @JvmField var permissionState = 2
    /**
     * Reset to zero each time addResponse runs.
     */
    var retryCount = 0
    lateinit var firebaseApp: FirebaseApp
    /**
     * Chosen once, when the activity is constructed, from the running SDK level.
     * onRequestPermissionsResult checks each entry again.
     */
    @JvmField val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.INTERNET,
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
    /**
     * When false, selecting a bubble's text shows a toast instead of speaking it.
     */
    @JvmField var speechEnabled: Boolean = false
    /**
     * True only for the interview-preparation prompt. It makes onTextSelected queue speech in
     * chunks of at most about 500 characters instead of one long utterance.
     */
    var interviewMode: Boolean = false

    /**
     * chatBinding is lateinit, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    fun getChatBinding(): ChatBinding{
        return chatBinding
    }
    /**
     * Stores pro_user as false first. The banner container and the remove icon are then shown, and
     * an interstitial is preloaded, only when both the global ad flag and the chat-banner flag are
     * true; otherwise both views are hidden.
     */
    fun applyAdVisibility(){
        App.prefs.putBoolean("pro_user", false)
        Log.d("nonProUser123434", "nonProUser: ")
        if (App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("bannerChatAcivity")){
            Log.d("nonProUser123434", "nonProUser: IN")
            getChatBinding().bannerAdRl.visibility = View.VISIBLE
            getChatBinding().bannerAdRemoveImg.visibility = View.VISIBLE
            AdManager.loadInterstitialAd()
            AnalyticsLogger.logEvent(this,"nonProUserHistoryActivity")
        }else{
            getChatBinding().bannerAdRl.visibility = View.GONE
            getChatBinding().bannerAdRemoveImg.visibility = View.GONE
        }
    }
    /**
     * onResume calls this whenever any of its three conditions blocks ads. The stored pro_user
     * flag therefore becomes true even when only an ad flag was off.
     */
    fun disableAds(){
        App.prefs.putBoolean("pro_user", true) // Disable ads in app
        getChatBinding().bannerAdRl.visibility = View.GONE
        getChatBinding().bannerAdRemoveImg.visibility = View.GONE
    }
    /**
     * Leaving is allowed only after the current reply has finished. super is not called on either
     * path: exitChat finishes the activity itself, and otherwise a toast is shown and the screen
     * stays open.
     */
    override fun onBackPressed() {
        if (AnalyticsLogger.isResponseComplete) {
            exitChat()
        } else {
            val msg = getString(R.string.wating_for_response_complete)
            AnalyticsLogger.showToast(this, msg)
            return
        }
    }

    /**
     * getResourceName turns the id into its package:type/entry form so that the exception message
     * names the missing view.
     */
    private fun missingViewError(root: View, id: Int): NullPointerException {
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Binds the views, then sets up the dialog, the query count, Firebase and speech in that
     * order. It then picks one of four prompts from the intent extras and sends it at once.
     * firebaseApp must be assigned before sendPrompt runs, because sendPrompt passes it to
     * FirebaseFunctions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout; every listed view is required
        val view = layoutInflater.inflate(R.layout.activity_chat, null, false)
        val adLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adLayout)
            ?: throw missingViewError(view, R.id.adLayout)
        val backArrowImg = ViewBindings.findChildViewById<ImageView>(view, R.id.backArrowImg)
            ?: throw missingViewError(view, R.id.backArrowImg)
        val bannerAdRemoveImg = ViewBindings.findChildViewById<ImageView>(view, R.id.bannerAdRemoveImg)
            ?: throw missingViewError(view, R.id.bannerAdRemoveImg)
        val bannerAdRl = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bannerAdRl)
            ?: throw missingViewError(view, R.id.bannerAdRl)
        // The result of this lookup and of the similar ones below it is discarded. They only make
        // onCreate throw when the view is absent from the layout.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bottomLayoutCl)
            ?: throw missingViewError(view, R.id.bottomLayoutCl)
        ViewBindings.findChildViewById<CardView>(view, R.id.chatTitleCv)
            ?: throw missingViewError(view, R.id.chatTitleCv)
        val chatTitleTv = ViewBindings.findChildViewById<TextView>(view, R.id.chatTitleTv)
            ?: throw missingViewError(view, R.id.chatTitleTv)
        ViewBindings.findChildViewById<TextView>(view, R.id.downloadPdfTv)
            ?: throw missingViewError(view, R.id.downloadPdfTv)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.exploreToolBar)
            ?: throw missingViewError(view, R.id.exploreToolBar)
        val genrateResTv = ViewBindings.findChildViewById<TextView>(view, R.id.genrateResTv)
            ?: throw missingViewError(view, R.id.genrateResTv)
        val homeImg = ViewBindings.findChildViewById<ImageView>(view, R.id.homeImg)
            ?: throw missingViewError(view, R.id.homeImg)
        val mainRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.mainRoot)
            ?: throw missingViewError(view, R.id.mainRoot)
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView)
            ?: throw missingViewError(view, R.id.scrollView)
        ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView2)
            ?: throw missingViewError(view, R.id.scrollView2)
        val viewLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.viewLayout)
            ?: throw missingViewError(view, R.id.viewLayout)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        chatBinding = ChatBinding(
            view as ConstraintLayout, adLayout, backArrowImg, bannerAdRemoveImg, bannerAdRl,
            chatTitleTv, genrateResTv, homeImg, mainRoot, scrollView, viewLayout
        )
        setContentView(chatBinding.root)
        // When ProDialog throws IllegalStateException, proDialog stays null, so any later use must
        // allow for null.
        try {
            proDialog = ProDialog(this, ChatProDialogListener(this))
        } catch (ex: IllegalStateException) {
        }
        freeChatsLeft = App.prefs.getQueryCount()
        // initializeApp returns null when no default Firebase options can be loaded, and the !!
        // then throws here.
        firebaseApp = FirebaseApp.initializeApp(this)!!
        AnalyticsLogger.logEvent(this, "textToSpeechInitFromChatActivity")
        // TextToSpeech initializes asynchronously, so the engine is not ready until the listener
        // passed here is called.
        textToSpeech = TextToSpeech(this@ChatActivity, TtsInitListener(this, 0))
        chatBinding.backArrowImg.setOnClickListener(ClickListener(this, 3))
        chatBinding.bannerAdRemoveImg.setOnClickListener(AdRemoveClickListener(this, 4))
        if (intent != null) {
            if (intent.getBooleanExtra("isFromResume", false)) {
                val interOrRes = intent.getStringExtra("interOrRes")
                val resumeName = intent.getStringExtra("resumeName")
                val resumeDesignation = intent.getStringExtra("resumeDesignation")
                val totalExpi = intent.getStringExtra("totalExpi")
                // Kotlin's nullable equals returns false for a missing extra. So when interOrRes
                // is absent, control falls through to the interview-preparation branch.
                if (interOrRes.equals("resume")) {
                    chatBinding.chatTitleTv.text = getString(R.string.resume)
                    // Missing extras are interpolated as the text "null" inside the prompt.
                    val finalPrompt =
                        """Generate resume content for the $resumeDesignation having experience of $totalExpi years, name of the user is $resumeName remove [] from the name also mention designation below the name of the user and the contact information is [Email:, linkedin:, contact:, Address:, City:, State:,Country:, PostCode:]"""

                    sendPrompt(finalPrompt)
                    interviewMode = false
                }else if (interOrRes.equals("learnLanguage")){
                    chatBinding.chatTitleTv.text = getString(R.string.learn_language)
                    // This branch reuses the resumeName extra as the mother language and
                    // resumeDesignation as the language to learn.
                    val motherLanguage = resumeName
                    val learnLanguage = resumeDesignation
                    Log.d("resumeGenerate", "mother_language: $motherLanguage")
                    Log.d("resumeGenerate", "learn_language: $learnLanguage")
                    val languagePrompt =

                        "My mother language is $motherLanguage and i want to learn $learnLanguage language. write 50 daily used phrases , and sentences, from beginner to advanced level in my desired language, along with their translations in my mother language. Then also provide translations, explanations of grammar rules, vocabulary, and practice exercises to help me learn the language effectively."
                    sendPrompt(languagePrompt)
                    Log.d("resumeGenerate", "languagePrompt: $languagePrompt")
                    interviewMode = false
                } else {
                    chatBinding.chatTitleTv.text = getString(R.string.inter_prep)
                    val finalPrompt = "write interview question and their answers for interview preparation " +
                            resumeDesignation + " from beginner to advanced level. following levels [Beginner Level , Intermediate Level , Advanced Level] each level must contain 20 questions and their answers.Questions must be relevant to the field."
                    sendPrompt(finalPrompt)
                    // Only this branch turns on chunked speech for the reply.
                    interviewMode = true
                    Log.d("resumeGenerate", "languagePrompt: $finalPrompt")
                }
                // toString turns a missing interOrRes into the text "null" before it reaches the
                // listener.
                chatBinding.genrateResTv.setOnClickListener(
                    ChatClickListener(
                        1,
                        this@ChatActivity,
                        interOrRes.toString()
                    )
                )
            } else {
                // Any intent without isFromResume set is treated as a file summary. If finalPrompt
                // is absent, sendPrompt receives null and the request carries a null query.
                chatBinding.chatTitleTv.text = getString(R.string.sumerize_pdf)
                val fileType = intent.getStringExtra("fileType")
                sendPrompt(intent.getStringExtra("finalPrompt"))
                chatBinding.genrateResTv.setOnClickListener(
                    ChatClickListener2(
                        1,
                        this@ChatActivity,
                        fileType
                    )
                )
            }
        }
        chatBinding.homeImg.setOnClickListener(
            ClickDispatcher(
                this@ChatActivity,
                4
            )

        )
    }
    /**
     * Restyles currentChat for print, draws its bubble into a one-page PDF, writes the file, then
     * restores the on-screen styling. currentChat must be non-null, and its bubble must already be
     * laid out, because drawToBitmap throws for a view that has not been laid out.
     */
    fun exportChatViewToPdf(fileNamePrefix: String?) {
        // Hide the action icons and cartoon images temporarily
        ViewUtils.hide(currentChat!!.binding.tvCopy)
        ViewUtils.hide(currentChat!!.binding.imgSpeech)
        ViewUtils.hide(currentChat!!.binding.cartoonImg)
        ViewUtils.hide(currentChat!!.binding.cartoonBg)

        // Change the background color of the chat bubble to white
        val whiteColorStateList = ColorStateList.valueOf(getColor(R.color.white))
        // Applies a white tint to the bubble's background for the capture; the block at the end
        // restores green.
        currentChat!!.binding.leftChatView.backgroundTintList = whiteColorStateList
        currentChat?.binding?.leftChatTextView?.setTextColor(getColor(R.color.black))
        currentChat?.binding?.leftChatTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        currentChat?.binding?.leftChatTextView?.typeface = Typeface.DEFAULT
        Log.d("interOrRes","createPdfFromText: $fileNamePrefix")
        // Capture the content of the chat bubble
        val view = currentChat!!.binding.leftChatView
        val bitmap = view.drawToBitmap(Bitmap.Config.ARGB_8888)

        val pdfDocument = PdfDocument()
        // The name is the prefix followed by the current epoch milliseconds and ".pdf". A null
        // prefix is appended as "null".
        val fileName = StringBuilder().append(fileNamePrefix)
        fileName.append(System.currentTimeMillis())
        fileName.append(".pdf")

        val pageHeight = currentChat!!.binding.leftChatView.height.coerceAtLeast(200)//This gives height in pixels

        // Pages taller than 200 px take the bitmap height, so a 1000 px capture gives a
        // 1000 x 1000 page. Shorter captures get a fixed 200 px page height.
        val pageInfo: PdfDocument.PageInfo = if (bitmap.height > 200) {
            PdfDocument.PageInfo.Builder(
                bitmap.width,
                bitmap.height, 1
            ).create()
        } else {
            PdfDocument.PageInfo.Builder(
                bitmap.width,
                200, 1
            ).create()
        }
        Log.d("createPdfFromView12324", "createPdfFromView: $pageInfo")
        Log.d("createPdfFromView12324", "pageHeight: $pageHeight")
        Log.d("createPdfFromView12324", "bitmap: ${bitmap.height}")
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        // Clear the page background
        canvas.drawColor(getColor(android.R.color.transparent))
        // The bitmap is drawn at the page origin, one pixel per PDF unit. The page is at least as
        // tall as the capture, so none of it is cut off vertically.
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        pdfDocument.finishPage(page)

        // This path uses the legacy external-storage root, and the folder is created along with
        // any missing parents.
        val folderPath = "${Environment.getExternalStorageDirectory()}/Download/Chat Bot/Pdf Downloads"
        val directory = File(folderPath)

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory, fileName.toString())

        // The finally block closes both the document and the stream even when writeTo throws. The
        // IOException then reaches the catch block and shows the failure toast.
        try {
            val fos = FileOutputStream(file)
            try {
                pdfDocument.writeTo(fos)
            } finally {
                pdfDocument.close()
                fos.close()
            }
            Toast.makeText(this, "PDF saved successfully", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show()
        }

        // Restore the green background of the chat bubble
        val greenColorStateList = ColorStateList.valueOf(getColor(R.color.green_100))
        // This restore runs after both success and failure, because the catch block does not
        // return. It resets the tint, the icons, the text colour and the text size, but not the
        // typeface.
        currentChat!!.binding.leftChatView.backgroundTintList = greenColorStateList

        // Show the icons again
        ViewUtils.show(currentChat!!.binding.tvCopy)
        ViewUtils.show(currentChat!!.binding.imgSpeech)
        currentChat?.binding?.leftChatTextView?.setTextColor(getColor(R.color.white))
        currentChat?.binding?.leftChatTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f)
        ViewUtils.show(currentChat!!.binding.cartoonBg)
        ViewUtils.show(currentChat!!.binding.cartoonImg)

    }

    /**
     * Stops speech, then finishes, possibly after an interstitial. For non-pro users with both ad
     * flags on, an ad is tried only when the shared counter is a multiple of 4 and an ad is
     * loaded. The counter is incremented in that branch whether or not an ad is shown: a value of
     * 3 gives no ad and becomes 4, so the next exit tries an ad.
     */
    fun exitChat() {
        AnalyticsLogger.logEvent(this, "btnBackPressSettingScreen")
        textToSpeech?.stop()
        AnalyticsLogger.isSpeaking = false
        Log.d("CountValues", "ChatActivity: ${MainActivity.interstitialCounter}")
        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("closeChatActivity")) {
            if (MainActivity.interstitialCounter % 4 == 0) {
                if (InterstitialManager.isInterstitialLoaded()) {
                   // finish runs when the ad is dismissed or fails, so the activity stays open
                   // while the ad is on screen.
                   InterstitialManager.showInterstitialAd(this@ChatActivity, object :InterstitialManager.LegacyInterstitialListener{
                       override fun onAdDismissed() {
                           finish()
                       }
                       override fun onAdShown() {

                       }
                       override fun onAdFailed() {
                           finish()
                       }
                   })
                } else{
                    finish()
                }
            } else{
                finish()
            }

            // This runs right after showInterstitialAd returns, before the ad is dismissed.
            MainActivity.interstitialCounter++
        } else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown releases the speech engine, and textToSpeech should not be used after this.
        textToSpeech?.shutdown()

        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }
    }

    /**
     * Does nothing if currentChat is null when called. Otherwise the posted lambda reads
     * currentChat when it runs, not when it was posted, and it writes response.toString(), so a
     * null response shows as "null".
     */
    private fun addResponse(response: String?) {
        AnalyticsLogger.logEvent(this, "addResponseFromChatActivity")
        retryCount = 0
        if (currentChat != null) {
            // Update the view with the response from the main thread
            mainHandler.post { currentChat?.setMessageApi(response.toString()) }
        }
    }

    /**
     * Each call appends a new bubble showing the typing text and makes it currentChat before the
     * network call starts. The reply, or the error text, is later delivered through addResponse to
     * whatever currentChat holds then.
     */
    fun sendPrompt(text: String?) {
        AnalyticsLogger.logEvent(this, "callAPIFromChatActivity")
        AnalyticsLogger.isResponseComplete = false

        currentChat = ChatItemView(this)
        currentChat!!.id = View.generateViewId()
        currentChat?.setMessageWithoutAnimation(getString(R.string.typing))
        chatBinding.viewLayout.addView(currentChat)
        currentChat?.listener = object : ChatItemView.ChatItemCallback {
            // A null response stops speech. Otherwise, speech starts only when the reply is
            // complete, speech is enabled, the engine exists and it is not already speaking.
            override fun onTextSelected(response: String?) {
                if (AnalyticsLogger.isResponseComplete){
                    if (speechEnabled){
                        if (response == null) {
                            textToSpeech?.stop()
                        } else {
                            if (textToSpeech != null) {
                                if (textToSpeech!!.isSpeaking) {
                                    Log.d("mySpeechInit", "speech is busy")
                                } else {
                                    if(interviewMode){
                                        // Split text into sentences or breaks
                                        val sentences = response.split(".")
                                        // Splitting on "." drops the periods, so each sentence
                                        // gets its period back when appended. With sentences of
                                        // 300, 150 and 100 characters, the first two fit (301,
                                        // then 452) because 452 ≤ 500, but the third would reach
                                        // 553, so the first chunk is closed and the third starts a
                                        // new one. A single sentence longer than 500 characters
                                        // still becomes one chunk.
                                        val chunks = mutableListOf<String>()
                                        var currentChunk = StringBuilder()

                                        for (sentence in sentences) {
                                            if (currentChunk.length + sentence.length + 1 <= 500) {
                                                currentChunk.append(sentence).append(".")
                                            } else {
                                                chunks.add(currentChunk.toString().trim())
                                                currentChunk = StringBuilder(sentence).append(".")
                                            }
                                        }

                                        if (currentChunk.isNotEmpty()) {
                                            chunks.add(currentChunk.toString().trim())
                                        }

                                        // Queue the chunks
                                        chunks.forEachIndexed { index, chunk ->
                                            val queueMode = if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
                                            // The first chunk flushes anything queued before it,
                                            // and the later chunks are added behind it, so they
                                            // play in order.
                                            textToSpeech?.speak(chunk, queueMode, null, "")
                                        }
                                    }else{
                                        textToSpeech?.speak(response, TextToSpeech.QUEUE_FLUSH, null, "")
                                    }                                }
                            }
                        }
                    }else {
                        val msg = getString(R.string.text_to_speech)
                        AnalyticsLogger.showToast(this@ChatActivity, msg)
                        AnalyticsLogger.logEvent(this@ChatActivity, "textToSpeechErrorInitFromChatActivity")
                    }
                }else{
                    val msg = getString(R.string.wating_for_response_complete)
                    AnalyticsLogger.showToast(this@ChatActivity, msg)
                }
            }

            // Tapping another bubble makes it currentChat, so later exports and late replies
            // target that bubble.
            override fun onItemSelected(chatItemView: ChatItemView?) {
                currentChat = chatItemView
            }
        }
        val functions = FirebaseFunctions.getInstance(firebaseApp)
        // The coroutine is tied to the activity lifecycle, and await suspends without blocking the
        // main thread while the function runs.
        lifecycleScope.launch {
            try {
                val callable = functions.b()
                // The request body holds a single "query" entry with the prompt text, which may be
                // null.
                val data = hashMapOf("query" to text)
                // A call that runs past five minutes fails and lands in the catch block below.
                callable.setTimeout(5L, TimeUnit.MINUTES)
                val result = callable.call(data).await()

                val responseMap = result.data as? Map<*, *>
                // The expected reply shape is {"data": {"content": String}}. Any other shape is
                // logged and shown as the error text, which also frees leaving; no free chat is
                // used up.
                if (responseMap != null) {
                    val responseData = responseMap["data"] as? Map<*, *>
                    if (responseData != null) {
                        val output = responseData["content"] as? String

                        promptHistory.add(text.toString())

                        // This hops to IO and immediately back to Main just to call addResponse,
                        // which still posts the view update through mainHandler. A missing or
                        // non-String content field reaches addResponse as null and shows as
                        // "null".
                        lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                addResponse(output)
                            }
                        }

                        // For example, a stored count of 1 becomes 0 and is saved, while a count
                        // of 0 is left unchanged.
                        if (freeChatsLeft>0){
                            freeChatsLeft--
                            App.prefs.setQueryCount(freeChatsLeft)
                        }
                        // Keep the latest message in view
                        mainHandler.post { chatBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
                    } else {
                        Log.d("myDataCloud", "Data not found in the response")
                        addResponse(getString(R.string.response_error))
                    }
                } else {
                    Log.d("myDataCloud123", "Response data is null or not in the expected format")
                    addResponse(getString(R.string.response_error))
                }

            } catch (e: Exception) {
                // Any exception, including a timeout, shows the error text followed by a space and
                // the message. A null message shows as "null".
                val msg = getString(R.string.response_error) + " " + e.message
                addResponse(msg)
            }
        }
    }

    /**
     * Only request code 123 is handled. Grant state is read again with checkSelfPermission for
     * each required permission instead of using grantResults.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            var allGranted = true
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                Log.d("myRequestPer", "All permissions granted")
                permissionState = 1
                return
            }
            // The stored counter goes up on each denied round. On Android 10 and above, the
            // settings dialog opens only when the value read before the increment is above 2, that
            // is from the fourth denial on. Earlier versions show a toast on every denial.
            val permissionNumber = App.prefs.getInt("PERMISSION_NUMBER")
            App.prefs.putInt(permissionNumber + 1, "PERMISSION_NUMBER")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if (permissionNumber>2){
                    ViewUtils.showSettingsDialog(this)
                }

            }else{
                Toast.makeText(this,"Permission is denied",Toast.LENGTH_SHORT).show()
            }

            // shouldShowRequestPermissionRationale returns false both for a permission that was
            // permanently denied and for one never requested, so state 3 covers both cases.
            var newReqPer = false
            for (permission in requiredPermissions) {
                if(shouldShowRequestPermissionRationale(permission)){
                    newReqPer = true
                }
            }
            permissionState =  if (newReqPer) 2 else 3

            Log.d("myRequestPer", "Some permissions denied " +
                      requiredPermissions.any { shouldShowRequestPermissionRationale(it) }
                    )
        }
    }

    /**
     * Queries purchases and re-registers the billing observers on every resume. It then either
     * turns ads off or builds a fresh banner for the current width.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent(this, "getChatFromHistory")
        AnalyticsLogger.logEvent(this, "updateBillingDataFromChatActivity")
        BillingManager.queryPurchases(
            (this),
            BillingObserver(this, 2)
        )
        BillingManager.observeProStatus(this, BillingRefreshListener(this, 4))
        BillingManager.observePurchases(this, ScreenObserver(this, 3))

        if (App.prefs.getBoolean("pro_user") || !App.prefs.getBoolean("IS_AD_ON_OR_OF") || !App.prefs.getBoolean("bannerChatAcivity")) {
            disableAds()
            return
        } else {
            val bannerFl: FrameLayout = chatBinding.adLayout
            bannerFl.visibility = View.VISIBLE
            // The old banner is destroyed and the container emptied first, so repeated resumes do
            // not stack several AdViews.
            bannerAdView?.destroy(); bannerFl.removeAllViews()
            bannerAdView = AdView(this)

            if (App.prefs.getBoolean("bannerAdIdShift")) {
                Log.d("myBannerId", "Ad load with Id 2")
                bannerAdView?.adUnitId = "YOUR_CHAT_BANNER_AD_UNIT_ID_2"
            } else {
                bannerAdView?.adUnitId = "YOUR_CHAT_BANNER_AD_UNIT_ID_1"
                Log.d("myBannerId", "Ad load with Id 1")
            }
            // The flag is flipped after it is read, so consecutive resumes alternate between the
            // two ad unit ids.
            App.prefs.putBoolean("bannerAdIdShift", !App.prefs.getBoolean("bannerAdIdShift"))

            bannerFl.addView(bannerAdView)
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = chatBinding.adLayout.getWidth().toFloat()
            // The container width is 0 before its first layout pass, so the screen width is used
            // instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Converts pixels to dp for the adaptive size. For example, 1080 px at a density of
            // 2.75 gives 392.7, which toInt truncates to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
            bannerAdView?.setAdSize(adSize)
            val adRequest = AdRequest.Builder()
                .build()
            bannerAdView?.adListener = ChatAdListener(this)
            bannerAdView?.loadAd(adRequest)
        }
    }

    /**
     * Writes currentChat's resumeText as one text paragraph, not as an image, on an IO coroutine,
     * then reports the result with a toast on the main thread. The file name is built the same way
     * as in exportChatViewToPdf.
     */
    fun savePdfToStorage(fileNamePrefix: String?) {
        val document = Document()
        val fileName = StringBuilder().append(fileNamePrefix)
        fileName.append(System.currentTimeMillis())
        fileName.append(".pdf")
        lifecycleScope.launch(Dispatchers.IO) {

            try {
                // Stays null on Android 10 and above if MediaStore returns no Uri or no stream.
                // That null leads to the IOException below and the error toast.
                val outputStream: OutputStream?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // For API level 29 and above
                    val contentValues = ContentValues().apply {
                        // MediaStore places the file under Downloads/Chat Bot/Pdf Downloads, so
                        // this path needs no direct file access.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.toString())
                        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DOWNLOADS + "/Chat Bot/Pdf Downloads"
                        )
                    }
                    // Insert the MediaStore Uri
                    val uri =
                        contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = uri?.let {
                        contentResolver.openOutputStream(it)
                    }
                } else {
                    // For API level below 29
                    val folderPath =
                        "${Environment.getExternalStorageDirectory()}/Download/Chat Bot/Pdf Downloads"
                    val directory = File(folderPath)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val file = File(directory, fileName.toString())
                    outputStream = file.outputStream()
                }
                if (outputStream != null) {
                    // Write the chat text into the document
                    try {
                        // The writer must be attached before document.open, or the content has
                        // nowhere to go.
                        PdfWriter.getInstance(document, outputStream)
                        document.open()
                        Log.d("createPdfFromText","createPdfFromText: ${currentChat?.resumeText}")
                        document.add(Paragraph(currentChat?.resumeText))
                    } finally {
                        // Close the document and the OutputStream
                        document.close()
                        outputStream.close()
                    }

                    // Toasts are shown only after switching back to the main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ChatActivity, "Pdf saved at $fileName", Toast.LENGTH_SHORT)
                            .show()
                        Log.d("ChatActivityTag", "Save at $fileName")
                    }
                } else {
                    throw IOException("Failed to create output stream")
                }
            } catch (e: IOException) {
                // Only IOException and DocumentException are handled here. Other exceptions are
                // not caught in this block.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ChatActivity, "Error creating PDF ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: DocumentException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ChatActivity, "Error creating PDF ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

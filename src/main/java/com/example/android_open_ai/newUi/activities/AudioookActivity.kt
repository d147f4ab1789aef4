/*
 * Lets the user pick a PDF, pulls the text out of its pages, sets the text-to-speech language
 * through an accent row, and writes spoken text to an mp3 under the Download folder, with banner
 * and exit interstitial ads shown only to users who are not pro. A picked document goes through
 * resultLauncher into readSelectedFile, which leaves the page text in selectedFileName for later
 * use, while saveAudioFile synthesizes whatever string it is given. One loaderDialog covers both
 * reading and saving. The stored pro_user flag, written by hideAds and updateAdVisibility, decides
 * whether onResume loads a banner and whether finishWithAd may show an interstitial.
 */
package com.example.android_open_ai.newUi.activities

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import ads.AdManager
import ads.InterstitialManager
import app.ui.adapters.AccentAdapter
import app.callbacks.AudioBookClickListener
import app.callbacks.AudioBookCreateClickListener
import app.callbacks.AudioVoiceClickListener
import app.clicklistener.ClickListener
import app.pdf.PdfReader
import billing.BillingManager
import com.chat.gpt.ai.assistant.R
import com.chat.gpt.ai.assistant.databinding.ActivityAudioookBinding
import com.example.android_open_ai.newUi.models.AccentModel
import com.example.android_open_ai.utility.App
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ui.hide
import ui.show
import ui.showPermissionDialog
import app.listeners.AccentSelectionListener
import app.analytics.AnalyticsLogger

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioookActivity : AppCompatActivity(), TextToSpeech.OnInitListener, AccentSelectionListener {
    companion object {
        /**
         * Not referenced anywhere in this class.
         */
        const val DEFAULT_INDEX = 0
    }
    lateinit var binding: ActivityAudioookBinding
    var adView: AdView? = null
    lateinit var textToSpeech: TextToSpeech
    lateinit var loaderDialog: Dialog
    /**
     * Set by saveAudioFile to the full path of the mp3 it writes, and empty until the first save.
     */
    @JvmField var savedFilePath = ""
    /**
     * Serves as both the start of each saved file name and the utterance id passed to
     * synthesizeToFile.
     */
    @JvmField var fileNamePrefix = "AudioBook"
    /**
     * Holds the extracted PDF text, not a file name, and the cross button resets it to empty.
     */
    @JvmField var selectedFileName = ""
    /**
     * Local copy of the stored query count, which starts at 1 until onCreate loads the stored
     * value and is decremented by saveAudioFile.
     */
    @JvmField var usageCount = 1
    /**
     * Takes 1 once all permissions are granted, 2 while a rationale may still be shown (also the
     * starting value), and 3 otherwise.
     */
    @JvmField var permissionState = 2
    /**
     * From API 29 the array is empty, so every all{} check on it passes and the picker opens with
     * no permission request.
     */
    @JvmField val storagePermissions: Array<String> = if (Build.VERSION.SDK_INT < 29)
        arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    else
        arrayOf()

    /**
     * Registered as a property initializer, so registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            loaderDialog.show()
            // readSelectedFile blocks this IO coroutine until its thread ends, so the views below
            // change only after the text is ready.
            lifecycleScope.launch(Dispatchers.IO) {
                val pickedUri = result.data!!.data
                if (pickedUri != null) {
                    readSelectedFile(pickedUri)
                }
                withContext(Dispatchers.Main) {
                    binding.crossImg.show()
                    binding.pdfIconUploaded.show()
                    binding.fileName.show()
                    binding.fileSelectionTv.hide()
                    binding.uploadButton.hide()
                    binding.fileSelectionView.hide()
                    loaderDialog.dismiss()

                    // Prefer the provider's display name, fall back to the last path segment
                    var displayName: String? = null
                    val uri = result.data!!.data
                    if (uri != null) {
                        if (uri.scheme == "content") {
                            // The query may return null, and that case gives a null name. The use
                            // block closes the cursor either way.
                            contentResolver.query(uri, null, null, null, null).use { cursor ->
                                displayName = if (cursor != null && cursor.moveToFirst()) {
                                    // "_display_name" is the OpenableColumns display-name column,
                                    // and getColumnIndex returns -1 when the provider has no such
                                    // column.
                                    val columnIndex = cursor.getColumnIndex("_display_name")
                                    if (columnIndex != -1) cursor.getString(columnIndex) else null
                                } else {
                                    null
                                }
                            }
                        }
                        if (displayName == null) {
                            displayName = uri.lastPathSegment
                        }
                    }
                    binding.fileName.text = displayName
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The third argument picks the engine package, and onInit on this activity reports whether
        // the engine started.
        textToSpeech = TextToSpeech(this, this, "com.google.android.tts")

        loaderDialog = Dialog(this)
        loaderDialog.setContentView(R.layout.layout_loading_dialog)
        loaderDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses cannot close the loader, so it stays up until reading or saving code
        // dismisses it.
        loaderDialog.setCancelable(false)

        binding.backArrowImg.setOnClickListener { onBackPressed() }
        binding.btnPro.setOnClickListener { gotoProScreen() }
        binding.bannerAdRemoveImg.setOnClickListener { gotoProScreen() }

        val textList = ArrayList<AccentModel>()
        textList.add(AccentModel(R.drawable.irish_icon, getString(R.string.irish)))
        textList.add(AccentModel(R.drawable.canada, getString(R.string.canadian)))
        textList.add(AccentModel(R.drawable.fren, getString(R.string.french)))
        textList.add(AccentModel(R.drawable.germ, getString(R.string.german)))
        textList.add(AccentModel(R.drawable.usa, getString(R.string.usa)))
        textList.add(AccentModel(R.drawable.uk, getString(R.string.uk)))
        textList.add(AccentModel(R.drawable.ital, getString(R.string.italian)))
        textList.add(AccentModel(R.drawable.chinese_2, getString(R.string.chiniese)))
        textList.add(AccentModel(R.drawable.singapor, getString(R.string.singaporean)))
        textList.add(AccentModel(R.drawable.africa, getString(R.string.south_african)))

        val accentAdapter = AccentAdapter(this, textList, this)

        // One span laid out horizontally gives a single scrolling row, whose positions 0 to 9
        // follow the order of textList.
        binding.horizantalScrol.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)

        binding.horizantalScrol.adapter = accentAdapter

        // Each sample row marks itself and plays a short sample of the voice at its pitch.
        binding.sample1Rl.setOnClickListener(AudioVoiceClickListener(this, 0))
        binding.selectSample2Rl.setOnClickListener(ClickListener(this, 2))
        binding.selectSample3Rl.setOnClickListener(AudioBookClickListener(this, 1))

        binding.fileSelectionView.setOnClickListener {
            if (storagePermissions.all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }) {
                // Only PDF documents are offered, and the result comes back through
                // resultLauncher.
                resultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"))
            } else {
                // Code 123 is the one onRequestPermissionsResult checks. Nothing is launched here,
                // so the user must tap again after granting.
                ActivityCompat.requestPermissions(this, storagePermissions, 123)
            }
        }

        // The text is empty when no file has been read yet or after the cross button clears the
        // selection; the listener also holds the free-use rules.
        binding.createBookTv.setOnClickListener(AudioBookCreateClickListener(this, 1))

        binding.crossImg.setOnClickListener {
            binding.crossImg.hide()
            binding.pdfIconUploaded.hide()
            binding.fileName.hide()
            binding.fileSelectionTv.show()
            binding.uploadButton.show()
            binding.fileSelectionView.show()
            // Only the text is cleared; the views return to their state before any pick.
            selectedFileName = ""
        }

        binding.invoicesRipple.startRippleAnimation()

        // Loaded here so that saveAudioFile decrements from the stored value instead of the
        // field's starting 1.
        usageCount = App.preferences.getQueryCount()
        Log.d("preferenceSingleton", "onCreate: $usageCount")
    }

    /**
     * The text of every page is read through the PDF reader; the text is assigned only when this
     * extra thread finishes, and the call waits for it, so the loader stays up until then; a
     * stream that cannot be opened leaves it empty.
     */
    fun readSelectedFile(uri: Uri) {
        Thread {
            selectedFileName = contentResolver.openInputStream(uri)?.use { stream ->
                val reader = PdfReader(stream)
                val text = StringBuilder()
                // Pages are numbered from 1 through pageCount inclusive, and each trimmed page
                // text is followed by a newline; a document with zero pages yields an empty
                // string.
                for (page in 1..reader.pageTree.pageCount) {
                    text.append(reader.getTextFromPage(page).trim()).append("\n")
                }
                reader.close()
                text.toString()
            } ?: ""
        }.apply { start() }.join()
    }

    fun gotoProScreen() {
        // Opening the pro screen waits until AnalyticsLogger reports the response complete, but
        // the event below is logged in both cases.
        if (AnalyticsLogger.isResponseComplete) startActivity(
            Intent(
                this,
                ProScreen::class.java
            )
        ) else AnalyticsLogger.showToast(this, "Please Stop Your Response First")
        AnalyticsLogger.logEvent(this, "gotoProScreenFromChatActivity")
    }

    override fun onBackPressed() {
        // Speech is stopped before leaving, because finishWithAd may show an interstitial before
        // the activity finishes.
        textToSpeech.stop()
        finishWithAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        // Releases the engine bound in onCreate. It runs after super, so the TTS object must still
        // be initialized here.
        textToSpeech.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            if (storagePermissions.all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }) {
                Log.d("myRequestPer", "All permissions granted")
                permissionState = 1
                return
            }
            val permissionNumber = App.preferences.getInt("PERMISSION_NUMBER")
            // Adds one to the stored denial count, which persists across launches.
            App.preferences.putInt(permissionNumber + 1, "PERMISSION_NUMBER")
            if (Build.VERSION.SDK_INT >= 29) {
                if (permissionNumber > 2) {
                    showPermissionDialog()
                }
            } else {
                Toast.makeText(this, "Permission is denied", Toast.LENGTH_SHORT).show()
            }
            // A rationale is offered only after a plain denial, not after "don't ask again". For
            // example, after a permanent denial every check is false and the state becomes 3.
            permissionState = if (storagePermissions.any { shouldShowRequestPermissionRationale(it) }) 2 else 3
            Log.d(
                "myRequestPer",
                "Some permissions denied " + storagePermissions.any { shouldShowRequestPermissionRationale(it) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent(this, "updateBillingDataFromAudioBook")
        BillingManager.queryPurchases(this) { isPro -> if (isPro) hideAds() else updateAdVisibility() }
        BillingManager.queryPurchases(this) { isPro -> if (isPro) hideAds() else updateAdVisibility() }
        BillingManager.queryPurchases(this) { isPro -> if (isPro) hideAds() else updateAdVisibility() }
        // A banner loads only for a non-pro user, with ads switched on and this screen's banner
        // flag set. Any other case hides the ad views.
        if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF")
            && App.preferences.getBoolean("bannerAiAudioBook")
        ) {
            binding.adLayout.visibility = View.VISIBLE
            // The previous banner is destroyed and removed first, so repeated onResume calls do
            // not stack ad views.
            adView?.destroy(); binding.adLayout.removeAllViews()
            adView = AdView(this)

            // Alternate between the two banner ad units on each load
            if (App.preferences.getBoolean("bannerAdIdShift")) {
                Log.d("myBannerId", "Ad load with Id 2")
                adView?.adUnitId = "ca-app-pub-0000000000000000/1111111111"
            } else {
                adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                Log.d("myBannerId", "Ad load with Id 1")
            }
            // The flag flips after every load, so consecutive visits alternate between the two ad
            // units.
            App.preferences.putBoolean("bannerAdIdShift", !App.preferences.getBoolean("bannerAdIdShift"))

            binding.adLayout.addView(adView)

            val display = windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)

            val scaleFactor = metrics.density
            var adWidthPixels = binding.adLayout.width.toFloat()
            // The layout still has zero width before its first layout pass, so the full screen
            // width is used then.
            if (adWidthPixels == 0f) {
                adWidthPixels = metrics.widthPixels.toFloat()
            }
            // Pixels are turned into dp; for example, 1080 px at density 2.75 gives about 392 dp
            // for the adaptive size.
            val adWidth = adWidthPixels / scaleFactor
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth.toInt())
            adView?.setAdSize(adSize)

            val adRequest = AdRequest.Builder().build()

            adView?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    binding.bannerAdRl.visibility = View.VISIBLE
                    binding.bannerAdRemoveImg.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // INVISIBLE keeps the banner's space in the layout, unlike the GONE used by
                    // hideAds.
                    binding.bannerAdRl.visibility = View.INVISIBLE
                }
            }
            adView?.loadAd(adRequest)
        } else {
            hideAds()
        }
    }

    fun updateAdVisibility() {
        // Persists the non-pro state that onResume and finishWithAd read the next time they run.
        App.preferences.putBoolean("pro_user", false)

        Log.d("nonProUser123434", "nonProUser: ")
        if (App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("bannerAiAudioBook")) {
            Log.d("nonProUser123434", "nonProUser: IN")
            binding.bannerAdRl.visibility = View.VISIBLE
            binding.bannerAdRemoveImg.visibility = View.VISIBLE
            // Preloads an interstitial so that finishWithAd can find one ready on exit.
            AdManager.loadInterstitialAd()
            AnalyticsLogger.logEvent(this, "nonProUserAudioActivity")
        } else {
            binding.bannerAdRl.visibility = View.GONE
            binding.bannerAdRemoveImg.visibility = View.GONE
        }
    }

    fun hideAds() {
        // Persists the pro state, so the next onResume skips banner loading and finishWithAd
        // finishes with no ad.
        App.preferences.putBoolean("pro_user", true)
        binding.bannerAdRl.visibility = View.GONE
        binding.bannerAdRemoveImg.visibility = View.GONE
        binding.btnPro.visibility = View.GONE
    }


    @Suppress("DEPRECATION")
    fun saveAudioFile(activeAudio: String) {
        loaderDialog.show()
        // A fixed wait before the loader is dismissed: 5000 ms on Android 10 and 3500 ms on every
        // other version.
        val checkPeriodMs: Long =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) 5000 else 3500

        loaderDialog.findViewById<TextView>(R.id.loadingTitleTv).text = getString(R.string.saving)
        loaderDialog.findViewById<TextView>(R.id.message).text = getString(R.string.saving_msg)

        // mkdirs also creates the missing parent folders.
        val path = Environment.getExternalStorageDirectory().toString() + "/Download/Chat Bot/AudioBook"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Each save gets a unique name such as AudioBook<current millis>.mp3 in the folder above,
        // and the name is stored in savedFilePath.
        savedFilePath = "${file.absolutePath}/$fileNamePrefix${System.currentTimeMillis()}.mp3"

        lifecycleScope.launch(Dispatchers.IO) {
            textToSpeech.synthesizeToFile(activeAudio, null, File(savedFilePath), fileNamePrefix)
            withContext(Dispatchers.Main) {
                // The loader closes after the fixed delay, not on any completion signal from the
                // synthesis.
                Handler(Looper.getMainLooper()).postDelayed({
                    loaderDialog.dismiss()
                }, checkPeriodMs)
                // Decrements only a positive count; for example, 3 is stored as 2, and 0 is left
                // unchanged. The field is then read back from storage.
                if (usageCount > 0) {
                    App.preferences.setQueryCount(--usageCount)
                }
                usageCount = App.preferences.getQueryCount()
            }
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            Log.d("TAG", "onInit: ")
        } else {
            // A failed engine only shows this toast, and later calls still go to the same
            // textToSpeech object.
            Toast.makeText(this, "Initialization failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAccentSelected(position: Int) {

        // Positions follow the accent list built in onCreate. Any position outside 0..9 leaves
        // the current language unchanged.
        when (position) {
            // Positions 0, 8 and 9 build their Locale from a language and country pair, while the
            // others use Locale constants.
            0 -> textToSpeech.language = Locale("en", "IE")
            1 -> textToSpeech.language = Locale.CANADA
            2 -> textToSpeech.language = Locale.FRENCH
            3 -> textToSpeech.language = Locale.GERMAN
            4 -> textToSpeech.language = Locale.US
            5 -> textToSpeech.language = Locale.UK
            6 -> textToSpeech.language = Locale.ITALIAN
            7 -> textToSpeech.language = Locale.CHINESE
            8 -> textToSpeech.language = Locale("en", "SG")
            9 -> textToSpeech.language = Locale("en", "ZA")
        }
    }

    fun finishWithAd() {
        AnalyticsLogger.logEvent(this, "btnBackPressAudioBook")
        if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF")
            && App.preferences.getBoolean("closedAiAudioBook")
        ) {
            // Show an interstitial on every fourth exit
            if (MainActivity.interstitialCounter % 4 == 0) {
                if (InterstitialManager.isInterstitialLoaded()) {
                    InterstitialManager.showInterstitialAd(
                        this,
                        object : InterstitialManager.LegacyInterstitialListener {
                            override fun onAdShown() {
                                // The activity finishes as soon as the ad appears, so the ad is
                                // shown over the screen behind it.
                                finish()
                            }

                            // Nothing is left to do here, because finish already ran in onAdShown.
                            override fun onAdDismissed() {

                            }

                            override fun onAdFailed() {
                                finish()
                            }
                        })
                } else {
                    // With no loaded interstitial the screen closes at once, but the counter still
                    // advances.
                    finish()
                }
            } else {
                finish()
            }
            MainActivity.interstitialCounter++
        } else {
            finish()
        }
    }
}

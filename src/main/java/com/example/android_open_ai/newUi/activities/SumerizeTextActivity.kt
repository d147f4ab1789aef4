/*
 * Lets the user pick a file, shows its display name, choose a language and build a text prompt
 * that is handed to ChatActivity. A picked file's Uri is passed to a TaskRunnable on its own
 * thread, while the upload views are swapped for the file name on the main thread. Clicks are
 * handled by listener objects built with this activity and a numeric code. onResume reconnects
 * billing and chooses between a rotating banner ad and the pro layout from stored preference
 * flags. onRequestPermissionsResult counts denials and records the outcome in permissionState.
 */
package com.example.android_open_ai.newUi.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.camera.TaskRunnable
import app.callbacks.ActionClickListener
import app.callbacks.ActivityResultHandler
import app.callbacks.ClickHandler
import app.callbacks.LanguageSpinnerListener
import app.callbacks.PurchaseObserver
import app.callbacks.RewriteClickListener
import app.callbacks.SumerizeAdListener
import app.callbacks.SumerizeObserver
import app.callbacks.SumerizeTextClickListener
import app.clicklistener.ClickListener
import app.prompt.CameraClickListener
import app.prompt.ClickDispatcher

import billing.BillingManager

import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.utility.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import ads.AdManager
import databinding.SummerizeBinding
import ui.ViewUtils
import app.analytics.AnalyticsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SumerizeTextActivity : AppCompatActivity() {
    /**
     * Nullable banner view that onResume recreates; the previous one is destroyed before each
     * replacement and again in onDestroy.
     */
    public var adView: AdView? = null
    @JvmField var language: String = "English"
    @JvmField var sourceText: String = ""
    /**
     * Starts at 1, so the log in onCreate shows 1; onResume runs after onCreate and overwrites it
     * with the stored query count.
     */
    @JvmField var preferenceValue: Int = 1
    @JvmField val languageListLead = " into the following languages: "
    /**
     * startChatWithPrompt compares this to the exact default text, so changing the default here
     * without changing that comparison drops the language from the prompt.
     */
    @JvmField var translatePrefix: String = "Translate my article "
    @JvmField var translateSuffix: String =
        " Maintain the original meaning and tone while ensuring accuracy and fluency in each translation."
    @JvmField var fileType = "Translate"
    @JvmField var finalPrompt="";
    /**
     * Registered as a property initializer, which happens before the activity is started, as
     * registerForActivityResult requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                CoroutineScope(Dispatchers.IO).launch {
                    // The !! throws inside the coroutine if a RESULT_OK result carries no Intent.
                    val uri = result.data!!.data
                    uri?.let {
                        // Process the picked file in the background
                        val taskRunnable = TaskRunnable(13, this@SumerizeTextActivity, it)
                        val thread = Thread(taskRunnable)
                        thread.start()
                    }
                    // View changes must run on the main thread, so they are switched back from the
                    // IO dispatcher.
                    withContext(Dispatchers.Main) {
                        ViewUtils.show(binding.crossImg)
                        ViewUtils.show(binding.pdfIconUploaded)
                        ViewUtils.show(binding.fileName)
                        ViewUtils.hide(binding.fileSelectionTv)
                        ViewUtils.hide(binding.uploadButton)
                        ViewUtils.hide(binding.fileSelectionView)
                        // If the result Intent has no Uri, the text is set to null.
                        binding.fileName.text = result.data!!.data?.let { fileUri ->
                            var fileName: String? = null
                            // Try to get the file name from the content URI
                            if (fileUri.scheme == "content") {
                                val cursor: Cursor? =
                                    contentResolver.query(fileUri, null, null, null, null)
                                cursor?.use {
                                    if (it.moveToFirst()) {
                                        // getColumnIndex returns -1 when the provider has no
                                        // DISPLAY_NAME column, so the name stays null.
                                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                        if (nameIndex != -1) {
                                            fileName = it.getString(nameIndex)
                                        }
                                    }
                                }
                            }

                            // If content URI didn't provide a name, use the last path segment
                            fileName ?: fileUri.lastPathSegment
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Passed as the index argument to several listeners created in onCreate.
         */
        const val INITIAL_INDEX = 0
    }


    /**
     * 2 at start; onRequestPermissionsResult sets 1 when every permission is granted, 3 when none
     * would show a rationale, and 2 otherwise.
     */
    @JvmField var permissionState: Int = 2

    /**
     * Stores pro_user as false; the banner area and its remove button appear, and an interstitial
     * is loaded, only while IS_AD_ON_OR_OF is true.
     */
    fun showNonProUi() {
        App.preferences.putBoolean("pro_user", false)
        Log.d("nonProUser123434", "nonProUser: ")
        if (App.preferences.getBoolean("IS_AD_ON_OR_OF")) {

            Log.d("nonProUser123434", "nonProUser: IN")
            binding.bannerAdRl.visibility = View.VISIBLE
            binding.bannerAdRemoveImg.visibility = View.VISIBLE
            AdManager.loadInterstitialAd()
            AnalyticsLogger.logEvent(this, "nonProUserAudioActivity")
        } else {
            binding.bannerAdRl.visibility = View.GONE
            binding.bannerAdRemoveImg.visibility = View.GONE
        }
    }

    /**
     * Also called by onResume when ads are off or the banner flag is off, so pro_user is stored as
     * true in any of those three branches.
     */
    fun showProUi() {
        App.preferences.putBoolean("pro_user", true)
        binding.bannerAdRl.visibility = View.GONE
        binding.bannerAdRemoveImg.visibility = View.GONE
        binding.btnPro.visibility = View.GONE
    }
    /**
     * The result callback and both show*Ui methods read this, so none of them may run before
     * onCreate assigns it.
     */
    lateinit var binding: SummerizeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SummerizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The same array feeds the adapter and the listener, so spinner positions match indexes in
        // it.
        val languages = resources.getStringArray(R.array.spinner_items_language_type)
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_dropdown_item,
            languages
        )

// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

// Apply the adapter to the spinner
        binding.selectLanguageSpinner.adapter = adapter

        binding.selectLanguageSpinner.onItemSelectedListener = LanguageSpinnerListener(this, languages)
        binding.invoicesRipple.startRippleAnimation();

        Log.d("preferenceSingleton", "onCreate: $preferenceValue")
        binding.backArrowImg.setOnClickListener(SumerizeTextClickListener(this, INITIAL_INDEX))


        binding.btnPro.setOnClickListener(app.clicklistener.ClickDispatcher(this, 7))
        binding.bannerAdRemoveImg.setOnClickListener(ClickListener(this, 8))
        binding.fileSelectionView.setOnClickListener(CameraClickListener(this, 9))
        binding.summerizeTextTv.setOnClickListener(ClickDispatcher(this, 7))
        binding.crossImg.setOnClickListener(SumerizeTextClickListener(this,1))
        binding.summerizeLL.setOnClickListener(ActionClickListener(INITIAL_INDEX,binding,this))
        binding.reWriteLL.setOnClickListener(RewriteClickListener(binding,this,INITIAL_INDEX))
        binding.translateLL.setOnClickListener(ClickHandler(binding, this,INITIAL_INDEX))



    }

    /**
     * Releases the current banner, if any, with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }



    /**
     * Chosen once at construction by SDK level: 33 and above asks only for camera and audio, lower
     * levels add storage read and write.
     */
    val permissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)

        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        else -> {
            arrayOf(
                Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        }
    }
    /**
     * Only request code 123 is handled; the result is rechecked against the field list rather than
     * the permissions parameter, so grants from earlier requests also count.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                val permissionResult = this.permissions.all {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }
                if (permissionResult) {
                    Log.d("myRequestPer", "All permissions granted")
                    permissionState = 1;



                } else {
                    // The count read here is the one from before this denial; with a stored 2 it
                    // is written as 3 and no dialog is shown, and the next denial reads 3 and
                    // shows the settings dialog on Q and above.
                    val permissionNumber =
                        App.preferences.getInt("PERMISSION_NUMBER")
                    // putInt takes the value first and the key second.
                    App.preferences.putInt(permissionNumber + 1, "PERMISSION_NUMBER")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (permissionNumber > 2) {
                            ViewUtils.showSettingsDialog(this)

                        }
                    } else {
                        Toast.makeText(this, "Permission is denied", Toast.LENGTH_SHORT).show()
                    }
                    // shouldShowRequestPermissionRationale is false both for granted permissions
                    // and for ones denied with "don't ask again", so a mix of those two also
                    // yields 3.
                    permissionState =
                        if (this.permissions.none {
                                shouldShowRequestPermissionRationale(
                                    it
                                )
                            }) 3 else 2
                    Log.d(
                        "myRequestPer",
                        "Some permissions denied " + this.permissions.any {
                            shouldShowRequestPermissionRationale(
                                it
                            )
                        }
                    )
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Each resume starts the billing connection again and registers the three observers with
        // new handler objects.
        AnalyticsLogger.logEvent(this, "updateBillingDataFromSumerizer")
        BillingManager.startConnection(
            this,
            PurchaseObserver(this, 6)
        )
        BillingManager.observeProStatus(
            this,
            ActivityResultHandler(this, 5)
        )
        BillingManager.observePurchases(
            this,
            SumerizeObserver(this, 0)
        )
        preferenceValue = App.preferences.getQueryCount()

        // A banner loads only when the user is not pro, IS_AD_ON_OR_OF is true and
        // bannerSumerizeAcitivty is true; each other path shows the pro layout.
        if ( !App.preferences.getBoolean("pro_user")){
            if(App.preferences.getBoolean("IS_AD_ON_OR_OF")) {
                if (App.preferences.getBoolean("bannerSumerizeAcitivty")) {
                    binding.adLayout.visibility = View.VISIBLE
                    // Destroying the old view and clearing the container keeps repeated resumes
                    // from stacking banners.
                    adView?.destroy(); binding.adLayout.removeAllViews()
                    adView = AdView(this)
                    // The flag is flipped after each choice, so resumes alternate units: false
                    // uses id 1 and stores true, and the next resume uses id 2.
                    if (App.preferences.getBoolean("bannerAdIdShift")) {
                        Log.d("myBannerId", "Ad load with Id 2")
                        adView?.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2")
                    } else {
                        adView?.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1")
                        Log.d("myBannerId", "Ad load with Id 1")

                    }
                    App.preferences.putBoolean(
                        "bannerAdIdShift",
                        !App.preferences.getBoolean("bannerAdIdShift")
                    )

                    binding.adLayout.addView(adView)
                    adView.apply {
                        // get the display
                        val display = windowManager.defaultDisplay
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)
                        val density = outMetrics.density
                        // The container width is 0 before layout, so the screen width is used;
                        // 1080 px at density 2.625 gives an adaptive width of 411 dp.
                        var adWidthPixels = binding.adLayout.width.toFloat()
                        if (adWidthPixels == 0f) {
                            adWidthPixels = outMetrics.widthPixels.toFloat()
                        }
                        val adWidth = (adWidthPixels / density).toInt()
                        val adSize =
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                this@SumerizeTextActivity,
                                adWidth
                            )
                        this?.setAdSize(adSize)
                    }

                    val adRequest = AdRequest.Builder().build()


                    // The listener receives this activity so it can react to the banner's load
                    // events.
                    adView?.adListener = SumerizeAdListener(this)

                    adView?.loadAd(adRequest)
                }else{
                    showProUi()
                }
            }else{
                showProUi()
            }

        } else {
            showProUi()
        }
    }

    fun startChatWithPrompt() {

        // The language is appended only while the prefix still equals the translate default. For
        // example, with "English" this gives "Translate my article " + text + the language lead +
        // "English" + the suffix. Other prefixes use only the text and the suffix.
        if(translatePrefix == "Translate my article "){
            finalPrompt = translatePrefix+sourceText+languageListLead+language+translateSuffix
        }else{
            finalPrompt = translatePrefix+sourceText+translateSuffix
        }
        Log.d("applyIntent","applyIntent: $finalPrompt")

        Log.d("applyIntent","languagePromt: $language")
        // ChatActivity receives the prompt under "finalPrompt" and the current fileType under
        // "fileType".
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("finalPrompt", finalPrompt)
        intent.putExtra("fileType", fileType)
        startActivity(intent)
    }


    fun openProScreen() {
        // The pro screen opens only while AnalyticsLogger.isResponseComplete is true, and otherwise a
        // message is shown. The event is logged in both cases.
        if (AnalyticsLogger.isResponseComplete) startActivity(
            Intent(
                this,
                ProScreen::class.java
            )
        ) else AnalyticsLogger.showToast(
            this,
            "Please Stop Your Response First"
        )
        AnalyticsLogger.logEvent(this, "gotoProScreenFromChatActivity")
    }

}

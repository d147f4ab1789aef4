/*
 * Runs a single-tool chat screen. onCreate reads the launch extras, loads the free-query count and
 * pro flag, adds the welcome bubble, registers the picker and speech launchers, and wires the
 * controls to listener objects that call back into the public methods here. sendQuery adds a
 * typing bubble and calls a Firebase callable function, posting the reply or error text to the
 * main handler as a TaskRunnable. onQuestionSubmitted charges the free counter and onResume
 * switches between pro and ad UI. goBack decides whether an interstitial plays first, and
 * onDestroy releases the speech engine and banner.
 */
package com.example.android_open_ai.newUi.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableReference;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.InterstitialManager;
import app.analytics.AnalyticsLogger;
import app.callbacks.AISpecificTaskButtonListener;
import app.callbacks.AISpecificTaskClickListener;
import app.callbacks.AISpecificTaskPickerListener;
import app.callbacks.ActivityResultHandler;
import app.callbacks.AiTaskAdCallback;
import app.callbacks.AiTaskAdListener;
import app.callbacks.AiTaskTextWatcher;
import app.callbacks.PurchaseObserver;
import app.callbacks.ScreenObserver;
import app.callbacks.SpecificTaskPdfExtractionKt;
import app.callbacks.TtsInitListener2;
import app.camera.TaskRunnable;
import app.chat.listeners.ChatItemView;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ProDialog;
import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;
import billing.BillingManager;
import databinding.AISpecificTaskBinding;
import kotlin.Unit;
import utils.AdConfig;
import utils.SpeechToTextContract;

/**
 * One AI tool as a chat: the tool's prompt (extra promptText) is put in front of every question the
 * user sends, and each reply is shown in its own bubble. Opened from the Discover cards, the quick
 * questions (extras quickQuestion, quickAns, quickHeadings) and the AI tools list.
 */
public final class AISpecificTaskActivity extends AppCompatActivity {
    /**
     * Returned by requestPermissionsIfNeeded when a permission request had to be made.
     */
    public static final int NO_VALUE = 0;
    public static int initMarker;

    public AISpecificTaskBinding binding;
    /** The newest reply bubble; before the first question it shows the tool's welcome text. */
    public ChatItemView currentMessageView;
    /** The newest question bubble. */
    public ChatItemView chatItemView;
    public int lastLineNumber;
    /**
     * Bound to the main looper; sendQuery's callbacks post their TaskRunnable through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextToSpeech textToSpeech;
    /**
     * speakText stays silent until this is true.
     */
    public boolean isTtsReady;
    /**
     * Flipped by showProUser and showNonProUser. It gates the query charge, the banner and the
     * interstitial in goBack.
     */
    public boolean isSubscribed;
    /** Free questions left (the shared free-use counter). */
    public int remainingQueries;
    public String promptPrefix = "";
    public String exploreTitle = "";
    /**
     * Input box text captured when an OCR result arrives; ocrText holds the recognized text.
     */
    public String draftText = "";
    public String ocrText = "";
    /** "pdf" or "scan": which launch the next result of resultLauncher belongs to. */
    public String pickSource = "";
    public ActivityResultLauncher<Intent> resultLauncher;
    /** Speech input for the mic button. */
    public ActivityResultLauncher<Unit> speechLauncher;
    /**
     * Counts submitted questions; it is incremented on every submit, pro or not.
     */
    public int messageCount;
    /**
     * sendQuery appends each query string here before the request is made.
     */
    public final ArrayList<String> pendingItems = new ArrayList<>();
    public final ArrayList<String> historyItems = new ArrayList<>();
    public ProDialog proDialog;
    /**
     * Created lazily by showNonProUser and destroyed in onDestroy.
     */
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AISpecificTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A quick launch is recognized only when the quickAns extra holds exactly the string
        // quickAns. Otherwise the regular headings, promptText and aIExpoloreTitle extras apply.
        boolean quickAnswer = "quickAns".equals(intent.getStringExtra("quickAns"));
        String heading = quickAnswer ? intent.getStringExtra("quickHeadings") : intent.getStringExtra("headings");
        binding.chatTitleTv.setText(heading);
        if (!quickAnswer) {
            // Missing extras fall back to empty strings so these fields are never null.
            promptPrefix = intent.getStringExtra("promptText") != null ? intent.getStringExtra("promptText") : "";
            exploreTitle = intent.getStringExtra("aIExpoloreTitle") != null ? intent.getStringExtra("aIExpoloreTitle") : "";
        } else {
            // A quick question carries no tool prompt, so promptPrefix stays empty and the heading
            // doubles as the welcome text.
            exploreTitle = heading != null ? heading : "";
        }

        remainingQueries = App.prefs.getQueryCount();
        // Either the stored flag or a purchase known to the billing manager counts as pro;
        // onResume then writes the result back to preferences.
        isSubscribed = App.prefs.getBoolean("pro_user") || BillingManager.isPurchased();
        proDialog = new ProDialog(this, new AiTaskAdCallback(this));
        // Initialization completes later through the passed listener. Until then, speakText's
        // readiness check drops speech requests.
        textToSpeech = new TextToSpeech(this, new TtsInitListener2(this));

        // The welcome bubble with the tool's hint; the first reply gets a bubble of its own.
        currentMessageView = new ChatItemView(this);
        currentMessageView.setId(View.generateViewId());
        currentMessageView.setMessageWithoutAnimation(exploreTitle);
        binding.viewLayout.addView(currentMessageView);

        // Shared by the PDF and scan pickers. pickSource, set before launch, tells which one
        // answered, and cancelled results or ones without data are ignored.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            if ("pdf".equals(pickSource) && result.getData().getData() != null) {
                Uri uri = result.getData().getData();
                binding.deletePdfImg.setVisibility(View.VISIBLE);
                // Text extraction runs on the IO dispatcher inside the lifecycle scope, so it is
                // cancelled when the activity is destroyed.
                CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), IoDispatcher.IO,
                        (scope, continuation) -> SpecificTaskPdfExtractionKt.extractPdfFile(this, uri, continuation), 2);
            } else if ("scan".equals(pickSource) && result.getData().getStringExtra("urikey") != null) {
                // A scan returns its image location as a string extra rather than as the intent
                // data.
                readTextFromImage(Uri.parse(result.getData().getStringExtra("urikey")));
            }
        });
        speechLauncher = registerForActivityResult(new SpeechToTextContract(), spoken -> {
            if (spoken != null) {
                // Spoken text is appended, so dictation adds to what was already typed.
                binding.messageEditText.append(spoken);
            }
        });

        binding.sendBtn.setOnClickListener(new app.prompt.ClickDispatcher(this, 3));
        binding.btnOCR.setOnClickListener(new ClickDispatcher(this, 2));
        binding.pdfUploadImg.setOnClickListener(new AISpecificTaskPickerListener(this, 0));
        binding.removeChatImg.setOnClickListener(new AISpecificTaskPickerListener(this, 1));
        binding.btnMic.setOnClickListener(new AISpecificTaskButtonListener(this, 1));
        binding.deletePdfImg.setOnClickListener(new AISpecificTaskButtonListener(this, 0));
        binding.backArrowImg.setOnClickListener(new AISpecificTaskClickListener(this, 1));
        binding.btnPro.setOnClickListener(new AISpecificTaskClickListener(this, 0));
        // The banner's remove icon uses the same listener and code as the pro button.
        binding.bannerAdRemoveImg.setOnClickListener(new AISpecificTaskClickListener(this, 0));
        binding.messageEditText.addTextChangedListener(new AiTaskTextWatcher(this));
        binding.invoicesRipple.startRippleAnimation();

        BillingManager.startConnection(this, new ScreenObserver(this, 0));
        BillingManager.observeProStatus(this, new PurchaseObserver(this, 0));
        BillingManager.observePurchases(this, new ActivityResultHandler(this, 0));

        // A quick question is asked at once, through the same send path as a typed one.
        if (quickAnswer) {
            binding.messageEditText.setText(intent.getStringExtra("quickQuestion"));
            // performClick runs the send button's listener right away, so the quick question is
            // sent before onCreate returns.
            binding.sendBtn.performClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the pro or ad UI matches isSubscribed after any
        // change made while away; both branches also save the flag.
        if (isSubscribed) {
            showProUser();
        } else {
            showNonProUser();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same listener as the arrow button instead of super, so the
        // default finish does not happen here.
        new AISpecificTaskClickListener(this, 1).onClick(binding.backArrowImg);
    }

    @Override
    protected void onDestroy() {
        // stop then shutdown releases the speech engine so its service connection does not outlive
        // the activity.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** 1 when the camera and file permissions are granted; otherwise asks for them (code 123). */
    public int requestPermissionsIfNeeded() {
        return requestPermissionsIfNeeded(AdConfig.PERMISSIONS);
    }

    /** 1 when every one of permissions is granted; otherwise asks for them (code 123). */
    public int requestPermissionsIfNeeded(String[] permissions) {
        // Stops at the first permission not granted and asks for the whole array at once. For
        // example, with three permissions where only the second is missing, all three are
        // requested and 0 is returned. The caller gets 1 only when the loop finds none missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 123);
                return NO_VALUE;
            }
        }
        return 1;
    }

    /** A question leaves the screen: one free use is spent unless the user is pro. */
    public void onQuestionSubmitted() {
        messageCount++;
        binding.removeChatImg.setVisibility(View.VISIBLE);
        // Pro users are never charged, and the counter never drops below zero. With 1 left, a
        // submit saves 0; at 0, further submits change nothing here.
        if (!isSubscribed && remainingQueries > 0) {
            remainingQueries--;
            App.prefs.setQueryCount(remainingQueries);
        }
    }

    /** Sends the query to the cloud function; the reply fills a new reply bubble (TaskRunnable 12). */
    public void sendQuery(String query) {
        // Marks a reply as outstanding before the request leaves.
        AnalyticsLogger.isResponseComplete = false;
        pendingItems.add(query);
        // The previous reply bubble stays in the layout; this new one becomes currentMessageView
        // and shows the typing placeholder meanwhile.
        currentMessageView = new ChatItemView(this);
        currentMessageView.setId(View.generateViewId());
        currentMessageView.setMessageWithoutAnimation(getString(R.string.typing));
        currentMessageView.listener = new ChatItemView.ChatItemCallback() {
            @Override
            public void onTextSelected(String str) {
                speakText(str);
            }

            @Override
            public void onItemSelected(ChatItemView view) {
                // Selecting any bubble makes it current, so code reading currentMessageView
                // afterwards sees that bubble.
                currentMessageView = view;
            }
        };
        binding.viewLayout.addView(currentMessageView);

        Map<String, Object> data = new HashMap<>();
        data.put("query", query);
        HttpsCallableReference function = FirebaseFunctions.getInstance(FirebaseApp.getInstance()).b();
        // A call may run up to three minutes before the failure listener fires with a timeout.
        function.setTimeout(3, TimeUnit.MINUTES);
        function.call(data).addOnSuccessListener(result -> {
            String reply = null;
            // The reply is read from result.data.data.content, so for {data: {content: Hi}} the
            // reply is Hi. Any other shape, or content that is not a string, leaves it null, which
            // is still posted.
            if (result.getData() instanceof Map && ((Map<?, ?>) result.getData()).get("data") instanceof Map) {
                Object content = ((Map<?, ?>) ((Map<?, ?>) result.getData()).get("data")).get("content");
                reply = content instanceof String ? (String) content : null;
            }
            handler.post(new TaskRunnable(12, reply, this));
        }).addOnFailureListener(e -> {
            Log.d("myDataCloud", "Exception : " + e.getMessage());
            // Failures go through the same TaskRunnable path, carrying the error string plus the
            // exception message as the reply text.
            handler.post(new TaskRunnable(12, getString(R.string.response_error) + " " + e.getMessage(), this));
        });
    }

    /** Reads the reply aloud; a null text stops the speech. */
    public void speakText(String text) {
        if (textToSpeech == null) {
            return;
        }
        // Null means stop; text sent before the engine is ready is dropped rather than queued.
        if (text == null) {
            textToSpeech.stop();
        } else if (isTtsReady) {
            textToSpeech.setLanguage(Locale.getDefault());
            // The locale is set on each call to follow the current default, and QUEUE_FLUSH cuts
            // off any speech already playing.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "aiTask");
        }
    }

    public void openProScreen() {
        startActivity(new Intent(this, ProScreen.class));
        AnalyticsLogger.logEvent(this, "proScreenAISpecificTaskActivity");
    }

    /** Leaves the screen; a free user sees an interstitial on every fourth exit. */
    public void goBack() {
        // The ad shows only for free users with ads on, when the shared counter is a multiple of
        // four and an interstitial is loaded. Every exit meeting the first two conditions bumps
        // the counter. From 0, the first exit shows the ad and leaves 1; exits at 1, 2 and 3
        // finish directly, and at 4 the ad shows again. If no ad is loaded at 4, the counter still
        // moves to 5 and the next chance is at 8.
        if (!isSubscribed && App.prefs.getBoolean("IS_AD_ON_OR_OF") && MainActivity.interstitialCounter % 4 == 0 && InterstitialManager.isInterstitialLoaded()) {
            MainActivity.interstitialCounter++;
            InterstitialManager.showInterstitialAd(this, new InterstitialManager.LegacyInterstitialListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdDismissed() {
                    // The activity finishes only after the ad is closed or fails, so it stays
                    // beneath the ad while it plays.
                    finish();
                }

                @Override
                public void onAdFailed() {
                    finish();
                }
            });
        } else {
            if (!isSubscribed && App.prefs.getBoolean("IS_AD_ON_OR_OF")) {
                MainActivity.interstitialCounter++;
            }
            finish();
        }
    }

    /** Hides the typing indicator once a reply is in. */
    public void hideMicLayout() {
        binding.loader.setVisibility(View.GONE);
        binding.sendBtn.setVisibility(View.VISIBLE);
    }

    /** Empties the input box and shows the send button again. */
    public void resetChatInputUi() {
        binding.messageEditText.setText("");
        binding.messageEditText.setHint(getString(R.string.ask_question_here));
        binding.sendBtn.setVisibility(View.VISIBLE);
    }

    public void showProUser() {
        isSubscribed = true;
        // The pro state is saved so the next onCreate starts from it.
        App.prefs.putBoolean("pro_user", true);
        binding.btnPro.setVisibility(View.GONE);
        binding.bannerAdRl.setVisibility(View.GONE);
        binding.bannerAdRemoveImg.setVisibility(View.GONE);
    }

    public void showNonProUser() {
        isSubscribed = false;
        // The flag is overwritten with false, so the stored value always mirrors the last
        // onResume.
        App.prefs.putBoolean("pro_user", false);
        binding.btnPro.setVisibility(View.VISIBLE);
        if (App.prefs.getBoolean("IS_AD_ON_OR_OF")) {
            binding.bannerAdRl.setVisibility(View.VISIBLE);
            binding.bannerAdRemoveImg.setVisibility(View.VISIBLE);
            // The banner is created and loaded once; later resumes only change the visibility of
            // the existing one.
            if (adView == null) {
                adView = new AdView(this);
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                adView.setAdSize(AdSize.BANNER);
                adView.setAdListener(new AiTaskAdListener(this));
                binding.adLayout.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // With ads off, the banner area is hidden and no AdView is created.
            binding.bannerAdRl.setVisibility(View.GONE);
            binding.bannerAdRemoveImg.setVisibility(View.GONE);
        }
    }

    /** Puts the text found in the scanned image after what the user typed. */
    private void readTextFromImage(Uri uri) {
        try {
            // fromFilePath reads the image right away and throws IOException for an unreadable
            // uri, which the catch below turns into a toast.
            InputImage image = InputImage.fromFilePath(this, uri);
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                    .addOnSuccessListener(text -> {
                        ocrText = text.getText();
                        // The box is read when recognition finishes, so edits made while it ran
                        // are kept in front of the recognized text.
                        draftText = binding.messageEditText.getText().toString();
                        binding.messageEditText.setText(draftText + getString(R.string.speace) + ocrText);
                    })
                    .addOnFailureListener(e -> AnalyticsLogger.showToast(this, getString(R.string.response_error)));
        } catch (Exception e) {
            Log.d("ocrAISpecificTask", "scan failed: " + e);
            AnalyticsLogger.showToast(this, getString(R.string.response_error));
        }
    }
}

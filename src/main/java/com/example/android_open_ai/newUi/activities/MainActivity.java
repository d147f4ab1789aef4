package com.example.android_open_ai.newUi.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chat.gpt.ai.assistant.R;
import com.chat.gpt.ai.assistant.databinding.ActivityMainBinding;
import com.example.android_open_ai.utility.App;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;

import ads.InterstitialManager;
import app.analytics.AnalyticsLogger;
import app.callbacks.DialogExitCallback;
import app.callbacks.MainActivityRunnable;
import app.callbacks.MainActivityUpdateListener;
import app.callbacks.MainActivityUpdateResultHandler;
import app.callbacks.TaskSuccessForwarder;
import app.callbacks.ViewPagerSetupCoroutine;
import app.clicklistener.ClickListener;
import app.clicklistener.ExitDialog;
import app.coroutines.CoroutineLauncher;
import app.discover.DiscoverFragment;
import app.prompt.ClickDispatcher;
import app.ui.adapters.PagerFragmentAdapter;
import ui.ViewUtils;

/**
 * The home screen: a ViewPager2 with the Discover, AI tools and History pages (in that order,
 * pages 0, 1 and 2) and the bottom tabs that switch between them.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static int initMarker;
    /**
     * One count shared by the tab switches and the screens' actions: an interstitial may show when
     * it is a multiple of 4, and each counted action adds one.
     */
    public static int interstitialCounter;
    /** How many times this screen has been opened; the key it is stored under. */
    public static final String LAUNCH_COUNT_KEY = "MAIN_LAUNCH_COUNT";

    public ActivityMainBinding binding;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateListener = new MainActivityUpdateListener(this);
    public final int updateRequestCode = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setViewPager();

        binding.disciverLL.setOnClickListener(new ClickListener(this, 5));
        binding.aiToolsLL.setOnClickListener(this::openAiToolsTab);
        binding.historyLL.setOnClickListener(new ClickDispatcher(this, 6));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ExitDialog exitDialog = new ExitDialog(MainActivity.this);
                exitDialog.extraHelper = new DialogExitCallback(exitDialog, MainActivity.this);
                exitDialog.show();
            }
        });

        checkForUpdate();

        if (savedInstanceState == null) {
            // The first opening offers the pro plan; later ones ask for a rating until the user
            // has visited the store listing.
            int launchCount = App.prefs.getInt(LAUNCH_COUNT_KEY);
            App.prefs.putInt(launchCount + 1, LAUNCH_COUNT_KEY);
            Handler handler = new Handler(Looper.getMainLooper());
            if (launchCount == 0) {
                handler.postDelayed(new MainActivityRunnable(this, 1), 1000L);
            } else if (!App.prefs.getBoolean("CHECK_VISIT_STORE")) {
                handler.postDelayed(new MainActivityRunnable(this, 0), 1000L);
            }
        }
    }

    /** Discover first; ViewPagerSetupCoroutine appends AI tools and History. */
    public final void setViewPager() {
        fragments.add(new DiscoverFragment());
        // The lifecycle scope runs on the main thread at once, so the list is complete below.
        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), null, new ViewPagerSetupCoroutine(fragments, null), 3);
        binding.viewPager.setAdapter(new PagerFragmentAdapter(this, fragments));
        // Pages change through the bottom tabs only, so the tab states always match the page.
        binding.viewPager.setUserInputEnabled(false);
    }

    /** The AI tools tab (page 1). */
    public final void openAiToolsTab(View view) {
        if (AnalyticsLogger.isResponseComplete) {
            AnalyticsLogger.logEvent(this, "aiToolsFragmentIsOpen");
            ViewUtils.highlightText(binding.aiToolsTv, this, binding.discoverTv, binding.historyTv);
            ViewUtils.setIconTint(this, binding.aiToolsImg, binding.discoverImg, binding.historyImg);
            binding.viewPager.setCurrentItem(1);
        } else {
            AnalyticsLogger.showToast(this, getString(R.string.wating_for_response_complete));
        }
    }

    /** Shows the loaded interstitial to a free user while ads are on; otherwise starts a load. */
    public final void showInterstitialAd() {
        if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF")
                && InterstitialManager.isInterstitialLoaded()) {
            InterstitialManager.showInterstitialAd(this, new InterstitialManager.LegacyInterstitialListener() {
                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdFailed() {
                }

                @Override
                public void onAdShown() {
                }
            });
        }
    }

    /** Asks Play for an update; MainActivityUpdateResultHandler starts the flow when one is there. */
    public final void checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new TaskSuccessForwarder(new MainActivityUpdateResultHandler(this), 0));
    }

    @Override
    protected void onDestroy() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }
}

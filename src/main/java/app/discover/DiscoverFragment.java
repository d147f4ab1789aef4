/*
 * Builds the discover screen: it inflates and checks the layout, fills a list of four feature
 * rows, and turns a tap on any of the sixteen feature titles into a numeric target that
 * launchTarget maps to an activity start or a task screen. Title taps pass through
 * openWithInterstitial, which may show a full-screen ad first and shares
 * MainActivity.interstitialCounter with the quick-question path. Pro status comes from
 * App.preferences flags (pro_user, IS_AD_ON_OR_OF and one flag per ad placement) and from
 * BillingManager, and showProState and showNonProState write pro_user back while toggling the
 * banner and query-count views. onResume rebuilds the banner ad and refreshes the remaining query
 * count that gates quick answers for users who have not purchased. Every view access goes through
 * getBinding, so onCreateView must have run before any other method here.
 */
package app.discover;

import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.newUi.models.DiscoverLeftModel;
import com.example.android_open_ai.newUi.models.DiscoverRightModel;
import com.example.android_open_ai.newUi.models.QuickQuestionModel;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.skyfishjy.library.RippleBackground;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import ads.AdManager;
import ads.InterstitialManager;
import app.bindings.DiscoverViewsBinding;
import app.callbacks.ActionClickListener;
import app.callbacks.BillingObserver;
import app.callbacks.ClickHandler;
import app.callbacks.RewriteClickListener;
import app.callbacks.ViewActionRunnable;
import app.camera.BillingRefreshListener;
import app.clicklistener.ClickListener;
import app.clicklistener.ProDialog;
import app.databinding.FragmentDiscoverBinding;
import app.analytics.AnalyticsLogger;
import app.listeners.DiscoverClickListener;
import app.listeners.QuickQuestionClickListener;
import app.prompt.ClickDispatcher;
import app.prompt.PromptClickListener;
import ui.ViewUtils;
import app.ui.adapters.DiscoverAdapter;
import app.ui.adapters.QuickQuestionAdapter;
import billing.BillingManager;

/**
 * Implements both click interfaces itself; DiscoverAdapter is built with this fragment, so its
 * title taps arrive in the four onTitleNClicked methods below.
 */
public final class DiscoverFragment extends Fragment implements QuickQuestionClickListener, DiscoverClickListener {
    public static final int defaultIndex = 0;
    public static final int classInit = 0;
    /**
     * Assigned once in onCreateView after every required view is found, and never cleared;
     * getBinding returns it without a check, so a call before onCreateView gets null and the first
     * field access on it throws.
     */
    public FragmentDiscoverBinding binding;
    public QuickQuestionAdapter quickQuestionAdapter;
    public DiscoverAdapter discoverAdapter;
    /**
     * Snapshot of App.preferences.getQueryCount() taken in onResume; onQuickQuestionClick reads it
     * to decide whether a non-purchaser still has a free query, so it reflects the count as of the
     * last resume.
     */
    public int savedCount;
    /**
     * The banner currently in adLayout; onResume destroys and replaces it on each resume, and
     * onDestroy releases the last one.
     */
    public AdView bannerAdView;

    public final FragmentDiscoverBinding getBinding() {
        return this.binding;
    }

    /**
     * Does nothing when the fragment is detached; otherwise starts ProScreen and then logs the
     * "quickAnswerPro" event against the same activity.
     */
    public final void openProScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, ProScreen.class));
            AnalyticsLogger.logEvent(activity, "quickAnswerPro");
        }
    }

    /**
     * Besides showing the banner views, writes pro_user = false, which the ad gates in onResume,
     * onViewCreated and openWithInterstitial read. The banner views and tvQuery appear only when
     * both IS_AD_ON_OR_OF and discoverBanner are set; in the else branch tvQuery keeps whatever
     * visibility it had.
     */
    public final void showNonProState() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getBinding().btnPro.setVisibility(View.VISIBLE);
            App.preferences.putBoolean("pro_user", false);
            if (App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("discoverBanner")) {
                getBinding().bannerAdRl.setVisibility(View.VISIBLE);
                getBinding().bannerAdRemoveImg.setVisibility(View.VISIBLE);
                getBinding().adCloseView.setVisibility(View.VISIBLE);
                getBinding().tvQuery.setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent(activity, "nonProUserHistoryFragment");
            } else {
                getBinding().bannerAdRl.setVisibility(View.GONE);
                getBinding().bannerAdRemoveImg.setVisibility(View.GONE);
                getBinding().adCloseView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view's own clickable state is the guard: a second tap while it is already non-clickable
     * returns early, so at most one delayed ViewActionRunnable is pending per view. Nothing
     * happens when the fragment is detached, not even the early check.
     */
    public final void disableClickTemporarily(View clickableView) {
        if (getActivity() != null) {
            if (!clickableView.isClickable()) {
                return;
            }
            clickableView.setClickable(false);
            clickableView.postDelayed(new ViewActionRunnable(clickableView, 1), 1000L);
        }
    }

    /**
     * Writes pro_user = true and hides the query counter and all three banner views; btnPro is
     * left alone here, since onResume sets its visibility from BillingManager.isPurchased.
     */
    public final void showProState() {
        if (getActivity() != null) {
            App.preferences.putBoolean("pro_user", true);
            getBinding().tvQuery.setVisibility(View.GONE);
            getBinding().bannerAdRl.setVisibility(View.GONE);
            getBinding().bannerAdRemoveImg.setVisibility(View.GONE);
            getBinding().adCloseView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens AISpecificTaskActivity in task mode; the three extra keys are read by the receiving
     * activity, so their spellings must stay exactly as written. launchTarget is the only caller
     * shown and passes a heading plus matching entries from ViewUtils.exploreTitles and
     * ViewUtils.promptTexts.
     */
    public final void openTask(String heading, String aiExploreTitle, String promptText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, AISpecificTaskActivity.class);
            intent.putExtra("aIExpoloreTitle", aiExploreTitle);
            intent.putExtra("headings", heading);
            intent.putExtra("promptText", promptText);
            startActivity(intent);
        }
    }

    /**
     * Opens the same activity as openTask but in quick-answer mode, marked by the "quickAns"
     * extra; from the model only its title is used, while the question text comes from the caller.
     */
    public final void openQuickAnswer(QuickQuestionModel model2, String text) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, AISpecificTaskActivity.class);
            intent.putExtra("quickQuestion", text);
            intent.putExtra("quickAns", "quickAns");
            intent.putExtra("quickHeadings", model2.getTitle());
            startActivity(intent);
        }
    }

    /**
     * The interstitial gate applies only when the user is not pro, IS_AD_ON_OR_OF is set and the
     * "discovMerInterstial" placement is enabled. If any of these fails, the target opens directly
     * and MainActivity.interstitialCounter is left unchanged.
     */
    public final void openWithInterstitial(final int targetIndex) {
        // Returns without touching the counter when the fragment is detached. The ad callbacks
        // below call launchTarget later, and launchTarget checks for an activity again at that
        // point.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("discovMerInterstial")) {
                // an interstitial is shown on every fourth discover action
                if (MainActivity.interstitialCounter % 4 == 0) {
                    if (InterstitialManager.isInterstitialLoaded()) {
                        // Navigation waits for the ad to close: onAdShown does nothing, and both
                        // dismissal and failure to show lead to the same launchTarget call, so the
                        // user reaches the target either way.
                        InterstitialManager.showInterstitialAd(activity, new InterstitialManager.LegacyInterstitialListener() {
                            @Override
                            public void onAdShown() {
                            }

                            @Override
                            public void onAdDismissed() {
                                DiscoverFragment.this.launchTarget(targetIndex);
                            }

                            @Override
                            public void onAdFailed() {
                                DiscoverFragment.this.launchTarget(targetIndex);
                            }
                        });
                    } else {
                        // The ad turn has come but nothing is loaded, so the target opens at once
                        // without waiting for a load.
                        this.launchTarget(targetIndex);
                    }
                } else {
                    this.launchTarget(targetIndex);
                }

                // The counter is incremented after the check, so the check sees the value from before this
                // tap. With the counter starting at 0, taps 1, 5, 9 and so on are the ones that can show an
                // ad. The turn is used up even when no ad was loaded, so the next chance is four
                // gated taps later.
                MainActivity.interstitialCounter++;
            } else {
                this.launchTarget(targetIndex);
            }
        }
    }

    /**
     * Maps a numeric target to a screen. Example: onTitle1Clicked on the first row passes 7, which
     * starts GenrateResumeActivity with learnLanguage = "interviewPrepare"; the third row passes
     * 14, which opens a task headed "Mathematical Equations" with position 9 of both ViewUtils
     * lists. The log line runs even when the fragment is detached and nothing opens.
     */
    public final void launchTarget(int targetIndex) {
        Log.d("openActivit", "checkIntentLaunch: " + targetIndex);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Values with no case (0, 2, 3, 9 and anything above 22) only produce the log line.
            // Targets 1 and 22 are not produced by any of the four title handlers in this class.
            switch (targetIndex) {
                case 1:
                    Intent i = new Intent(activity, ChatActivity.class);
                    startActivity(i);
                    break;
                case 4:
                    Intent intent = new Intent(activity, AudioookActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    Intent intent4 = new Intent(activity, GenrateResumeActivity.class);
                    intent4.putExtra("learnLanguage", "genrateResume");
                    startActivity(intent4);
                    break;
                case 6:
                    Intent intent3 = new Intent(activity, EmailAiActivity.class);
                    startActivity(intent3);
                    break;
                case 7:
                    Intent intent5 = new Intent(activity, GenrateResumeActivity.class);
                    intent5.putExtra("learnLanguage", "interviewPrepare");
                    startActivity(intent5);
                    break;
                case 8:
                    // The task cases read the same position from ViewUtils.exploreTitles and
                    // ViewUtils.promptTexts, so those two collections must stay aligned by index;
                    // positions 3, 4, 6, 7 and 9 to 16 are used here.
                    this.openTask(this.getString(R.string.check_grammer), ViewUtils.exploreTitles.get(3), ViewUtils.promptTexts.get(3));
                    break;
                case 10:
                    this.openTask(this.getString(R.string.social), ViewUtils.exploreTitles.get(4), ViewUtils.promptTexts.get(4));
                    break;
                case 11:
                    this.openTask("Remove Plagiarism", ViewUtils.exploreTitles.get(6), ViewUtils.promptTexts.get(6));
                    break;
                case 12:
                    this.openTask("Leave Application", ViewUtils.exploreTitles.get(7), ViewUtils.promptTexts.get(7));
                    break;
                case 13:
                    // Uses requireContext rather than the local activity; both refer to the host
                    // here, because this branch runs only after the activity was found non-null.
                    Intent intent2 = new Intent(this.requireContext(), SumerizeTextActivity.class);
                    startActivity(intent2);
                    break;
                case 14:
                    this.openTask("Mathematical Equations", ViewUtils.exploreTitles.get(9), ViewUtils.promptTexts.get(9));
                    break;
                case 15:
                    this.openTask(this.getString(R.string.invitations), ViewUtils.exploreTitles.get(10), ViewUtils.promptTexts.get(10));
                    break;
                case 16:
                    this.openTask(this.getString(R.string.coding), ViewUtils.exploreTitles.get(11), ViewUtils.promptTexts.get(11));
                    break;
                case 17:
                    this.openTask(this.getString(R.string.travel_planning), ViewUtils.exploreTitles.get(12), ViewUtils.promptTexts.get(12));
                    break;
                case 18:
                    this.openTask(this.getString(R.string.video_desc), ViewUtils.exploreTitles.get(13), ViewUtils.promptTexts.get(13));
                    break;
                case 19:
                    this.openTask(this.getString(R.string.cookings), ViewUtils.exploreTitles.get(14), ViewUtils.promptTexts.get(14));
                    break;
                case 20:
                    this.openTask(this.getString(R.string.music), ViewUtils.exploreTitles.get(15), ViewUtils.promptTexts.get(15));
                    break;
                case 21:
                    this.openTask(this.getString(R.string.history), ViewUtils.exploreTitles.get(16), ViewUtils.promptTexts.get(16));
                    break;
                case 22:
                    Intent intent6 = new Intent(activity, GenrateResumeActivity.class);
                    intent6.putExtra("learnLanguage", "learnLanguage");
                    startActivity(intent6);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own inflater with no parent and attachToRoot false; the
        // inflater and container parameters go unused, and the returned view is attached by the
        // fragment manager.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_discover, null, false);
        // missingId always holds the ID being looked up at that moment. Whichever lookup returns
        // null stops the nesting, and missingId is then turned into the resource name in the
        // exception thrown at the end.
        int missingId = R.id.adCloseView;
        View adCloseView = ViewBindings.findChildViewById(rootView, R.id.adCloseView);
        findViews:
        {
            if (adCloseView != null) {
                missingId = R.id.adLayout;
                FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adLayout);
                if (adLayout != null) {
                    missingId = R.id.bannerAdRemoveImg;
                    ImageView bannerAdRemoveImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bannerAdRemoveImg);
                    if (bannerAdRemoveImg != null) {
                        missingId = R.id.bannerAdRl;
                        RelativeLayout bannerAdRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdRl);
                        if (bannerAdRl != null) {
                            missingId = R.id.btnPro;
                            ConstraintLayout btnPro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnPro);
                            if (btnPro != null) {
                                // chatTitleTv, discoverToolBar, fifthRowLL, historyDescTv,
                                // historyImg, historyTitle, imageView3, learnLangDescTv,
                                // learnLangImg, learnLangTitle and textView2 are looked up only to
                                // require that they exist; none is passed to the binding, but if
                                // any is absent, inflation fails.
                                missingId = R.id.chatTitleTv;
                                TextView chatTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.chatTitleTv);
                                if (chatTitleTv != null) {
                                    missingId = R.id.discoverToolBar;
                                    ConstraintLayout discoverToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.discoverToolBar);
                                    if (discoverToolBar != null) {
                                        missingId = R.id.discoverViews3;
                                        View discoverViews3 = ViewBindings.findChildViewById(rootView, R.id.discoverViews3);
                                        if (discoverViews3 != null) {
                                            // The two nested views are searched inside
                                            // discoverViews3, not the root, and tracked in a
                                            // separate variable so a failure names the child ID.
                                            int missingChildId = R.id.quickAnsRv;
                                            RecyclerView quickAnsRv = (RecyclerView) ViewBindings.findChildViewById(discoverViews3, R.id.quickAnsRv);
                                            if (quickAnsRv != null) {
                                                missingChildId = R.id.quickAnsTv;
                                                TextView quickAnsTv = (TextView) ViewBindings.findChildViewById(discoverViews3, R.id.quickAnsTv);
                                                if (quickAnsTv != null) {
                                                    // Casts discoverViews3 to LinearLayout, so the
                                                    // layout's view with that ID must be a LinearLayout
                                                    // or this throws ClassCastException.
                                                    DiscoverViewsBinding discoverViewsBinding = new DiscoverViewsBinding((LinearLayout) discoverViews3, quickAnsRv, quickAnsTv);

                                                    missingId = R.id.fifthRowLL;
                                                    LinearLayout fifthRowLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fifthRowLL);
                                                    if (fifthRowLL != null) {
                                                        missingId = R.id.historyDescTv;
                                                        TextView historyDescTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.historyDescTv);
                                                        if (historyDescTv != null) {
                                                            missingId = R.id.historyImg;
                                                            ImageView historyImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.historyImg);
                                                            if (historyImg != null) {
                                                                missingId = R.id.historyRl;
                                                                RelativeLayout historyRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.historyRl);
                                                                if (historyRl != null) {
                                                                    missingId = R.id.historyTitle;
                                                                    TextView historyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.historyTitle);
                                                                    if (historyTitle != null) {
                                                                        missingId = R.id.imageView3;
                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
                                                                        if (imageView3 != null) {
                                                                            missingId = R.id.inputTextTv;
                                                                            TextView inputTextTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.inputTextTv);
                                                                            if (inputTextTv != null) {
                                                                                missingId = R.id.invoicesRipple;
                                                                                RippleBackground invoicesRipple = (RippleBackground) ViewBindings.findChildViewById(rootView, R.id.invoicesRipple);
                                                                                if (invoicesRipple != null) {
                                                                                    missingId = R.id.learnLangDescTv;
                                                                                    TextView learnLangDescTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.learnLangDescTv);
                                                                                    if (learnLangDescTv != null) {
                                                                                        missingId = R.id.learnLangImg;
                                                                                        ImageView learnLangImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.learnLangImg);
                                                                                        if (learnLangImg != null) {
                                                                                            missingId = R.id.learnLangRl;
                                                                                            RelativeLayout learnLangRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.learnLangRl);
                                                                                            if (learnLangRl != null) {
                                                                                                missingId = R.id.learnLangTitle;
                                                                                                TextView learnLangTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.learnLangTitle);
                                                                                                if (learnLangTitle != null) {
                                                                                                    missingId = R.id.mainViewRv;
                                                                                                    RecyclerView mainViewRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mainViewRv);
                                                                                                    if (mainViewRv != null) {
                                                                                                        missingId = R.id.sideMenu;
                                                                                                        ImageView sideMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sideMenu);
                                                                                                        if (sideMenu != null) {
                                                                                                            missingId = R.id.textView2;
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                                                                            if (textView2 != null) {
                                                                                                                missingId = R.id.tvQuery;
                                                                                                                TextView tvQuery = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQuery);
                                                                                                                if (tvQuery != null) {
                                                                                                                    // Only fourteen of the views found are kept: the
                                                                                                                    // root, twelve direct views and the nested
                                                                                                                    // discoverViewsBinding. Returning here is the only
                                                                                                                    // way out of onCreateView without an exception.
                                                                                                                    this.binding = new FragmentDiscoverBinding((ConstraintLayout) rootView, adCloseView, adLayout, bannerAdRemoveImg, bannerAdRl, btnPro, discoverViewsBinding, historyRl, inputTextTv, invoicesRipple, learnLangRl, mainViewRv, sideMenu, tvQuery);
                                                                                                                    ConstraintLayout root = this.getBinding().root;
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when a lookup after the nested binding
                                                    // fails; breaking out of the labelled block skips
                                                    // the child-ID exception and falls through to the
                                                    // final throw, which uses missingId.
                                                    break findViews;
                                                }
                                            }

                                            // Reached only when quickAnsRv or quickAnsTv is
                                            // absent; the ID is resolved against discoverViews3's
                                            // resources and the exception names the missing child.
                                            String childResourceName = discoverViews3.getResources().getResourceName(missingChildId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(childResourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a top-level lookup returned null, either by falling out of the block before
        // discoverViews3 or through the break above.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The banner is released in onDestroy, not when the view is destroyed, so the last AdView
        // created in onResume lives until the fragment itself goes away.
        super.onDestroy();
        AdView adView = this.bannerAdView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Refreshes the visible counter and caches the same value in savedCount, which decides
            // between a free quick answer and the pro or reward flows.
            this.getBinding().tvQuery.setText(String.valueOf(App.preferences.getQueryCount()));
            this.savedCount = App.preferences.getQueryCount();
        }
        AnalyticsLogger.logEvent(this.requireContext(), "onResumeDiscoverFragmentLoaded");
        // The banner is shown only for a user not marked pro with both the global ad switch and
        // the discoverBanner placement enabled; if any of these is false, the else branch runs
        // instead.
        if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("discoverBanner")) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                this.getBinding().adLayout.setVisibility(View.VISIBLE);
                // The destroy call is guarded by the null check, but removeAllViews always runs,
                // so adLayout never holds more than the AdView added below.
                if (this.bannerAdView != null) this.bannerAdView.destroy(); this.getBinding().adLayout.removeAllViews();
                this.bannerAdView = new AdView(activity);
                // The flag is read before it is flipped. Example: with bannerAdIdShift false this
                // resume uses unit 1 and stores true, so the next resume uses unit 2 and stores
                // false again.
                if (App.preferences.getBoolean("bannerAdIdShift")) {
                    Log.d("myBannerId", "Ad load with Id 2");
                    AdView adView = this.bannerAdView;
                    if (adView != null) {
                        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
                    }
                } else {
                    AdView adView = this.bannerAdView;
                    if (adView != null) {
                        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                    }
                    Log.d("myBannerId", "Ad load with Id 1");
                }
                // alternate between the two banner ad units on each load
                App.preferences.putBoolean("bannerAdIdShift", !App.preferences.getBoolean("bannerAdIdShift"));

                // The AdView is added to the container before sizing, but the width read just
                // below is the container's own, which is 0 on a first resume before layout.
                this.getBinding().adLayout.addView(this.bannerAdView);
                Activity adActivity = getActivity();
                AdSize adSize;
                if (adActivity != null) {
                    Display defaultDisplay = adActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    // Adaptive banners take a width in dp. Example: a 1080 px wide container at
                    // density 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392
                    // dp.
                    float density = metrics.density;
                    float adWidthPixels = this.getBinding().adLayout.getWidth();
                    // fall back to the screen width while the container is not laid out yet
                    if (adWidthPixels == 0.0F) {
                        adWidthPixels = metrics.widthPixels;
                    }
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adActivity, (int) (adWidthPixels / density));
                } else {
                    adSize = null;
                }

                // adSize is null only when getActivity returned null above; the standard fixed
                // BANNER size is then used so setAdSize still receives a value.
                if (adSize == null) {
                    adSize = AdSize.BANNER;
                }

                AdView sizedAdView = this.bannerAdView;
                if (sizedAdView != null) {
                    sizedAdView.setAdSize(adSize);
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                AdView listenedAdView = this.bannerAdView;
                if (listenedAdView != null) {
                    // DiscoverFragmentAdListener receives this fragment, so load results can act
                    // back on it; it is set before loadAd, so it is in place before the request
                    // starts.
                    listenedAdView.setAdListener(new DiscoverFragmentAdListener(this));
                }

                AdView loadingAdView = this.bannerAdView;
                if (loadingAdView != null) {
                    loadingAdView.loadAd(adRequest);
                }
            }
        } else {
            // Runs whenever any of the three checks fails, including a user who is not pro but has
            // ads switched off; showProState then writes pro_user = true and hides the banner and
            // counter views.
            this.showProState();
        }

        // Runs on every resume after the branch above, so btnPro visibility follows
        // BillingManager.isPurchased and overrides anything showNonProState set for it.
        View btnPro = this.getBinding().btnPro;
        btnPro.setVisibility(BillingManager.isPurchased() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the path under the external storage root. mkdir creates only the last folder; it
        // returns false when the folder already exists or Download is absent, and that result is
        // ignored, so a failure here is silent.
        String path = Environment.getExternalStorageDirectory().toString() + "/Download/Chat Bot";
        File directory = new File(path);
        directory.mkdir();
        getBinding().invoicesRipple.startRippleAnimation();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The first three listeners are built with the activity, so all five are registered
            // only when one is attached; each also takes this fragment and an integer code.
            getBinding().sideMenu.setOnClickListener(new ActionClickListener(3, this, activity));
            getBinding().bannerAdRemoveImg.setOnClickListener(new RewriteClickListener(this, activity, 1));
            getBinding().btnPro.setOnClickListener(new ClickHandler(this, activity, 2));
            getBinding().historyRl.setOnClickListener(new ClickDispatcher(this, 9));
            getBinding().learnLangRl.setOnClickListener(new PromptClickListener(this, 6));
        }

        Context context = getActivity();
        if (context != null) {
            // Each list item holds four (title, description, icon) triples, and the items
            // alternate between the Left and Right model types; the onTitleNClicked methods
            // compare those titles with getString results to pick a target.
            this.discoverAdapter = new DiscoverAdapter(this);
            RecyclerView mainViewRv = this.getBinding().mainViewRv;
            mainViewRv.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.getBinding().mainViewRv.setAdapter(this.discoverAdapter);

            DiscoverAdapter adapter = this.discoverAdapter;
            // Four rows. Row 1 (Left): interview preparation, audio book, email, grammar. Row 2
            // (Right): social, remove plagiarism, generate resume, summarize. Row 3 (Left):
            // equations, invitations, coding, travel. Row 4 (Right): cooking, music, video
            // description, leave application.
            ArrayList<Object> itemsList = new ArrayList<>();
            itemsList.add(new DiscoverLeftModel(context.getString(R.string.interview_preparetion), context.getString(R.string.interview_preparetion_desc), R.drawable.interview_preparetion, context.getString(R.string.audio_bok), context.getString(R.string.audio_desc), R.drawable.audio_book, context.getString(R.string.email), context.getString(R.string.email_desc), R.drawable.ai_email, context.getString(R.string.check_grammer), context.getString(R.string.check_grammer_des), R.drawable.check_grammer));
            itemsList.add(new DiscoverRightModel(context.getString(R.string.social), context.getString(R.string.social_desc), R.drawable.social, context.getString(R.string.remove_plag), context.getString(R.string.remove_plag_desc), R.drawable.plagirism_icon, context.getString(R.string.genrate_resume), context.getString(R.string.gen_resume_desc), R.drawable.genrate_resume, context.getString(R.string.sumerize_pdf), context.getString(R.string.sumerize_pdf_desc), R.drawable.sum_icon));
            itemsList.add(new DiscoverLeftModel(context.getString(R.string.solve_eq), context.getString(R.string.solve_eq_desc), R.drawable.solve_eq, context.getString(R.string.invitations), context.getString(R.string.invitations_des), R.drawable.invitation, context.getString(R.string.coding), context.getString(R.string.coding_des), R.drawable.coding_icon, context.getString(R.string.travel_planning), context.getString(R.string.travel_planning_desc), R.drawable.travel_icon));
            itemsList.add(new DiscoverRightModel(context.getString(R.string.cookings), context.getString(R.string.cooking_des), R.drawable.cooking_icon, context.getString(R.string.music), context.getString(R.string.music_des), R.drawable.music, context.getString(R.string.video_desc), context.getString(R.string.vide_desc_text), R.drawable.video_desc, context.getString(R.string.leave_app), context.getString(R.string.leave_des), R.drawable.leave_app_icon));
            // setList does not notify the adapter here, so notifyDataSetChanged follows it to make
            // the RecyclerView bind the new rows.
            adapter.setList(itemsList);
            adapter.notifyDataSetChanged();

            // Work continues on IoDispatcher.IO in the scope CoroutineLauncher returns for this
            // fragment, with the continuation handed to SetDiscoverItemsContinuation together with
            // this fragment.
            CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), IoDispatcher.IO, (scope, continuation) -> SetDiscoverItemsContinuationKt.SetDiscoverItemsContinuation(this, continuation), 2);
        }

        FragmentActivity billingActivity = getActivity();
        if (billingActivity != null) {
            AnalyticsLogger.logEvent(billingActivity, "updateBillingDataFromDiscover");
            // Two different BillingObserver types are used: the fully qualified one from
            // app.discover for the connection callback, and the imported one from app.callbacks
            // for the pro-status observer on the next line.
            BillingManager.startConnection(billingActivity, new app.discover.BillingObserver(billingActivity, this, 1));
            BillingManager.observeProStatus(this, new BillingObserver(this, 6));
            BillingManager.observePurchases(this, new BillingRefreshListener(this, 8));
        }

        if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("discovMerInterstial")) {
            InterstitialManager.isInterstitialLoaded();
        }

        // Loads a rewarded ad under the same IS_AD_ON_OR_OF and chatRewardedAd flags that
        // onQuickQuestionClick checks before offering the ProDialog reward flow.
        if (!App.preferences.getBoolean("pro_user") && App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("chatRewardedAd")) {
            AdManager.loadRewardedAd();
        }

        // Registered outside the activity check above, so inputTextTv gets its listener whenever
        // onViewCreated runs.
        this.getBinding().inputTextTv.setOnClickListener(new ClickListener(this, 12));
    }

    @Override
    public final void onQuickQuestionClick(QuickQuestionModel model, String text) {
        // The pro check here uses BillingManager.isPurchased rather than the pro_user preference
        // used by the title flow. A purchaser always gets the answer directly, with no ad and no
        // query count check.
        if (getActivity() != null) {
            if (BillingManager.isPurchased()) {
                this.openQuickAnswer(model, text);
            } else {
                Log.d("itemClicked123", "itemClicked: not pro");
                // A nonzero savedCount means a free query remains, so the answer opens, possibly
                // after an interstitial; with zero the user is sent to the pro screen or offered
                // the reward dialog.
                if (this.savedCount != 0) {
                    if (App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("openQuickAnswerInterstial")) {
                        Log.d("genTransFreeQuery", "itemClicked: not pro");
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            AnalyticsLogger.logEvent(activity, "btnBackPressSettingScreen");
                            // This uses the same every-fourth rule on
                            // MainActivity.interstitialCounter as openWithInterstitial but never
                            // increments it, so quick-answer taps do not move the title flow's ad
                            // turns.
                            if (MainActivity.interstitialCounter % 4 == 0) {
                                if (InterstitialManager.isInterstitialLoaded()) {
                                    // QuickQuestionAdCallback receives the model and the text so
                                    // that it can open the same quick answer once the ad finishes.
                                    InterstitialManager.showInterstitialAd(activity, new QuickQuestionAdCallback(this, model, text));
                                } else {
                                    this.openQuickAnswer(model, text);
                                }
                            } else {
                                this.openQuickAnswer(model, text);
                            }
                        }
                    } else {
                        this.openQuickAnswer(model, text);
                    }
                } else if (App.preferences.getBoolean("PRO_COUNTRIES")) {
                    this.openProScreen();
                } else if (App.preferences.getBoolean("IS_AD_ON_OR_OF") && App.preferences.getBoolean("chatRewardedAd")) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentActivity hostActivity = requireActivity();
                        // ProDialogCallback gets the activity, this fragment, the model and the
                        // text, so the dialog's outcome can open the same quick answer; the dialog
                        // itself is shown on requireActivity.
                        ProDialogCallback rewardCallback = new ProDialogCallback(activity, this, model, text);
                        new ProDialog(hostActivity, rewardCallback).show();
                    }
                } else {
                    this.openProScreen();
                }
            }
        }
    }

    @Override
    public final void onTitle1Clicked(Object model) {
        // For Left models, title 1 is interview preparation on row 1 (7) and equations on row 3
        // (14); for Right models it is social on row 2 (10) and cooking on row 4 (19). Any other
        // model type is ignored.
        if (model instanceof DiscoverLeftModel) {
            if (Objects.equals(((DiscoverLeftModel) model).getTitle1(), this.getString(R.string.interview_preparetion))) {
                this.openWithInterstitial(7);
            } else {
                this.openWithInterstitial(14);
            }
        } else if (model instanceof DiscoverRightModel) {
            if (Objects.equals(((DiscoverRightModel) model).getTitle1(), this.getString(R.string.social))) {
                this.openWithInterstitial(10);
            } else {
                this.openWithInterstitial(19);
            }
        }
    }

    @Override
    public final void onTitle2Clicked(Object model) {
        // Left models: audio book (4) on row 1, otherwise invitations on row 3 (15). Right models
        // are checked on getTitle3, not getTitle2.
        if (model instanceof DiscoverLeftModel) {
            if (Objects.equals(((DiscoverLeftModel) model).getTitle2(), this.getString(R.string.audio_bok))) {
                this.openWithInterstitial(4);
            } else {
                this.openWithInterstitial(15);
            }
        } else if (model instanceof DiscoverRightModel) {
            // Matches row 2's third title, generate resume (5); otherwise row 4's third title,
            // video description (18).
            if (Objects.equals(((DiscoverRightModel) model).getTitle3(), this.getString(R.string.genrate_resume))) {
                this.openWithInterstitial(5);
            } else {
                this.openWithInterstitial(18);
            }
        }
    }

    @Override
    public final void onTitle3Clicked(Object model) {
        // Left models: email (6) on row 1, otherwise coding on row 3 (16). Right models are
        // checked on getTitle2.
        if (model instanceof DiscoverLeftModel) {
            if (Objects.equals(((DiscoverLeftModel) model).getTitle3(), this.getString(R.string.email))) {
                this.openWithInterstitial(6);
            } else {
                this.openWithInterstitial(16);
            }
        } else if (model instanceof DiscoverRightModel) {
            // Matches row 2's second title, remove plagiarism (11); otherwise row 4's second
            // title, music (20).
            if (Objects.equals(((DiscoverRightModel) model).getTitle2(), this.getString(R.string.remove_plag))) {
                this.openWithInterstitial(11);
            } else {
                this.openWithInterstitial(20);
            }
        }
    }

    @Override
    public final void onTitle4Clicked(Object model) {
        // Left models: grammar check (8) on row 1, otherwise travel planning on row 3 (17).
        if (model instanceof DiscoverLeftModel) {
            if (Objects.equals(((DiscoverLeftModel) model).getTitle4(), this.getString(R.string.check_grammer))) {
                this.openWithInterstitial(8);
            } else {
                this.openWithInterstitial(17);
            }
        } else if (model instanceof DiscoverRightModel) {
            // Right models: summarize (13) on row 2, otherwise leave application on row 4 (12).
            if (Objects.equals(((DiscoverRightModel) model).getTitle4(), this.getString(R.string.sumerize_pdf))) {
                this.openWithInterstitial(13);
            } else {
                this.openWithInterstitial(12);
            }
        }
    }
}

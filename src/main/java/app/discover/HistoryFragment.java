/*
 * Screen listing saved conversations, with an optional banner ad. onCreateView builds
 * HistoryBinding from the inflated layout. onViewCreated sets up the RecyclerView, which observes
 * every stored conversation through HistoryObserver and HistoryListCallback, and also wires click
 * handlers and billing observers. onResume reads stored preferences to decide between building a
 * fresh adaptive banner and hiding the ad views. Choosing a conversation runs the shared
 * HistoryCallbacks.onHistoryItemClick hook and opens AiTextToChatActivity. The binding field, also
 * used by HistoryListCallback, must be set by onCreateView before any other method reads it.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import ads.AdManager;
import app.chat.listeners.ChatClickListener2;
import app.callbacks.ActivityResultHandler;
import app.callbacks.PurchaseObserver;
import app.chat.model.Conversation;
import app.prompt.CameraClickListener;
import app.prompt.ClickDispatcher;
import app.ui.adapters.HistoryAdapter;
import billing.BillingManager;
import databinding.HistoryBinding;
import app.listeners.DataPassing;
import app.analytics.AnalyticsLogger;
import utils.HistoryCallbacks;

import java.util.ArrayList;

public final class HistoryFragment extends Fragment implements DataPassing {
    public static final int ZERO = 0;
    public static int initMarker;

    /**
     * Assigned only in onCreateView. Every reader checks it and throws an uninitialized-property
     * exception when it is null, so use before the view exists fails loudly.
     */
    public HistoryBinding binding;
    /**
     * Holds the current banner. onResume destroys the previous one before creating another, and
     * onDestroy destroys whatever is left.
     */
    public AdView adView;

    /**
     * HistoryListCallback replaces this with a new HistoryAdapter on every list update; it stays
     * null until the first update arrives.
     */
    public HistoryAdapter adapter;

    /**
     * The HistoryCallbacks.onHistoryItemClick hook, when set, runs first with the boxed id. Then
     * AiTextToChatActivity starts with the extras historyItemId and isFromHistory=true.
     */
    @Override
    public final void onChatSelected(int id) {
        Function1 successCallback = HistoryCallbacks.onHistoryItemClick;
        if (successCallback != null) {
            successCallback.invoke(Integer.valueOf(id));
        }
        Intent intent = new Intent(requireContext(), AiTextToChatActivity.class);
        intent.putExtra("historyItemId", id);
        intent.putExtra("isFromHistory", true);
        startActivity(intent);
    }

    /**
     * Acts only when there is a host activity. If both the IS_AD_ON_OR_OF and historyBanner
     * preferences are true, it shows the banner container, the remove-ad image and crossGuide,
     * then queues an interstitial load and logs an event. Otherwise it hides those same three
     * views.
     */
    public final void showAds() {
        FragmentActivity it = getActivity();
        if (it != null) {
            HistoryBinding historyBinding;
            Log.d("nonProUser123434", "nonProUser: ");
            if (App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("historyBanner")) {
                Log.d("nonProUser123434", "nonProUser: IN");
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((RelativeLayout) historyBinding.bannerAdRl).setVisibility(View.VISIBLE);
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                historyBinding.bannerAdRemoveImg.setVisibility(View.VISIBLE);
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                historyBinding.crossGuide.setVisibility(View.VISIBLE);

                AdManager.loadInterstitialAd();
                AnalyticsLogger.logEvent(it, "nonProUserHistoryFragment");
            } else {
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((RelativeLayout) historyBinding.bannerAdRl).setVisibility(View.GONE);
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                historyBinding.bannerAdRemoveImg.setVisibility(View.GONE);
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                historyBinding.crossGuide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the same three views that showAds toggles, without checking any preference, and logs a
     * pro-user event. onResume calls it whenever the banner conditions fail.
     */
    public final void hideAds() {
        FragmentActivity it = getActivity();
        if (it != null) {
            Log.d("nonProUser123434", "ProUser: ");
            HistoryBinding historyBinding = binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            ((RelativeLayout) historyBinding.bannerAdRl).setVisibility(View.GONE);
            historyBinding = binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            historyBinding.bannerAdRemoveImg.setVisibility(View.GONE);
            historyBinding = binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            historyBinding.crossGuide.setVisibility(View.GONE);
            AnalyticsLogger.logEvent(it, "proUserHistoryFragment");
        }
    }

    /**
     * Looks up each required child view by id and wraps them all in HistoryBinding, returning the
     * root view. Before each lookup the id is stored in missingId, so the first view that is not
     * found ends the chain and its resource name goes into the thrown NullPointerException. For
     * example, a layout without clearChatTv fails with clearChatTv's name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflation uses the fragment's own inflater with a null parent, so the container argument
        // plays no part.
        View view = getLayoutInflater().inflate(R.layout.fragment_history, null, false);
        // Id of the view being looked up, reported when it is missing from the layout
        int missingId = R.id.adLayout;
        FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.bannerAdRemoveImg;
            ImageView bannerAdRemoveImg = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerAdRemoveImg);
            if (bannerAdRemoveImg != null) {
                missingId = R.id.bannerAdRl;
                RelativeLayout bannerAdRl = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bannerAdRl);
                if (bannerAdRl != null) {
                    missingId = R.id.clearChatTv;
                    TextView clearChatTv = (TextView) ViewBindings.findChildViewById(view, R.id.clearChatTv);
                    if (clearChatTv != null) {
                        missingId = R.id.crossGuide;
                        View crossGuide = ViewBindings.findChildViewById(view, R.id.crossGuide);
                        if (crossGuide != null) {
                            missingId = R.id.emptyHistoryImg;
                            ImageView emptyHistoryImg = (ImageView) ViewBindings.findChildViewById(view, R.id.emptyHistoryImg);
                            if (emptyHistoryImg != null) {
                                missingId = R.id.historyLayout;
                                ConstraintLayout historyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.historyLayout);
                                if (historyLayout != null) {
                                    missingId = R.id.historyTitleCv;
                                    // historyTitleCv must be present, but it is not kept in the
                                    // binding.
                                    if ((CardView) ViewBindings.findChildViewById(view, R.id.historyTitleCv) != null) {
                                        missingId = R.id.historyTvTItle;
                                        TextView historyTvTItle = (TextView) ViewBindings.findChildViewById(view, R.id.historyTvTItle);
                                        if (historyTvTItle != null) {
                                            missingId = R.id.rvChatTile;
                                            RecyclerView rvChatTile = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvChatTile);
                                            if (rvChatTile != null) {
                                                missingId = R.id.sideMenu;
                                                ImageView sideMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.sideMenu);
                                                if (sideMenu != null) {
                                                    missingId = R.id.toolBar;
                                                    ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            R.id.toolBar);
                                                    if (toolBar != null) {
                                                        // The layout root must itself be a ConstraintLayout,
                                                        // or this cast throws ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        binding = new HistoryBinding(constraintLayout, adLayout,
                                                                bannerAdRemoveImg, bannerAdRl, clearChatTv, crossGuide,
                                                                emptyHistoryImg, historyLayout, historyTvTItle,
                                                                rvChatTile, sideMenu, toolBar);
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "historyBinding.root");
                                                        return constraintLayout;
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
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * adView is null when no banner was ever created, and then nothing is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Runs on every resume. The banner path needs all three conditions: pro_user false,
     * IS_AD_ON_OR_OF true and historyBanner true. If any one fails, hideAds runs and adLayout is
     * left as it is.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (App.prefs.getBoolean("pro_user") || !App.prefs.getBoolean("IS_AD_ON_OR_OF") || !App.prefs.getBoolean("historyBanner")) {
            hideAds();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AdSize adSize;
                HistoryBinding historyBinding;
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((FrameLayout) historyBinding.adLayout).setVisibility(View.VISIBLE);
                // The old banner is destroyed and removed from adLayout before the new one is
                // added, so repeated resumes keep a single AdView in the container.
                if (adView != null) adView.destroy(); historyBinding.adLayout.removeAllViews();
                adView = new AdView(activity);
                // bannerAdIdShift selects one of two ad unit ids: true uses the second id and
                // false uses the first.
                if (App.prefs.getBoolean("bannerAdIdShift")) {
                    Log.d("myBannerId", "Ad load with Id 2");
                    BaseAdView baseAdView = adView;
                    if (baseAdView != null) {
                        baseAdView.setAdUnitId("YOUR_HISTORY_BANNER_AD_UNIT_ID_2");
                    }
                } else {
                    BaseAdView baseAdView = adView;
                    if (baseAdView != null) {
                        baseAdView.setAdUnitId("YOUR_HISTORY_BANNER_AD_UNIT_ID_1");
                    }
                    Log.d("myBannerId", "Ad load with Id 1");
                }
                // Alternate between the two banner ad units on each load
                App.prefs.putBoolean("bannerAdIdShift", !App.prefs.getBoolean("bannerAdIdShift"));
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((FrameLayout) historyBinding.adLayout).addView(adView);

                // The adaptive banner width in dp is the container width in pixels divided by
                // screen density. With no activity, no size is computed and the fixed fallback
                // below is used.
                Activity activity1 = getActivity();
                if (activity1 != null) {
                    Display display = activity1.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;
                    HistoryBinding historyBinding2 = binding;
                    if (historyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                        throw null;
                    }
                    float adWidthPixels = ((FrameLayout) historyBinding2.adLayout).getWidth();

                    // The container can report a width of 0 before it is laid out; the full screen
                    // width in pixels is used instead.
                    if (adWidthPixels == 0.0f) {
                        adWidthPixels = outMetrics.widthPixels;

                    }
                    // Example: a 1080 px width at density 2.75 gives 392.7, and the int cast
                    // truncates it to 392 dp.
                    int adWidth = (int) (adWidthPixels / density);

                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity1, adWidth);
                } else {
                    adSize = null;
                }
                // The standard fixed BANNER size is used when no adaptive size was produced.
                if (adSize == null) {
                    adSize = AdSize.BANNER;
                    Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
                }
                BaseAdView baseAdView = adView;
                if (baseAdView != null) {
                    baseAdView.setAdSize(adSize);
                }

                // A plain request is built; the listener is attached before loadAd so that load
                // results reach HistoryAdListener.
                AdRequest adRequest = (new AdRequest.Builder()).build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

                // This local shadows the field but holds the banner just created above.
                AdView adView = this.adView;
                if (adView != null) {
                    adView.setAdListener(new HistoryAdListener(this));
                }
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is already set. With a host activity it sets up the
     * list, starts observing all conversations and wires the clear-chat click; an exception during
     * list setup is swallowed so the later steps still run. After that, billing connects and the
     * pro-status and purchase observers are registered. The remove-ad and side-menu clicks are
     * wired even when there is no activity.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                AnalyticsLogger.logEvent(activity, "historyCallFunHistoryFragment");
                // Orientation 1 is a vertical list, and false means items are not laid out in
                // reverse order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                HistoryBinding historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((RecyclerView) historyBinding.rvChatTile).setLayoutManager(linearLayoutManager);
                // setHasFixedSize tells RecyclerView that changes to the adapter's content do not
                // change the RecyclerView's own size.
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((RecyclerView) historyBinding.rvChatTile).setHasFixedSize(true);
                // Up to 20 off-screen item views are kept cached for reuse before they are
                // recycled.
                historyBinding = binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                    throw null;
                }
                ((RecyclerView) historyBinding.rvChatTile).setItemViewCacheSize(20);
                // A single list instance is shared with HistoryListCallback, which clears and
                // refills it on each database update.
                ArrayList<Conversation> historyItems = new ArrayList<>();

                // The observer is bound to this fragment's view lifecycle, so it is removed with
                // the view and a new view does not add a second one.
                LiveData liveData = App.database.conversationDao().getAllConversations();
                HistoryListCallback successCallback = new HistoryListCallback(historyItems, this, activity);
                liveData.observe(getViewLifecycleOwner(), new HistoryObserver(successCallback));
            } catch (Exception e) {
                // The exception's message is read and dropped; setup continues after the try
                // block.
                e.getMessage();
            }

            HistoryBinding historyBinding = binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            int i4 = 3;
            historyBinding.clearChatTv.setOnClickListener(new ChatClickListener2(i4, this, activity));
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            Context billingContext = BillingManager.context;
            // The billing connection starts before the pro-status and purchase observers are
            // registered with this fragment.
            BillingManager.startConnection(hostActivity, new BillingConnectionObserver2(hostActivity, this));
            BillingManager.observeProStatus(this, new PurchaseObserver(this, 8));
            BillingManager.observePurchases(this, new ActivityResultHandler(this, 7));
        }
        HistoryBinding historyBinding3 = binding;
        if (historyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
            throw null;
        }
        int i = 12;
        historyBinding3.bannerAdRemoveImg.setOnClickListener(new CameraClickListener(this, i));
        historyBinding3 = binding;
        if (historyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
            throw null;
        }
        historyBinding3.sideMenu.setOnClickListener(new ClickDispatcher(this, 10));

    }
}

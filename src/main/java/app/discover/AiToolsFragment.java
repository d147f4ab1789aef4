/*
 * Shows a grid of AI tool groups parsed from JSON, first from the bundled raw resource and then
 * from a copy downloaded into external storage, with ad items for users without a purchase.
 * onViewCreated fills the grid from the bundled JSON through showTools. downloadJsonFile recreates
 * the local file and hands a DownloadCallback to a background DownloadTask, whose result comes
 * back into loadToolsFromFile, which falls back to the bundled JSON when the download fails or
 * parses to nothing. onResume can open a bottom sheet whose selection is saved in preferences and
 * reorders the groups, and it rebuilds the banner ad. State is shared through App.prefs flags, the
 * static AdConfig lists and the adapter's headers list.
 */
package app.discover;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.AIToolsModal;
import com.example.android_open_ai.newUi.models.AdItem;
import com.example.android_open_ai.newUi.models.HeaderItem;
import com.example.android_open_ai.newUi.models.Tool;
import com.example.android_open_ai.newUi.models.ToolsElement;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.skyfishjy.library.RippleBackground;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

import ads.AdManager;
import app.ui.adapters.ToolGroupAdapter;
import billing.BillingManager;
import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import common.AppExecutors;
import utils.AppPreferences;
import common.CallbackRunnable;
import databinding.AiToolsBinding;
import downloads.DownloadTask;
import app.clicklistener.ClickListener;
import app.callbacks.PurchaseObserver;
import app.callbacks.ScreenObserver;
import app.prompt.BottomSheetFragment;
import app.prompt.ClickDispatcher;
import app.prompt.ToolsCallback;

public final class AiToolsFragment extends androidx.fragment.app.Fragment {
    /**
     * Set in onCreateView; every getBinding caller assumes the view has already been created.
     */
    public AiToolsBinding binding;
    /**
     * Replaced by a fresh adapter on each showTools call that finds at least one group; the
     * bottom-sheet callback in onResume writes into whichever adapter is current.
     */
    public ToolGroupAdapter aiAdapterTask;
    /**
     * Groups shown by showTools, rebuilt from scratch on every call.
     */
    public ArrayList<ToolsElement> allTools = new ArrayList<>();
    /**
     * Groups rebuilt in onResume from the bundled JSON and passed to the bottom sheet; the sheet's
     * callback reorders them and hands them to the adapter.
     */
    public ArrayList<ToolsElement> displayedTools = new ArrayList<>();
    /**
     * Banner created in onResume; any earlier one is destroyed before a new one is made, and the
     * last one is destroyed in onDestroy.
     */
    public com.google.android.gms.ads.AdView adView;
    /**
     * Insert position for ad items in each group's tool list.
     */
    public static final int ZERO = 0;
    public static final int classInit = 0;

    // Parsing the data from the json string
    public static ArrayList<ToolsElement> parseToolsElements(String jsonString) {
        // Gson needs a TypeToken to keep the generic element type; with a raw ArrayList class it
        // would build a list of maps instead of ToolsElement objects.
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<ToolsElement>>() {}.getType();
        return gson.fromJson(jsonString, listType);
    }

    // Method to sort selected items at the head of the original list
    public static List sortSelectedFirst(ArrayList selectedItems, ArrayList itemsList) {
        // sortedWith returns a new stable-sorted list and leaves itemsList unchanged, so items
        // keep their relative order within the selected and unselected groups. Example: [A, B, C]
        // with only C selected gives [C, A, B].
        return CollectionsKt.sortedWith(itemsList, new Comparator() {
            @Override
            public int compare(Object first, Object second)  {
                Boolean b = selectedItems.contains((ToolsElement)second);
                Boolean a = selectedItems.contains((ToolsElement)first);

                // Booleans order false before true, so comparing second's flag with first's is
                // negative when only first is selected, which puts first ahead; equal flags give 0
                // and keep the original order.
                return ComparisonsKt.compareValues(b, a);
            }
        });
    }

    // Converting json string to list and inserting ads at indexes 5, 14 and 25
    public final ArrayList<Object> convertJsonToList(String jsonStr, boolean isProUser) {
        // Returns an empty list when the fragment has no activity. Headers are appended to
        // AdConfig.headers after it is cleared, so each load holds the headers of that load
        // alone.
        var jsonList = new ArrayList<>();
        var context = getActivity();

        if (context !=null) {
            try {
                AnalyticsLogger.logEvent(context, "startConvertJsonToListAITaskFragment");
                // Parse JSON string into a JSONArray
                var jsonArray = new JSONArray(jsonStr);

                // The saved order only drives the sorted copy serialised into AdConfig.cache; the
                // loop below still walks jsonArray in its original order.
                List savedOrder = App.prefs.getHeaderOrder(); // Retrieve the saved header order

                var gson = new Gson();
                // Parsed a second time with Gson because the sort runs over the Gson array's
                // elements, while the loop reads the org.json array.
                var headersJsonArray = gson.fromJson(jsonStr, JsonArray.class);
                var sortedJsonArray = CollectionsKt.sortedWith((Iterable) headersJsonArray, new HeaderComparator<>(savedOrder)); // Use the HeaderComparator for sorting

                String sortedJsonString = gson.toJson(sortedJsonArray);
                AdConfig.cache.add(sortedJsonString);

                AdConfig.headers.clear();
                // Loop through each header object and add it to the list of tools
                for (var i = 0; i < jsonArray.length(); i++) {
                    var headerObject = jsonArray.getJSONObject(i);

                    // getString and getJSONArray throw on a missing key; the catch below then ends
                    // the load and the items added so far are returned.
                    var headerTitle = headerObject.getString("header");
                    jsonList.add(new HeaderItem(headerTitle));
                    AdConfig.headers.add(new HeaderItem(headerTitle));

                    var toolsArray = headerObject.getJSONArray("tools");

                    for (var j = 0; j < toolsArray.length() ; j++) {

                        // Create new modal for converting json to list

                        var toolObject = toolsArray.getJSONObject(j);
                        // All six keys are required for each tool; one missing key ends the load
                        // in the same way.
                        var modal = new AIToolsModal(toolObject.getString("icon"), toolObject.getString("title"), toolObject.getString("subtitle"), toolObject.getString("fillColor"), toolObject.getString("placeHolder"), toolObject.getString("prompt"));
                        jsonList.add(modal);
                    }
                }

                AnalyticsLogger.logEvent(context, "loopConvertJsonToListAITaskFragment");
                // Pro users get the list with no ad items.
                if (isProUser) {
                } else {
                    if (App.prefs.getBoolean("IS_AD_ON_OR_OF")) {
                        // Indexes count items already in the list, including earlier ads. Example:
                        // 20 parsed items become 21 after the ad at 5 and 22 after the ad at 14,
                        // so the add at 25 throws IndexOutOfBoundsException, the catch swallows it
                        // and two ads remain. With fewer than 5 items no ad is added.
                        jsonList.add(5, new AdItem(true));
                        jsonList.add(14, new AdItem(true));
                        jsonList.add(25, new AdItem(true));
                    }
                }
                AnalyticsLogger.logEvent(context, "endConvertJsonToListAITaskFragment");

            } catch (Exception e) {
                // Any parse or insert failure stops here without rethrowing; callers see only a
                // shorter or empty list.
                e.getMessage();
            }
        }
        return jsonList;
    }

    // Method to download the json, replacing any local copy
    public final void downloadJsonFile(boolean isProUser) {
        try {
            FragmentActivity context = getActivity();
            if (context != null) {

                // Marker
                AnalyticsLogger.logEvent(context, "startdownloadJSONToAPPAITaskFragment");

                // Carries isProUser through to loadToolsFromFile, whichever way the download ends.
                DownloadCallback callback = new DownloadCallback(context, this, isProUser);

                ExecutorService executorService = AppExecutors.io;

                URL url = new URL("https://cdn.example/andaitools/ai_tools.json"); // Create a URL object with the desired URL
                Log.d("withoutFileChecker", "AWS path = " + url);

                File externalFilesDir = context.getExternalFilesDir(null);
                // The same relative path under the app's external files directory is used on every
                // run.
                String filePath = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/" + "andaitools/ai_tools.json"; // Set the path for the destination file
                File file = new File(filePath); // Create a File object with the specified path

                // The old copy is removed first because createNewFile below returns false when the
                // file already exists.
                if (file.exists()) { // Check if the file already exists
                    Log.d("withoutFileChecker", "File already exists"); // Log a message if the file is found
                    file.delete(); // Delete the file
                }

                Log.d("withoutFileChecker", String.valueOf(file.getParent())); // Log the parent directory of the file

                var parentPath = file.getParent();
                // Cleared when the parent directory cannot be made, so no file creation or
                // download follows the failure callback already posted.
                boolean directoryReady = true;

                if (parentPath != null ) {
                    File directory = new File(parentPath); // Create a File object for the parent directory
                    if (!directory.exists()) { // Check if the directory does not exist
                        boolean created = directory.mkdirs(); // Attempt to create the directory
                        if (!created) { // If the directory creation fails
                            AppExecutors.mainThread.post(new CallbackRunnable(callback,0)); // Report the failure on the main thread
                            directoryReady = false;
                        } else {
                            Log.d("withoutFileChecker", "Directory created successfully"); // Log a success message
                        }
                    }
                }

                if (directoryReady) {
                    if (!file.createNewFile()) { // Attempt to create the file
                        Log.d("withoutFileChecker", "Failed to create file"); // Log an error message if the file creation fails
                        AppExecutors.mainThread.post(new CallbackRunnable(callback, 0)); // Report the failure on the main thread
                    }
                    else {
                        Log.d("withoutFileChecker", "File created"); // Log a success message if the file is created successfully
                        // The download runs on the shared IO executor; this method returns at once
                        // and the result arrives through the callback.
                        AppExecutors.io.execute(new DownloadTask(url, filePath, callback, 1)); // Download the file from the URL and store it locally
                    }
                }

                // Marker
                AnalyticsLogger.logEvent(context, "downloadJSONToAPPAITaskFragment");
            }
        } catch (Throwable thrown) {
            // Checked exceptions from URL and createNewFile leave unchanged through sneakyThrow,
            // since this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final ToolGroupAdapter getAiAdapterTask() {
        return this.aiAdapterTask;
    }

    public final AiToolsBinding getBinding() {
        return this.binding;
    }

    // Loads the tools from the downloaded file, or from the bundled raw json when no file is given, and refreshes the adapter
    public final void loadToolsFromFile(File jsonFileLocal, boolean isProUser) {
        FragmentActivity context = getActivity();
        if (context != null) {
            // Marker
            AnalyticsLogger.logEvent(context, "startjsonToListAITaskFragment");
            try {
                if (jsonFileLocal == null) {
                    // Marker
                    AnalyticsLogger.logEvent(context, "readJsonFromRAWAITaskFragment");
                    // Bundled path: an empty or null string only hides the spinner; a non-empty
                    // one is converted, stored in AdConfig.cache, and the current adapter is
                    // refreshed.
                    String jsonString = AnalyticsLogger.readRawJson(context);
                    if (jsonString != null && !jsonString.isEmpty() ) {
                        var uiList = convertJsonToList(jsonString, isProUser);
                        AdConfig.cache = uiList;
                        if (uiList.isEmpty()) {
                            // 8 is View.GONE; the progress bar is hidden whether or not items were
                            // found.
                            getBinding().aiTaskLoading.setVisibility(8);
                        } else {
                            getBinding().aiTaskLoading.setVisibility(8);
                            getAiAdapterTask().notifyDataSetChanged();
                        }
                    } else {
                        getBinding().aiTaskLoading.setVisibility(8);
                    }
                } else {
                    var jsonString = (String) null;
                    // Marker
                    AnalyticsLogger.logEvent(context, "readFromJsonAITaskFragment");
                    try {
                        // Line breaks are dropped while joining; JSON does not need them between
                        // tokens.
                        BufferedReader br = new BufferedReader(new FileReader(jsonFileLocal));
                        StringBuilder builder = new StringBuilder();
                        var line = br.readLine();
                        while (line != null) {
                            builder.append(line);
                            line = br.readLine();
                        }
                        br.close();
                        jsonString = builder.toString();
                    } catch (Exception e) {
                        // On a read error jsonString stays null and the branch below just hides
                        // the spinner.
                        e.printStackTrace();
                    }

                    if (jsonString != null && !jsonString.isEmpty()) {
                        var uiList = convertJsonToList(jsonString, isProUser);
                        AdConfig.cache = uiList;
                        if (uiList.isEmpty()) {
                            // A downloaded file that yields no items falls back to the bundled
                            // JSON; this goes only one level deep because the null branch never
                            // calls itself.
                            loadToolsFromFile((File) null, isProUser);
                        } else {
                            getBinding().aiTaskLoading.setVisibility(8);
                            // The downloaded groups replace the bundled ones in the grid.
                            showTools(jsonString);
                        }
                    } else {
                        getBinding().aiTaskLoading.setVisibility(8);
                    }
                }
            } catch (Exception e) {
                // Any failure in either path hides the spinner and shows a toast.
                e.getMessage();
                getBinding().aiTaskLoading.setVisibility(8);
                AnalyticsLogger.showToast(context, "calling Data is Empty");
            }
            // Marker
            AnalyticsLogger.logEvent(context, "endjsonToListAITaskFragment");
        }
    }

    // Reading the bundled json (res/raw/ai_tools)
    public final String readAssetJson() {
        byte[] buffer;
        try {
            // available() is taken as the full resource length and the bytes are read in one call;
            // null is returned when the resource cannot be read.
            InputStream getInputStream = requireContext().getResources().openRawResource(R.raw.ai_tools);
            buffer = new byte[getInputStream.available()];
            getInputStream.read(buffer);
            getInputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return new String(buffer, StandardCharsets.UTF_8);
    }

    // Pro user UI
    public final void setupProUi() {
        FragmentActivity context = getActivity();
        if (context != null) {
            // onResume and the bottom-sheet callback read this pro_user flag to decide on ads.
            App.prefs.putBoolean("pro_user", true);
            // Downloads with isProUser true, so convertJsonToList adds no ad items for this load.
            downloadJsonFile(true);

            // The upgrade button stays visible (0 is View.VISIBLE) unless BillingManager reports a
            // purchase.
            getBinding().btnPro.setVisibility(BillingManager.isPurchased() ?8:0);
            getBinding().bannerAdRl.setVisibility(8);
            getBinding().bannerAdRemoveImg.setVisibility(8);
            getBinding().adCloseView.setVisibility(8);
            // Marker
            AnalyticsLogger.logEvent(context, "proUserAITaskFragment");
        }
    }

    //Non pro user UI
    public final void setupNonProUi() {
        FragmentActivity context = getActivity();
        if (context != null) {
            // Starts the download with ad items allowed; convertJsonToList still inserts them only
            // when IS_AD_ON_OR_OF is set.
            downloadJsonFile(false);

            App.prefs.putBoolean("pro_user", false);

            // Banner views are shown only when both the global ad switch and the screen's banner
            // flag are set; every other case hides them.
            if (App.prefs.getBoolean("IS_AD_ON_OR_OF")) {
                if (App.prefs.getBoolean("aiToolsBanner")) {
                    getBinding().bannerAdRl.setVisibility(0);
                    getBinding().bannerAdRemoveImg.setVisibility(0);
                    getBinding().adCloseView.setVisibility(0);
                    // Ad initialization
                    AdManager.loadInterstitialAd();
                    // Marker
                    AnalyticsLogger.logEvent(context, "nonProUserHistoryFragment");
                } else {
                    getBinding().bannerAdRl.setVisibility(8);
                    getBinding().bannerAdRemoveImg.setVisibility(8);
                    getBinding().adCloseView.setVisibility(8);
                }
            } else {
                getBinding().bannerAdRl.setVisibility(8);
                getBinding().bannerAdRemoveImg.setVisibility(8);
                getBinding().adCloseView.setVisibility(8);
            }
            getBinding().btnPro.setVisibility(0);
            // Marker
            AnalyticsLogger.logEvent(context, "nonProUserAITaskFragment");
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        var view = this.getLayoutInflater().inflate(R.layout.fragment_a_i_tools, null, false);

        // Binds the required views; throws when one of them is missing from the layout
        int id = R.id.adCloseView;
        View adCloseView = ViewBindings.findChildViewById(view, id);
        if (adCloseView != null) {
            id = R.id.adLayout;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adLayout != null) {
                id = R.id.aiItems;
                RecyclerView aiItems = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (aiItems != null) {
                    id = R.id.aiTaskLoading;
                    ProgressBar aiTaskLoading = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (aiTaskLoading != null) {
                        id = R.id.bannerAdRemoveImg;
                        ImageView bannerAdRemoveImg = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (bannerAdRemoveImg != null) {
                            id = R.id.bannerAdRl;
                            RelativeLayout bannerAdRl = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (bannerAdRl != null) {
                                id = R.id.btnPro;
                                ConstraintLayout btnPro = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (btnPro != null) {
                                    id = R.id.exploreTaskTv;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.exploreToolBar;
                                        if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.exploreToolBar1;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.imageView3;
                                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.invoicesRipple;
                                                    RippleBackground invoicesRipple = (RippleBackground) ViewBindings.findChildViewById(view, id);
                                                    if (invoicesRipple != null) {
                                                        id = R.id.sideMenu;
                                                        ImageView sideMenu = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (sideMenu != null) {
                                                            id = R.id.textView2;
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                this.binding = new AiToolsBinding((ConstraintLayout) view, adCloseView, adLayout, aiItems, aiTaskLoading, bannerAdRemoveImg, bannerAdRl, btnPro, invoicesRipple, sideMenu);
                                                                ConstraintLayout root = getBinding().root;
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

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().invoicesRipple.startRippleAnimation();
        // Emptied here as well as in convertJsonToList, so headers from an earlier view do not
        // linger before the first load.
        AdConfig.headers.clear();

        // The button and the remove-ad image share a listener built with the same code 10.
        getBinding().btnPro.setOnClickListener(new ClickListener(this, 10));

        getBinding().bannerAdRemoveImg.setOnClickListener(new ClickListener(this, 10));

        try {
            FragmentActivity context = getActivity();
            if (context != null) {
                try {
                    // Billing setup is skipped when there is no activity; an IllegalStateException
                    // from it is swallowed so the grid still loads below.
                    BillingManager.startConnection(this, new BillingConnectionObserver(context, this));
                    BillingManager.observeProStatus(this, new ScreenObserver(this, 6));
                    BillingManager.observePurchases(this, new PurchaseObserver(this, 7));
                } catch (IllegalStateException ex) {
                    ex.getMessage();
                }
            }
        } catch (NullPointerException ex) {
            ex.getMessage();
        }

        getBinding().sideMenu.setOnClickListener(new ClickDispatcher(this, 8));

        try {
            // The grid first shows the bundled JSON; a later download replaces it through
            // loadToolsFromFile and showTools.
            var jsonString = this.readAssetJson();
            this.showTools(jsonString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds allTools from the given json, applies the saved order, adds native ad placeholders
     * and hands the list to the adapter. Used for the bundled json and for a downloaded one.
     */
    public final void showTools(String jsonString) throws Exception {
        // Cleared first so repeated calls, bundled then downloaded, do not stack groups.
        this.allTools.clear();
        var jsonArray = new JSONArray(jsonString);
        int length = jsonArray.length();

        for (int i = 0; i < length; ++i) {
            // Each array element is re-serialised and parsed by Gson into one ToolsElement.
            ToolsElement toolModal = (new Gson()).fromJson(jsonArray.get(i).toString(), ToolsElement.class);
            this.allTools.addAll(CollectionsKt.listOf(toolModal));
        }
        if (!this.allTools.isEmpty()) {
            var context = this.requireContext();
            // A new adapter and two-column grid manager are built on every call;
            // QuickAnswerSpanSizeLookup gets this fragment to size each position.
            this.aiAdapterTask = new ToolGroupAdapter(context);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            gridLayoutManager.setSpanSizeLookup(new QuickAnswerSpanSizeLookup(this));
            getBinding().aiItems.setLayoutManager(gridLayoutManager);
            getBinding().aiItems.setAdapter(this.getAiAdapterTask());
            // An empty string means no saved selection and the JSON order is kept; otherwise
            // groups found in the saved list move to the front.
            if ("".equals(App.prefs.getSortedList())) {
                Log.d("myListEmpty", "List is Empty");
            } else {
                var sorted = sortSelectedFirst(parseToolsElements(App.prefs.getSortedList()), this.allTools);
                this.allTools.clear();

                for (Object element : sorted) {
                    this.allTools.add((ToolsElement) element);
                }
            }

            // Ads need all three: no purchase, the ad switch on and the native-ad flag. Each group
            // then gets a Tool whose first field is ads at the front of its tools list.
            if (!BillingManager.isPurchased() && App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("aiToolsnative")) {
                int i = 0;
                int size = this.allTools.size();
                while (i < size) {
                    this.allTools.get(i).getTools().add(ZERO, new Tool("ads", "title", "subtitle", "fillColor", "placeHolder", "prompt"));
                    i++;
                }
            } else {
                Log.d("readUIJson12", "ad is closed or purchased: ");
            }

            ToolGroupAdapter adapter = this.getAiAdapterTask();
            ArrayList<ToolsElement> list = this.allTools;
            // The adapter reads its groups from the headers field, which now refers to this same
            // list.
            adapter.headers = list;
            adapter.notifyDataSetChanged();

        } else {
            // No groups parsed: the grid is left as it was and a toast is shown.
            var activity = this.requireActivity();
            AnalyticsLogger.showToast(activity, "calling Data is Empty");
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (this.getActivity() != null) {
                AppPreferences prefs = App.prefs;
                boolean isBottomSheetOpen;
                // Before preferences are initialized the sheet is treated as open, matching the
                // stored default of true.
                if (prefs.initialized) {
                    SharedPreferences preferences = prefs.preferences;
                    isBottomSheetOpen = preferences.getBoolean("IS_BOTTOM_SHEET_OPEN", true);
                } else {
                    isBottomSheetOpen = true;
                }
                String jsonString;
                int length;
                if (isBottomSheetOpen) {
                    // The sheet always starts from the bundled JSON, not from the downloaded copy
                    // or the current grid.
                    jsonString = this.readAssetJson();
                    this.displayedTools.clear();
                    JSONArray jsonArray = new JSONArray(jsonString);
                    length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        ToolsElement element = new Gson().fromJson(jsonArray.get(i).toString(), ToolsElement.class);
                        this.displayedTools.addAll(CollectionsKt.listOf(element));
                    }
                    if (!this.displayedTools.isEmpty()) {
                        Context context = this.requireContext();
                        FragmentActivity internalActivity = this.requireActivity();
                        ArrayList<ToolsElement> incomingList = this.displayedTools;
                        BottomSheetFragment bottomSheet = new BottomSheetFragment(context, internalActivity, incomingList);
                        // Called with the user's selection from the bottom sheet
                        bottomSheet.toolsCallback = new ToolsCallback() {
                            @Override
                            public void onToolsLoaded(ArrayList<ToolsElement> sortedList) {
                                int i = 0;
                                int size = sortedList.size();

                                while (i < size) {
                                    // Selection flags are cleared before saving, so the stored
                                    // JSON keeps the order without selection state.
                                    sortedList.get(i).setSelection(false);
                                    ++i;
                                }

                                Gson gson = new Gson();
                                var itemListString  = gson.toJson(sortedList);
                                App.prefs.setString("SORTED_LIST_KEY", itemListString);
                                // Groups of displayedTools found in sortedList move to the front,
                                // keeping their relative order.
                                List sorted = sortSelectedFirst(sortedList, AiToolsFragment.this.displayedTools);
                                AiToolsFragment.this.displayedTools.clear();

                                for (Object element : sorted) {
                                    ToolsElement item = (ToolsElement)element;
                                    AiToolsFragment.this.displayedTools.add(item);
                                }

                                // Only the pro_user flag gates ads here, while showTools also
                                // checks the ad switch and the native-ad flag.
                                if (!App.prefs.getBoolean("pro_user")) {
                                    int i1 = 0;

                                    for(int k = AiToolsFragment.this.displayedTools.size(); i1 < k; ++i1) {
                                        AiToolsFragment.this.displayedTools.get(i1).getTools().add(0, new Tool("ads", "title", "subtitle", "fillColor", "placeHolder", "prompt"));
                                    }
                                }

                                ToolGroupAdapter adapter = AiToolsFragment.this.getAiAdapterTask();
                                ArrayList<ToolsElement> list = AiToolsFragment.this.displayedTools;
                                // The adapter switches to displayedTools, so the bottom-sheet
                                // order replaces whatever showTools last set.
                                adapter.headers = list;
                                adapter.notifyDataSetChanged();
                            }
                        };

                        bottomSheet.show();
                    }
                }

                // A banner is built only for non-pro users with ads on and the banner flag set; in
                // every other case setupProUi runs, which also writes pro_user true and starts a
                // download.
                if (!App.prefs.getBoolean("pro_user") && App.prefs.getBoolean("IS_AD_ON_OR_OF") && App.prefs.getBoolean("aiToolsBanner")) {
                    FragmentActivity context = this.getActivity();
                    if (context != null) {
                        getBinding().adLayout.setVisibility(0);
                        // Only the destroy call is guarded by the if; removeAllViews runs every
                        // time, so the layout ends up holding just the new banner.
                        if (this.adView != null) this.adView.destroy(); getBinding().adLayout.removeAllViews();
                        this.adView = new com.google.android.gms.ads.AdView(context);
                        // The unit ID alternates on each resume: the flag picks the ID and is then
                        // flipped below.
                        if (App.prefs.getBoolean("bannerAdIdShift")) {
                            Log.d("myBannerId", "Ad load with Id 2");
                            com.google.android.gms.ads.AdView adView = this.adView;
                            if (adView != null) {
                                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
                            }
                        } else {
                            com.google.android.gms.ads.AdView adView = this.adView;
                            if (adView != null) {
                                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                            }
                            Log.d("myBannerId", "Ad load with Id 1");
                        }

                        App.prefs.putBoolean("bannerAdIdShift", !App.prefs.getBoolean("bannerAdIdShift"));
                        getBinding().adLayout.addView((android.view.View)this.adView);
                        AdSize adSize;
                        Activity activity = this.getActivity();
                        if (activity != null) {
                            Display display = activity.getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            float density = outMetrics.density;
                            // Width is read in pixels; before layout it is 0 and the screen width
                            // is used instead. Dividing by density gives dp, e.g. 1080 px at
                            // density 2.75 gives 392 dp after truncation.
                            float adWidthPixels = getBinding().adLayout.getWidth();
                            if (adWidthPixels == 0.0F) {
                                adWidthPixels = (float)outMetrics.widthPixels;
                            }

                            float adWidth = adWidthPixels;
                            int adWidthDp = (int)(adWidth / density);
                            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthDp);
                        } else {
                            adSize = null;
                        }

                        AdSize size = adSize;
                        if (size == null) {
                            // The standard banner size is used when no activity is available to
                            // compute an adaptive size.
                            size = AdSize.BANNER;
                        }

                        // Local copy of the field; each call below is guarded on it.
                        com.google.android.gms.ads.AdView adView = this.adView;
                        if (adView != null) {
                            adView.setAdSize(size);
                        }

                        AdRequest adRequest = (new com.google.android.gms.ads.AdRequest.Builder()).build();
                        if (adView != null) {
                            // The listener is attached before loadAd so it receives the outcome of
                            // this load.
                            adView.setAdListener(new DiscoverAdListener(this));
                        }

                        if (adView != null) {
                            adView.loadAd(adRequest);
                        }
                    }
                } else {
                    setupProUi();
                }
            }
        } catch (Throwable thrown) {
            // A JSONException from parsing the bundled JSON leaves here unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last banner created in onResume.
        com.google.android.gms.ads.AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through erasure the cast to T is not checked at runtime, so the original throwable
        // propagates as-is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}

/*
 * Handles each conversation list delivered by the database observer and refreshes the history
 * screen. A non-empty list is copied into the shared historyItems list; a new HistoryAdapter is
 * set on the RecyclerView; the clear-chat text is shown and the empty-history image hidden. An
 * empty list shows the image, hides the text and sets an adapter over the cleared list. Both paths
 * log an analytics event. The callback reads and writes the fragment's binding and adapter fields,
 * so the fragment's view must exist when it runs.
 */
package app.discover;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Conversation;
import app.ui.adapters.HistoryAdapter;
import databinding.HistoryBinding;
import ui.ViewUtils;
import app.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public final class HistoryListCallback extends Lambda implements Function1 {
    public final ArrayList<Conversation> historyItems;
    public final HistoryFragment fragment;
    public final FragmentActivity activity;

    public HistoryListCallback(ArrayList<Conversation> historyItems, HistoryFragment fragment, FragmentActivity activity) {
        super(1);
        this.historyItems = historyItems;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object list) {
        // The value arrives as Object and is cast without a check. A null list is logged as null
        // and then fails the not-null check below.
        List<Conversation> conversationList = (List<Conversation>) list;
        Log.d("historyCallFun123", "it: " + (conversationList != null ? conversationList.size() : null));
        Intrinsics.checkNotNullExpressionValue(conversationList, "it");
        if (!conversationList.isEmpty()) {
            // Clearing first makes each update replace the list rather than add to it; going from
            // 5 conversations to 3 leaves 3 items, not 8.
            historyItems.clear();
            ArrayList<Conversation> arrayList = historyItems;
            for (Conversation conversationModel : conversationList) {
                arrayList.add(conversationModel);
            }
            // A new adapter over the same shared list is built and set on every update.
            fragment.adapter = new HistoryAdapter(activity, historyItems, fragment);
            HistoryBinding historyBinding = fragment.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            RecyclerView recyclerView = historyBinding.rvChatTile;
            HistoryAdapter conversatioAdapter = fragment.adapter;
            if (conversatioAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversatioAdapter");
                throw null;
            }
            recyclerView.setAdapter(conversatioAdapter);
            historyBinding = fragment.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            TextView textView = historyBinding.clearChatTv;
            Intrinsics.checkNotNullExpressionValue(textView, "historyBinding.clearChatTv");
            ViewUtils.show(textView);
            historyBinding = fragment.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            ImageView imageView = historyBinding.emptyHistoryImg;
            Intrinsics.checkNotNullExpressionValue(imageView, "historyBinding.emptyHistoryImg");
            ViewUtils.hide(imageView);
        } else {
            HistoryBinding historyBinding = fragment.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            TextView textView2 = historyBinding.clearChatTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "historyBinding.clearChatTv");
            ViewUtils.hide(textView2);
            historyBinding = fragment.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyBinding");
                throw null;
            }
            ImageView imageView2 = historyBinding.emptyHistoryImg;
            Intrinsics.checkNotNullExpressionValue(imageView2, "historyBinding.emptyHistoryImg");
            ViewUtils.show(imageView2);
            // The shared list is emptied and a new adapter over it is set, so rows from an earlier
            // update are not shown.
            historyItems.clear();
            fragment.adapter = new HistoryAdapter(activity, historyItems, fragment);
            historyBinding.rvChatTile.setAdapter(fragment.adapter);
            Log.d("historyCallFun123", "convoModel: " + historyItems.size());
            Log.d("historyCallFun123", "it: " + conversationList.size());
        }
        AnalyticsLogger.logEvent(activity, "getAllChatHistoryFragment");
        return Unit.INSTANCE;
    }
}

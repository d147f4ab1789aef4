package app.discover;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Conversation;
import app.ui.adapters.HistoryAdapter;
import databinding.HistoryBinding;
import extensions.ViewExtensions;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives each emission of the conversation list and syncs the history screen. A non-empty list
 * fills the list and adapter; an empty one shows the empty-history image.
 */
public final class HistoryListCallback extends bb.k_2 implements ab.l_2 {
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
    public final Object h(Object list) {
        List<Conversation> conversationList = (List<Conversation>) list;
        Log.d("historyCallFun123", "it: " + (conversationList != null ? conversationList.size() : null));
        bb.j_2.d(conversationList, "it");
        if (!conversationList.isEmpty()) {
            // Cleared before copying so historyItems mirrors the latest emission instead of piling
            // up duplicates across updates.
            historyItems.clear();
            ArrayList<Conversation> arrayList = historyItems;
            for (Conversation conversationModel : conversationList) {
                arrayList.add(conversationModel);
            }
            // A new adapter is built on every non-empty emission and replaces the RecyclerView's
            // previous one.
            fragment.adapter = new HistoryAdapter(activity, historyItems, fragment);
            HistoryBinding historyBinding = fragment.binding;
            if (historyBinding == null) {
                bb.j_2.i("historyBinding");
                // throw null raises a NullPointerException, so nothing below runs without a
                // binding.
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) historyBinding.rvChatTile;
            HistoryAdapter conversatioAdapter = fragment.adapter;
            if (conversatioAdapter == null) {
                bb.j_2.i("conversatioAdapter");
                throw null;
            }
            recyclerView.setAdapter(conversatioAdapter);
            historyBinding = fragment.binding;
            if (historyBinding == null) {
                bb.j_2.i("historyBinding");
                throw null;
            }
            TextView textView = historyBinding.clearChatTv;
            bb.j_2.d(textView, "historyBinding.clearChatTv");
            ViewExtensions.show(textView);
            historyBinding = fragment.binding;
            if (historyBinding == null) {
                bb.j_2.i("historyBinding");
                throw null;
            }
            ImageView imageView = historyBinding.emptyHistoryImg;
            bb.j_2.d(imageView, "historyBinding.emptyHistoryImg");
            ViewExtensions.hide(imageView);
        } else {
            HistoryBinding historyBinding = fragment.binding;
            if (historyBinding == null) {
                bb.j_2.i("historyBinding");
                throw null;
            }
            TextView textView2 = historyBinding.clearChatTv;
            bb.j_2.d(textView2, "historyBinding.clearChatTv");
            ViewExtensions.hide(textView2);
            historyBinding = fragment.binding;
            if (historyBinding == null) {
                bb.j_2.i("historyBinding");
                throw null;
            }
            ImageView imageView2 = historyBinding.emptyHistoryImg;
            bb.j_2.d(imageView2, "historyBinding.emptyHistoryImg");
            ViewExtensions.show(imageView2);
            Log.d("historyCallFun123", "convoModel: " + historyItems.size());
            Log.d("historyCallFun123", "it: " + conversationList.size());
        }
        // Logged on every emission, empty or not.
        AppUtils.logEvent(activity, "getAllChatHistoryFragment");
        return pa.h_2.a;
    }
}

/*
 * Lists saved Conversation entries, each showing its title and a delete and an edit button. The
 * constructor copies the caller's conversations into filteredItems, which is what getItemCount and
 * onBindViewHolder read. A delete tap goes through DeleteClickListener to a confirmation dialog
 * that uses this adapter's context. An edit tap goes through MultiClickListener mode 0, which
 * loads the conversation's chat id on an IO coroutine.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Conversation;
import app.discover.HistoryFragment;
import app.listeners.DataPassing;

import com.chat.gpt.ai.assistant.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class HistoryAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor, held by reference.
     */
    public ArrayList<Conversation> items;
    public DataPassing listener;

    public Context context;
    /**
     * A separate list filled once in the constructor. Adding to items afterwards does not change
     * the rows shown unless this list is updated too.
     */
    public ArrayList<Conversation> filteredItems;

    public HistoryAdapter(FragmentActivity fragmentActivity,
                          ArrayList list,
                          HistoryFragment yourDataPassinglistener) {
        // Only the listener is null-checked. A null list gives an empty filteredItems and
        // therefore zero rows.
        Intrinsics.checkNotNullParameter(yourDataPassinglistener, "dataPassing");
        this.context = fragmentActivity;
        this.items = list;
        this.listener = yourDataPassinglistener;

        new ArrayList<>();
        this.filteredItems = new ArrayList<>();

        ArrayList items = this.items;

        if (items != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Conversation dt = (Conversation) iterator.next();
                ArrayList arrayList2 = this.filteredItems;
                Intrinsics.checkNotNull(arrayList2);
                arrayList2.add(dt);
            }
        }

        ArrayList arrayList3 = this.filteredItems;

        Integer size;
        if (arrayList3 != null) {
            size = arrayList3.size();
        } else {
            size = null;
        }
        Intrinsics.checkNotNull(size);
        int intValue2 = size;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row index itself, so row 3 has id 3, and ids follow positions when rows
        // shift.
        return (long) position;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.filteredItems;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // A missing conversation or a null title becomes the four-character text "null" through
        // String.valueOf.
        Conversation conversation = this.filteredItems != null ? this.filteredItems.get(position) : null;
        String title = String.valueOf(conversation != null ? conversation.title : null);

        int wordsSize = 0;

        String word = StringsKt.trim((CharSequence) title).toString();
        Regex regex = new Regex("\\s+");
        wordsSize = regex.split(word, 0).size();
        // The title is split on single spaces, so repeated spaces produce empty entries that count
        // as words. For example, "a  b c d e" gives six entries: a, empty, b, c, d, e.
        List words = StringsKt.split(title, new String[]{" "}, false, 0);

        // Long titles are shortened to their first four words
        if (words.size() > 4) {
            String titlewords = "";
            for (int i = 0; i < 4; i++) {
                titlewords = titlewords + words.get(i) + ' ';
            }
            title = titlewords;
        }
        historyViewHolder.titleText.setText(title);
        Log.d("titlewordsSize", "size: " + title);
        // The listener keeps the index this row had at bind time.
        historyViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));


        // A fresh holder starting at 0 is made for each bind and passed to the edit listener.
        // loadChatId receives it along with the adapter and position.
        Ref.IntRef convoId = new Ref.IntRef();
        historyViewHolder.editButton.setOnClickListener(new MultiClickListener(this, position, convoId, 0));
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_title_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context)\n   \u2026itle_item, parent, false)");
        return new HistoryViewHolder(itemView);
    }

    /**
     * Finds the row's buttons and title once per inflated view. Each lookup throws if the id is
     * absent from history_title_item, including constraintLayout, which is only checked for
     * presence.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteButton;
        public ImageView editButton;
        public TextView titleText;

        public HistoryViewHolder(@NonNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.btnDelete);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.btnDelete)");
            this.deleteButton = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.btnEdit);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.btnEdit)");
            this.editButton = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.message_edit_text);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.message_edit_text)");
            this.titleText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.constraintLayout)");
            ConstraintLayout layout = (ConstraintLayout) findViewById4;
        }
    }
}

/*
 * Sets up a transparent bottom sheet whose two-column grid lists the given tools through
 * ChooseItemsAdapter, with the sheet as the adapter's ChooseItemsListener. Taps on items reach
 * onItemSelected, and confirmChooseTv is wired to a ClickDispatcher holding this sheet. Nothing
 * here assigns toolsCallback, so it stays null unless it is set from outside.
 */
package app.prompt;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.ToolsElement;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.listeners.ChooseItemsListener;
import app.ui.adapters.ChooseItemsAdapter;

/**
 * Bottom sheet on the AI tools tab that lists the tool group headers for a multi-choice. The
 * confirm button (ClickDispatcher kind 1) hands the chosen groups to toolsCallback.
 */
public final class BottomSheetFragment extends BottomSheetDialog implements ChooseItemsListener {
    public final ChooseItemsAdapter chooseItemAdapter;
    public ToolsCallback toolsCallback;

    public BottomSheetFragment(Context context, FragmentActivity activity, ArrayList<ToolsElement> tools) {
        super(context, R.style.TransparentBottomSheetDialogTheme);
        // Inflated with no parent, because setContentView makes the dialog the container.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet, null, false);
        setContentView(view);
        this.chooseItemAdapter = new ChooseItemsAdapter(activity, this, tools);
        RecyclerView recyclerView = view.findViewById(R.id.chooseItemsRv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(this.chooseItemAdapter);
        view.findViewById(R.id.confirmChooseTv).setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public void onItemSelected(int position, String header) {
        // Selections are only logged here; the sheet keeps no selection state of its own.
        Log.d("mySelection", "selected " + position + " " + header);
    }
}

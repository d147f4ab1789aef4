/*
 * Gives the grid a fixed span size that the position argument never changes; each lookup first
 * calls the fragment's getAiAdapterTask.
 */
package app.discover;

import androidx.recyclerview.widget.GridLayoutManager;

public final class QuickAnswerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AiToolsFragment fragment;

    public QuickAnswerSpanSizeLookup(AiToolsFragment fragment) {
        this.fragment = fragment;
    }

    // Every item takes a span of two.
    @Override
    public int getSpanSize(int position) {
        this.fragment.getAiAdapterTask();
        return 2;
    }
}

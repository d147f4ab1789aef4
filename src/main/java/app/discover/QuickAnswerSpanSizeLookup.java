package app.discover;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The span size returned here never varies with the item or with the adapter contents.
 */
public final class QuickAnswerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AiToolsFragment homeFragment;

    public QuickAnswerSpanSizeLookup(AiToolsFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    // Every item takes a span of two.
    @Override
    public int getSpanSize(int position) {
        this.homeFragment.getAiAdapterTask();
        return 2;
    }
}

package app.prompt;

import android.view.View;

import app.discover.DiscoverFragment;

/**
 * kind picks the branch, and each branch casts target to its own type. Kind 6: the Discover
 * "learn a language" card.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PromptClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.openWithInterstitial(22);
                fragment.disableClickTemporarily(view);
                break;
            }
            default:
                break;
        }
    }
}

package app.prompt;

import android.view.View;

import app.clicklistener.RatingDialog;
import app.discover.DiscoverFragment;

/**
 * kind picks the branch, and each branch casts target to its own type. Kind 2: the rating
 * dialog's "Rate now" (its primary action, then close). Kind 6: the Discover "learn a language" card.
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
            case 2: {
                RatingDialog dialog = (RatingDialog) target;
                dialog.extraHelper.onPrimaryAction();
                dialog.dismiss();
                break;
            }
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

package app.camera;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;

import app.discover.ChatFragment;
import app.discover.DiscoverFragment;
import billing.BillingManager;

/**
 * Billing observer shared by several screens; kind picks the screen (target) and the value type:
 * 1 AISpecificTask: Boolean purchased (BillingManager.queryPurchases);
 * 2 AiTextToChat, 4 ChatActivity: Integer billing error (observeProStatus), 3 = unavailable → free UI;
 * 5 EmailAi, 6 GenrateResume, 7 ChatFragment, 8 DiscoverFragment: a new Purchase (observePurchases) → pro UI when purchased.
 */
public final class BillingRefreshListener implements Observer {
    public final int kind;
    public final Object target;

    public BillingRefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                AISpecificTaskActivity activity = (AISpecificTaskActivity) target;
                if ((Boolean) value) {
                    Log.d("myBilling", "Application is buy");
                    activity.showProUser();
                } else {
                    Log.d("myBilling", "Application is not  buy");
                    activity.showNonProUser();
                }
                return;
            }
            case 2: {
                AiTextToChatActivity activity = (AiTextToChatActivity) target;
                if ((Integer) value == 3) {
                    activity.showFreeUserUi();
                }
                return;
            }
            case 4: {
                ChatActivity activity = (ChatActivity) target;
                if ((Integer) value == 3) {
                    activity.applyAdVisibility();
                }
                return;
            }
            case 5: {
                EmailAiActivity activity = (EmailAiActivity) target;
                if (BillingManager.isPurchased()) {
                    activity.applyProUserState();
                }
                return;
            }
            case 6: {
                GenrateResumeActivity activity = (GenrateResumeActivity) target;
                if (BillingManager.isPurchased()) {
                    activity.showProUi();
                }
                return;
            }
            case 7: {
                ChatFragment fragment = (ChatFragment) target;
                if (BillingManager.isPurchased()) {
                    fragment.setProUser();
                }
                return;
            }
            default: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                if (BillingManager.isPurchased()) {
                    fragment.showProState();
                }
                return;
            }
        }
    }
}

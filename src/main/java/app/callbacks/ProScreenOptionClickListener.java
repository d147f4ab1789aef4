/*
 * Handles two options on the subscription screen by action code: 0 finishes the screen, and any
 * other code picks the yearly plan. Picking yearly sets screen.planIndex to 3, which
 * ProScreenPurchaseListener reads later. It then restyles the three plan cards, sets the trial
 * label, paints two texts with a gradient, logs the event, reloads subscriptions and shows offTv.
 * Every read of screen.binding is null-checked; a null at any of them throws the
 * uninitialized-property exception for mainBinding, possibly after some of these changes were
 * already made.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsLogger;
import app.analytics.PlanSelector;
import databinding.ProScreenBinding;
import ui.ViewUtils;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.ProScreen;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProScreenOptionClickListener implements View.OnClickListener {
    public final int action;
    public final ProScreen screen;

    public ProScreenOptionClickListener(ProScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    // action 0 closes the screen, any other action selects the yearly plan
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Here the screen is used only as an Activity, to finish it.
                Activity view1 = screen;
                int selectedIndex1 = ProScreen.START_INDEX;
                Intrinsics.checkNotNullParameter(view1, "this$0");
                view1.finish();
            }
            default -> {
                ProScreen view1 = screen;
                int selectedIndex1 = ProScreen.START_INDEX;
                Intrinsics.checkNotNullParameter(view1, "this$0");
                // Set before any view work, so planIndex is already 3 even if a later binding
                // check throws; the purchase listener maps 3 to the yearly_plan product.
                view1.planIndex = 3;
                // binding is read again before each use, and each read carries its own null check
                // with the same exception.
                ProScreenBinding proScreenBinding = view1.binding;
                if (proScreenBinding != null) {
                    ConstraintLayout constraintLayout = proScreenBinding.conYearly;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "mainBinding.conYearly");
                    ProScreenBinding proScreenBinding2 = view1.binding;
                    if (proScreenBinding2 != null) {
                        ConstraintLayout constraintLayout2 = proScreenBinding2.conWeekly;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "mainBinding.conWeekly");
                        ProScreenBinding proScreenBinding3 = view1.binding;
                        if (proScreenBinding3 != null) {
                            ConstraintLayout constraintLayout3 = proScreenBinding3.conMonthly;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "mainBinding.conMonthly");
                            // selectPlan receives the yearly card first, then the weekly and
                            // monthly cards.
                            PlanSelector.selectPlan(constraintLayout, constraintLayout2, constraintLayout3);
                            ProScreenBinding proScreenBinding4 = view1.binding;
                            if (proScreenBinding4 != null) {
                                // The label is set from the free_trial string every time yearly is
                                // picked.
                                proScreenBinding4.yearlyFreeTrialTv.setText(view1.getString(R.string.free_trial));
                                ProScreenBinding proScreenBinding5 = view1.binding;
                                if (proScreenBinding5 != null) {
                                    TextView textView = proScreenBinding5.textView15;
                                    Intrinsics.checkNotNullExpressionValue(textView, "mainBinding.textView15");
                                    ProScreenBinding proScreenBinding6 = view1.binding;
                                    if (proScreenBinding6 != null) {
                                        // The same app-colour gradient paints textView15 and the
                                        // yearly price below.
                                        ViewUtils.applyGradientText(textView, view1, ContextCompat.getColor(view1, R.color.app_color), ContextCompat.getColor(view1, R.color.colorPrimaryDark));
                                        ProScreenBinding proScreenBinding7 = view1.binding;
                                        if (proScreenBinding7 != null) {
                                            TextView textView2 = proScreenBinding7.tvYearlyPri;
                                            Intrinsics.checkNotNullExpressionValue(textView2, "mainBinding.tvYearlyPri");
                                            ProScreenBinding proScreenBinding8 = view1.binding;
                                            if (proScreenBinding8 != null) {
                                                // Colours are looked up with ContextCompat.getColor
                                                // on each click, with the same start and end colours
                                                // as the textView15 call.
                                                ViewUtils.applyGradientText(textView2, view1, ContextCompat.getColor(view1, R.color.app_color), ContextCompat.getColor(view1, R.color.colorPrimaryDark));
                                                // The event is logged before loadSubscriptions, so
                                                // it is recorded even if that call throws.
                                                AnalyticsLogger.logEvent(view1, "yearlySelectedProScreen");
                                                view1.loadSubscriptions();
                                                ProScreenBinding proScreenBinding9 = view1.binding;
                                                if (proScreenBinding9 != null) {
                                                    // This listener makes offTv visible and has no path
                                                    // that hides it again.
                                                    proScreenBinding9.offTv.setVisibility(View.VISIBLE);
                                                } else {
                                                    // If binding is null, this call throws; the throw
                                                    // null that follows only satisfies the compiler and
                                                    // is never reached.
                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
            }
        }
    }
}

/*
 * Inflates the onboarding layout, checks that each required child view exists, and then sets up a
 * four-slide ViewPager2 and a click handler on the swipe text. The labeled block has two exits. If
 * every view is found, it finishes setup and returns. Otherwise a break leaves missingId naming
 * the first absent view, and control falls through to the throw. The binding field is assigned
 * only on the success path, so it stays null if onCreate throws.
 */
package com.example.android_open_ai.newUi.activities;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.OnBoardingModel;

import app.prompt.CameraClickListener;
import databinding.OnBoardingBinding;
import app.ui.adapters.OnBoardingAdapter;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class OnBoardingActivity extends AppCompatActivity {
    public static final int START_INDEX = 0;
    /**
     * Assigned in onCreate just before setContentView, and null until then.
     */
    public OnBoardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree stays detached until
        // setContentView(root) below.
        View view = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
        // Required views are checked in layout order; the first missing one is reported after the block.
        int missingId;
        bind:
        {
            // missingId is updated before each lookup. For example, if indi3 is absent, the break
            // leaves R.id.indi3 here, and the message shows its name in Resources'
            // package:id/indi3 form.
            missingId = R.id.indi1;
            ImageView indi1 = (ImageView) ViewBindings.findChildViewById(view, R.id.indi1);
            if (indi1 == null) break bind;
            missingId = R.id.indi2;
            ImageView indi2 = (ImageView) ViewBindings.findChildViewById(view, R.id.indi2);
            if (indi2 == null) break bind;
            missingId = R.id.indi3;
            ImageView indi3 = (ImageView) ViewBindings.findChildViewById(view, R.id.indi3);
            if (indi3 == null) break bind;
            missingId = R.id.indi4;
            ImageView indi4 = (ImageView) ViewBindings.findChildViewById(view, R.id.indi4);
            if (indi4 == null) break bind;
            missingId = R.id.indi5;
            ImageView indi5 = (ImageView) ViewBindings.findChildViewById(view, R.id.indi5);
            if (indi5 == null) break bind;
            missingId = R.id.indi6;
            ImageView indi6 = (ImageView) ViewBindings.findChildViewById(view, R.id.indi6);
            if (indi6 == null) break bind;
            missingId = R.id.layoutOnBoardingIndicators;
            LinearLayout indicators = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOnBoardingIndicators);
            if (indicators == null) break bind;
            missingId = R.id.onBoardingViewPager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.onBoardingViewPager);
            if (pager == null) break bind;
            missingId = R.id.swipeViewPagerTv;
            TextView swipeViewPagerTv = (TextView) ViewBindings.findChildViewById(view, R.id.swipeViewPagerTv);
            if (swipeViewPagerTv == null) break bind;

            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new OnBoardingBinding(root, indi1, indi2, indi3, indi4, pager, swipeViewPagerTv);
            setContentView(root);

            // Four slides, each wrapping one drawable resource id, passed to the adapter in this
            // order.
            ArrayList<OnBoardingModel> onBoardingModels = new ArrayList<>();
            onBoardingModels.add(new OnBoardingModel(R.drawable.on_board_3));
            onBoardingModels.add(new OnBoardingModel(R.drawable.on_board_5));
            onBoardingModels.add(new OnBoardingModel(R.drawable.on_board_2));
            onBoardingModels.add(new OnBoardingModel(R.drawable.on_board_6));

            OnBoardingAdapter adapter = new OnBoardingAdapter(this, onBoardingModels);
            binding.onBoardingViewPager.setAdapter(adapter);
            // Dragging cannot change the page, so any page change has to be made from code.
            binding.onBoardingViewPager.setUserInputEnabled(false);
            // With four slides the farthest page is three away, so a limit of 4 keeps every
            // created page alive instead of recreating it on each page change.
            binding.onBoardingViewPager.setOffscreenPageLimit(4);

            // The handler gets this activity and the int 6; what that int selects is decided
            // inside CameraClickListener.
            binding.swipeViewPagerTv.setOnClickListener(new CameraClickListener(this, 6));
            return;
        }
        // Reached only through a break in the block above, so missingId always holds the id of the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


}

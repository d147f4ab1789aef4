/*
 * Shows walkthrough pages, each an image taken from an OnBoardingModel. onCreateViewHolder
 * inflates the page layout and wraps its root and image view in a WalkthroughScreenBinding that it
 * builds by hand. Binding then only sets the page's image resource. The context argument is only
 * null-checked and is not kept.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WalkthroughScreenBinding;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.OnBoardingModel;

import java.util.ArrayList;

public final class OnBoardingAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and not null-checked. A null list throws NullPointerException in
     * getItemCount.
     */
    public final ArrayList<OnBoardingModel> items;

    public OnBoardingAdapter(Context context, ArrayList<OnBoardingModel> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = arrayList;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_walkthrough_screen, parent, false);
        int i = R.id.imageHolderView;
        // The image view is found among the inflated layout's descendants by id.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            return new OnBoardingViewHolder(new WalkthroughScreenBinding((ConstraintLayout) inflate, imageView));
        }
        // If the image view is missing, the id's full resource name is put in the exception
        // message. This makes a broken layout fail as soon as the row is created rather than at
        // bind time.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OnBoardingViewHolder onBoardingViewHolder = (OnBoardingViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        OnBoardingModel onBoardingModel = (OnBoardingModel) obj;
        ((ImageView) onBoardingViewHolder.binding.imageHolderView).setImageResource(onBoardingModel.getImageHolder());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {

        public final WalkthroughScreenBinding binding;

        public OnBoardingViewHolder(WalkthroughScreenBinding binding) {
            // The root is cast to ConstraintLayout because onCreateViewHolder wraps the inflated
            // root as one.
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }
    }
}

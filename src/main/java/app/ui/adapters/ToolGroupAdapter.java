package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import app.imageload.ThumbnailLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.Tool;
import com.example.android_open_ai.newUi.models.ToolsElement;
import com.example.android_open_ai.utility.App;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists tool groups. Each row has a header, an icon fetched by the header's name and a nested tool
 * list.
 */
public final class ToolGroupAdapter extends RecyclerView.Adapter {
    public ArrayList<ToolsElement> headers = new ArrayList<>();

    public ToolGroupAdapter(Context mContext) {
    }

    @Override
    public final int getItemCount() {
        return this.headers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // All rows share one view type.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var holderTemp = (GroupViewHolder) holder;

        // The icon name is the lowercased header, so headers must match the icon file names.
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String imgUrl = "https://cdn.example/Icons/" + this.headers.get(position).getHeader().toLowerCase(Locale.ROOT) + ".png";

        holderTemp.headerText.setText(this.headers.get(position).getHeader());
        ImageView thumbnailImageView = holderTemp.iconView;
        Intrinsics.checkNotNullParameter(thumbnailImageView, "<this>");
        Intrinsics.checkNotNullParameter(imgUrl, "path");
        try {
            ImageView imageView = thumbnailImageView;
            RequestManager requestManager = Glide.with(App.appContext);
            requestManager.getClass();
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imgUrl);
            requestBuilder.getClass();
            // Animation is turned off so GIF icons show as still images.
            RequestBuilder asyncRequestBuilder = (RequestBuilder) requestBuilder.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);

            RequestBuilder transcodeClasses = (RequestBuilder) asyncRequestBuilder.i();
            // ALL stores both source and decoded images on disk, so rebinding a row reuses them.
            RequestBuilder cachingStrategy = (RequestBuilder) transcodeClasses.diskCacheStrategy(DiskCacheStrategy.ALL);
            ThumbnailLoadListener target = new ThumbnailLoadListener(imageView, imgUrl);
            cachingStrategy.y(target).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        Log.e("loadthumbniail", imgUrl);
        ArrayList<Tool> list = this.headers.get(position).getTools();
        RecyclerView recyclerView = holderTemp.toolsList;
        // A group with no tools throws here. A group whose first tool has the icon "ads" gets an
        // ad row at position 0.
        if (Intrinsics.areEqual(((Tool) list.get(0)).getIcon(), "ads")) {
            recyclerView.setAdapter(new ToolListAdapter(list, true));
        } else {
            recyclerView.setAdapter(new ToolListAdapter(list, false));
        }
    }

    /**
     * Every row inflates layout_header_layout, and viewType is only logged.
     */
    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Log.d("myViewType", String.valueOf(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "headerView");
        return new GroupViewHolder(view);
    }

    /**
     * Holds the header text, the icon and the nested tool list of one group row.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final ImageView iconView;
        public final RecyclerView toolsList;

        public GroupViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.headerTv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.headerTv)");
            headerText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iconHeader);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iconHeader)");
            iconView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reItem);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.reItem)");
            toolsList = (RecyclerView) findViewById3;
        }
    }
}

/*
 * Banner adapter whose items are drawable resource ids. Each page is a full-size ImageView that
 * stretches its image to fill the page, and its resource is picked by position from the list given
 * to the constructor.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RoundAngleImageAdapter extends BannerAdapter<Integer, RoundAngleImageAdapter.BannerViewHolder> {
    /**
     * The same list that is handed to the BannerAdapter superclass.
     */
    private List<Integer> mDatas;

    private Context mContext;

    public RoundAngleImageAdapter(Context context, List<Integer> datas) {
        super(datas);
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY fills the page in both directions without keeping the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // Looks up the resource id by position in mDatas rather than using the data argument, so
        // position must be a valid index into the constructor's list.
        holder.imageView.setImageResource(mDatas.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The ImageView is the holder's root view, so no layout inflation or view lookup is needed.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

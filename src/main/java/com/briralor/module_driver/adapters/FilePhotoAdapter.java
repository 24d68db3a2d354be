/*
 * Shows a read-only grid of PImageItem photos, loading each item's file path with Glide and
 * reporting taps to an optional listener. The list given to setPhotoPaths is kept by reference and
 * is the source for binding, the count, toString and getImageUrls. Each tap passes its position
 * together with an image list that getImageUrls rebuilds at tap time.
 */
package com.briralor.module_driver.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briralor.module_driver.R;
import com.briralor.module_driver.bean.PImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片
 */
public class FilePhotoAdapter extends RecyclerView.Adapter<FilePhotoAdapter.PhotoViewHolder> {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns zero before setPhotoPaths is called.
     */
    private List<PImageItem> photoPaths = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public List<PImageItem> getPhotoPaths() {
        return photoPaths;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row, so later edits to that
     * list show only after another notify call.
     */
    public void setPhotoPaths(List<PImageItem> photoPaths) {
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    public FilePhotoAdapter(Activity context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_filephoto_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // thumbnail(0.1f) shows a tenth-size version first while the full image loads, and
        // centerCrop fills the ImageView by cropping the overflow.
        Glide.with(mContext).load(photoPaths.get(position).getFilePath())
                .centerCrop().thumbnail(0.1f)
                .into(holder.fileimg);
        holder.fileimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The url list is built on each tap, so it reflects the list at that moment.
                    // It skips type 0 items, so an index into it can differ from position when
                    // such items come before the tapped one.
                    onItemClickListener.OnItemClick(view, position, getImageUrls());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int postion, List<String> imageUrls);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView fileimg;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            fileimg = (ImageView) itemView.findViewById(R.id.fileimg);
        }
    }

    /**
     * 重写是为了获取文件路径拼接
     */
    @Override
    public String toString() {
        // Joins the file paths of every item whose type is not 0 with commas, then drops the final
        // comma. Paths a and b plus one type 0 item give "a,b", and an empty or all-type-0 list
        // gives an empty string.
        StringBuilder imgstrBuilder = new StringBuilder();
        for (int i = 0; i < getPhotoPaths().size(); i++) {
            PImageItem fileimg = getPhotoPaths().get(i);
            if (getPhotoPaths().get(i).getType() != 0)
                imgstrBuilder.append(fileimg.getFilePath()).append(",");
        }
        if (imgstrBuilder.length() > 0)
            imgstrBuilder.deleteCharAt(imgstrBuilder.length() - 1);
        return imgstrBuilder.toString();
    }

    /**
     * Applies the same filter as toString but returns a new list instead of a joined string.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < getPhotoPaths().size(); i++) {
            PImageItem fileimg = getPhotoPaths().get(i);
            if (getPhotoPaths().get(i).getType() != 0)
                urls.add(fileimg.getFilePath());
        }
        return urls;
    }


}

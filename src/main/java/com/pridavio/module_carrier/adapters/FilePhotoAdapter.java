/*
 * Shows PImageItem file images in a RecyclerView loaded with Glide. toString and getImageUrls both
 * keep only items whose type is non-zero, as a comma-joined string or as a list. A tap gives the
 * listener the tapped position plus that filtered list of paths.
 */
package com.pridavio.module_carrier.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.PImageItem;

import java.util.ArrayList;
import java.util.List;

public class FilePhotoAdapter extends RecyclerView.Adapter<FilePhotoAdapter.PhotoViewHolder> {
    private Activity mContext;
    private List<PImageItem> photoPaths= new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public FilePhotoAdapter(Activity context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public List<PImageItem> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(List<PImageItem> photoPaths) {
        // Keeps the caller's list reference; getPhotoPaths returns that same list.
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_carrier_filephoto_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        // centerCrop fills the cell, and thumbnail(0.1f) shows a tenth-size preview while the full
        // image loads.
        Glide.with(mContext).load(photoPaths.get(position).getFilePath()).centerCrop().thumbnail(0.1f).into(holder.fileimg);
        holder.fileimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // position counts every item, but the list holds only non-zero-type paths. For
                    // example, with a type-0 item at index 0, position 1 maps to list index 0.
                    onItemClickListener.OnItemClick(view, position, getImageUrls());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView fileimg;

        public PhotoViewHolder(View view) {
            super(view);
            fileimg = (ImageView) view.findViewById(R.id.fileimg);
        }
    }

    public interface OnItemClickListener{
        void OnItemClick(View view, int position, List<String> list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i=0; i < getPhotoPaths().size(); i++){
            PImageItem item = getPhotoPaths().get(i);
            // Items of type 0 are left out.
            if (getPhotoPaths().get(i).getType()!=0) {
                stringBuilder.append(item.getFilePath());
                stringBuilder.append(",");
            }
        }
        // Removes the trailing comma. With items a and b of type 1 and c of type 0, the result is
        // "a,b"; with no qualifying items, the result is empty.
        if (stringBuilder.length() > 0){
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a fresh list on each call, using the same type filter as toString.
     */
    public List<String> getImageUrls(){
        List<String> list=new ArrayList<>();
        for (int i=0; i < getPhotoPaths().size(); i++){
            PImageItem item = getPhotoPaths().get(i);
            if (getPhotoPaths().get(i).getType()!=0) {
                list.add(item.getFilePath());
            }
        }
        return list;
    }

}

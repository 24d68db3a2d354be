/*
 * Drives an editable photo grid built from PImageItem entries, drawing either an add tile or an
 * image with a delete badge according to each item's type. The list from setPhotoPaths is edited
 * in place: the delete badge removes an entry, may append a fresh add tile, then redraws
 * everything. Taps on the add tile go to OnItemClick, and taps on an image go to showImge with the
 * current image list. toString and getImageUrls read back the paths of the non-add entries.
 */
package com.briralor.module_driver.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briralor.module_driver.R;
import com.briralor.module_driver.bean.PImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private Activity mContext;
    private LayoutInflater inflater;
    private List<PImageItem> photoPaths = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public List<PImageItem> getPhotoPaths() {
        return photoPaths;
    }

    /**
     * Keeps the caller's list, so deletions made by the badge also change the caller's list.
     */
    public void setPhotoPaths(List<PImageItem> photoPaths) {
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    public PhotoAdapter(Activity context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo_selected, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Copied into a final local so the click listeners can use it. After any removal,
        // notifyDataSetChanged rebinds every row, which replaces these listeners with fresh
        // positions.
        final int clickPosition = position;
        // 0: add button, 1: server image (or file path fallback), 2: local file
        switch (photoPaths.get(position).getType()) {
            case 0: {
                // The add tile hides the delete badge, and each image case shows it again, because
                // holders are recycled between the two kinds.
                holder.ivPhoto.setImageResource(R.mipmap.add_photo);
                holder.vSelected.setVisibility(View.GONE);
                break;
            }
            case 1:
                // A non-empty network url wins; otherwise the item's file path is loaded. Both use
                // the add icon as placeholder and error image.
                if (photoPaths.get(position).getNetPic_url() != null && !TextUtils.isEmpty(photoPaths.get(position).getNetPic_url())) {
                    Glide.with(mContext).load(photoPaths.get(position).getNetPic_url())
                            .centerCrop().thumbnail(0.1f)
                            .placeholder(R.mipmap.add_photo)
                            .error(R.mipmap.add_photo)
                            .into(holder.ivPhoto);
                    holder.vSelected.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mContext).load(photoPaths.get(position).getFilePath())
                            .centerCrop().thumbnail(0.1f)
                            .placeholder(R.mipmap.add_photo)
                            .error(R.mipmap.add_photo)
                            .into(holder.ivPhoto);
                    holder.vSelected.setVisibility(View.VISIBLE);
                }

                break;
            case 2: {
                // Local files are wrapped in File and shown over white while loading or on error.
                File file = new File(photoPaths.get(position).getFilePath());
                Glide.with(mContext).load(file)
                        .centerCrop().thumbnail(0.1f)
                        .placeholder(R.color.white)
                        .error(R.color.white)
                        .into(holder.ivPhoto);
                holder.vSelected.setVisibility(View.VISIBLE);
                break;
            }
        }
        holder.vSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read before the removal, because afterwards this index refers to the next item.
                String picid = photoPaths.get(clickPosition).getPicid();
                photoPaths.remove(clickPosition);
                // && binds tighter than ||, so a tile is added when exactly eight items remain and
                // the last is a photo, or when nothing remains. With nine photos and no tile,
                // deleting one leaves eight photos and a tile is appended. With eight photos plus
                // a tile, deleting one leaves seven photos and the tile, so nothing is added.
                if (photoPaths.size() == 8 && photoPaths.get(7).getType() != 0 || photoPaths.size() == 0) {
                    photoPaths.add(new PImageItem(0));
                }
                notifyDataSetChanged();

                if (picid != null && !TextUtils.isEmpty(picid)) {
                    deleteImag(picid);
                }

            }
        });
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a type 0 item in the last slot counts as the add tile. It reports
                // getLayoutPosition, the holder's current position, while any other item reports
                // the position captured at bind time.
                if (clickPosition == photoPaths.size() - 1 && photoPaths.get(photoPaths.size() - 1).getType() == 0) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(view, holder.getLayoutPosition());
                    }
                } else {
                    onItemClickListener.showImge(view, clickPosition, getImageUrls());
                }

            }
        });
    }

    public void deleteImag(String imgid) {

    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int postion);

        void showImge(View view, int postion, List<String> imageUrls);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private ImageView vSelected;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.img);
            vSelected = (ImageView) itemView.findViewById(R.id.delete);
            // Starts hidden; onBindViewHolder shows it for image items.
            vSelected.setVisibility(View.GONE);
        }
    }

    /**
     * 重写是为了获取文件路径拼接
     */
    @Override
    public String toString() {
        // Comma-joins the file path of every non-add entry and trims the trailing comma. Two
        // photos at a and b plus the add tile give "a,b", and no photos give an empty string.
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
     * Uses the same filter as toString and returns a fresh list. Like toString, it reads
     * getFilePath even for items displayed from their network url.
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

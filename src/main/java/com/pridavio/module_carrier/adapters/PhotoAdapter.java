/*
 * Backs a photo picker grid built from PImageItem entries tagged by type: 0 is the add-photo slot,
 * 1 is a picture from a network URL or a file path, and 2 is a local file. Binding loads pictures
 * with Glide and shows a delete icon on type 1 and 2 entries. Taps on the add slot or on a picture
 * go to OnItemClickListener. A delete removes the entry, restores the add slot when needed,
 * refreshes the grid, and passes any picture id to deleteImag. toString and getImageUrls both read
 * the file paths of non-add entries.
 */
package com.pridavio.module_carrier.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.PImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private Activity mContext;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    /**
     * getPhotoPaths exposes this list and setPhotoPaths replaces it without copying, so callers
     * and the adapter edit the same list.
     */
    private List<PImageItem> photoPaths = new ArrayList<>();

    public List<PImageItem> getPhotoPaths() {
        return photoPaths;
    }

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
        View view = inflater.inflate(R.layout.item_carrier_photo_selected, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
            // Types outside 0 to 2 match no case and set neither the image nor the delete icon's
            // visibility.
            switch (photoPaths.get(position).getType()) {
                case 0:
                    holder.ivPhoto.setImageResource(R.mipmap.add_photo);
                    holder.vSelected.setVisibility(View.GONE);
                    break;
                case 1:
                    // A non-empty network URL takes priority; otherwise the file path is loaded.
                    // thumbnail(0.1f) shows a tenth-size preview first, and add_photo appears
                    // while loading and on failure.
                    if(photoPaths.get(position).getNetPic_url() != null && !TextUtils.isEmpty(photoPaths.get(position).getNetPic_url())) {
                        Glide.with(mContext)
                                .load(photoPaths.get(position).getNetPic_url())
                                .centerCrop()
                                .thumbnail(0.1f)
                                .placeholder(R.mipmap.add_photo)
                                .error(R.mipmap.add_photo)
                                .into(holder.ivPhoto);
                        holder.vSelected.setVisibility(View.VISIBLE);
                    }else{
                        Glide.with(mContext)
                                .load(photoPaths.get(position).getFilePath())
                                .centerCrop()
                                .thumbnail(0.1f)
                                .placeholder(R.mipmap.add_photo)
                                .error(R.mipmap.add_photo)
                                .into(holder.ivPhoto);
                        holder.vSelected.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    // Type 2 wraps the path in a File and uses white as both the placeholder and
                    // the error image.
                    File file = new File(photoPaths.get(position).getFilePath());
                    Glide.with(mContext)
                            .load(file)
                            .centerCrop()
                            .thumbnail(0.1f)
                            .placeholder(R.color.white)
                            .error(R.color.white)
                            .into(holder.ivPhoto);
                    holder.vSelected.setVisibility(View.VISIBLE);
                    break;
            }

        holder.vSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read before removal because the entry leaves the list on the next
                // line.
                String picid = photoPaths.get(position).getPicid();//图片id

                photoPaths.remove(position);
                // Restores the add slot after a delete; && binds tighter than ||. Example: with 9
                // photos and no slot, deleting one leaves 8 entries with a photo at index 7, so a
                // type 0 item is appended. With 8 photos plus the slot, a delete leaves 7 photos
                // and the slot at index 7, so nothing is added. An emptied list also gets the slot
                // back.
                if (photoPaths.size() == 8 && photoPaths.get(7).getType() != 0 || photoPaths.size() == 0) {
                    PImageItem pImageItem = new PImageItem(0);
                    photoPaths.add(pImageItem);
                }
                notifyDataSetChanged();

                // deleteImag runs after the refresh, and only for entries that carried a non-empty
                // picture id.
                if(picid != null && !TextUtils.isEmpty(picid)){
                    deleteImag(picid);
                }

            }
        });
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add slot is recognised only as the last entry with type 0, and reports
                // holder.getLayoutPosition(). Other taps pass the bind-time position and the
                // current file-path list. Those indexes match adapter positions when the trailing
                // slot is the only type 0 entry.
                if (position == photoPaths.size() - 1&& photoPaths.get(photoPaths.size() - 1).getType() == 0) { //判断是否是加号占位
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(v, holder.getLayoutPosition());
                    }
                } else if (onItemClickListener != null) {
                    onItemClickListener.showImge(v,position,getImageUrls());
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

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private ImageView vSelected;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.img);
            vSelected = (ImageView) itemView.findViewById(R.id.delete);
            // Hidden at creation; onBindViewHolder shows it for types 1 and 2.
            vSelected.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int postion);
        void showImge(View view, int postion, List<String> imageUrls);
    }

    /**
     * Joins the file paths of non-add entries with commas, then drops the trailing comma. For
     * example, paths "a" and "b" plus the add slot give "a,b". A list holding only the add slot
     * gives no text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getPhotoPaths().size(); i++) {
            PImageItem photoPath = getPhotoPaths().get(i);
            if (getPhotoPaths().get(i).getType() != 0 ) {
                sb.append(photoPath.getFilePath());
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
    /**
     * Collects file paths, not network URLs, of non-add entries in list order; this is the list
     * handed to showImge.
     */
    public List<String> getImageUrls(){
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < getPhotoPaths().size(); i++) {
            PImageItem photoPath = getPhotoPaths().get(i);
            if (getPhotoPaths().get(i).getType() != 0 ) {
                imageUrls.add(photoPath.getFilePath());
            }
        }
        return imageUrls;
    }

    //删除带id的图片时调用，默认不做处理
    public void deleteImag(String imgid){
    }


}

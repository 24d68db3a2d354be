/*
 * Lists ShenBean entries by name with a single selection: the selected row is coloured
 * app_base_color and all others tv_color1. A tap first reports the entry's areaCode and position
 * to OnAreaClicer.getCitys. It then clears every iselect flag, sets the tapped one and redraws all
 * rows. The selection is stored in the beans themselves, so it survives a redraw and is seen by
 * anything else holding the same list.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.bean.ShenBean;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private List<ShenBean> datas = new ArrayList<>();
    private Context context;
    public OnAreaClicer onAreaClicer;

    public CityAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterDatas(List<ShenBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void reshAdapterData() {
        datas.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_city_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.cityname.setText(datas.get(i).name);
        // Both colours are set explicitly because holders are recycled; with only one branch, a
        // previous row's highlight would stay on this one.
        if (datas.get(i).iselect) {
            viewHolder.cityname.setTextColor(context.getResources().getColor(R.color.app_base_color));
        } else {
            viewHolder.cityname.setTextColor(context.getResources().getColor(R.color.tv_color1));
        }
        viewHolder.cityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the selection changes, so during getCitys the beans
                // still show the previous choice.
                if (onAreaClicer != null) {
                    onAreaClicer.getCitys(datas.get(i).areaCode, i);
                }
                // Clearing every flag before setting one keeps at most one entry selected; for
                // example, tapping position 2 after position 0 leaves only entry 2 true.
                setAllNoSelect();
                datas.get(i).setIselect(true);
                // A full refresh is needed because two rows change colour: the one losing the
                // selection and the one gaining it.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnAreaClicer(OnAreaClicer onAreaClicer) {
        this.onAreaClicer = onAreaClicer;
    }

    /**
     * Resets the flag on every bean without redrawing, so the change only shows after a later
     * notifyDataSetChanged.
     */
    public void setAllNoSelect() {
        for (ShenBean bean : datas) {
            bean.setIselect(false);
        }
    }

    public interface OnAreaClicer {
        void getCitys(String code, int postion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cityname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cityname = itemView.findViewById(R.id.cityname);
        }
    }

}

/*
 * Shows ShenBean entries by name in a RecyclerView and reports the tapped one to a listener.
 * setAdapterDatas replaces the list and reshAdapterData empties it, and each then redraws every
 * row. A tap passes the entry's areaCode and position to OnAreaClicer.getAreas, but only when a
 * listener has been set.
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

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    /**
     * Starts as an empty list rather than null. setAdapterDatas keeps the caller's own list, so
     * the clear in reshAdapterData empties that same list for the caller too.
     */
    private List<ShenBean> datas = new ArrayList<>();
    private Context context;
    public OnAreaClicer onAreaClicer;

    public AreaAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterDatas(List<ShenBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Clears in place; if null was passed to setAdapterDatas earlier, this throws
     * NullPointerException.
     */
    public void reshAdapterData() {
        datas.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's parameters apply.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_city_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.cityname.setText(datas.get(i).name);
        viewHolder.cityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAreaClicer != null) {
                    // i is the position captured at bind time; every notifyDataSetChanged re-binds
                    // all rows, so it matches the current list after a full refresh.
                    onAreaClicer.getAreas(datas.get(i).areaCode, i);
                }
            }
        });
    }

    public void setOnAreaClicer(OnAreaClicer onAreaClicer) {
        this.onAreaClicer = onAreaClicer;
    }

    public interface OnAreaClicer {
        void getAreas(String code, int postion);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cityname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cityname = itemView.findViewById(R.id.cityname);
        }
    }

}

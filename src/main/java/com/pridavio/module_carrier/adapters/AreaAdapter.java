/*
 * Lists ShenBean names in a RecyclerView. Tapping a row reports that item's areaCode and position
 * to an OnAreaClicer listener, if one is set. setAdapterDatas swaps in a new list, and
 * reshAdapterData empties the current one; both trigger a full refresh.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.ShenBean;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {
    /**
     * Public, so it can be set either directly or through setOnAreaClicer.
     */
    public AreaAdapter.OnAreaClicer onAreaClicer;
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cityname;
        public ViewHolder(View view) {
            super(view);
            cityname=(TextView)view.findViewById(R.id.cityname);
        }
    }
    private Context context;
    private List<ShenBean> datas= new ArrayList<>();

    public AreaAdapter(Context context) {
        this.context=context;
    }

    public void setAdapterDatas(List<ShenBean> datas){
        // Keeps the caller's list itself rather than a copy, so reshAdapterData later clears that
        // same list.
        this.datas=datas;
        this.notifyDataSetChanged();
    }

    public void reshAdapterData(){
        datas.clear();
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas==null?0:datas.size();
    }

    @Override
    public AreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_city_item, parent, false);
        return new AreaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AreaAdapter.ViewHolder holder, final int position) {
        holder.cityname.setText(datas.get(position).name);
        holder.cityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAreaClicer!=null){
                    // position is the one captured when this row was bound.
                    onAreaClicer.getAreas(datas.get(position).areaCode,position);
                }
            }
        });
    }

    public void setOnAreaClicer(AreaAdapter.OnAreaClicer onAreaClicer) {
        this.onAreaClicer = onAreaClicer;
    }
    public interface OnAreaClicer{
        void getAreas(String areacode, int position);
    }
}

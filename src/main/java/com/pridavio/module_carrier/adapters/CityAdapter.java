/*
 * Lists ShenBean city names in a RecyclerView with a single highlighted choice. Each bean's
 * iselect flag picks the text colour. A tap reports the areaCode and position to the OnAreaClicer
 * listener, then marks only the tapped bean as selected and redraws all rows. setAdapterDatas and
 * reshAdapterData replace or clear the list.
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

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    public OnAreaClicer onAreaClicer;
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cityname;
        public ViewHolder(View view) {
            super(view);
            cityname=(TextView)view.findViewById(R.id.cityname);
        }
    }
    private Context context;
    private List<ShenBean> datas= new ArrayList<>();

    public CityAdapter(Context context) {
        this.context=context;
    }

    public void setAdapterDatas(List<ShenBean> datas){
        // Keeps the caller's list, so the iselect flags are written into the caller's beans.
        this.datas=datas;
        this.notifyDataSetChanged();
    }

    public void reshAdapterData(){
        datas.clear();
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    @Override
    public CityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_city_item, parent, false);
        return new CityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CityAdapter.ViewHolder holder, final int position) {
        holder.cityname.setText(datas.get(position).name);
        // The selected row uses app_base_color, and every other row uses tv_color1.
        if(datas.get(position).iselect){
            holder.cityname.setTextColor(context.getResources().getColor(R.color.app_base_color));
        }else {
            holder.cityname.setTextColor(context.getResources().getColor(R.color.tv_color1));
        }
        holder.cityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAreaClicer!=null){
                    // The listener runs before the selection changes, so it still sees the
                    // previous iselect flags.
                    onAreaClicer.getCitys(datas.get(position).areaCode,position);
                }
                // Clearing every flag before setting the tapped one keeps at most one row
                // selected. The full refresh then recolours all visible rows.
                setAllNoSelect();
                datas.get(position).setIselect(true);
                notifyDataSetChanged();
            }
        });
    }

    public void setOnAreaClicer(CityAdapter.OnAreaClicer onAreaClicer) {
        this.onAreaClicer = onAreaClicer;
    }

    public interface OnAreaClicer{
        void getCitys(String citycode, int position);
    }

    public void setAllNoSelect(){
        for (ShenBean bean:datas) {
            bean.setIselect(false);
        }
    }

}

/*
 * Shows a single-selection column of provinces from ShenBean entries, with the selected row on a
 * white background and the others on sheng_bg. A tap reports the province's areaCode and position
 * to OnCityClicer, then moves the selection to that row and refreshes the whole list. Data is
 * replaced or cleared with a full refresh.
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

public class ProvenceAdapter extends RecyclerView.Adapter<ProvenceAdapter.ViewHolder> {

    public OnCityClicer onCityClicer;

    public void setOnCityClicer(OnCityClicer onCityClicer) {
        this.onCityClicer = onCityClicer;
    }

    private List<ShenBean> datas = new ArrayList<>();
    private Context context;

    public ProvenceAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterDatas(List<ShenBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void reshAdapterData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ProvenceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProvenceAdapter.ViewHolder viewHolder = new ProvenceAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_provence_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProvenceAdapter.ViewHolder holder, final int position) {
        holder.shengname_tv.setText(datas.get(position).name);
        // The background follows the bean's iselect flag, so the highlight survives view
        // recycling.
        if (datas.get(position).iselect) {
            holder.shengname_tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.shengname_tv.setBackgroundColor(context.getResources().getColor(R.color.sheng_bg));
        }
        holder.shengname_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before the selection flags change, so the listener still sees
                // the previous selection in the beans.
                if (onCityClicer != null) {
                    onCityClicer.getCitys(datas.get(position).areaCode, position);
                }
                // Clearing every flag first leaves at most one entry selected.
                // notifyDataSetChanged then repaints all rows so the old highlight disappears.
                setAllNoSelect();
                datas.get(position).setIselect(true);
                notifyDataSetChanged();

            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView shengname_tv;

        public ViewHolder(View view) {
            super(view);
            shengname_tv = (TextView) view.findViewById(R.id.shengname_tv);
        }
    }

    /**
     * Clears iselect on every bean without refreshing; the change shows only after the adapter is
     * notified.
     */
    public void setAllNoSelect() {
        for (ShenBean bean : datas) {
            bean.setIselect(false);
        }
    }

    /**
     * Callback that receives the tapped province's areaCode and its list position.
     */
    public interface OnCityClicer {
        public void getCitys(String sid, int pos);
    }
}

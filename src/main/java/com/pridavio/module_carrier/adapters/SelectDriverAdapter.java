/*
 * Lists drivers that can be picked, showing driverName and telephone from each DriverDetailBean.
 * Tapping a row's yaoqing_tv passes that driver's telephone to the registered OnBankSelectItem;
 * with no listener set, taps are ignored. setAdapterDatas swaps in the caller's list and
 * reshAdapterData clears that same list, and both are followed by a full refresh.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.DriverDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDriverAdapter extends RecyclerView.Adapter<SelectDriverAdapter.ViewHolder> {

    public OnBankSelectItem onBankSelectItem;

    public void setOnBankSelectItem(OnBankSelectItem onBankSelectItem) {
        this.onBankSelectItem = onBankSelectItem;
    }

    private List<DriverDetailBean> datas = new ArrayList<>();
    private Context context;

    public SelectDriverAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void setAdapterDatas(List<DriverDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void reshAdapterData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public SelectDriverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectDriverAdapter.ViewHolder viewHolder = new SelectDriverAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_selectdriver_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectDriverAdapter.ViewHolder holder, final int position) {
        holder.drivername_tv.setText(datas.get(position).driverName);
        holder.driverphone_tv.setText(datas.get(position).telephone);
        // Only yaoqing_tv reacts to taps. The telephone is read from datas at click time, using
        // the position captured when the row was bound.
        holder.yaoqing_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBankSelectItem != null) {
                    onBankSelectItem.selectDriverItem(datas.get(position).telephone);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView drivername_tv, driverphone_tv, yaoqing_tv;

        public ViewHolder(View view) {
            super(view);
            drivername_tv = (TextView) view.findViewById(R.id.drivername_tv);
            driverphone_tv = (TextView) view.findViewById(R.id.driverphone_tv);
            yaoqing_tv = (TextView) view.findViewById(R.id.yaoqing_tv);
        }
    }

    /**
     * Callback that receives the chosen driver's telephone; it shares its name with
     * MyDriverAdapter's interface but declares a different method.
     */
    public interface OnBankSelectItem {
        public void selectDriverItem(String phone);
    }
}

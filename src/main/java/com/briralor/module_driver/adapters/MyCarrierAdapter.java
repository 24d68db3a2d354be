/*
 * Shows a list of CarrierDetailBean rows with each carrier's nickname and phone. A stored
 * "isInvitation" flag read through SPUtil decides the status cell for every row. When the flag is
 * "1", the cell shows a fixed agreed label and the agree button is hidden. Otherwise it shows the
 * row's updateTime and the button stays visible. Tapping the button passes that row's userId to
 * the listener registered through setOnCarrierSelectItem.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.bean.CarrierDetailBean;
import com.albevel.lib_common.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCarrierAdapter extends RecyclerView.Adapter<MyCarrierAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so that counting and clearing work before any data arrives.
     * setAdapterDatas then keeps the caller's own list object.
     */
    private List<CarrierDetailBean> datas = new ArrayList<>();
    public OnCarrierSelectItem onCarrierSelectItem;

    public MyCarrierAdapter(Context context) {
        this.context = context;
    }


    public void setAdapterDatas(List<CarrierDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Clears the list object currently held, which after setAdapterDatas is the caller's list, so
     * the caller's list is emptied too; expects that list to be non-null.
     */
    public void reshAdapterData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public MyCarrierAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mycarrier_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCarrierAdapter.ViewHolder holder, int position) {
        holder.carrername_tv.setText(datas.get(position).nickName);
        holder.phone_tv.setText(datas.get(position).phone);
        // The flag is read again on every bind and is the same for all rows, so rows never differ
        // in status mode.
        if("1".equals(SPUtil.get("isInvitation", "").toString())){
            holder.time_tv.setText("已同意");//同意查看承运人状态
            holder.agree_tv.setVisibility(View.GONE);
        }else {
            holder.time_tv.setText(datas.get(position).updateTime);
            holder.agree_tv.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position from bind time and does nothing while no callback is
        // registered.
        holder.agree_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCarrierSelectItem != null) {
                    onCarrierSelectItem.selectCarrierItem(datas.get(position).userId);
                }
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time_tv, carrername_tv, phone_tv, agree_tv;

        public ViewHolder(View view) {
            super(view);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
            carrername_tv = (TextView) view.findViewById(R.id.carrername_tv);
            phone_tv = (TextView) view.findViewById(R.id.phone_tv);
            agree_tv = (TextView) view.findViewById(R.id.agree_tv);
        }
    }

    public void setOnCarrierSelectItem(OnCarrierSelectItem onCarrierSelectItem) {
        this.onCarrierSelectItem = onCarrierSelectItem;
    }

    public interface OnCarrierSelectItem {
        void selectCarrierItem(String carrierUserId);
    }

}

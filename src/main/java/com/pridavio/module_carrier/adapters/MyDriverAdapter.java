/*
 * Lists drivers from DriverDetailBean entries, showing a nickname and a phone number on each row.
 * Data is replaced by setAdapterDatas or cleared by reshAdapterData, and each is followed by a
 * full refresh. Tapping a row's delete_tv passes the driver's userId and nickName to the
 * registered OnBankSelectItem; with no listener set, the tap does nothing.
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

public class MyDriverAdapter extends RecyclerView.Adapter<MyDriverAdapter.ViewHolder> {

    public OnBankSelectItem onBankSelectItem;

    public void setOnBankSelectItem(OnBankSelectItem onBankSelectItem) {
        this.onBankSelectItem = onBankSelectItem;
    }

    private List<DriverDetailBean> datas = new ArrayList<>();
    private Context context;

    public MyDriverAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list by reference, so reshAdapterData also clears the caller's list.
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
    public MyDriverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyDriverAdapter.ViewHolder viewHolder = new MyDriverAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_mydriver_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyDriverAdapter.ViewHolder holder, final int position) {
        holder.name_tv.setText(datas.get(position).nickName);
        holder.phone_tv.setText(datas.get(position).phone);
        // Only delete_tv has a click handler. The userId goes in as card and the nickName as bank,
        // following the interface's parameter order. The position is the one captured at bind
        // time.
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBankSelectItem != null) {
                    onBankSelectItem.selectBankItem(datas.get(position).userId, datas.get(position).nickName);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name_tv, phone_tv, delete_tv;

        public ViewHolder(View view) {
            super(view);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            phone_tv = (TextView) view.findViewById(R.id.phone_tv);
            delete_tv = (TextView) view.findViewById(R.id.delete_tv);
        }
    }

    /**
     * Callback that receives the tapped driver's userId and nickName.
     */
    public interface OnBankSelectItem {
        public void selectBankItem(String card, String bank);
    }
}

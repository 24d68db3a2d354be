/*
 * Shows EvaluateBean records read-only in a RecyclerView. Each row shows the waybill number, the
 * send and receive addresses, the evaluation time, the shipper name and a star rating. Rows have
 * no click handling. setAdapterDatas replaces the list and reshAdapterData clears it in place, and
 * each is followed by a full redraw.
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
import com.briralor.module_driver.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class EvaluateListAdapter extends RecyclerView.Adapter<EvaluateListAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so reshAdapterData can clear it before any data arrives.
     * setAdapterDatas keeps the caller's list, so clearing it also empties the list for the
     * caller.
     */
    private List<EvaluateBean> datas = new ArrayList<>();
    private Context context;

    public EvaluateListAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterDatas(List<EvaluateBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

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
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_evaluate_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The prefixed fields use Chinese labels: "运单编号 :" means waybill number, "评价时间：" means
        // evaluation time and "货主名称：" means shipper name. Concatenation turns a null value into
        // the visible text "null".
        viewHolder.waynum_tv.setText("运单编号 :" + datas.get(i).shippingNoteNumber);
        // The addresses are set without a prefix, so a null one leaves the TextView empty rather
        // than showing "null".
        viewHolder.start_tv.setText(datas.get(i).addrSend);
        viewHolder.end_tv.setText(datas.get(i).addrReceive);
        viewHolder.pingjiatime_tv.setText("评价时间：" + datas.get(i).createTime);
        // Every row sets its rating, so a recycled holder never keeps the previous row's stars.
        viewHolder.ratingbar.setRating(datas.get(i).driverToCustomerScore);
        viewHolder.hzname_tv.setText("货主名称：" + datas.get(i).customerName);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView waynum_tv;
        private TextView start_tv;
        private TextView end_tv;
        private TextView pingjiatime_tv;
        private AndRatingBar ratingbar;
        private TextView hzname_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            waynum_tv = itemView.findViewById(R.id.waynum_tv);
            start_tv = itemView.findViewById(R.id.start_tv);
            end_tv = itemView.findViewById(R.id.end_tv);
            pingjiatime_tv = itemView.findViewById(R.id.pingjiatime_tv);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            hzname_tv = itemView.findViewById(R.id.hzname_tv);
        }
    }

}

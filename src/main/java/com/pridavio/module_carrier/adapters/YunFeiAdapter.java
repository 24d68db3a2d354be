/*
 * Shows wallet transaction records (WalletBean) as RecyclerView rows, each with a type label, a
 * signed amount in red or green, and a time, and opens MyWalletMxDetailActivity with the whole
 * record when a row is tapped. setAdapterDatas stores the caller's list and redraws, while
 * reshAdapterData clears that list and redraws.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.activity.MyWalletMxDetailActivity;
import com.pridavio.module_carrier.bean.WalletBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YunFeiAdapter extends RecyclerView.Adapter<YunFeiAdapter.ViewHolder> {
    private Context context;
    private List<WalletBean> datas = new ArrayList<>();
    public YunFeiAdapter(Context context){
        this.context=context;
    }
    public void setAdapterDatas(List<WalletBean> datas){
        // The list reference is kept, not copied, so reshAdapterData empties the caller's list as
        // well.
        this.datas=datas;
        notifyDataSetChanged();
    }
    public void reshAdapterData(){
        datas.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_yunfeimoney_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Types "1" and "2" are outgoing and get a minus sign, while type "3" is income and gets a
        // plus; a transactionMoney of 100 under type "1" reads -100 in red. Other types leave the
        // label, amount and colour untouched in this call.
        if("1".equals(datas.get(position).transactionType)){
            //支付-运费
            holder.type_tv.setText("支付-运费");
            holder.moeny_tv.setText("-"+datas.get(position).transactionMoney);
            holder.moeny_tv.setTextColor(context.getResources().getColor(R.color.red));
        }else if("2".equals(datas.get(position).transactionType)){
            //支付-服务费
            holder.type_tv.setText("支付-服务费");
            holder.moeny_tv.setText("-"+datas.get(position).transactionMoney);
            holder.moeny_tv.setTextColor(context.getResources().getColor(R.color.md_green_200));
        }
        else if("3".equals(datas.get(position).transactionType)){
            //收入-运费
            holder.type_tv.setText("收入-运费");
            // Only income rows fill type_tv_cp, with driver name and plate joined by a colon.
            holder.type_tv_cp.setText(datas.get(position).driverName+":"+datas.get(position).carNumber);
            holder.moeny_tv.setText("+"+datas.get(position).transactionMoney);
            holder.moeny_tv.setTextColor(context.getResources().getColor(R.color.md_green_200));
        }

        // The time is set for every row whatever its transaction type.
        holder.time_tv.setText(datas.get(position).transactionTime);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs WalletBean to implement Serializable at runtime, otherwise the
                // tap throws ClassCastException; the record sent is the one at the position
                // captured when the row was bound.
                context.startActivity(new Intent(context, MyWalletMxDetailActivity.class).putExtra("WalletBean",(Serializable) datas.get(position)));
            }
        });

    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView type_tv,type_tv_cp,time_tv,moeny_tv;
        public ViewHolder(@NonNull View view) {
            super(view);
            type_tv=view.findViewById(R.id.type_tv);
            type_tv_cp=view.findViewById(R.id.type_tv_cp);
            time_tv=view.findViewById(R.id.time_tv);
            moeny_tv=view.findViewById(R.id.moeny_tv);
        }
    }
}

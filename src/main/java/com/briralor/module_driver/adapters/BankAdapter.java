/*
 * Lists BankBean entries in a RecyclerView and opens BankAddActivity for the tapped entry. Each
 * row shows bankName in username_tv, bankName2 in bankname_tv and bankUserNum in bankcode_tv. It
 * also marks the entry whose izDefault is "1". setAdapterDatas swaps the list and reshAdapterData
 * clears it in place, and each redraws all rows. The Context given to the constructor is the one
 * used to start the activity.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.BankAddActivity;
import com.briralor.module_driver.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> {

    private List<BankBean> datas = new ArrayList<>();
    private Context context;

    public BankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list, not a copy. Passing null shows zero rows, but a later
     * reshAdapterData would then throw.
     */
    public void setAdapterDatas(List<BankBean> datas) {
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
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_bank_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.username_tv.setText(datas.get(i).bankName);
        viewHolder.bankname_tv.setText(datas.get(i).bankName2);
        viewHolder.bankcode_tv.setText(datas.get(i).bankUserNum);
        // Only the exact string "1" marks the default; null, "0" or any other value shows the
        // unselected icon. Both branches set an image because a recycled holder may still show the
        // previous row's icon.
        if ("1".equals(datas.get(i).izDefault)) {
            viewHolder.isdefault_img.setImageResource(R.mipmap.select_icon);
        } else {
            viewHolder.isdefault_img.setImageResource(R.mipmap.no_select_icon);
        }
        // The tapped entry's id is passed under the key "bankId". The type of id decides which
        // putExtra overload runs, so the receiving activity must read the extra with that same
        // type.
        viewHolder.backpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BankAddActivity.class)
                        .putExtra("bankId", datas.get(i).id));
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout backpart;
        private TextView bankname_tv;
        private TextView username_tv;
        private TextView bankcode_tv;
        private ImageView isdefault_img;
        private ImageView bank_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            backpart = itemView.findViewById(R.id.backpart);
            bankname_tv = itemView.findViewById(R.id.bankname_tv);
            username_tv = itemView.findViewById(R.id.username_tv);
            bankcode_tv = itemView.findViewById(R.id.bankcode_tv);
            isdefault_img = itemView.findViewById(R.id.isdefault_img);
            bank_icon = itemView.findViewById(R.id.bank_icon);
        }
    }

}

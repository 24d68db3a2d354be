/*
 * Lists WalletBean wallet transactions. Each row is labelled and coloured by transactionType. Type
 * "1" is a freight payment shown in red with a minus sign, and type "2" is a service-fee payment
 * shown in green with a minus sign. Type "3" is freight income shown in green with a plus sign,
 * plus the driver name and car number. Every row shows the transaction time, and tapping a row
 * opens MyWalletMxDetailActivity with the whole bean.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.MyWalletMxDetailActivity;
import com.briralor.module_driver.bean.WalletBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YunFeiAdapter extends RecyclerView.Adapter<YunFeiAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by the caller's list in setAdapterDatas. reshAdapterData clears that same object.
     */
    private List<WalletBean> datas = new ArrayList<>();
    public OnAreaClicer onAreaClicer;

    public YunFeiAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterDatas(List<WalletBean> datas) {
        Log.e("ZJMX","看看数据:");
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yunfeimoney_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("YunFeiAdaoter","onBindViewHolder0: ");
        // The literal is compared first, so a null or unknown transactionType sets neither the
        // label nor the amount.
        if (("1").equals(datas.get(position).transactionType)) {
            holder.type_tv.setText("支付-运费");
            // The amount is shown as stored with a sign prepended. For example, "50.00" with type
            // "1" is shown as "-50.00".
            holder.moeny_tv.setText("-" + datas.get(position).transactionMoney);
            holder.moeny_tv.setTextColor(context.getResources().getColor(R.color.red));
        } else if (("2").equals(datas.get(position).transactionType)) {
            holder.type_tv.setText("支付-服务费");
            holder.moeny_tv.setText("-" + datas.get(position).transactionMoney);
            holder.moeny_tv.setTextColor(context.getResources().getColor(R.color.md_green_200));
        } else if (("3").equals(datas.get(position).transactionType)) {
            holder.type_tv.setText("收入-运费");
            // Only income rows fill type_tv_cp, in the form "driverName:carNumber".
            holder.type_tv_cp.setText(datas.get(position).driverName+":"+datas.get(position).carNumber);
            holder.moeny_tv.setText("+" + datas.get(position).transactionMoney);
            holder.moeny_tv.setTextColor(context.getResources().getColor(R.color.md_green_200));
        }
        // The time is set for every row, whatever its type.
        holder.time_tv.setText(datas.get(position).transactionTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean travels as the "WalletBean" extra. The cast requires WalletBean to be
                // Serializable.
                context.startActivity(new Intent(context, MyWalletMxDetailActivity.class).putExtra("WalletBean", (Serializable) datas.get(position)));
            }
        });

    }


    /**
     * Caches the four text views of adapter_yunfeimoney_item for reuse when a holder is recycled.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type_tv, type_tv_cp, time_tv, moeny_tv;


        public ViewHolder(View view) {
            super(view);

            type_tv = (TextView) view.findViewById(R.id.type_tv);
            type_tv_cp = (TextView) view.findViewById(R.id.type_tv_cp);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
            moeny_tv = (TextView) view.findViewById(R.id.moeny_tv);
        }
    }

    /**
     * Only stores the callback; nothing in this adapter calls it.
     */
    public void setOnAreaClicer(OnAreaClicer onAreaClicer) {
        this.onAreaClicer = onAreaClicer;
    }

    public interface OnAreaClicer {
        void getAreas(String name, int position);
    }

}

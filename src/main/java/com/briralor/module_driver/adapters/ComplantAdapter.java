/*
 * Lists ComplantBean records in a RecyclerView and opens ComplaintDetailAtivity with the tapped
 * record. Each row shows a number, a status label, the complainant, a type name from
 * DriverConfig.getTsName and the update time, each behind a Chinese label. Status codes "0" to "4"
 * map to fixed labels. setAdapterDatas replaces the list and reshAdapterData empties it in place,
 * and both redraw all rows.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.ComplaintDetailAtivity;
import com.briralor.module_driver.bean.ComplantBean;
import com.briralor.module_driver.config.DriverConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplantAdapter extends RecyclerView.Adapter<ComplantAdapter.ViewHolder> {

    private List<ComplantBean> datas = new ArrayList<>();
    private Context context;

    public ComplantAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterDatas(List<ComplantBean> datas) {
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
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_complant_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // String concatenation turns a null complaintNumber into the visible text "null" after the
        // prefix.
        viewHolder.tsdh_tv.setText("投诉单号：" + datas.get(i).complaintNumber);
        // Only the five codes "0" to "4" set a label; for example "0" shows 待审核 (awaiting review)
        // and "3" shows 处理中 (in progress). Any other value, including null, leaves statu_tv as it
        // was, so a recycled holder keeps the previous row's label.
        if ("0".equals(datas.get(i).complaintStatus)) {
            viewHolder.statu_tv.setText("待审核");
        } else if ("1".equals(datas.get(i).complaintStatus)) {
            viewHolder.statu_tv.setText("被驳回");
        } else if ("2".equals(datas.get(i).complaintStatus)) {
            viewHolder.statu_tv.setText("待举证");
        } else if ("3".equals(datas.get(i).complaintStatus)) {
            viewHolder.statu_tv.setText("处理中");
        } else if ("4".equals(datas.get(i).complaintStatus)) {
            viewHolder.statu_tv.setText("已完结");
        }
        viewHolder.glydh_tv.setText("关联运单号：" + datas.get(i).complainant);
        viewHolder.tslx_tv.setText("投诉类型：" + DriverConfig.getTsName(datas.get(i).complaintType));
        viewHolder.tstime_tv.setText("投诉时间：" + datas.get(i).updateTime);
        viewHolder.complantpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is passed as a Serializable extra under "entity". ComplantBean
                // must therefore implement Serializable, or the cast throws ClassCastException
                // when the row is tapped.
                context.startActivity(new Intent(context, ComplaintDetailAtivity.class)
                        .putExtra("entity", (Serializable) datas.get(i)));
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout complantpart;
        private TextView tsdh_tv;
        private TextView statu_tv;
        private TextView glydh_tv;
        private TextView tslx_tv;
        private TextView tstime_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            complantpart = itemView.findViewById(R.id.complantpart);
            tsdh_tv = itemView.findViewById(R.id.tsdh_tv);
            statu_tv = itemView.findViewById(R.id.statu_tv);
            glydh_tv = itemView.findViewById(R.id.glydh_tv);
            tslx_tv = itemView.findViewById(R.id.tslx_tv);
            tstime_tv = itemView.findViewById(R.id.tstime_tv);
        }
    }

}

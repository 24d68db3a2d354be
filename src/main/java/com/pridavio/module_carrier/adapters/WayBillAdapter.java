/*
 * Binds a list of WayBillBean waybills into RecyclerView rows, turning status and pay-type codes
 * into label text and opening WayBillDetailActivity when a row is tapped. Callers supply a list
 * through setAdapterDatas or empty it with reshAdapterData, and each call triggers a full redraw.
 * RecyclerView then calls onCreateViewHolder for each new row view and onBindViewHolder for each
 * visible position. The held Context is used only to start the detail screen.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.activity.WayBillDetailActivity;
import com.pridavio.module_carrier.bean.WayBillBean;
import com.albevel.lib_common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class WayBillAdapter extends RecyclerView.Adapter<WayBillAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount and reshAdapterData work before any data arrives.
     */
    private List<WayBillBean> datas = new ArrayList<>();
    public WayBillAdapter(Context context){
        this.context=context;
    }
    public void setAdapterDatas(List<WayBillBean> datas){
        // Stores the caller's list itself rather than a copy, so a later reshAdapterData clears
        // that same list, and outside changes to it show only after the next notify call.
        this.datas=datas;
        notifyDataSetChanged();
    }
    public void reshAdapterData(){
        datas.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list passed to setAdapterDatas counts as zero rows.
        return datas==null?0:datas.size();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_waybill_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Status codes "1" to "4" map to four stage labels, each followed by driver and plate in
        // parentheses; for example code "2" yields 待交货(driverName:carNumber). Any other code
        // writes no status text in this call.
        if("1".equals(datas.get(position).shippingStatus)){
            holder.statu_tv.setText("待装货"+"("+datas.get(position).driverName+":"+datas.get(position).carNumber+")");
        }else if("2".equals(datas.get(position).shippingStatus)){
            holder.statu_tv.setText("待交货"+"("+datas.get(position).driverName+":"+datas.get(position).carNumber+")");
        }else if("3".equals(datas.get(position).shippingStatus)){
            holder.statu_tv.setText("待签收"+"("+datas.get(position).driverName+":"+datas.get(position).carNumber+")");
        }else if("4".equals(datas.get(position).shippingStatus)){
            holder.statu_tv.setText("已签收"+"("+datas.get(position).driverName+":"+datas.get(position).carNumber+")");
        }
        holder.waybillpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured at bind time and passes the row's id as
                // billId and its raw status code as flag.
                context.startActivity(new Intent(context,WayBillDetailActivity.class).putExtra("billId",datas.get(position).id).putExtra("flag", datas.get(position).shippingStatus));
            }
        });
        holder.ordernum_tv.setText("运单编号 :"+datas.get(position).shippingNoteNumber);
        holder.start_tv.setText(datas.get(position).sendAddressName);
        holder.end_tv.setText(datas.get(position).receiveAddressName);
        holder.goodname_tv.setText(datas.get(position).descriptionOfGoods);
        holder.wab_bill_time.setText(datas.get(position).statusDtReceive+"接单");
        // Only pay type "1" gets the per-waybill settlement label; every other value, null
        // included, shows carrier settlement.
        if("1".equals(datas.get(position).payType)){
            holder.glms_tv.setText("按运单结算");
        }else {
            holder.glms_tv.setText("承运人结算");
        }
        // The unit price is formatted by StringUtil.totalMoney1 and shown with a per-ton suffix.
        holder.money_tv.setText(StringUtil.totalMoney1(datas.get(position).shippingUnitPrice)+"元/吨");


    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout waybillpart;
        private TextView statu_tv,wab_bill_time,ordernum_tv,start_tv,end_tv,goodname_tv,glms_tv,money_tv;
        public ViewHolder(@NonNull View view) {
            super(view);
            // Each view is looked up once per holder, so binding a row does no repeated
            // findViewById calls.
            waybillpart=view.findViewById(R.id.waybillpart);
            statu_tv=view.findViewById(R.id.statu_tv);
            wab_bill_time=view.findViewById(R.id.wab_bill_time);
            ordernum_tv=view.findViewById(R.id.ordernum_tv);
            start_tv=view.findViewById(R.id.start_tv);
            end_tv=view.findViewById(R.id.end_tv);
            goodname_tv=view.findViewById(R.id.goodname_tv);
            glms_tv=view.findViewById(R.id.glms_tv);
            money_tv=view.findViewById(R.id.money_tv);
        }
    }
}

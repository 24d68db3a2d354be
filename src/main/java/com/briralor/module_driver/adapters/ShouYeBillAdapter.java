/*
 * Binds WayBillBean waybills to list rows. Each row shows a status label chosen from
 * shippingStatus, the note number, the two address names, the goods description, the order time,
 * the settlement mode and the unit price. Tapping the row opens WayBillDetailActivity with the
 * bill id and its status. The zxh_tv action routes by cancel state and status to one of two edit
 * screens, but each bind hides that view together with caozuo_tv. The WayBillItemClicer listener
 * is only stored.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.WayBillDetailActivity;
import com.briralor.module_driver.activity.WaybillDetai_DownEdt_Activity;
import com.briralor.module_driver.activity.WaybillDetai_UpEdt_Activity;
import com.briralor.module_driver.bean.WayBillBean;
import com.albevel.lib_common.utils.StringUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShouYeBillAdapter extends RecyclerView.Adapter<ShouYeBillAdapter.ViewHolder> {
    private Context context;
    /**
     * Empty until setAdapterDatas swaps in the caller's list. reshAdapterData clears whatever list
     * is held at that moment.
     */
    private List<WayBillBean> datas = new ArrayList<>();
    public WayBillItemClicer wayBillItemClicer;

    public ShouYeBillAdapter(Context context) {
        this.context = context;
    }


    public void setAdapterDatas(List<WayBillBean> datas) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_waybill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both action views are reset to GONE on every bind because recycled holders keep the
        // visibility set by an earlier row.
        holder.caozuo_tv.setVisibility(View.GONE);
        holder.zxh_tv.setVisibility(View.GONE);
        //1:待装货  2:待交货  3：待签收  4：已签收
        if (("1").equals(datas.get(position).shippingStatus)) {
            holder.statu_tv.setText("待装货");
        } else if (("2").equals(datas.get(position).shippingStatus)) {
            holder.statu_tv.setText("待交货");
        } else if (("3").equals(datas.get(position).shippingStatus)) {
            holder.statu_tv.setText("待签收");
        } else if (("4").equals(datas.get(position).shippingStatus)) {
            holder.statu_tv.setText("已签收");
        }
        // Opens the detail screen with the extras "billId" set to the bean's id and "flag" set to
        // its raw shippingStatus.
        holder.waybillpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, WayBillDetailActivity.class)
                        .putExtra("billId", datas.get(position).id)
                        .putExtra("flag", datas.get(position).shippingStatus));
            }
        });
        holder.ordernum_tv.setText("运单编号 :" + datas.get(position).shippingNoteNumber);
        holder.start_tv.setText(datas.get(position).sendAddressName);
        holder.end_tv.setText(datas.get(position).receiveAddressName);
        holder.goodname_tv.setText(datas.get(position).descriptionOfGoods);
        // The receive time is shown with a received-order suffix appended.
        holder.wab_bill_time.setText(datas.get(position).statusDtReceive + "接单");
        // 结算方式：1 按运单结算，其余为承运人结算
        if ("1".equals(datas.get(position).payType)) {
            holder.glms_tv.setText("按运单结算");
        } else {
            holder.glms_tv.setText("承运人结算");
        }
        // StringUtil.totalMoney1 formats the unit price, and a yuan-per-ton suffix is added after
        // it.
        holder.money_tv.setText(StringUtil.totalMoney1(datas.get(position).shippingUnitPrice) + "元/吨");

        holder.zxh_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel check comes first. A cancelState of "0" only shows a pending-review
                // toast, even for status 1 or 2. Status "1" opens WaybillDetai_UpEdt_Activity,
                // status "2" opens WaybillDetai_DownEdt_Activity, and any other status does
                // nothing. The Serializable cast needs WayBillBean to implement Serializable, or
                // the tap throws ClassCastException.
                if ("0".equals(datas.get(position).getCancelState())) {
                    ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
                } else if (("1").equals(datas.get(position).shippingStatus)) {
                    context.startActivity(new Intent(context, WaybillDetai_UpEdt_Activity.class)
                            .putExtra("wayBillBean",
                                    (Serializable) datas.get(position))
                    );
                }else if (("2").equals(datas.get(position).shippingStatus)) {
                    context.startActivity(new Intent(context, WaybillDetai_DownEdt_Activity.class)
                            .putExtra("wayBillBean",
                                    (Serializable) datas.get(position))
                    );
                }
            }
        });

    }


    /**
     * Looks up all row views once, so a recycled holder binds without further findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView statu_tv, wab_bill_time, ordernum_tv, start_tv, end_tv, goodname_tv, glms_tv, money_tv, zxh_tv, caozuo_tv;
        private RelativeLayout waybillpart;

        public ViewHolder(View view) {
            super(view);
            waybillpart = (RelativeLayout) view.findViewById(R.id.waybillpart);
            statu_tv = (TextView) view.findViewById(R.id.statu_tv);
            caozuo_tv = (TextView) view.findViewById(R.id.caozuo_tv);
            wab_bill_time = (TextView) view.findViewById(R.id.wab_bill_time);
            ordernum_tv = (TextView) view.findViewById(R.id.ordernum_tv);
            start_tv = (TextView) view.findViewById(R.id.start_tv);
            end_tv = (TextView) view.findViewById(R.id.end_tv);
            goodname_tv = (TextView) view.findViewById(R.id.goodname_tv);
            glms_tv = (TextView) view.findViewById(R.id.glms_tv);
            money_tv = (TextView) view.findViewById(R.id.money_tv);
            zxh_tv = (TextView) view.findViewById(R.id.zxh_tv);
        }
    }


    public void setWayBillItemClicer(WayBillItemClicer wayBillItemClicer) {
        this.wayBillItemClicer = wayBillItemClicer;
    }

    public interface WayBillItemClicer {
        void caoZuo(int position, String flag);
    }

}

/*
 * Shows a driver's waybills as RecyclerView rows and turns each row's shippingStatus into a status
 * label and action buttons. Each row has three tap targets. Tapping the row opens the detail
 * screen with the waybill id and status. The action button is blocked while cancelState is "0";
 * otherwise it hands the position and status to the registered WayBillItemClicer. The load/unload
 * button opens the loading or unloading edit screen and passes the whole bean. setAdapterDatas and
 * reshAdapterData change the backing list, and each redraws every row.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.WayBillDetailActivity;
import com.briralor.module_driver.activity.WaybillDetai_DownEdt_Activity;
import com.briralor.module_driver.activity.WaybillDetai_UpEdt_Activity;
import com.briralor.module_driver.bean.WayBillBean;
import com.albevel.lib_common.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WayBillAdapter extends RecyclerView.Adapter<WayBillAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. It may later
     * become null through setAdapterDatas, which getItemCount treats as 0.
     */
    private List<WayBillBean> datas = new ArrayList<>();
    /**
     * Used by the click listeners to start activities, so it must be a Context that can launch
     * them.
     */
    private Context context;

    public WayBillAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list object itself, not a copy. notifyDataSetChanged then rebinds every
     * visible row instead of diffing.
     */
    public void setAdapterDatas(List<WayBillBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties, in place, whichever list object is currently held, which is the same object last
     * passed to setAdapterDatas.
     */
    public void reshAdapterData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public WayBillAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_waybill_item, parent, false));
        return viewHolder;
    }

    /**
     * Status values 1 and 2 show a cancel action plus a load or unload button. Value 3 shows
     * complain and value 4 shows evaluate, with the button hidden. Any other value sets none of
     * these views, so a recycled holder keeps what it last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull WayBillAdapter.ViewHolder holder, int position) {
        //shippingStatus 运单状态：1 待装货，2 待交货，3 待签收，4 已签收
        if ("1".equals(datas.get(position).shippingStatus)) {//未装货
            holder.statu_tv.setText("待装货");
            holder.caozuo_tv.setText("撤销");
            holder.zxh_tv.setText("装货");
            // Visibility has to be restored here because a recycled holder may last have bound a
            // status 3 or 4 row, which set it to GONE.
            holder.zxh_tv.setVisibility(View.VISIBLE);
        } else if ("2".equals(datas.get(position).shippingStatus)) {//已装货
            holder.statu_tv.setText("待交货");
            holder.caozuo_tv.setText("撤销");
            holder.zxh_tv.setText("卸货");
            holder.zxh_tv.setVisibility(View.VISIBLE);
        } else if ("3".equals(datas.get(position).shippingStatus)) {
            holder.statu_tv.setText("待签收");
            holder.caozuo_tv.setText("投诉");
            holder.zxh_tv.setVisibility(View.GONE);
        } else if ("4".equals(datas.get(position).shippingStatus)) {
            holder.statu_tv.setText("已签收");
            holder.caozuo_tv.setText("评价");
            holder.zxh_tv.setVisibility(View.GONE);
        }

        holder.waybillpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the raw status string under the key "flag", not a
                // label.
                context.startActivity(new Intent(context, WayBillDetailActivity.class).
                        putExtra("billId", datas.get(position).id).
                        putExtra("flag", datas.get(position).shippingStatus));
            }
        });

        holder.caozuo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消状态 0：撤销审核中
                if (datas.get(position).getCancelState().equals("0")) {
                    ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
                    return;
                }
                // The listener is optional. Without one, taps only run the cancel-state check.
                if (wayBillItemClicer != null) {
                    wayBillItemClicer.caoZuo(position, datas.get(position).shippingStatus);
                }
            }
        });
        holder.ordernum_tv.setText("运单编号 :" + datas.get(position).shippingNoteNumber);

        holder.start_tv.setText(datas.get(position).sendAddressName);
        holder.end_tv.setText(datas.get(position).receiveAddressName);

        holder.goodname_tv.setText(datas.get(position).descriptionOfGoods);
        // The receive timestamp string is shown as-is with a fixed suffix appended; it is not
        // parsed or formatted.
        holder.wab_bill_time.setText(datas.get(position).statusDtReceive+"接单");

        // Only the exact string "1" selects per-waybill settlement. Every other value, null
        // included, falls to the fleet-leader text.
        if ("1".equals(datas.get(position).payType)) {
            holder.glms_tv.setText("按运单结算");
        } else
            holder.glms_tv.setText("车队长结算");
        // The price is concatenated as-is with a per-ton unit suffix, for example 85 becomes
        // "85元/吨".
        holder.money_tv.setText(datas.get(position).shippingUnitPrice + "元/吨");

        holder.zxh_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消状态 0：撤销审核中
                if (datas.get(position).getCancelState().equals("0")) {
                    ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
                    return;
                }
                // Status 3 and 4 rows fall through with no action, which matches the button being
                // GONE for them.
                if ("1".equals(datas.get(position).shippingStatus)) {//未装货
                    // The bean is sent whole through Intent extras as Serializable, so the
                    // receiving screen gets its own deserialized instance.
                    context.startActivity(new Intent(context,WaybillDetai_UpEdt_Activity.class)
                            .putExtra("wayBillBean",(Serializable) datas.get(position)));
                } else if ("2".equals(datas.get(position).shippingStatus)) {//已装货
                    context.startActivity(new Intent(context,WaybillDetai_DownEdt_Activity.class)
                            .putExtra("wayBillBean",(Serializable) datas.get(position)));
                }
            }
        });
    }

    /**
     * Looks up every child view once per inflated row so that binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout waybillpart;
        private TextView statu_tv;
        private TextView caozuo_tv;
        private TextView ordernum_tv;
        private TextView start_tv;
        private TextView end_tv;
        private TextView goodname_tv;
        private TextView wab_bill_time;
        private TextView glms_tv;
        private TextView money_tv;
        private TextView zxh_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            waybillpart = itemView.findViewById(R.id.waybillpart);
            statu_tv = itemView.findViewById(R.id.statu_tv);
            caozuo_tv = itemView.findViewById(R.id.caozuo_tv);
            wab_bill_time = itemView.findViewById(R.id.wab_bill_time);
            ordernum_tv = itemView.findViewById(R.id.ordernum_tv);
            start_tv = itemView.findViewById(R.id.start_tv);
            end_tv = itemView.findViewById(R.id.end_tv);
            goodname_tv = itemView.findViewById(R.id.goodname_tv);
            glms_tv = itemView.findViewById(R.id.glms_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            zxh_tv = itemView.findViewById(R.id.zxh_tv);
        }
    }

    /**
     * Public and also settable through setWayBillItemClicer; it is null until one is registered.
     */
    public WayBillItemClicer wayBillItemClicer;

    public void setWayBillItemClicer(WayBillItemClicer wayBillItemClicer) {
        this.wayBillItemClicer = wayBillItemClicer;
    }

    public interface WayBillItemClicer {
        /**
         * position is the adapter index captured when the row was bound, and flag is that row's
         * shippingStatus string.
         */
        void caoZuo(int position, String flag);
    }
}

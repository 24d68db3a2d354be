/*
 * Shows goods entries in a RecyclerView, one inflated row per GoodsBean, filling in the route,
 * description, quantity, unit freight price and settlement method. setAdapterDatas swaps in a
 * whole list and reshAdapterData empties it, and each is followed by a full refresh. Tapping a row
 * hands that entry's id to the OnGoodsItemClicer registered through setOnGoodsItemClicer, if one
 * has been set.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.GoodsBean;
import com.albevel.lib_common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    /**
     * Checked for null at click time, so taps made before a listener is registered are ignored.
     */
    public OnGoodsItemClicer onGoodsItemClicer;

    public void setOnGoodsItemClicer(OnGoodsItemClicer onGoodsItemClicer) {
        this.onGoodsItemClicer = onGoodsItemClicer;
    }

    private List<GoodsBean> datas = new ArrayList<>();
    private Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list,
     * including the clear in reshAdapterData, are shared with the caller.
     */
    public void setAdapterDatas(List<GoodsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void reshAdapterData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as left by setAdapterDatas(null), counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public GoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsAdapter.ViewHolder viewHolder = new GoodsAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_goods_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GoodsAdapter.ViewHolder holder, final int position) {
        holder.start_tv.setText(datas.get(position).sendAddressName);
        holder.end_tv.setText(datas.get(position).receiveAddressName);
        holder.goodname_tv.setText(datas.get(position).descriptionOfGoods);
        // goodsUnit picks the suffix for both the quantity and the price: "1" gives tons, "2"
        // pieces and "3" cubic metres. For example, a weight of 30 with code "1" shows "30吨", and
        // the price line ends in "元/吨". Any other code sets neither text.
        if ("1".equals(datas.get(position).goodsUnit)) {
            holder.allzl_tv.setText(datas.get(position).totalGoodsWeight + "吨");
            // The unit price goes through StringUtil.totalMoney1 before the per-unit suffix is
            // appended.
            holder.yunfei_tv.setText(StringUtil.totalMoney1(datas.get(position).shippingUnitPrice) + "元/吨");
        } else if ("2".equals(datas.get(position).goodsUnit)) {
            holder.allzl_tv.setText(datas.get(position).totalGoodsWeight + "件");
            holder.yunfei_tv.setText(StringUtil.totalMoney1(datas.get(position).shippingUnitPrice) + "元/件");

        } else if ("3".equals(datas.get(position).goodsUnit)) {
            holder.allzl_tv.setText(datas.get(position).totalGoodsWeight + "立方");
            holder.yunfei_tv.setText(StringUtil.totalMoney1(datas.get(position).shippingUnitPrice) + "元/立方");
        }
        // payType "1" shows settlement by waybill and "2" shows settlement by the carrier; any
        // other value sets no text.
        if (datas.get(position).payType.equals("1")) {
            holder.zf_fangshi.setText("按运单结算");

        } else if (datas.get(position).payType.equals("2")) {
            holder.zf_fangshi.setText("承运人结算");
        }

        // The listener captures the position at bind time and looks the id up in datas when the
        // row is tapped.
        holder.itempart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodsItemClicer != null) {
                    onGoodsItemClicer.toDetail(datas.get(position).id);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itempart;
        private TextView start_tv, end_tv, goodname_tv, allzl_tv, zf_fangshi, yunfei_tv;

        public ViewHolder(View view) {
            super(view);
            itempart = (LinearLayout) view.findViewById(R.id.itempart);
            start_tv = (TextView) view.findViewById(R.id.start_tv);
            end_tv = (TextView) view.findViewById(R.id.end_tv);
            goodname_tv = (TextView) view.findViewById(R.id.goodname_tv);
            allzl_tv = (TextView) view.findViewById(R.id.allzl_tv);
            zf_fangshi = (TextView) view.findViewById(R.id.zf_fangshi);
            yunfei_tv = (TextView) view.findViewById(R.id.yunfei_tv);

        }
    }

    /**
     * Callback that receives the id of the tapped goods entry.
     */
    public interface OnGoodsItemClicer {
        public void toDetail(String sid);
    }
}

/*
 * Binds a list of GoodsBean cargo listings into rows that show the route, goods description, total
 * quantity with its unit, freight rate and settlement method, and hands the tapped row's id to an
 * OnGoodsItemClicer. setAdapterDatas keeps the caller's list by reference, so reshAdapterData
 * clears that same list.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 货源
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private List<GoodsBean> datas = new ArrayList<>();
    private Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list without copying it. A null list yields zero rows because getItemCount
     * checks for null.
     */
    public void setAdapterDatas(List<GoodsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the list last passed to setAdapterDatas, which the caller still holds, then redraws
     * with no rows.
     */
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.start_tv.setText(datas.get(position).sendAddressName);
        holder.end_tv.setText(datas.get(position).receiveAddressName);
        holder.goodname_tv.setText(datas.get(position).descriptionOfGoods);
        // goodsUnit picks the unit suffix for both the weight and the price: "1" is tons, "2" is
        // pieces and "3" is cubic meters. Any other value sets no text, so a recycled row keeps
        // the text from the row it showed before.
        if ("1".equals(datas.get(position).goodsUnit)) {
            holder.allzl_tv.setText(datas.get(position).totalGoodsWeight + "吨");
            holder.yunfei_tv.setText(datas.get(position).shippingUnitPrice + "元/吨");
        } else if ("2".equals(datas.get(position).goodsUnit)) {
            holder.allzl_tv.setText(datas.get(position).totalGoodsWeight + "件");
            holder.yunfei_tv.setText(datas.get(position).shippingUnitPrice + "元/件");
        } else if ("3".equals(datas.get(position).goodsUnit)) {
            holder.allzl_tv.setText(datas.get(position).totalGoodsWeight + "立方");
            holder.yunfei_tv.setText(datas.get(position).shippingUnitPrice + "元/立方");
        }

        // payType "1" shows settlement per waybill and "2" shows settlement by the fleet captain.
        // Other values set nothing, so a recycled row keeps its previous text.
        if (datas.get(position).payType.equals("1")) {
            holder.zf_fangshi.setText("按运单结算");
        } else if (datas.get(position).payType.equals("2")) {
            holder.zf_fangshi.setText("车队长结算");
        }


        holder.itempart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, taps do nothing.
                if (onGoodsItemClicer != null) {
                    onGoodsItemClicer.toDetail(datas.get(position).id);
                }
            }
        });

    }

    /**
     * Public, so it can be assigned directly as well as through the setter.
     */
    public OnGoodsItemClicer onGoodsItemClicer;

    public void setOnGoodsItemClicer(OnGoodsItemClicer onGoodsItemClicer) {
        this.onGoodsItemClicer = onGoodsItemClicer;
    }

    public interface OnGoodsItemClicer {
        public void toDetail(String id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itempart;
        private TextView start_tv, end_tv, allzl_tv, yunfei_tv;
        private TextView goodname_tv;

        private TextView zf_fangshi;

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
}

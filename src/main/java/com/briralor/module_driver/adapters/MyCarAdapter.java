/*
 * Lists vehicles from CarDetailBean, showing each carNumber and its review status. Tapping a row
 * opens CarAddNewActivity with that car's id, and tapping the unbind text passes the whole bean to
 * an OnMyCarClicer. The data list is kept by reference from setAdapterDatas, so reshAdapterData
 * clears the caller's own list.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.bean.CarDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHolder> {

    private List<CarDetailBean> datas = new ArrayList<>();
    private Context context;

    public MyCarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list rather than a copy; getItemCount treats null as zero rows.
     */
    public void setAdapterDatas(List<CarDetailBean> datas) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adaper_mycar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.carinfo_tv.setText(datas.get(position).carNumber);

        // examineStatus "0" means pending review, "1" means approved and "2" means rejected. Any
        // other value leaves the previous text in a recycled row.
        if (datas.get(position).examineStatus.equals("0")) {
            holder.checkstatus_tv.setText("审核状态：待审核");
        } else if (datas.get(position).examineStatus.equals("1")) {
            holder.checkstatus_tv.setText("审核状态：审核通过");
        } else if (datas.get(position).examineStatus.equals("2")) {
            holder.checkstatus_tv.setText("审核状态：审核失败");
        }

        holder.carItem_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the car's id, under the "carId" extra.
                context.startActivity(new Intent(context, CarAddNewActivity.class).putExtra("carId", datas.get(position).id));
            }
        });


        holder.unbind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyCarClicer != null) {
                    // Hands over the whole bean rather than only its id, and does nothing when no
                    // listener is set.
                    onMyCarClicer.unBindCar(datas.get(position));
                }
            }
        });

    }


    public OnMyCarClicer onMyCarClicer;

    public void setOnMyCarClicer(OnMyCarClicer onMyCarClicer) {
        this.onMyCarClicer = onMyCarClicer;
    }

    public interface OnMyCarClicer {
        public void unBindCar(CarDetailBean detailBean);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout carItem_ll;
        private TextView carinfo_tv;
        private TextView checkstatus_tv, unbind_tv;

        public ViewHolder(View view) {
            super(view);
            carinfo_tv = (TextView) view.findViewById(R.id.carinfo_tv);
            checkstatus_tv = (TextView) view.findViewById(R.id.checkstatus_tv);
            unbind_tv = (TextView) view.findViewById(R.id.unbind_tv);
            carItem_ll = (LinearLayout) view.findViewById(R.id.carItem_ll);

        }
    }
}

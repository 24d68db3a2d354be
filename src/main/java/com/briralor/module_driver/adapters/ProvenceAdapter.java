/*
 * Shows a single-choice list of ShenBean regions. Tapping one reports its areaCode and position to
 * an OnCityClicer, then clears every iselect flag, marks the tapped entry and redraws. Selection
 * lives in the beans themselves, so the caller's list from setAdapterDatas carries the highlighted
 * state, and reshAdapterData clears that list.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.bean.ShenBean;

import java.util.ArrayList;
import java.util.List;

public class ProvenceAdapter extends RecyclerView.Adapter<ProvenceAdapter.ViewHolder> {

    private List<ShenBean> datas = new ArrayList<>();
    private Context context;

    public ProvenceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference; its iselect flags decide which row is highlighted on the next
     * bind.
     */
    public void setAdapterDatas(List<ShenBean> datas) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_provence_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.shengname_tv.setText(datas.get(position).name);
        // The selected entry gets a white background and the rest get sheng_bg. Both branches set
        // a color, so recycled rows never keep a stale highlight.
        if (datas.get(position).iselect) {
            holder.shengname_tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.shengname_tv.setBackgroundColor(context.getResources().getColor(R.color.sheng_bg));
        }
        holder.shengname_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags change, so during getCitys the list still
                // marks the previously chosen entry.
                if (onCityClicer != null) {
                    onCityClicer.getCitys(datas.get(position).areaCode, position);
                }
                // Clearing all flags before setting one keeps at most one entry selected. Tapping
                // the selected entry again leaves it selected.
                setAllNoSelect();
                datas.get(position).setIselect(true);
                notifyDataSetChanged();
            }
        });
    }


    public OnCityClicer onCityClicer;

    public void setOnCityClicer(OnCityClicer onCityClicer) {
        this.onCityClicer = onCityClicer;
    }


    /**
     * Only resets the flags; callers must call notifyDataSetChanged themselves to redraw.
     */
    public void setAllNoSelect() {
        for (ShenBean shenBean : datas) {
            shenBean.setIselect(false);
        }
    }

    public interface OnCityClicer {
        public void getCitys(String areacode, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView shengname_tv;

        public ViewHolder(View view) {
            super(view);
            shengname_tv = (TextView) view.findViewById(R.id.shengname_tv);

        }
    }
}

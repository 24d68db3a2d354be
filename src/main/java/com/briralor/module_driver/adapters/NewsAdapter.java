/*
 * Binds NewsBean notices into cards that show the title, creation time, content and a status tag.
 * Tapping a card opens NewsWayBillDetailActivity with the notice's shippingNoteId as "billId" and
 * the notice itself as "noticeBean". Data comes in by reference through setAdapterDatas, and
 * reshAdapterData clears that same list.
 */
package com.briralor.module_driver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.NewsWayBillDetailActivity;
import com.briralor.module_driver.bean.NewsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsBean> datas = new ArrayList<>();
    private Context context;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list without copying it; a null list gives zero rows.
     */
    public void setAdapterDatas(List<NewsBean> datas) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title_tv.setText(datas.get(position).noticeTitle);
        holder.time_tv.setText(datas.get(position).createTime);
        holder.content_tv.setText(datas.get(position).noticeContent);
        holder.news_part_shadown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast to Serializable selects that putExtra overload. If NewsBean does not
                // implement Serializable, the cast throws ClassCastException at tap time.
                context.startActivity(new Intent(context, NewsWayBillDetailActivity.class)
                        .putExtra("billId", datas.get(position).shippingNoteId)
                        .putExtra("noticeBean", (Serializable) datas.get(position)));

            }
        });

        // Status "1" shows closed in the app base color. Any other value, null included, shows
        // awaiting confirmation in tv_color5, since "1".equals accepts null. Both branches set
        // text and color, so recycled cards never keep an old status.
        if ("1".equals(datas.get(position).status)) {
            holder.status_tv.setText("(已关闭)");
            holder.status_tv.setTextColor(context.getResources().getColor(R.color.app_base_color));
        } else {
            holder.status_tv.setText("(待确认)");
            holder.status_tv.setTextColor(context.getResources().getColor(R.color.tv_color5));
        }


    }


    /**
     * Looks up each view once when the holder is created, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title_tv, time_tv, content_tv;
        private TextView status_tv;
        private ShadowLayout news_part_shadown;

        public ViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
            content_tv = (TextView) view.findViewById(R.id.content_tv);
            status_tv = (TextView) view.findViewById(R.id.status_tv);
            news_part_shadown = (ShadowLayout) view.findViewById(R.id.news_part_shadown);

        }
    }
}

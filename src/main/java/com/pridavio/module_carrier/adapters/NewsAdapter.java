/*
 * Renders notices from NewsBean entries, showing title, creation time, content and a status label.
 * The label depends on noticeType and status, and its colour comes from app resources through the
 * Context kept at construction. Rows have no click handling; data is swapped or cleared with a
 * full refresh.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {


    private List<NewsBean> datas = new ArrayList<>();
    /**
     * Used to resolve the status label colours during binding.
     */
    private Context context;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shares the caller's list reference, so reshAdapterData clears that list too.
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
    public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsAdapter.ViewHolder viewHolder = new NewsAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_news_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder holder, final int position) {
        holder.title_tv.setText(datas.get(position).noticeTitle);
        holder.time_tv.setText(datas.get(position).createTime);
        holder.content_tv.setText(datas.get(position).noticeContent);

        // noticeType "1" or "2" blanks the label and leaves its colour unchanged; every other
        // type, including null, shows a status.
        if ("1".equals(datas.get(position).noticeType) || "2".equals(datas.get(position).noticeType)) {
            holder.status_tv.setText("");
        } else {
            // status "1" shows "(已关闭)" (closed) in app_base_color. Any other status, including
            // null, shows "(待确认)" (awaiting confirmation) in tv_color5.
            if ("1".equals(datas.get(position).status)) {
                holder.status_tv.setText("(已关闭)");
                holder.status_tv.setTextColor(context.getResources().getColor(R.color.app_base_color));
            } else {
                holder.status_tv.setText("(待确认)");
                holder.status_tv.setTextColor(context.getResources().getColor(R.color.tv_color5));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title_tv, time_tv, content_tv, status_tv;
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

/*
 * Shows the user's bank cards in a RecyclerView. For each BankBean it fills three text fields, a
 * default-card marker and a bank icon. Tapping a row passes the whole BankBean to an
 * OnBankSelectItem listener, if one is set. The list is replaced by setAdapterDatas or cleared by
 * reshAdapterData, and each call refreshes every row.
 */
package com.pridavio.module_carrier.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.bean.BankBean;
import com.albevel.lib_common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> {
    public BankAdapter.OnBankSelectItem onBankSelectItem;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout backpart;

        private TextView bankname_tv;
        private TextView username_tv;
        private TextView bankcode_tv;
        private ImageView isdefault_img;
        private ImageView bank_icon;

        public ViewHolder(View view) {
            super(view);
            backpart=(RelativeLayout)view.findViewById(R.id.backpart);
            bankname_tv=(TextView)view.findViewById(R.id.bankname_tv);
            username_tv=(TextView)view.findViewById(R.id.username_tv);
            bankcode_tv=(TextView)view.findViewById(R.id.bankcode_tv);
            isdefault_img=(ImageView) view.findViewById(R.id.isdefault_img);
            bank_icon=(ImageView)view.findViewById(R.id.bank_icon);
        }
    }
    private Context context;
    private List<BankBean> datas= new ArrayList<>();

    public BankAdapter(Context context) {
        this.context=context;
    }

    public void setAdapterDatas(List<BankBean> datas){
        // Stores the caller's list reference, so clearing through reshAdapterData empties the
        // caller's list as well.
        this.datas=datas;
        this.notifyDataSetChanged();
    }

    public void reshAdapterData(){
        datas.clear();
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return datas==null?0:datas.size();
    }

    @Override
    public BankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carrier_bank_item, parent, false);
        return new BankAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BankAdapter.ViewHolder holder, final int position) {
        // username_tv receives bankName, and bankname_tv receives bankName2.
        holder.username_tv.setText(datas.get(position).bankName);
        holder.bankname_tv.setText(datas.get(position).bankName2);
        holder.bankcode_tv.setText(datas.get(position).bankUserNum);
        // Only the string "1" counts as default. Calling equals on the literal means a null
        // izDefault simply shows the unselected icon.
        if("1".equals(datas.get(position).izDefault)){
            holder.isdefault_img.setImageResource(R.mipmap.select_icon);
        }else {
            holder.isdefault_img.setImageResource(R.mipmap.no_select_icon);
        }
        // Compares bankType against fixed codes to pick a circular icon through GlideUtils, and
        // some codes share the same resource. A code that matches none sets no icon, so the view
        // keeps whatever image it last held.
        if(datas.get(position).bankType.equals("BKCH")){
            GlideUtils.setCricleImageView(context,R.mipmap.zhongguo_icon,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("PCBC")){
            GlideUtils.setCricleImageView(context,R.mipmap.jianshe_icon,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("ABOC")){//农业银行
            GlideUtils.setCricleImageView(context,R.mipmap.jianshe_icon,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("ICBK")){
            GlideUtils.setCricleImageView(context,R.mipmap.gongshang_icon,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("CMBC")){
            GlideUtils.setCricleImageView(context,R.mipmap.zhaoshang_icon,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("CIB")){//兴业银行
            GlideUtils.setCricleImageView(context,R.mipmap.my_qianbao,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("COMM")){
            GlideUtils.setCricleImageView(context,R.mipmap.jiaotong_icon,holder.bank_icon);
        }else if(datas.get(position).bankType.equals("PSBC")){//邮政
            GlideUtils.setCricleImageView(context,R.mipmap.my_qianbao,holder.bank_icon);
        }

        holder.backpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBankSelectItem!=null){
                    // Looks up the bean by the position captured at bind time.
                    onBankSelectItem.selectBankItem(datas.get(position));
                }
            }
        });
    }

    public void setOnBankSelectItem(BankAdapter.OnBankSelectItem onBankSelectItem) {
        this.onBankSelectItem = onBankSelectItem;
    }
    public interface OnBankSelectItem{
        void selectBankItem(BankBean bankBean);
    }
}

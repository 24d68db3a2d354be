/*
 * Wraps an AlertDialog that shows the first-open notice layout and sends clicks on its confirm,
 * cancel and two link views to one caller-supplied listener, which tells them apart by view id.
 * Create must run before dissmis, since the dialog field is null until then.
 */
package com.briralor.stdriver;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class FirstOpenDialog {

    Context context;
    Dialog noticeDialog;
    View.OnClickListener onClickListener;

    public FirstOpenDialog(Context context,View.OnClickListener onClickListener ) {
        this.context=context;
        this.onClickListener=onClickListener;
    }

    public  void Create(){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_first_open, null);
        noticeDialog = new AlertDialog.Builder(context,R.style.dialog2).create(); //创建对话框

        noticeDialog.show();
        // Not cancelable, so back presses and outside taps leave it open; only the caller's
        // listener can close it through dissmis.
        noticeDialog.setCancelable(false);
        noticeDialog.getWindow().setContentView(view); //自定义布局应放在setContentView(view)之后

        // Lookups use the inflated view, so these ids must exist in dialog_first_open or
        // setOnClickListener throws NullPointerException.
        TextView tv_confirm=view.findViewById(R.id.tv_confirm);
        TextView tv_cancle=view.findViewById(R.id.tv_cancle);
        TextView yonghu_xieyi_text=view.findViewById(R.id.yonghu_xieyi_text);
        TextView yinsi_zhengce_text=view.findViewById(R.id.yinsi_zhengce_text);

        tv_confirm.setOnClickListener(onClickListener);
        tv_cancle.setOnClickListener(onClickListener);
        yonghu_xieyi_text.setOnClickListener(onClickListener);
        yinsi_zhengce_text.setOnClickListener(onClickListener);
    }

    public void dissmis(){
       noticeDialog.dismiss();
    }

}

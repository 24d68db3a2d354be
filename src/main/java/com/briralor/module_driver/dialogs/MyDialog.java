/*
 * Helper that builds and shows an AlertDialog from a custom layout with a title, a message and two
 * text buttons. Both buttons share the constructor's listener, which tells them apart by view id
 * and may close the dialog through dissmis.
 */
package com.briralor.module_driver.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briralor.module_driver.R;

public class MyDialog {
    Context context;
    Dialog noticeDialog;
    View.OnClickListener onClickListener;

    public MyDialog(Context context,  View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.context = context;
    }

    public void Create(String title, String content, String left, String right) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my, null);
        noticeDialog = new AlertDialog.Builder(context, R.style.dialog2).create();
        // The dialog was just created, so it is shown here. Content is set after show because
        // AlertDialog installs its own layout when first shown, and that would replace a view set
        // earlier.
        if (!noticeDialog.isShowing()) {
            noticeDialog.show();
        }

        noticeDialog.setCancelable(false);
        noticeDialog.getWindow().setContentView(view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);

        tvLeft.setOnClickListener(onClickListener);
        tvRight.setOnClickListener(onClickListener);


    }

    /**
     * Closes only the dialog from the latest Create, and throws NullPointerException if Create was
     * never called.
     */
    public void dissmis(){
        noticeDialog.dismiss();
    }

}

/*
 * Builds and shows an immersive, non-cancellable AlertDialog from the dialog_carrier_my layout,
 * with a title, content and two labelled buttons. Create does all the work: it inflates the
 * layout, creates and shows the dialog, hides the system bars, installs the layout and fills in
 * the texts. Both buttons share the listener given to the constructor, which tells them apart by
 * view id and closes the dialog through dissmis.
 */
package com.pridavio.module_carrier.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pridavio.module_carrier.R;

/**
 * @describe  弹框
 */
public class MyDialog {
    Context context;
    Dialog noticeDialog;
    /**
     * One listener serves both tv_left and tv_right. A click does not dismiss the dialog by
     * itself.
     */
    View.OnClickListener onClickListener;// 点击事件

    /**
     * 隐藏虚拟按键的方法
     */
    private void fullScreenImmersive(View view) {
        // The flags are applied only on API 19 (KITKAT) and above; on older versions the view is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These flags hide the navigation and status bars. They also lay the content out as if
            // the bars were hidden, so it does not shift. With IMMERSIVE_STICKY, the bars reappear
            // only briefly after an edge swipe.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    public MyDialog(Context mContext, View.OnClickListener listener) {

        onClickListener = listener;
        context = mContext;
    }

    /**
     * @param title        标题
     * @param content      内容
     * @param leftContent  按钮左边显示内容
     * @param rightContent 按钮右边显示内容
     */
    public void Create(String title, String content, String leftContent, String rightContent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_carrier_my, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog2);

        // The builder sets no views. The layout is installed afterwards through the window, after
        // show() has created it.
        noticeDialog = builder.create();
        if (!noticeDialog.isShowing()) {
            noticeDialog.show();
        }
        // 暂时设为不可获取焦点
        noticeDialog.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,   WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // 设置沉浸式后再清除该标志
        fullScreenImmersive(noticeDialog.getWindow().getDecorView());
        noticeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        //使返回键失效
        noticeDialog.setCancelable(false);
        // The inflated layout replaces the window content after show(). The child views below are
        // therefore looked up from inflate rather than from the dialog.
        noticeDialog.getWindow().setContentView(inflate);

        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvLeft =  inflate.findViewById(R.id.tv_left);
        TextView tvRight =  inflate.findViewById(R.id.tv_right);
        TextView tvContent =  inflate.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(leftContent);
        tvRight.setText(rightContent);

        // The listener receives the clicked view and can check for R.id.tv_left or R.id.tv_right.
        tvLeft.setOnClickListener(onClickListener);
        tvRight.setOnClickListener(onClickListener);

    }

    /**
     * Create must have run first, or noticeDialog is null. Each Create replaces noticeDialog, so
     * only the latest dialog is closed.
     */
    public void dissmis() {
        noticeDialog.dismiss();
    }
}

/*
 * Modal confirmation dialog with a message and two buttons, each of which calls the matching
 * method of an optional ToRenZhengClicker and then closes the dialog. Views are looked up in
 * onCreate, which Android runs on the first show, so the message can be set only after that point.
 */
package com.briralor.module_driver.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.briralor.module_driver.R;

public class CheXiaoDialog extends Dialog implements View.OnClickListener {

    private Context context;
    TextView  cancleTv,sureTv,content_tv;
    public ToRenZhengClicker toRenZhengClicker;

    public CheXiaoDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_chexiao);
       Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        // With both the back key and outside touches disabled, the user can close the dialog only
        // through the two buttons, and each button reports to the listener if one is set.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancleTv = (TextView) findViewById(R.id.cancle_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
        content_tv = (TextView) findViewById(R.id.content_tv);
        cancleTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancle_tv) {
            if (toRenZhengClicker != null) {
                toRenZhengClicker.tiaoGuo();
            }
            dismiss();
        } else if (v.getId() == R.id.sure_tv) {
            if (toRenZhengClicker != null) {
                toRenZhengClicker.toRenZheng();
            }
            dismiss();
        }
    }
    /**
     * content_tv is null until onCreate has run, so calling this before show() throws
     * NullPointerException; call it after show().
     */
    public void setContent(String conten){
        content_tv.setText(conten);
    }

    public void setToRenZhengClicker(ToRenZhengClicker toRenZhengClicker) {
        this.toRenZhengClicker = toRenZhengClicker;
    }

    public interface ToRenZhengClicker {
        //确定
        void toRenZheng( );
        //取消
        void tiaoGuo( );
    }
}

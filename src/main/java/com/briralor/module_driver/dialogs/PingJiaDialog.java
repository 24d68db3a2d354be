/*
 * Modal rating dialog with a star bar and two buttons. Confirm passes the current rating as text
 * to an optional ToRenZhengClicker, cancel calls tiaoGuo, and both then close the dialog. Back key
 * and outside touches are disabled.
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

import per.wsj.library.AndRatingBar;

public class PingJiaDialog extends Dialog implements View.OnClickListener {

    private Context context;
    TextView  cancleTv,sureTv;
    private AndRatingBar ratingbar;
    public ToRenZhengClicker toRenZhengClicker;

    public PingJiaDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_pingjia);
       Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The bar is read only when confirm is clicked, so the value sent is whatever the user has
        // left set at that moment, starting from the layout's initial rating.
        ratingbar=(AndRatingBar) findViewById(R.id.ratingbar);
        cancleTv = (TextView) findViewById(R.id.cancle_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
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
                // getRating returns a float, and String.valueOf keeps its decimal form, so four
                // stars arrive as "4.0", not "4"; a listener that parses it with Integer.parseInt
                // would throw, while Float.parseFloat works.
                toRenZhengClicker.toRenZheng( String.valueOf(ratingbar.getRating()));
            }
            dismiss();
        }
    }


    public void setToRenZhengClicker(ToRenZhengClicker toRenZhengClicker) {
        this.toRenZhengClicker = toRenZhengClicker;
    }

    public interface ToRenZhengClicker {
        //确定
        void toRenZheng(String  scroe);
        //取消
        void tiaoGuo( );
    }
}

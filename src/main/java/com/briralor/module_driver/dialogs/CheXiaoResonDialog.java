/*
 * Modal dialog that asks for a reason as text. Confirm passes the trimmed text to an optional
 * ToRenZhengClicker and closes, and cancel calls tiaoGuo and closes. Back key and outside touches
 * are disabled, so the dialog stays open until one of the two buttons succeeds.
 */
package com.briralor.module_driver.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.briralor.module_driver.R;
import com.albevel.lib_common.utils.ToastUtils;

public class CheXiaoResonDialog extends Dialog implements View.OnClickListener {

    private Context context;
    TextView  cancleTv,sureTv;
    EditText reson_edt;
    public ToRenZhengClicker toRenZhengClicker;

    public CheXiaoResonDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_chexiaoreson);
       Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancleTv = (TextView) findViewById(R.id.cancle_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
        reson_edt = (EditText) findViewById(R.id.reson_edt);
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
            // The text is trimmed before the check, so input made only of spaces counts as empty:
            // the toast is shown and the dialog stays open with no callback. Input "  late  "
            // passes, and the listener receives "late".
            if (TextUtils.isEmpty(reson_edt.getText().toString().trim())){
               ToastUtils.show("撤销原因不可为空");
            }else {
                if (toRenZhengClicker != null) {
                    toRenZhengClicker.toRenZheng(reson_edt.getText().toString().trim());
                }
                // Dismiss happens only on this branch, so an empty reason never closes the dialog
                // through the confirm button.
                dismiss();
            }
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

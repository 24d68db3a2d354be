/*
 * Shows a modal dialog that asks for a payment password, which the back key and outside taps
 * cannot close. Cancel calls tiaoGuo, confirm passes the trimmed password to toRenZheng, and both
 * buttons end by dismissing.
 */
package com.pridavio.module_carrier.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.utils.ToastUtils;

public class PayPwdDialog extends Dialog implements View.OnClickListener {

    private Context context;
    TextView cancleTv, sureTv;
    public ToRenZhengClicker toRenZhengClicker;
    /**
     * The paypwd_edt field is bound in onCreate, so it is only readable after the dialog has been
     * shown.
     */
    private EditText paypwd_edt;


    public PayPwdDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_carrier_paypwd);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        paypwd_edt = (EditText) findViewById(R.id.paypwd_edt);
        cancleTv = (TextView) findViewById(R.id.cancle_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
        cancleTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancle_tv) {
            if (toRenZhengClicker != null) {
                toRenZhengClicker.tiaoGuo();
            }
            dismiss();
        } else if (view.getId() == R.id.sure_tv) {
            // The blank check runs only when a callback is set. With blank input the toast shows
            // and the dialog still closes, without calling toRenZheng. Input "  1234 " is passed
            // as "1234".
            if (toRenZhengClicker != null) {
                if(TextUtils.isEmpty(paypwd_edt.getText().toString().trim())){
                    ToastUtils.show("请输入支付密码");
                }else {
                    toRenZhengClicker.toRenZheng(paypwd_edt.getText().toString().trim());
                }
            }
            dismiss();
        }
    }

    public void setToRenZhengClicker(ToRenZhengClicker toRenZhengClicker) {
        this.toRenZhengClicker = toRenZhengClicker;
    }

    /**
     * toRenZheng receives the trimmed password, and tiaoGuo is called when cancel is pressed.
     */
    public interface ToRenZhengClicker {
        void toRenZheng(String payPwd);

        void tiaoGuo();
    }
}

/*
 * Collects a payment password in a centered modal dialog and passes it to a caller-supplied
 * ToRenZhengClicker. onCreate inflates the layout and wires both buttons to onClick. The caller
 * must register a listener with setToRenZhengClicker to receive anything; with none set, either
 * button just closes the dialog.
 */
package com.briralor.module_driver.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briralor.module_driver.R;
import com.albevel.lib_common.utils.ToastUtils;

public class PayPwdDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private EditText paypwd_edt;
    TextView cancleTv,sureTv;

    public PayPwdDialog(Context context) {
        super(context, R.style.dialog2);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_paypwd);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Back presses and outside taps are disabled, so within this class the two buttons are the
        // only ways to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        paypwd_edt = findViewById(R.id.paypwd_edt);

        cancleTv=findViewById(R.id.cancle_tv);
        sureTv=findViewById(R.id.sure_tv);
        cancleTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }
    public ToRenZhengClicker toRenZhengClicker;
    @Override
    public void onClick(View v) {
        // Cancel calls tiaoGuo before closing.
        if(v.getId()==R.id.cancle_tv){
            if(toRenZhengClicker!=null){
                toRenZhengClicker.tiaoGuo();
            }
            dismiss();
        }else  if(v.getId()==R.id.sure_tv){
            if(toRenZhengClicker!=null){
                // The text is checked after trimming, so input of only spaces counts as empty. In
                // that case a toast is shown and toRenZheng is skipped, but the dialog still
                // closes below, so the user has to reopen it to retry.
                if(TextUtils.isEmpty(paypwd_edt.getText().toString().trim())){
                    ToastUtils.show("请输入支付密码");
                }else{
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
     * toRenZheng receives the trimmed, non-empty password; tiaoGuo is called when cancel is
     * pressed.
     */
    public interface ToRenZhengClicker {
        void toRenZheng(String paypwd);
        void tiaoGuo();
    }
}

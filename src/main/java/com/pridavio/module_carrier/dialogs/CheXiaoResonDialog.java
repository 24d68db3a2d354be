/*
 * Shows a modal dialog that asks for a free-text reason. Cancel calls tiaoGuo and dismisses.
 * Confirm with blank input shows a toast and keeps the dialog open for another try; otherwise the
 * trimmed reason goes to toRenZheng and the dialog dismisses. As in the other dialogs here, the
 * back key and outside taps do not close it.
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

public class CheXiaoResonDialog extends Dialog implements View.OnClickListener{

    private Context context;
    TextView cancleTv,sureTv;
    EditText reson_edt;
    public ToRenZhengClicker toRenZhengClicker;


    public CheXiaoResonDialog(Context context) {
        super(context, R.style.dialog2);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_carrier_chexiaoreson);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancleTv= (TextView) findViewById(R.id.cancle_tv);
        sureTv= (TextView) findViewById(R.id.sure_tv);
        reson_edt=(EditText)findViewById(R.id.reson_edt);
        cancleTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.cancle_tv){
            if(toRenZhengClicker!=null) {
                toRenZhengClicker.tiaoGuo();
            }
            dismiss();
        }else  if(view.getId()==R.id.sure_tv){
            // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and only
            // the toast appears. No dismiss is called, so the user can retry.
            if(TextUtils.isEmpty(reson_edt.getText().toString().trim())){
                ToastUtils.show("撤销原因不可为空");
            }else {
                if (toRenZhengClicker != null) {
                    // The text is trimmed again here, so "  late  " reaches the callback as
                    // "late".
                    toRenZhengClicker.toRenZheng(reson_edt.getText().toString().trim());
                }
                dismiss();
            }
        }
    }


    public void setToRenZhengClicker(ToRenZhengClicker toRenZhengClicker){
        this.toRenZhengClicker=toRenZhengClicker;
    }
    /**
     * Unlike CheXiaoDialog's interface, the confirm method takes the entered reason as a String.
     */
    public interface ToRenZhengClicker{
        void toRenZheng(String reson);
        void tiaoGuo();
    }
}

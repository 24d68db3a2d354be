/*
 * Shows a centred confirmation dialog with a message and two buttons that the back key and outside
 * taps cannot close. The caller sets the message with setContent and an optional
 * ToRenZhengClicker, and each button reports to that callback and then dismisses.
 */
package com.pridavio.module_carrier.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pridavio.module_carrier.R;

public class CheXiaoDialog extends Dialog implements View.OnClickListener{

    private Context context;
    TextView cancleTv,sureTv,content_tv;
    public ToRenZhengClicker toRenZhengClicker;


    public CheXiaoDialog(Context context) {
        super(context, R.style.dialog2);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_carrier_chexiao);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // With both of these off, the dialog can only be closed through the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancleTv= (TextView) findViewById(R.id.cancle_tv);
        sureTv= (TextView) findViewById(R.id.sure_tv);
        content_tv=(TextView)findViewById(R.id.content_tv);
        cancleTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel maps to tiaoGuo and confirm maps to toRenZheng; the callback is optional and the
        // dialog dismisses either way.
        if(view.getId()==R.id.cancle_tv){
            if(toRenZhengClicker!=null) {
                toRenZhengClicker.tiaoGuo();
            }
            dismiss();
        }else  if(view.getId()==R.id.sure_tv){
            if(toRenZhengClicker!=null) {
                toRenZhengClicker.toRenZheng();
            }
            dismiss();
        }
    }
    /**
     * 设置Content
     * @param content
     *
     * */
    public void setContent(String content){
        // content_tv is only assigned in onCreate, which Dialog runs on the first show(), so call
        // this after show() or it throws a NullPointerException.
        content_tv.setText(content);
    }

    public void setToRenZhengClicker(ToRenZhengClicker toRenZhengClicker){
        this.toRenZhengClicker=toRenZhengClicker;
    }
    public interface ToRenZhengClicker{
        void toRenZheng();
        void tiaoGuo();
    }
}

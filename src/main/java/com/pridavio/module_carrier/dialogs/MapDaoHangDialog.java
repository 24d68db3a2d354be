/*
 * Shows a full-width bottom-sheet dialog that offers three map choices. Each choice calls the
 * matching OnItemClickLicener method and then dismisses. The close image, or any touch on the
 * null_partll area, dismisses it without any callback.
 */
package com.pridavio.module_carrier.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavio.module_carrier.R;

public class MapDaoHangDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private  LinearLayout null_partll;
    private TextView bdmap_tv,gdmap_tv,txmap_tv;
    /**
     * This stays null until setOnItemClickLicener is called; in that case each choice only
     * dismisses the dialog.
     */
    private OnItemClickLicener onItemClickLicener;

    public MapDaoHangDialog(Context context) {
        super(context, R.style.dialog2);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_carrier_map_view);
        Window window = getWindow();
        //去掉系统的padding等style
        window.getDecorView().setPadding(0,0, 0, 0);
        //设置宽度为屏幕宽度
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
        // The enter and exit animation comes from the send_photo_anim_style window animation
        // style.
        window.setWindowAnimations(R.style.send_photo_anim_style);
        ImageView btnCancel = (ImageView) findViewById(R.id.bt_cancel);
        null_partll=(LinearLayout) findViewById(R.id.null_partll);
        btnCancel.setOnClickListener(this);
        // The dialog dismisses on the first touch event of any kind on this area (ACTION_DOWN
        // included). Returning true consumes the event so it goes no further.
        null_partll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        gdmap_tv= (TextView) findViewById(R.id.gdmap_tv);
        bdmap_tv= (TextView) findViewById(R.id.bdmap_tv);
        txmap_tv= (TextView) findViewById(R.id.txmap_tv);
        gdmap_tv.setOnClickListener(this);
        bdmap_tv.setOnClickListener(this);
        txmap_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The branch is chosen by view id: bt_cancel only closes the dialog, while each map label
        // calls its own callback before dismissing.
        if(view.getId()==R.id.bt_cancel){
            dismiss();
        }else if(view.getId()==R.id.gdmap_tv){
            //高德导航
            if(onItemClickLicener!=null) {
                onItemClickLicener.toGaoDe();
            }
            dismiss();
        }else if(view.getId()==R.id.bdmap_tv){
            // The bdmap_tv label maps to toBaiDu.
            if(onItemClickLicener!=null) {
                onItemClickLicener.toBaiDu();
            }
            dismiss();
        }else if(view.getId()==R.id.txmap_tv){
            // The txmap_tv label maps to toTengXun.
            if(onItemClickLicener!=null) {
                onItemClickLicener.toTengXun();
            }
            dismiss();
        }
    }


    public void setOnItemClickLicener(OnItemClickLicener onItemClickLicener){
        this.onItemClickLicener=onItemClickLicener;
    }
    /**
     * This interface has one method per map label: gdmap_tv calls toGaoDe, bdmap_tv calls toBaiDu
     * and txmap_tv calls toTengXun.
     */
    public interface OnItemClickLicener{
        void toGaoDe();
        void toBaiDu();
        void toTengXun();
    }
}

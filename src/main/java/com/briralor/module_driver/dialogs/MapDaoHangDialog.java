/*
 * Bottom-anchored, full-width choice dialog with three option rows and a close control. Each
 * option row calls its own method on an optional OnItemClickLicener and then closes the dialog.
 * The close button and any touch on the blank top area close it without a callback. Views and
 * listeners are wired in onCreate, and the item listener may be set any time before a click.
 */
package com.briralor.module_driver.dialogs;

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

import com.briralor.module_driver.R;

public class MapDaoHangDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private LinearLayout null_partll;
    private TextView gdmap_tv;
    private TextView bdmap_tv;
    private TextView txmap_tv;
    private OnItemClickLicener onItemClickLicener;

    public MapDaoHangDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_view);
        Window dialogWindow = getWindow();
        // getWindow() returns the same Window each time, so dialogWindow and window are one
        // object, and the padding, width, gravity and animation settings all apply to it.
        Window window = this.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width set below reach the screen edges
        // instead of stopping at the window's own inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.send_photo_anim_style);
        ImageView bt_cancel = (ImageView) findViewById(R.id.bt_cancel);
        //头部的空白区域
        null_partll = (LinearLayout) findViewById(R.id.null_partll);
        bt_cancel.setOnClickListener(this);


        null_partll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MapDaoHangDialog.this.dismiss();
                return true;
            }
        });
        gdmap_tv = (TextView) findViewById(R.id.gdmap_tv);
        bdmap_tv = (TextView) findViewById(R.id.bdmap_tv);
        txmap_tv = (TextView) findViewById(R.id.txmap_tv);
        gdmap_tv.setOnClickListener(this);
        bdmap_tv.setOnClickListener(this);
        txmap_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This is the only branch that closes the dialog without telling the listener.
        if (v.getId() == R.id.bt_cancel) {
            MapDaoHangDialog.this.dismiss();
        } else if (v.getId() == R.id.gdmap_tv) {
            if (onItemClickLicener != null) {
                onItemClickLicener.toGaoDe();
            }
            MapDaoHangDialog.this.dismiss();
        } else if (v.getId() == R.id.bdmap_tv) {
            if (onItemClickLicener != null) {
                onItemClickLicener.toBaiDu();
            }
            MapDaoHangDialog.this.dismiss();
        } else if (v.getId() == R.id.txmap_tv) {
            if (onItemClickLicener != null) {
                onItemClickLicener.toTengXun();
            }
            MapDaoHangDialog.this.dismiss();
        }
    }

    public void setOnItemClickLicener(OnItemClickLicener onItemClickLicener) {
        this.onItemClickLicener = onItemClickLicener;
    }

    public interface OnItemClickLicener {

        void toGaoDe();
        void toBaiDu();
        void toTengXun();
    }
}

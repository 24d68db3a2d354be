// Stand-in for the PayPass library (com.lzj.pass.dialog): a dialog docked at the bottom of the
// screen holding a PayPassView. Like the library it shows itself as soon as it is constructed;
// getPayViewPass() gives the view so the caller can set its OnPayClickListener, and dismiss()
// closes it. Back and outside taps close it too.
package com.lzj.pass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class PayPassDialog {

    private final Dialog dialog;
    private final PayPassView passView;

    public PayPassDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        passView = new PayPassView(context);
        dialog.setContentView(passView);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public PayPassView getPayViewPass() {
        return passView;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

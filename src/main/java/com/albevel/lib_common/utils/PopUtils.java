/*
 * Builds bottom-anchored selection popups entirely in code. column makes a white vertical layout,
 * item makes a centred, padded text row, window wraps the content in a focusable PopupWindow, and
 * show anchors it to the bottom of the activity's decor view. showSeletFilePop offers two actions
 * and a cancel row through a FileSelectListener. showDzzPop lists PopBean options under a grey
 * title and hands the tapped bean to this instance's onPopReturnListener. Each tappable row
 * dismisses the popup before calling back.
 */
package com.albevel.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albevel.lib_common.beans.PopBean;

import java.util.List;

/**
 * 底部弹出的选择框：图片来源选择，以及列表单选
 */
public class PopUtils {

    public interface FileSelectListener {
        void toSelectImg();

        void toSelectFile();
    }

    /**
     * type is passed back unchanged from showDzzPop, letting one listener tell several lists
     * apart.
     */
    public interface onPopReturnListener {
        void onReturn(PopupWindow popupWindow, PopBean popBean, int type);
    }

    /**
     * Only showDzzPop reads it, at tap time; with no listener set, tapping an option just closes
     * the popup.
     */
    private onPopReturnListener onPopReturnListener;

    public void setOnPopReturnListener(onPopReturnListener listener) {
        this.onPopReturnListener = listener;
    }

    /**
     * 相册选择 / 拍照识别 / 取消
     */
    public static PopupWindow showSeletFilePop(Context context, FileSelectListener listener) {
        LinearLayout content = column(context);
        PopupWindow window = window(context, content);
        // dismiss runs before the callback in each row, so whatever the listener does starts with
        // the popup already closed.
        content.addView(item(context, "从相册选择", false, v -> {
            window.dismiss();
            listener.toSelectImg();
        }));
        content.addView(item(context, "拍照", false, v -> {
            window.dismiss();
            listener.toSelectFile();
        }));
        content.addView(item(context, "取消", false, v -> window.dismiss()));
        show(context, window);
        return window;
    }

    /**
     * 标题加单选列表，选中后回调 onReturn(窗口, 选中项, type)
     */
    public PopupWindow showDzzPop(Context context, List<PopBean> datas, String title, int type) {
        LinearLayout content = column(context);
        PopupWindow window = window(context, content);
        // The title row gets no click listener, so tapping it does nothing.
        TextView titleView = item(context, title, false, null);
        titleView.setTextColor(Color.parseColor("#999999"));
        content.addView(titleView);
        LinearLayout list = column(context);
        // Each row's lambda captures its own bean, so a tap returns that item; an empty list shows
        // only the title and the cancel row.
        for (PopBean bean : datas) {
            list.addView(item(context, bean.getName(), bean.isIselect(), v -> {
                window.dismiss();
                if (onPopReturnListener != null) {
                    onPopReturnListener.onReturn(window, bean, type);
                }
            }));
        }
        // The options sit inside a ScrollView, so a list longer than the screen can scroll.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(item(context, "取消", false, v -> window.dismiss()));
        show(context, window);
        return window;
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    private static TextView item(Context context, String text, boolean selected, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        // Padding is 14dp converted to pixels; at density 3.0 that is 42px on every side.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        // Rows marked selected are drawn blue, and all others dark grey.
        view.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    private static PopupWindow window(Context context, View content) {
        // Passing focusable as true lets the popup take touches and the back key; with a
        // background drawable set, a touch outside dismisses it.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        return window;
    }

    private static void show(Context context, PopupWindow window) {
        // context must be an Activity, because the anchor is the decor view of its window; any
        // other context fails the cast.
        View parent = ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}

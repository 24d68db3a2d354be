/*
 * Title bar built in code inside a FrameLayout. It holds a back text on the left that finishes the
 * hosting activity, and a centred title read from the tb_title attribute. An optional right-hand
 * action is added on first use by setCreat. The title's text and colour can be changed after
 * inflation.
 */
package com.albevel.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albevel.lib_common.R;

/**
 * 页面标题栏：左侧返回（关闭所在页面），中间标题（属性 tb_title）
 */
public class TitleBar extends FrameLayout {

    private final TextView titleView;
    /**
     * Null until the first setCreat call; the two-argument overload creates it, so the
     * three-argument one can set its visibility right after.
     */
    private TextView creatView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_tb_title);
        // recycle returns the TypedArray to the pool, which is safe because the title was already
        // copied out.
        a.recycle();
        // 12dp in pixels, shared by the back, title and action views; at density 3.0 it is 36px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> {
            // Back works only when the view's context is itself an Activity; with any other
            // context the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Title of the page shown in activity; back closes it. */
    public void initTitleBar(Activity activity, String title) {
        setTitle(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Text action at the right end of the bar. */
    public void setCreat(String text, OnClickListener listener) {
        // Created once and reused; later calls only replace its text and listener.
        if (creatView == null) {
            creatView = new TextView(getContext());
            creatView.setTextColor(Color.parseColor("#333333"));
            // Copies the title's padding so the action lines up with it.
            creatView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());
            addView(creatView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        creatView.setText(text);
        creatView.setOnClickListener(listener);
    }

    /** Text action at the right end of the bar, shown or hidden. */
    public void setCreat(String text, OnClickListener listener, boolean show) {
        setCreat(text, listener);
        // GONE hides the action, but the view stays in the bar for later calls.
        creatView.setVisibility(show ? VISIBLE : GONE);
    }
}

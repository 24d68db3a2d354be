// Stand-in for the PayPass library (com.lzj.pass.dialog): a 6-digit payment-password entry built
// in code: a close "×", a title, six boxes that show a dot per typed digit, a "忘记密码?" link and
// a 0-9 keypad with a delete key. The sixth digit calls OnPayClickListener.onPassFinish with the
// six digits (and clears the entry for a new try); "×" calls onPayClose, the link onPayForget.
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    public static final int PASS_LENGTH = 6;

    private final StringBuilder input = new StringBuilder();
    private final TextView[] boxes = new TextView[PASS_LENGTH];
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        TextView close = label("×", 22, Color.DKGRAY);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onPayClose();
        });
        TextView title = label("请输入支付密码", 17, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        header.addView(close, new LayoutParams(dp(40), ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(new TextView(context), new LayoutParams(dp(40), 1));
        addView(header);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(pad, 0, pad, pad);
        for (int i = 0; i < PASS_LENGTH; i++) {
            TextView box = label("", 22, Color.BLACK);
            box.setGravity(Gravity.CENTER);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, dp(1)), Color.LTGRAY);
            box.setBackground(border);
            boxes[i] = box;
            row.addView(box, new LayoutParams(dp(44), dp(44)));
        }
        addView(row);

        TextView forget = label("忘记密码?", 14, 0xFF3F7CFF);
        forget.setGravity(Gravity.END);
        forget.setPadding(pad, 0, pad, pad);
        forget.setOnClickListener(v -> {
            if (listener != null) listener.onPayForget();
        });
        addView(forget, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int r = 0; r < 4; r++) {
            LinearLayout keyRow = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                final String k = keys[r * 3 + c];
                TextView key = label(k, 20, Color.BLACK);
                key.setGravity(Gravity.CENTER);
                key.setPadding(0, pad, 0, pad);
                key.setBackgroundColor(k.isEmpty() ? 0xFFE0E0E0 : 0xFFF7F7F7);
                if (!k.isEmpty()) {
                    key.setOnClickListener(v -> {
                        if ("删除".equals(k)) deleteDigit();
                        else addDigit(k.charAt(0));
                    });
                }
                keyRow.addView(key, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(keyRow);
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    private void addDigit(char d) {
        if (input.length() >= PASS_LENGTH) {
            return;
        }
        input.append(d);
        showBoxes();
        if (input.length() == PASS_LENGTH) {
            String pass = input.toString();
            input.setLength(0);
            showBoxes();
            if (listener != null) {
                listener.onPassFinish(pass);
            }
        }
    }

    private void deleteDigit() {
        if (input.length() > 0) {
            input.setLength(input.length() - 1);
            showBoxes();
        }
    }

    private void showBoxes() {
        for (int i = 0; i < PASS_LENGTH; i++) {
            boxes[i].setText(i < input.length() ? "●" : "");
        }
    }

    private TextView label(String text, int sp, int color) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(color);
        return t;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}

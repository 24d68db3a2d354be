// Stand-in for the ShadowLayout library (com.lihang): a FrameLayout that frames its content as a
// raised card, drawing a soft drop shadow (a few stacked translucent rounded rectangles) in the
// padding it reserves around the children. Usable from XML layouts and from code.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private static final int LAYERS = 4;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowSize;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowSize = 4 * density;
        cornerRadius = 6 * density;
        shadowPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
        int s = (int) shadowSize;
        setPadding(getPaddingLeft() + s, getPaddingTop() + s, getPaddingRight() + s, getPaddingBottom() + s);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            for (int i = 0; i < LAYERS; i++) {
                float inset = shadowSize * i / LAYERS;
                shadowPaint.setColor(((8 + 6 * i) << 24)); // black, growing opacity toward the content
                rect.set(inset, inset + shadowSize / 3f, w - inset, h - inset);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
            }
        }
        super.dispatchDraw(canvas);
    }
}

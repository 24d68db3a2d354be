// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): an indicator of
// two dots under the titles joined by a bezier-curved neck. While the pager scrolls, one dot moves
// quickly and the other slowly from the current title's centre to the next one's, their radii
// trade places and the colour blends between the setColors entries of the two pages (colours are
// used in turn by page index).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BezierPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final float maxRadius;
    private final float minRadius;
    private final float yOffset;
    private List<Rect> titles = new ArrayList<>();
    private List<Integer> colors = Arrays.asList(Color.BLACK);
    private float leftX, leftR, rightX, rightR;

    public BezierPagerIndicator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        maxRadius = 3.5f * d;
        minRadius = 2f * d;
        yOffset = 1.5f * d;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    public void setColors(Integer... colors) {
        this.colors = colors == null || colors.length == 0 ? Arrays.asList(Color.BLACK) : Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds == null ? new ArrayList<>() : titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        int cur = Math.min(Math.max(position, 0), titles.size() - 1);
        int next = Math.min(cur + 1, titles.size() - 1);
        float from = titles.get(cur).exactCenterX();
        float to = titles.get(next).exactCenterX();
        // Progress here is fixed and piecewise-linear: the leading dot crosses the whole gap in
        // the first half of the scroll and the trailing dot in the second half, so at offset 0.25
        // fast is 0.5 and slow is 0. The library's indicator instead passes progress through start
        // and end interpolators that the caller can set, and this stub has no such setters.
        float fast = (float) Math.min(1.0, positionOffset * 2.0); // leading dot
        float slow = (float) Math.max(0.0, positionOffset * 2.0 - 1.0); // trailing dot
        leftX = from + (to - from) * slow;
        rightX = from + (to - from) * fast;
        leftR = maxRadius + (minRadius - maxRadius) * positionOffset;
        rightR = minRadius + (maxRadius - minRadius) * positionOffset;
        int c1 = colors.get(cur % colors.size());
        int c2 = colors.get(next % colors.size());
        paint.setColor((Integer) argb.evaluate(positionOffset, c1, c2));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) {
            return;
        }
        float cy = getHeight() - maxRadius - yOffset;
        canvas.drawCircle(leftX, cy, leftR, paint);
        canvas.drawCircle(rightX, cy, rightR, paint);
        path.reset();
        float midX = (leftX + rightX) / 2f;
        path.moveTo(rightX, cy - rightR);
        path.quadTo(midX, cy, leftX, cy - leftR);
        path.lineTo(leftX, cy + leftR);
        path.quadTo(midX, cy, rightX, cy + rightR);
        path.close();
        canvas.drawPath(path, paint);
    }
}

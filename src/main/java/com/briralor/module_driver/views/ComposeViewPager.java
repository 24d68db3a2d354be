/*
 * A ViewPager that never intercepts a MOVE event, so a child keeps receiving the drag; DOWN, UP
 * and every other action still go through the stock ViewPager interception.
 */
package com.briralor.module_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * describe：不拦截滑动（MOVE）事件的ViewPager，其余事件交给父类处理
 */
public class ComposeViewPager extends ViewPager {

    private String TAG = "ComposeViewPager";

    public ComposeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposeViewPager(Context context) {
        this(context, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here means a horizontal drag alone never makes the pager take the
        // gesture away from its child.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}

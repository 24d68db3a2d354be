// Stand-in for the ExpandableLayout library (net.cachapa.expandablelayout): a LinearLayout whose
// content can be expanded and collapsed. It starts collapsed (hidden); expand() shows it and
// animates its height from 0 up to the measured content height, collapse() animates the height
// down to 0 and then hides it. isExpanded() reports the target state right away.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private static final long DURATION_MS = 300;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout always starts collapsed and reads nothing from attrs, unlike the library's
        // expandable layouts, which can start expanded through their el_expanded XML attribute.
        expanded = false;
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        cancelAnimation();
        setVisibility(View.VISIBLE);
        int widthSpec = getParent() instanceof View && ((View) getParent()).getWidth() > 0
                ? MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, getMeasuredHeight(), true);
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        cancelAnimation();
        animateHeight(getHeight(), 0, false);
    }

    private void animateHeight(int from, int to, final boolean expanding) {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null || from == to) {
            finish(expanding);
            return;
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            lp.height = (Integer) a.getAnimatedValue();
            setLayoutParams(lp);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finish(expanding);
                }
            }
        });
        animator.start();
    }

    private void finish(boolean expanding) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }
        setVisibility(expanding ? View.VISIBLE : View.GONE);
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}

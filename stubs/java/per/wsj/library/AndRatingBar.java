// Stand-in for the AndRatingBar library (per.wsj.library): a star RatingBar usable from XML and
// code; rating, star count and step size behave as the platform RatingBar's (android:numStars,
// android:rating, android:stepSize, android:isIndicator are read from XML).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

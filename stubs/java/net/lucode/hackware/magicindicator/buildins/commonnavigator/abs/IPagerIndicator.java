// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): the decoration
// drawn under the tab titles; CommonNavigator hands it the title bounds and the pager's scroll
// events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title, in the navigator's coordinates, refreshed after every layout. */
    void onPositionDataProvide(List<Rect> titleBounds);
}

/*
 * Checks whether three map apps are present and starts driving route planning in one of them
 * through that app's URI scheme. Each open method builds a URI from the destination and an
 * optional start point, restricts the intent to that app's package, and starts it as a new task.
 * When sname is null, the start part is left out, so the map plans from its own idea of the
 * origin.
 */
package com.briralor.module_driver.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MapUtil {
    public static final String GAODE = "com.autonavi.minimap";
    public static final String BAIDU = "com.baidu.BaiduMap";
    public static final String TENCENT = "com.tencent.map";

    /**
     * Presence is judged only by whether a path named after the package's data directory exists.
     */
    private static boolean installed(String pkg) {
        return new File("/data/data/" + pkg).exists();
    }

    public static boolean isGdMapInstalled() { return installed(GAODE); }
    public static boolean isBaiduMapInstalled() { return installed(BAIDU); }
    public static boolean isTencentMapInstalled() { return installed(TENCENT); }

    private static void open(Context context, String pkg, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        // NEW_TASK lets the map be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Because the intent is bound to one package, startActivity throws
        // ActivityNotFoundException when that app cannot handle it, so callers check the matching
        // is...Installed method first.
        context.startActivity(intent);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        open(context, GAODE, "amapuri://route/plan/?sourceApplication=stdriver"
                + (sname == null ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&t=0");
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // When a start name is given, its origin segment ends with & so that destination follows
        // it correctly; coord_type=gcj02 declares the coordinates to be in the GCJ-02 system.
        open(context, BAIDU, "baidumap://map/direction?"
                + (sname == null ? "" : "origin=name:" + sname + "|latlng:" + slat + "," + slon + "&")
                + "destination=name:" + dname + "|latlng:" + dlat + "," + dlon + "&mode=driving&coord_type=gcj02");
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // With no start name, from is set to the fixed label 我的位置 and no fromcoord is sent.
        open(context, TENCENT, "qqmap://map/routeplan?type=drive"
                + (sname == null ? "&from=我的位置" : "&from=" + sname + "&fromcoord=" + slat + "," + slon)
                + "&to=" + dname + "&tocoord=" + dlat + "," + dlon + "&referer=stdriver");
    }
}

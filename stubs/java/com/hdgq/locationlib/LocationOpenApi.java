// Stand-in for the freight-tracking SDK (com.hdgq.locationlib.LocationOpenApi) that reports a
// truck's position for its shipping notes. There is no tracking platform here: the stand-in
// checks each call's arguments, keeps the SDK's state in memory (authenticated or not, which
// notes are started), records every accepted call in history(), and answers through the
// listener synchronously on the calling thread.
//   auth  - needs a context, non-empty appId / appSecurity / enterpriseSenderCode and environment
//           "debug" or "release"; succeeds with the notes still started from before (usually none).
//   start - needs auth, a vehicle number, a driver name and a non-empty note array whose notes all
//           have a shippingNoteNumber and serialNumber; succeeds with copies of the notes whose
//           interval is set (DEFAULT_INTERVAL_MS unless the note already had one): that interval
//           is the reporting period the caller's timer uses.
//   send  - needs auth, vehicle, driver, started notes and the ACCESS_FINE_LOCATION or
//           ACCESS_COARSE_LOCATION permission; records the last known position (if any).
//   stop  - needs auth, vehicle, driver and started notes; the notes are no longer started.
// Failures give one of the ERR_* codes and a message.
package com.hdgq.locationlib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationOpenApi {

    /** Reporting period handed back by start when the note has none: 60 s, in milliseconds. */
    public static final long DEFAULT_INTERVAL_MS = 60_000L;

    public static final String ERR_PARAM = "100001";
    public static final String ERR_NOT_AUTHED = "100002";
    public static final String ERR_SHIPPING_NOTE = "100003";
    public static final String ERR_NOT_STARTED = "100004";
    public static final String ERR_NO_LOCATION_PERMISSION = "100005";

    private static final Object LOCK = new Object();
    private static boolean authed;
    private static final Map<String, ShippingNoteInfo> STARTED = new LinkedHashMap<>();
    private static final List<String> HISTORY = new ArrayList<>();

    private LocationOpenApi() {
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        List<ShippingNoteInfo> inProgress;
        synchronized (LOCK) {
            if (context == null || isEmpty(appId) || isEmpty(appSecurity) || isEmpty(enterpriseSenderCode)) {
                listener.onFailure(ERR_PARAM, "认证参数不完整");
                return;
            }
            if (!"debug".equals(environment) && !"release".equals(environment)) {
                listener.onFailure(ERR_PARAM, "环境参数只能是 debug 或 release");
                return;
            }
            authed = true;
            HISTORY.add("auth appId=" + appId + " sender=" + enterpriseSenderCode + " env=" + environment);
            inProgress = copies(STARTED.values());
        }
        listener.onSuccess(inProgress);
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        List<ShippingNoteInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            String[] err = checkCommon(context, vehicleNumber, driverName, shippingNoteInfos);
            if (err != null) {
                listener.onFailure(err[0], err[1]);
                return;
            }
            for (ShippingNoteInfo in : shippingNoteInfos) {
                ShippingNoteInfo note = copy(in);
                if (note.getInterval() <= 0) {
                    note.setInterval(DEFAULT_INTERVAL_MS);
                }
                STARTED.put(key(note), note);
                result.add(copy(note));
                HISTORY.add("start " + key(note) + " vehicle=" + vehicleNumber + " driver=" + driverName
                        + " remark=" + remark + " interval=" + note.getInterval());
            }
        }
        listener.onSuccess(result);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        List<ShippingNoteInfo> handed = shippingNoteInfos == null ? new ArrayList<>() : listOf(shippingNoteInfos);
        List<ShippingNoteInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            String[] err = checkCommon(context, vehicleNumber, driverName, shippingNoteInfos);
            if (err == null) {
                err = checkStarted(shippingNoteInfos);
            }
            if (err == null && !hasLocationPermission(context)) {
                err = new String[]{ERR_NO_LOCATION_PERMISSION, "没有定位权限"};
            }
            if (err != null) {
                listener.onFailure(err[0], err[1], handed);
                return;
            }
            Location where = lastKnownLocation(context);
            String position = where == null ? "unknown" : where.getLatitude() + "," + where.getLongitude();
            for (ShippingNoteInfo in : shippingNoteInfos) {
                result.add(copy(STARTED.get(key(in))));
                HISTORY.add("send " + key(in) + " vehicle=" + vehicleNumber + " remark=" + remark
                        + " position=" + position);
            }
        }
        listener.onSuccess(result);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        List<ShippingNoteInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            String[] err = checkCommon(context, vehicleNumber, driverName, shippingNoteInfos);
            if (err == null) {
                err = checkStarted(shippingNoteInfos);
            }
            if (err != null) {
                listener.onFailure(err[0], err[1]);
                return;
            }
            for (ShippingNoteInfo in : shippingNoteInfos) {
                result.add(STARTED.remove(key(in)));
                HISTORY.add("stop " + key(in) + " vehicle=" + vehicleNumber + " remark=" + remark);
            }
        }
        listener.onSuccess(result);
    }

    /** Every accepted call, oldest first, e.g. "send NO123/0000 vehicle=... position=...". */
    public static List<String> history() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(HISTORY));
        }
    }

    /** Forgets the authentication, the started notes and the history. */
    public static void reset() {
        synchronized (LOCK) {
            authed = false;
            STARTED.clear();
            HISTORY.clear();
        }
    }

    private static String[] checkCommon(Context context, String vehicleNumber, String driverName,
                                        ShippingNoteInfo[] notes) {
        if (!authed) {
            return new String[]{ERR_NOT_AUTHED, "请先调用 auth 认证"};
        }
        if (context == null || isEmpty(vehicleNumber) || isEmpty(driverName)) {
            return new String[]{ERR_PARAM, "车牌号和司机姓名不能为空"};
        }
        if (notes == null || notes.length == 0) {
            return new String[]{ERR_SHIPPING_NOTE, "运单信息不可为空"};
        }
        for (ShippingNoteInfo n : notes) {
            if (n == null || isEmpty(n.getShippingNoteNumber()) || isEmpty(n.getSerialNumber())) {
                return new String[]{ERR_SHIPPING_NOTE, "运单号和分运单号不能为空"};
            }
        }
        return null;
    }

    private static String[] checkStarted(ShippingNoteInfo[] notes) {
        for (ShippingNoteInfo n : notes) {
            if (!STARTED.containsKey(key(n))) {
                return new String[]{ERR_NOT_STARTED, "运单 " + key(n) + " 未启动"};
            }
        }
        return null;
    }

    private static boolean hasLocationPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    private static Location lastKnownLocation(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String key(ShippingNoteInfo n) {
        return n.getShippingNoteNumber() + "/" + n.getSerialNumber();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static List<ShippingNoteInfo> listOf(ShippingNoteInfo[] notes) {
        List<ShippingNoteInfo> out = new ArrayList<>();
        Collections.addAll(out, notes);
        return out;
    }

    private static List<ShippingNoteInfo> copies(Iterable<ShippingNoteInfo> notes) {
        List<ShippingNoteInfo> out = new ArrayList<>();
        for (ShippingNoteInfo n : notes) {
            out.add(copy(n));
        }
        return out;
    }

    private static ShippingNoteInfo copy(ShippingNoteInfo n) {
        ShippingNoteInfo c = new ShippingNoteInfo();
        c.setShippingNoteNumber(n.getShippingNoteNumber());
        c.setSerialNumber(n.getSerialNumber());
        c.setStartCountrySubdivisionCode(n.getStartCountrySubdivisionCode());
        c.setStartLatitude(n.getStartLatitude());
        c.setStartLongitude(n.getStartLongitude());
        c.setStartLocationText(n.getStartLocationText());
        c.setEndCountrySubdivisionCode(n.getEndCountrySubdivisionCode());
        c.setEndLatitude(n.getEndLatitude());
        c.setEndLongitude(n.getEndLongitude());
        c.setEndLocationText(n.getEndLocationText());
        c.setInterval(n.getInterval());
        return c;
    }
}

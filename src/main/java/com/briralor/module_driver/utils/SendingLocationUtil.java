/*
 * Drives location reporting for one waybill through LocationOpenApi. goAuth authenticates and
 * settles which shipping note to report. goStart starts reporting and schedules a Timer that calls
 * goSend at the interval the library returns, and goStop sends a final position and then stops.
 * Each step starts from the success callback of the one before, so the callbacks keep the order
 * auth, start, send, stop. The current note is held in a one-element array and also saved as JSON
 * under the SPUtil key ShippingNoteInfo, which goStop reads back; an empty saved string means no
 * active note.
 */
package com.briralor.module_driver.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.briralor.module_driver.bean.WayBillBean;
import com.albevel.lib_common.utils.GsonTools;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SendingLocationUtil {

    private Context context;
    private static volatile SendingLocationUtil sInstance;
    private WayBillBean wayBillBean = null;
    /**
     * One slot because the library calls take ShippingNoteInfo[]; goAuth and goStart replace slot
     * 0 and goSend passes the same array, so slot 0 is null until goAuth succeeds.
     */
    private ShippingNoteInfo[] shippingNoteInfo = new ShippingNoteInfo[1];

    /**
     * Created by initTimer on each successful start and cancelled and cleared in both stop
     * callbacks of goStop.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**返回已有实例，没有则新建一个（新实例不会被保存）*/
    public static SendingLocationUtil get(Context context,WayBillBean wayBillBean) {
        // Returns sInstance when it is set; otherwise every call builds a fresh instance from the
        // arguments, so two calls may return different objects.
        SendingLocationUtil instance = sInstance;
        return instance == null ? new SendingLocationUtil(context,wayBillBean) : instance;
    }

    /**
     * @param context
     * @param wayBillBean 运单信息实体类
     */
    public SendingLocationUtil(Context context, WayBillBean wayBillBean) {
        this.context = context;
        this.wayBillBean = wayBillBean;
    }

    //认证理货组件
    public void goAuth() {
        // Only the success callback continues the chain; on failure the codes are logged and
        // goStart is never reached.
        LocationOpenApi.auth(context, "YOUR_APP_ID",
                "YOUR_APP_SECURITY",
                "YOUR_ENTERPRISE_SENDER_CODE", "release", new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.i("aaa", "认证list:" + list.toString());
                        //list  为空表示 运单信息未登记到 “中交兴路”
                        //list 不为空  ，（list 默认只有一条信息 ） 使用 此 信息调用 再次登记 ，避免出现运单号不存在、登记运单不唯一等情况
                        if (list.size() <= 0){
                            ShippingNoteInfo info = new ShippingNoteInfo();
                            String sendCountrySubdivisionCode="";
                            String receiveCountrySubdivisionCode="";
                            // Only the first six characters of an area code are sent, e.g.
                            // 123456789 becomes 123456. A non-empty code shorter than six
                            // characters makes substring throw, while an empty or null code leaves
                            // an empty string.
                            if (!TextUtils.isEmpty(wayBillBean.sendAreaCode))
                             sendCountrySubdivisionCode =  wayBillBean.sendAreaCode.substring(0,6);
                            if (!TextUtils.isEmpty(wayBillBean.receiveAreaCode))
                             receiveCountrySubdivisionCode =  wayBillBean.receiveAreaCode.substring(0,6);
                               info.setShippingNoteNumber(wayBillBean.shippingNoteNumber);//运单号
                               info.setSerialNumber("0000");//分运单号
                               info.setStartCountrySubdivisionCode(sendCountrySubdivisionCode);//始运地行政区域编码
                               info.setStartLatitude(wayBillBean.sendLatitude);//始运地纬度
                               info.setStartLongitude(wayBillBean.sendLongitude);//始运地经度
                               info.setStartLocationText(wayBillBean.sendAddressName);//始运地文本描述
                               info.setEndCountrySubdivisionCode(receiveCountrySubdivisionCode);//目的地行政区域编码
                               info.setEndLatitude(wayBillBean.receiveLatitude);//目的地纬度
                               info.setEndLongitude(wayBillBean.receiveLongitude);//目的地经度
                               info.setEndLocationText(wayBillBean.receiveAddressName);//目的地文本描述
                            shippingNoteInfo[0]= info;
                            SPUtil.save("ShippingNoteInfo", GsonTools.toJson(info));
                        }else {
                            shippingNoteInfo[0]= list.get(0);
                            SPUtil.save("ShippingNoteInfo", GsonTools.toJson(list.get(0)));
                        }
                        goStart();
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        Log.i("aaa", "认证s:" + s);
                        Log.i("aaa", "认证s1:" + s1);
                    }
                });
    }

    //启动理货组件
    public void goStart() {
        // Reads slot 0 directly, so calling goStart before goAuth has filled it throws a
        // NullPointerException.
        Log.i("aaa", "启动服务运单号:"+shippingNoteInfo[0].getShippingNoteNumber());
        Log.i("aaa", "启动服务分运单号:"+shippingNoteInfo[0].getSerialNumber());
        LocationOpenApi.start(context, wayBillBean.carNumber, wayBillBean.driverName, "",
                shippingNoteInfo, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.i("aaa", "启动服务list:" + list.toString());
                        if (list.size() > 0) {
                            Log.i("aaa", "启动服务上传间隔:" + list.get(0).getInterval());
                        }
                        //返回运单信息
                        //list  为空表示 状态更新失败
                        initTimer();
                        // With an empty result the task runs once after 1,000,000 ms (about 16.7
                        // minutes) instead of repeating. Otherwise it runs at once and then every
                        // getInterval() milliseconds, since Timer periods are in milliseconds; a
                        // period of zero or less makes schedule throw IllegalArgumentException.
                        if (list.size() <= 0){
                            timer.schedule(timerTask, 1000000);
                        }else {
                            // The returned note replaces slot 0 and the saved copy, so later sends
                            // and goStop use the library's version.
                            shippingNoteInfo[0]= list.get(0);
                            SPUtil.save("ShippingNoteInfo", GsonTools.toJson(list.get(0)));
                            timer.schedule(timerTask, 0, list.get(0).getInterval());
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        Log.i("aaa", "启动服务s:" + s);
                        Log.i("aaa", "启动服务s1:" + s1);
                    }
                });
    }

    //发送位置，由定时任务调用
    public void goSend() {
        // When called from the task this runs on the Timer's background thread; results are only
        // logged and nothing is retried.
        LocationOpenApi.send(context, wayBillBean.carNumber, wayBillBean.driverName, "",
                shippingNoteInfo, new OnSendResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.i("aaa", "发送位置");
                    }

                    @Override
                    public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                        Log.i("aaa", "发送位置服务s:" + s);
                        Log.i("aaa", "发送位置服务s1:" + s1);
                    }
                });
    }

    /**
     * 结束定位
     * 先发送位置，在发送成功后停止服务
     * @param remark 备注
     */
    public void goStop(String remark) {
        // Reads the note from storage rather than slot 0, so the final send and the stop use
        // whatever goAuth or goStart last saved.
        String getInfo =  (String) SPUtil.get("ShippingNoteInfo","");
        if (!getInfo.isEmpty()) {
            ShippingNoteInfo[] getNodeInfo = new ShippingNoteInfo[1];
            getNodeInfo[0] = GsonTools.toObject(getInfo, ShippingNoteInfo.class);
            //在结束服务时，为保证上传位置一致性，需要先调用发送接口之后再调用停止接口
            LocationOpenApi.send(context, wayBillBean.carNumber, wayBillBean.driverName, remark, getNodeInfo,
                    new OnSendResultListener() {
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            Log.i("aaa", "发送最后一次位置服务成功后再调用停止服务:");
                            // Stop is called only after the final send succeeds; if that send
                            // fails, nothing is stopped and the timer keeps sending.
                            LocationOpenApi.stop(context, wayBillBean.carNumber, wayBillBean.driverName,
                                    remark, getNodeInfo, new OnResultListener() {
                                        @Override
                                        public void onSuccess(List<ShippingNoteInfo> list) {
                                            Log.i("aaa", "停止位置服务成功:");
                                            // Clearing the saved note makes a later goStop take
                                            // the empty branch and only log.
                                            SPUtil.save("ShippingNoteInfo","");
                                            timer.cancel();
                                            timer = null;
                                            timerTask.cancel();
                                            timerTask = null;

                                        }

                                        @Override
                                        public void onFailure(String s, String s1) {
                                            Log.i("aaa", "结束位置服务s:" + s);
                                            Log.i("aaa", "结束位置服务s1:" + s1);
                                            ToastUtils.show("结束位置服务失败code："+s+" msg:"+s1);
                                            // On stop failure the timer is still cancelled, but
                                            // the saved note is kept, unlike on success.
                                            timer.cancel();
                                            timer = null;
                                            timerTask.cancel();
                                            timerTask = null;

                                        }
                                    });

                        }

                        @Override
                        public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                            Log.i("aaa", "发送位置服务s:" + s);
                            Log.i("aaa", "发送位置服务s1:" + s1);

                        }
                    });
        } else {
            Log.i("aaa", "\"运单信息不可为空\"");
        }
    }


    /**
     * Each call replaces the timer and task fields with new ones; a TimerTask can be scheduled
     * only once, so every start needs a fresh one.
     */
    protected void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                goSend();
                Log.i("TAG", "执行任务");
            }
        };
    }

    //获取定位信息
    private void getLocation(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
              // Returns early with a toast only when neither fine nor coarse location permission
              // is granted.
              if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context,"请开启GPS定位权限",Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the last GPS fix cached by the system, which is null when none has been recorded.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            double latitude = location.getLatitude(); // 纬度
            double longitude = location.getLongitude(); // 经度

        }
    }

    /**
     * Callback shape for results: a list of notes on success and two strings on failure, matching
     * the library listeners used above.
     */
    public interface SendingLocationCallback {
        void getSuccess(List<ShippingNoteInfo> list);
        void getFailure(String s,String s1);
    }

}

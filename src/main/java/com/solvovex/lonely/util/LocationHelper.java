/*
 * Wraps the AMap location client behind one lazily created shared helper. start stores the
 * callback and builds a new client on the application context. The client uses the transport
 * purpose, a five-minute interval and sensors enabled, with this object registered as the
 * listener, and then starts locating. Each update is logged as a multi-line description and passed
 * to the callback as latitude, longitude and city. A null update calls onFailure, and an update
 * with a nonzero error code still goes to onSuccess with whatever coordinates it holds.
 */
package com.solvovex.lonely.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solvovex.lonely.base.application.App;

public class LocationHelper implements AMapLocationListener {
    private static LocationHelper instance;
    private AMapLocationClient client = null;
    /**
     * Replaced on each start call, so only the most recent caller receives the updates.
     */
    LocationCallback callback;

    private AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // 5 * 60 * 1000 = 300000 ms between continuous location updates.
        option.setInterval(5 * 60 * 1000);
        option.setSensorEnable(true);
        return option;
    }

    /**
     * Synchronized so that threads racing on first use all get the same instance.
     */
    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public interface LocationCallback {
        void onSuccess(double lat, double lng, String city);

        void onFailure();
    }

    private void startLocating() {
        client.startLocation();
    }

    public void start(LocationCallback callback) {
        this.callback = callback;
        // Each start builds a fresh client bound to the application context rather than to an
        // activity.
        client = new AMapLocationClient(App.getInstance());
        AMapLocationClientOption option = createOption();
        client.setLocationOption(option);
        client.setLocationListener(this);
        client.setLocationOption(option);
        startLocating();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            StringBuilder sb = new StringBuilder();
            //定位成功回调信息，设置相关消息
            if (amapLocation.getErrorCode() == 0) {
                sb.append("定位成功" + "\n");
                sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                sb.append("提供者    : " + amapLocation.getProvider() + "\n");
                sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                sb.append("省            : " + amapLocation.getProvince() + "\n");
                sb.append("市            : " + amapLocation.getCity() + "\n");
                sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                sb.append("区            : " + amapLocation.getDistrict() + "\n");
                sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
            } else {
                //定位失败
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
            }
            String result = sb.toString();
            AppLog.debug(LocationHelper.class.getSimpleName(), "onLocationChanged result=" + result);
            // Reached for both success and error codes; only a null location takes the onFailure
            // path.
            callback.onSuccess(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getCity());
        } else {
            callback.onFailure();
        }

    }
}

package com.solvovex.lonely.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.solvovex.lonely.base.application.App
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * wifi 注入辅助类
 * 用于hook wifi 拿去不到bssid 和mac地址
 */
object WifiServiceHook {

    /**
     * Built on the first intercepted call, then returned on every later one while the hook is on.
     */
    private var cachedWifiInfo: WifiInfo? = null
    /**
     * Checked on each proxied call. When false, even the named method falls through to the app's
     * own WifiInfo or the real service.
     */
    private var hookEnabled = true

    fun disableHook() {
        hookEnabled = false
    }

    //hook wifi 信息调用，wifi 回访清空mac bssid
    @SuppressLint("PrivateApi", "WifiManagerPotentialLeak")
    fun enableHook(context: Context) {
        try {
            hookEnabled = true
            // This swaps WifiManager's private mService for a dynamic proxy over IWifiManager, so
            // every service call goes through WifiInvocationHandler. Any reflection failure is
            // printed and the real service stays in place.
            val serviceManagerClass = Class.forName("android.net.wifi.IWifiManager")
            val field = WifiManager::class.java.getDeclaredField("mService")
            field.isAccessible = true
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val rawServiceManager = field.get(wifiManager)
            val wifiInvocationHandler = WifiInvocationHandler(
                    "getConnectionInfo", rawServiceManager)

            val proxy = Proxy.newProxyInstance(
                    serviceManagerClass.classLoader,
                    arrayOf(serviceManagerClass),
                    wifiInvocationHandler)
            field.set(wifiManager, proxy)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 代理 IWifiManager 的调用，接管指定方法的返回值
     */
    class WifiInvocationHandler//构造方法，保存被代理对象和方法名称（原方法比如是：getConnectionInfo）
    (private val methodName: String, private val `object`: Any?) : InvocationHandler {

        override fun invoke(proxy: Any, method: Method, objects: Array<Any>?): Any? {
            //当我们请求getConnectionInfo的时候，我们自己处理
            if (WifiServiceHook.hookEnabled && methodName == method.name) {
                if (WifiServiceHook.cachedWifiInfo != null) {
                    return WifiServiceHook.cachedWifiInfo!!
                }
                var result: WifiInfo? = null
                try {
                    result = WifiInfo::class.java.newInstance()
                    var field = WifiInfo::class.java.getDeclaredField("mMacAddress")
                    field.isAccessible = true
                    // The mac field is set to an empty string on a fresh WifiInfo, so callers
                    // never receive the device address through this path.
                    field.set(result, "")
                    WifiServiceHook.cachedWifiInfo = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return result!!
            }
            // A WifiInfo held by the app answers the named method while the hook is off; every
            // other method goes to the real service.
            if (methodName == method.name && App.getInstance().wifiInfo != null) {
                return App.getInstance().wifiInfo
            }
            try {
                // copyOf hands the real service a new array rather than the proxy's own argument
                // array; a method without arguments gets none (the proxy passes null for them).
                // A null answer stays null, and what the service throws reaches the caller.
                return method.invoke(`object`, *(objects ?: emptyArray()).copyOf())
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}

/*
 * Singleton, created lazily through the holder class. Its one method looks up a class by name,
 * finds that class's declared getHardwareAddress method and invokes it reflectively with a
 * NullInvocationHandler as the target. Any exception along the way is caught and its stack trace
 * printed, so the call never throws to the caller.
 */
package com.solvovex.lonely.device;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class HardwareAddressProbe {

    public static HardwareAddressProbe getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 探测硬件地址
     */
    public void probeHardwareAddress() {
        try {
            Class.forName("NetworkInterface")
                    .getDeclaredMethod("getHardwareAddress")
                    .invoke(new NullInvocationHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HardwareAddressProbe() {
    }

    private static final class SingletonHolder {
        private static final HardwareAddressProbe INSTANCE = new HardwareAddressProbe();
    }

    private static final class NullInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return null;
        }

    }

}

// Stand-in for io.rx_cache2.DynamicKey (RxCache for RxJava 2, not served): caches a provider's data separately per key.
package io.rx_cache2;

public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

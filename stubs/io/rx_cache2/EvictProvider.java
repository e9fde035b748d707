// Stand-in for io.rx_cache2.EvictProvider (RxCache for RxJava 2, not served): asks a provider to drop its cached data first.
package io.rx_cache2;

public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

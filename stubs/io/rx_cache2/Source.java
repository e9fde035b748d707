// Stand-in for io.rx_cache2.Source (RxCache for RxJava 2, not served): a reply came from the disk cache or from the loader.
package io.rx_cache2;

public enum Source {
    PERSISTENCE, CLOUD
}

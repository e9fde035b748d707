// Stand-in for io.rx_cache2.Reply (RxCache for RxJava 2, not served): the data a provider returned and where it came from.
package io.rx_cache2;

public final class Reply<T> {

    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}

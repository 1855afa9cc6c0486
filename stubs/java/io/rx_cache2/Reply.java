// A stand-in for the unserved library RxCache (io.rx_cache2): the members the app calls only. It
// caches in memory.
package io.rx_cache2;

/**
 * The data a provider method answers, from the cache or from its source.
 */
public class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}

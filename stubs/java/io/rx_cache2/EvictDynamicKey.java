// A stand-in for the unserved library RxCache (io.rx_cache2): the members the app calls only. It
// caches in memory.
package io.rx_cache2;

/**
 * True makes the call skip the cached reply of its key and fetch anew.
 */
public class EvictDynamicKey {

    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

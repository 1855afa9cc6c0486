// A stand-in for the unserved library RxCache (io.rx_cache2): the members the app calls only. It
// caches in memory.
package io.rx_cache2;

/**
 * Separates the cached replies of one provider method, e.g. by city.
 */
public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

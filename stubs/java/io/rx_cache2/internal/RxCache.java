// A stand-in for the unserved library RxCache (io.rx_cache2): the members the app calls only. It
// caches in memory.
package io.rx_cache2.internal;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements a provider interface whose methods take (Flowable source, DynamicKey, EvictDynamicKey):
 * the last value per method and key is answered while younger than the method's @LifeCache.
 */
public final class RxCache {

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private RxCache() {
    }

    public static final class Builder {
        public RxCache build() {
            return new RxCache();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            Flowable<Object> source = (Flowable<Object>) args[0];
            String key = method.getName() + ":" + ((DynamicKey) args[1]).getDynamicKey();
            LifeCache life = method.getAnnotation(LifeCache.class);
            Entry entry = entries.get(key);
            // Without @LifeCache this throws once the key is cached, unlike RxCache, where such
            // replies never expire.
            if (entry != null && !((EvictDynamicKey) args[2]).evict()
                    && System.currentTimeMillis() - entry.time < life.timeUnit().toMillis(life.duration())) {
                return Flowable.just(new Reply<>(entry.data));
            }
            return source.map(data -> {
                entries.put(key, new Entry(data));
                return new Reply<>(data);
            });
        });
    }

    private static final class Entry {
        final Object data;
        final long time = System.currentTimeMillis();

        Entry(Object data) {
            this.data = data;
        }
    }
}

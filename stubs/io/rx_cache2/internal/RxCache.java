// Stand-in for io.rx_cache2.internal.RxCache (RxCache for RxJava 2, not served): using(providers)
// implements a providers interface whose methods take the loading Flowable (plus an optional
// DynamicKey and EvictProvider) and return a Flowable of Reply: the data saved on disk while it is
// younger than the method's @LifeCache and not evicted, else the loader's data, which is then saved.
package io.rx_cache2.internal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;
import io.victoralbertos.jolyglot.JolyglotGenerics;

public final class RxCache {

    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final long maxBytes;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot, long maxBytes) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
        this.maxBytes = maxBytes;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
    }

    private Flowable<Reply<Object>> provide(Method method, Object[] args) {
        Flowable<?> loader = null;
        boolean evict = false;
        StringBuilder key = new StringBuilder(method.getName());
        for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof Flowable) {
                loader = (Flowable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                key.append('$').append(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof EvictProvider) {
                evict |= ((EvictProvider) arg).evict();
            }
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        Type dataType = ((ParameterizedType) ((ParameterizedType) method.getGenericReturnType())
                .getActualTypeArguments()[0]).getActualTypeArguments()[0];
        File file = new File(cacheDirectory, key.toString());
        final Flowable<?> source = loader;
        final boolean evicted = evict;
        // Each subscription reads the disk record anew, with no memory layer in front of it as
        // RxCache has.
        return Flowable.defer(() -> {
            if (evicted) {
                file.delete();
            } else if (file.exists() && System.currentTimeMillis() - file.lastModified() < lifeMillis) {
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return Flowable.just(new Reply<>(jolyglot.fromJson(json, dataType), Source.PERSISTENCE));
            }
            return source.map(data -> {
                save(file, jolyglot.toJson(data));
                return new Reply<Object>(data, Source.CLOUD);
            });
        });
    }

    /** Writes the record, then drops the oldest records while the cache is over its size. */
    private void save(File file, String json) throws IOException {
        cacheDirectory.mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        File[] records = cacheDirectory.listFiles();
        if (records == null) {
            return;
        }
        Arrays.sort(records, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File record : records) {
            total += record.length();
        }
        for (int i = 0; total > maxBytes && i < records.length - 1; i++) {
            total -= records[i].length();
            records[i].delete();
        }
    }

    public static class Builder {

        private int maxMBPersistenceCache = 100;

        public Builder setMaxMBPersistenceCache(Integer maxMgPersistenceCache) {
            this.maxMBPersistenceCache = maxMgPersistenceCache;
            return this;
        }

        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return new RxCache(cacheDirectory, jolyglot, maxMBPersistenceCache * 1024L * 1024L);
        }
    }
}

/*
 * Declares RxCache providers. Each method wraps a source Flowable, serves a cached copy until its
 * LifeCache lifetime ends, and returns it inside a Reply that tells where it came from;
 * EvictProvider forces a refresh.
 */
package com.solvovex.lonely.api;

import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.CollectionBean;
import com.solvovex.lonely.bean.TestBean;

import io.reactivex.Flowable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * 接口缓存配置
 */

public interface CacheService {

    /**
     * 考试分类缓存3min
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.MINUTES)
    Flowable<Reply<BaseBean<TestBean>>> getTests(Flowable<BaseBean<TestBean>> oba, EvictProvider keyEvict);

    /**
     * Collections are kept 100 minutes, stored separately for each DynamicKey value.
     */
    @LifeCache(duration = 100, timeUnit = TimeUnit.MINUTES)
    Flowable<Reply<BaseBean<CollectionBean>>> getCollections(Flowable<BaseBean<CollectionBean>> oba,
                                               io.rx_cache2.DynamicKey keyEvict, EvictProvider keyEvict2);


}

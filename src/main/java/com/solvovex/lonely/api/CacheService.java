package com.solvovex.lonely.api;

import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.CollectionBean;
import com.solvovex.lonely.bean.TestBean;

import g.a.k_2;
import g.b.j_2;
import g.b.l_2;
import g.b.q;

import java.util.concurrent.TimeUnit;

/**
 * 接口缓存配置
 */

public interface CacheService {

    /**
     * 考试分类缓存3min
     */
    @l_2(duration = 3, timeUnit = TimeUnit.MINUTES)
    k_2<q<BaseBean<TestBean>>> getTests(k_2<BaseBean<TestBean>> oba, j_2 keyEvict);

    @l_2(duration = 100, timeUnit = TimeUnit.MINUTES)
    k_2<q<BaseBean<CollectionBean>>> getCollections(k_2<BaseBean<CollectionBean>> oba,
                                               g.b.d_2 keyEvict, j_2 keyEvict2);


}

/*
 * Holds one SettingsManager, created when the holder class is first loaded, and passes a boolean
 * state to the listeners kept by the BaseManager base through forEachAsync. Listener is a class
 * with a no-op onState, so subscribers override only the callback they need.
 */
package com.solvovex.lonely.data;

import com.solvovex.lonely.base.BaseManager;

/**
 * 状态分发管理器（单例模式）
 * 负责把布尔状态分发给已注册的监听器
 */
public class SettingsManager extends BaseManager<SettingsManager.Listener> {

    private SettingsManager() {
    }

    /**
     * 获取单例实例
     *
     * @return SettingsManager实例
     */
    public static SettingsManager getInstance() {
        return SettingsHolder.INSTANCE;
    }

    /**
     * 分发状态
     *
     * @param enabled 状态
     */
    public void dispatchState(boolean enabled) {
        // The enabled value is captured by the lambda, so each listener receives the value passed
        // to this call.
        forEachAsync(listener -> listener.onState(enabled));
    }

    /**
     * 单例持有者类（延迟初始化内部类）
     */
    private static final class SettingsHolder {
        private static final SettingsManager INSTANCE = new SettingsManager();
    }

    /**
     * 状态监听器
     */
    public static class Listener {
        /**
         * 状态变更回调
         *
         * @param enabled 当前状态
         */
        public void onState(boolean enabled) {
        }
    }
}

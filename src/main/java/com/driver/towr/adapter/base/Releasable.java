package com.driver.towr.adapter.base;

/**
 * Implementations free whatever caches they hold when release is called.
 */
public interface Releasable {
    /**
     * Have some action to ensure freeing memory caches
     */
    void release();
}

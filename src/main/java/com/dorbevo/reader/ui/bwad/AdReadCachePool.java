/*
 * Lazily creates one shared instance; synchronized so concurrent first calls cannot create two.
 */
package com.dorbevo.reader.ui.bwad;

public class AdReadCachePool {

    private static AdReadCachePool adReadCachePool;

    public static synchronized AdReadCachePool getInstance() {
        if (adReadCachePool == null) {
            adReadCachePool = new AdReadCachePool();
        }
        return adReadCachePool;
    }
}

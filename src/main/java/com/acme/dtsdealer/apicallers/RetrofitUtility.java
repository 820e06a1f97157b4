/*
 * Lazily creates and caches the ApiInterface proxy under a lock, returning null until a base URL
 * is stored; the registered resetter clears the cache so the next call rebuilds it.
 */
package com.acme.dtsdealer.apicallers;

public class RetrofitUtility extends BaseRetrofitUtility {

    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sApiInterface = null;
        }
    };

    private static ApiInterface sApiInterface;

    public synchronized static ApiInterface GetService() {
        if (sApiInterface == null) {
            sApiInterface = Create(ApiInterface.class, sServiceResetter);
        }

        return sApiInterface;
    }
}

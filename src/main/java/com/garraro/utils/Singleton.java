package com.garraro.utils;

/**
 * Lazily created single instance; create runs once, with the argument of the first get.
 */
public abstract class Singleton<T, P> {
    private volatile T mInstance;

    protected abstract T create(P p);

    public final T get(P p) {
        // The second check under the lock stops two threads that both saw null from creating
        // twice.
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    mInstance = create(p);
                }
            }
        }
        return mInstance;
    }
}

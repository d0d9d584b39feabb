/*
 * Builds Glide thread-safe object pools of a given capacity, whose shared resetter leaves released
 * objects unchanged.
 */
package app.util;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class PoolFactory {
    public static final FactoryPools.Resetter pool = object -> { };

    public static Pools.Pool create(int capacity, FactoryPools.Factory factory) {
        return FactoryPools.threadSafe(capacity, factory, pool);
    }
}

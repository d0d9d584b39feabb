package app.util;

import pools.BoundedPool;

public abstract class PoolFactory {
    public static final com.bumptech.glide.c_2 pool = new com.bumptech.glide.c_2( 1);

    /**
     * Each call builds a new bounded pool; only the static pool instance is shared by every
     * result.
     */
    public static com.google.android.gms.internal.measurement.c_2 create(int capacity, ItemFactory factory) {
        BoundedPool queuePool = new BoundedPool(capacity);
        return new com.google.android.gms.internal.measurement.c_2(queuePool, factory, pool);
    }
}

// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the generated cursors. A generated put hands the entity's values over in several
 * collect calls, each with pairs of property id and value (id 0: nothing to keep). The first
 * call carries PUT_FLAG_FIRST, the last PUT_FLAG_COMPLETE and the entity's id; then the values
 * go into the cursor's box, which answers the id they are kept under.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong lastHandle = new AtomicLong();
    /** The collect calls are static and name their cursor by its handle. */
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final long cursor;
    private final Box<T> box;
    private Map<Integer, Object> values;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.box = boxStore.boxFor(entityInfo.getEntityClass());
        open.put(cursor, this);
    }

    static long newHandle() {
        return lastHandle.incrementAndGet();
    }

    void close() {
        open.remove(cursor);
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /** Four strings. */
    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags,
                idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    /** Three strings, one byte array, three longs, three ints, one float and one double. */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes1, byte[] valueBytes1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags,
                idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes1, valueBytes1,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3,
                idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    /** Returns the id the entity is kept under once the put is complete, 0 before. */
    private static long collect(long handle, long keyIfComplete, int flags, Object... idsAndValues) {
        Cursor<?> owner = open.get(handle);
        if ((flags & PUT_FLAG_FIRST) != 0) {
            owner.values = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int propertyId = (Integer) idsAndValues[i];
            if (propertyId != 0) {
                owner.values.put(propertyId, idsAndValues[i + 1]);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<Integer, Object> complete = owner.values;
        owner.values = null;
        return owner.box.store(keyIfComplete, complete);
    }
}

// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiPredicate;

/**
 * The objects of one entity class, in memory. An object is kept as the values its generated
 * cursor hands over, by property id, and every read builds a new object from them.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Puts the object through its generated cursor and returns its id. */
    public synchronized long put(T entity) {
        Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    /** Keeps a complete put under the given id, or under the next free id when it is 0. */
    synchronized long store(long id, Map<Integer, Object> values) {
        if (id == 0) {
            id = lastId + 1;
        }
        lastId = Math.max(lastId, id);
        rows.put(id, values);
        return id;
    }

    public synchronized T get(long id) {
        Map<Integer, Object> values = rows.get(id);
        return values == null ? null : read(id, values);
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The object with the lowest id whose id and values pass the condition, or null. */
    synchronized T findFirst(BiPredicate<Long, Map<Integer, Object>> condition) {
        for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
            if (condition.test(row.getKey(), row.getValue())) {
                return read(row.getKey(), row.getValue());
            }
        }
        return null;
    }

    /** A new object with each field set by its property's name; a value not kept leaves the default. */
    private T read(long id, Map<Integer, Object> values) {
        Class<T> type = info.getEntityClass();
        try {
            T entity = type.getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? (Object) id : values.get(property.id);
                if (value == null) {
                    continue;
                }
                if (property.type == int.class) {
                    value = ((Number) value).intValue();
                }
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build a " + type.getName() + " from the box", e);
        }
    }
}

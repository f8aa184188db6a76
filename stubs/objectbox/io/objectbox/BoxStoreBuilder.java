// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/** Collects the entities of a store and opens it, in memory. */
public class BoxStoreBuilder {
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();

    /** The model bytes are not read: each box takes its layout from the entity's EntityInfo. */
    public BoxStoreBuilder(byte[] model) {
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
        return this;
    }

    /** The store lives in memory, so it needs no files folder from the context. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}

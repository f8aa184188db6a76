/*
 * Holds the metadata ObjectBox needs for UserInfo: its name, entity id, class, property list, id
 * property, id getter and cursor factory. The EntityInfo getters just return these static fields.
 * The Property constants also act as query handles, and UserInfoCursor caches its ids from them.
 * MyObjectBox registers the shared __INSTANCE with the store builder.
 */
package com.hf.hf_cloud_hd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserInfo_ implements EntityInfo<UserInfo> {

    public static final Class<UserInfo> __ENTITY_CLASS = UserInfo.class;
    public static final String __ENTITY_NAME = "UserInfo";
    public static final String __DB_NAME = "UserInfo";
    public static final int __ENTITY_ID = 1;
    /**
     * Lets the store create UserInfoCursor objects for transactions.
     */
    public static final CursorFactory<UserInfo> __CURSOR_FACTORY = new UserInfoCursor.Factory();
    static final UserInfoIdGetter __ID_GETTER = new UserInfoIdGetter();
    /**
     * Must be created before the Property fields below. Static fields initialise in textual order
     * and each Property takes this instance as its owner, so if this line moved lower they would
     * receive null.
     */
    public static final UserInfo_ __INSTANCE = new UserInfo_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name. Only id adds true,
     * marking it the id property, plus its DB name. Ordinals run from 0 to 17, and the ids 1 and
     * 20 to 36 match MyObjectBox.
     */
    public static final Property<UserInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<UserInfo> loginStatus = new Property<>(__INSTANCE, 1, 20, String.class, "loginStatus");
    public static final Property<UserInfo> userToken = new Property<>(__INSTANCE, 2, 21, String.class, "userToken");
    /**
     * customer_id, real_identity, level and sex are the int properties. UserInfoCursor passes them
     * with their ids on every put.
     */
    public static final Property<UserInfo> customer_id = new Property<>(__INSTANCE, 3, 22, int.class, "customer_id");
    public static final Property<UserInfo> real_identity = new Property<>(__INSTANCE, 4, 23, int.class, "real_identity");
    public static final Property<UserInfo> account = new Property<>(__INSTANCE, 5, 24, String.class, "account");
    public static final Property<UserInfo> nickname = new Property<>(__INSTANCE, 6, 25, String.class, "nickname");
    public static final Property<UserInfo> pic = new Property<>(__INSTANCE, 7, 26, String.class, "pic");
    public static final Property<UserInfo> level = new Property<>(__INSTANCE, 8, 27, int.class, "level");
    public static final Property<UserInfo> sex = new Property<>(__INSTANCE, 9, 28, int.class, "sex");
    public static final Property<UserInfo> birthday = new Property<>(__INSTANCE, 10, 29, String.class, "birthday");
    public static final Property<UserInfo> type = new Property<>(__INSTANCE, 11, 30, String.class, "type");
    public static final Property<UserInfo> allow_danger_push = new Property<>(__INSTANCE, 12, 31, String.class, "allow_danger_push");
    public static final Property<UserInfo> allow_message_push = new Property<>(__INSTANCE, 13, 32, String.class, "allow_message_push");
    public static final Property<UserInfo> wxUnionid = new Property<>(__INSTANCE, 14, 33, String.class, "wxUnionid");
    public static final Property<UserInfo> wxUserName = new Property<>(__INSTANCE, 15, 34, String.class, "wxUserName");
    public static final Property<UserInfo> qqUnionid = new Property<>(__INSTANCE, 16, 35, String.class, "qqUnionid");
    public static final Property<UserInfo> qqUserName = new Property<>(__INSTANCE, 17, 36, String.class, "qqUserName");

    /**
     * Listed in ordinal order: 18 entries, one per property, each at the index given by its
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            loginStatus,
            userToken,
            customer_id,
            real_identity,
            account,
            nickname,
            pic,
            level,
            sex,
            birthday,
            type,
            allow_danger_push,
            allow_message_push,
            wxUnionid,
            wxUserName,
            qqUnionid,
            qqUserName
    };

    /**
     * The id property, so getIdProperty points at the long id field.
     */
    public static final Property<UserInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<UserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class UserInfoIdGetter implements IdGetter<UserInfo> {
        /**
         * Reads the id straight from the object. UserInfoCursor.getId goes through this getter.
         */
        @Override
        public long getId(UserInfo object) {
            return object.getId();
        }
    }
}

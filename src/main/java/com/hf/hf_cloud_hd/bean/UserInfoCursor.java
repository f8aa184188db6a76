/*
 * Writes UserInfo objects through a native ObjectBox cursor handle. The static __ID_* fields copy
 * each property id from UserInfo_ once. put() then reads every field of the entity and passes them
 * to the native collect calls in four chained batches. The nested Factory, exposed as
 * UserInfo_.__CURSOR_FACTORY, lets the store build a cursor from a transaction and a handle. Id
 * reads and the id write-back go through UserInfo's getId and setId.
 */
package com.hf.hf_cloud_hd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserInfoCursor extends Cursor<UserInfo> {
    /**
     * Same getter instance as UserInfo_.__ID_GETTER.
     */
    private static final UserInfo_.UserInfoIdGetter ID_GETTER = UserInfo_.__ID_GETTER;

    /**
     * Cached property ids, for example 20 for loginStatus. They must stay in step with UserInfo_
     * and MyObjectBox.
     */
    private static final int __ID_loginStatus = UserInfo_.loginStatus.id;
    private static final int __ID_userToken = UserInfo_.userToken.id;
    private static final int __ID_customer_id = UserInfo_.customer_id.id;
    private static final int __ID_real_identity = UserInfo_.real_identity.id;
    private static final int __ID_account = UserInfo_.account.id;
    private static final int __ID_nickname = UserInfo_.nickname.id;
    private static final int __ID_pic = UserInfo_.pic.id;
    private static final int __ID_level = UserInfo_.level.id;
    private static final int __ID_sex = UserInfo_.sex.id;
    private static final int __ID_birthday = UserInfo_.birthday.id;
    private static final int __ID_type = UserInfo_.type.id;
    private static final int __ID_allow_danger_push = UserInfo_.allow_danger_push.id;
    private static final int __ID_allow_message_push = UserInfo_.allow_message_push.id;
    private static final int __ID_wxUnionid = UserInfo_.wxUnionid.id;
    private static final int __ID_wxUserName = UserInfo_.wxUserName.id;
    private static final int __ID_qqUnionid = UserInfo_.qqUnionid.id;
    private static final int __ID_qqUserName = UserInfo_.qqUserName.id;

    public UserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UserInfo entity) {
        String loginStatus = entity.getLoginStatus();
        // A null string gets slot id 0, so that slot is ignored and the property is not written.
        // For example, if nickname is null, __id6 becomes 0. A non-null value is sent with its
        // real id.
        int __id1 = loginStatus != null ? __ID_loginStatus : 0;
        String userToken = entity.getUserToken();
        int __id2 = userToken != null ? __ID_userToken : 0;
        String account = entity.getAccount();
        int __id5 = account != null ? __ID_account : 0;
        String nickname = entity.getNickname();
        int __id6 = nickname != null ? __ID_nickname : 0;

        // The first batch carries PUT_FLAG_FIRST and the last call carries PUT_FLAG_COMPLETE, so
        // these calls must stay in this order. Each collect400000 call takes four id/string pairs.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, loginStatus, __id2, userToken,
                __id5, account, __id6, nickname);

        String pic = entity.getPic();
        int __id7 = pic != null ? __ID_pic : 0;
        String birthday = entity.getBirthday();
        int __id10 = birthday != null ? __ID_birthday : 0;
        String type = entity.getType();
        int __id11 = type != null ? __ID_type : 0;
        String allow_danger_push = entity.getAllow_danger_push();
        int __id12 = allow_danger_push != null ? __ID_allow_danger_push : 0;

        // Middle batches pass no flag and continue the same put.
        collect400000(cursor, 0, 0,
                __id7, pic, __id10, birthday,
                __id11, type, __id12, allow_danger_push);

        String allow_message_push = entity.getAllow_message_push();
        int __id13 = allow_message_push != null ? __ID_allow_message_push : 0;
        String wxUnionid = entity.getWxUnionid();
        int __id14 = wxUnionid != null ? __ID_wxUnionid : 0;
        String wxUserName = entity.getWxUserName();
        int __id15 = wxUserName != null ? __ID_wxUserName : 0;
        String qqUnionid = entity.getQqUnionid();
        int __id16 = qqUnionid != null ? __ID_qqUnionid : 0;

        collect400000(cursor, 0, 0,
                __id13, allow_message_push, __id14, wxUnionid,
                __id15, wxUserName, __id16, qqUnionid);

        String qqUserName = entity.getQqUserName();
        int __id17 = qqUserName != null ? __ID_qqUserName : 0;

        // The last call sends qqUserName and fills the three unused string slots with 0/null. It
        // then passes the four int properties with their real ids, so those are written even when
        // their value is 0. The remaining numeric slots are zero-padded. It takes the entity's
        // current id and returns the id the store used.
        long __assignedId = collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                __id17, qqUserName, 0, null, 0, null, 0, null,
                __ID_customer_id, entity.getCustomer_id(), __ID_real_identity, entity.getReal_identity(),
                __ID_level, entity.getLevel(), __ID_sex, entity.getSex(), 0, 0,
                0, 0, 0, 0, 0, 0);
        // The returned id is stored on the object, so later puts of it pass that id instead of the
        // earlier value.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<UserInfo> {
        @Override
        public Cursor<UserInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Wraps the native handle the store supplies for the given transaction.
            return new UserInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

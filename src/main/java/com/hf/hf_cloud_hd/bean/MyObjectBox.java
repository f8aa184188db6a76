/*
 * Describes the UserInfo schema to ObjectBox and returns a store builder that carries it.
 * builder() gets the serialised model from getModel() and registers UserInfo_.__INSTANCE, so the
 * store can reach the entity's properties and cursor factory. getModel() sets the last entity,
 * index and relation markers, adds the one entity through buildEntityUserInfo, and then builds the
 * byte form.
 */
package com.hf.hf_cloud_hd.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

@SuppressWarnings("all")
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(UserInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The id/uid pair repeats the one given to the UserInfo entity below, because it is the
        // only entity and so the highest one.
        modelBuilder.lastEntityId(1, 7109904542481451763L);
        // No indexes or relations are declared, so both markers stay at zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityUserInfo(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityUserInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfo");
        // lastPropertyId repeats qqUserName's id and uid (36), the highest property id defined
        // below.
        entityBuilder.id(1, 7109904542481451763L).lastPropertyId(36, 2217217296089443998L);
        entityBuilder.flags(1);
        // The second argument is the type code. Here 9 goes with every property that UserInfo_
        // declares as String, and 5 with every int.
        entityBuilder.property("id", 6).id(1, 6978334714243165108L).flags(129);
        // Property ids jump from 1 to 20. Each id and uid must equal the one in the matching
        // UserInfo_ Property; for example, loginStatus is 20 in both.
        entityBuilder.property("loginStatus", 9).id(20, 766355099954304857L);
        entityBuilder.property("userToken", 9).id(21, 1090544657421649675L);
        entityBuilder.property("customer_id", 5).id(22, 6864751689728608651L);
        entityBuilder.property("real_identity", 5).id(23, 1321983905089664261L);
        entityBuilder.property("account", 9).id(24, 7777600438749985450L);
        entityBuilder.property("nickname", 9).id(25, 4322622913382030020L);
        entityBuilder.property("pic", 9).id(26, 5767381586601777953L);
        entityBuilder.property("level", 5).id(27, 7124384049984709402L);
        entityBuilder.property("sex", 5).id(28, 7945960555685023027L);
        entityBuilder.property("birthday", 9).id(29, 7252943247222571915L);
        entityBuilder.property("type", 9).id(30, 3585900438974325793L);
        entityBuilder.property("allow_danger_push", 9).id(31, 3557126905351096507L);
        entityBuilder.property("allow_message_push", 9).id(32, 4094947224458208058L);
        entityBuilder.property("wxUnionid", 9).id(33, 8734324474339727357L);
        entityBuilder.property("wxUserName", 9).id(34, 8524997091643621951L);
        entityBuilder.property("qqUnionid", 9).id(35, 5648769967121675367L);
        entityBuilder.property("qqUserName", 9).id(36, 2217217296089443998L);
        entityBuilder.entityDone();
    }
}

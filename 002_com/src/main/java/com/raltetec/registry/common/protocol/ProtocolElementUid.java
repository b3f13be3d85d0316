package com.raltetec.registry.common.protocol;

/**
 * The int values, not the ordinals, go on the wire and are checked on read, so they must stay
 * unique and existing ones must keep their numbers.
 */
enum ProtocolElementUid {

    NULL(0), ELEMENT_GENERIC(1), PACKET_GENERIC(2),

    PACKAGE(3),

    PACKET_PUBLISHER_REG_REQUEST(10), PACKET_SUBSCRIBER_REG_REQUEST(11),

    ELEMENT_VERSION(100),

    // handshake
    ELEMENT_VERSION_NEGOTIATION(101),

    // publisher registration
    ELEMENT_PUBLISHER_REG_RESULT(102),

    // subscriber registration
    ELEMENT_SUBSCRIBER_REG_RESULT(103),

    // published user datum
    ELEMENT_USER_DATA(104),

    // reply for user datum receipt
    ELEMENT_USER_DATA_RESULT(105),

    // data element
    ELEMENT_PUBLISHER_DATA(106),

    // pub/sub registration
    ELEMENT_PUBLISHER_REG(120), ELEMENT_SUBSCRIBER_REG(121), ELEMENT_ATTRIBUTE(122),

    // single data item
    ELEMENT_REVISED_DATUM(140);

    private final int uid;

    ProtocolElementUid(int uid) {
        this.uid = uid;
    }

    public int toInt() {
        return uid;
    }
}

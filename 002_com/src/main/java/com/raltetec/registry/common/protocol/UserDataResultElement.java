/*
 * Reply to a published datum that copies the data id, client id and revision from a
 * PublisherDataElement; it starts successful because no error is set.
 */
package com.raltetec.registry.common.protocol;

import com.raltetec.registry.common.Revision;

/**
 * user data result element
 */
public final class UserDataResultElement extends DataClientResultElement {

    public final Revision     revision;

    private static final long serialVersionUID = 1L;

    /**
     * A null argument throws NullPointerException when its getters are called.
     */
    public UserDataResultElement(PublisherDataElement data) {
        super(data.getDataId(), data.getClientId());
        this.revision = data.getRevision();
    }

    public Revision getRevision() {
        return revision;
    }

    public String getDataId() {
        return dataId;
    }

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_USER_DATA_RESULT;
    }
}

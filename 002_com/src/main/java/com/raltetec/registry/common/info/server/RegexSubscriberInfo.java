/*
 * Regex subscriber record whose identity, unlike the base class, also includes the default group:
 * equals requires it to match and getName appends it.
 */
package com.raltetec.registry.common.info.server;

import com.raltetec.registry.common.info.ClientType;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 正则订阅者
 */
public class RegexSubscriberInfo extends ClientInfo {
    private static final long serialVersionUID = 8588711385260755782L;

    public RegexSubscriberInfo(String dataId, String clientId, String hostId) {
        super(dataId, clientId, hostId);
        setType(ClientType.REGEX_SUBSCRIBER);
    }

    @Override
    public int hashCode() {
        // Wraps the base hash, which stays consistent with equals since equal records already
        // share their three IDs.
        return new HashCodeBuilder().append(super.hashCode()).toHashCode();
    }

    @Override
    public String getName() {
        return super.getName() + "-" + super.getDefaultGroup();
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RegexSubscriberInfo)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return super.getDefaultGroup().equals(((RegexSubscriberInfo) o).getDefaultGroup());
    }

    @Override
    public RegexSubscriberInfo clone() {
        // Builds a fresh record and replays each group through addGroup, which replaces the new
        // record's placeholder and skips duplicates.
        RegexSubscriberInfo info = new RegexSubscriberInfo(getDataId(), getClientId(), getHostId());
        for (String group : getGroups()) {
            info.addGroup(group);
        }
        return info;
    }
}

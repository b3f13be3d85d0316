/*
 * Plain subscriber record whose identity is exactly the base three IDs; it also carries deprecated
 * data and provider-ID fields that clone does not copy.
 */
package com.raltetec.registry.common.info.server;

import com.raltetec.registry.common.info.ClientType;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 信息
 */
public class SubscriberInfo extends ClientInfo {

    private static final long serialVersionUID = -4852863930629114699L;
    
    @Deprecated
    private Object data;
    @Deprecated
    private List<String> providerIds = new LinkedList<String>();

    public SubscriberInfo(String dataId, String clientId, String hostId) {
        super(dataId, clientId, hostId);
        setType(ClientType.SUBSCRIBER);
    }

    @Deprecated
    public List<String> getProviderIds() {
        return providerIds;
    }
    
    @Deprecated
    public void addProviderId(String id) {
        providerIds.add(id);
    }

    @Deprecated
    public void addProviderIds(Collection<String> ids) {
        // A null collection is ignored instead of throwing.
        if (null != ids) {
            providerIds.addAll(ids);
        }
    }

    @Deprecated
    public Object getData() {
        return data;
    }

    @Deprecated
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(super.hashCode()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriberInfo)) {
            return false;
        }
        
        // Past the type check, equality is the base comparison of trimmed IDs; groups and the
        // deprecated fields are ignored.
        return super.equals(obj);
    }

    @Override
    public SubscriberInfo clone() {
        // Only IDs and groups are copied; data and provider IDs start empty in the clone.
        SubscriberInfo info = new SubscriberInfo(getDataId(), getClientId(), getHostId());
        for (String group : getGroups()) {
            info.addGroup(group);
        }
        return info;
    }
}

/*
 * Base description of a registry client, identified by data ID, client ID and host ID, with null
 * constructor arguments replaced by defaults, plus an ordered group list and a client kind. The
 * first group entry acts as the default group; it starts as a placeholder that addGroup replaces
 * and removeGroup restores when the list would otherwise be empty. Equality and hashing use only
 * the three IDs after trimming whitespace, ignoring groups and kind.
 */
package com.raltetec.registry.common.info.server;

import com.raltetec.registry.common.info.Client;
import com.raltetec.registry.common.info.ClientType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 信息
 */
public class ClientInfo implements Serializable, Client {

    /** DEFAULT组 */
    private static final String DEFAULT_GROUP       = "DEFAULT_GROUP";

    /** 默认数据ID */
    public static final String  DEFAULT_DATA_ID     = "DEFAULT_DATA";
    /** 默认客户ID */
    public static final String  DEFAULT_CLIENT_ID   = "DEFAULT_CLIENT";
    /** 默认主机ID */
    public static final String  DEFAULT_HOST_ID     = "LOCALHOST";
    /** 默认分组索引 */
    public static final int     DEFAULT_GROUP_INDEX = 0;

    private static final long   serialVersionUID    = 1L;
    private final String               dataId;
    private final String               clientId;
    private String              hostId;
    private ClientType          type;
    /**
     * Index 0 holds the default group; getDefaultGroup, addGroup and replaceDefaultGroup all rely
     * on that position.
     */
    private List<String>        groups              = new ArrayList<String>();

    /**
     * Constructor. Any of the arguments could be null, and would be replaced by corresponding default constant.
     *
     * @param dataId Data ID of the data. This ID is used to distinct various kind of data.
     * @param clientId Client(publish/subscript) ID to distinct different publisher or subscriber instance.
     * @param hostId Host ID of where a publish/subscriber client is.
     */
    public ClientInfo(String dataId, String clientId, String hostId) {
        this.dataId = dataId == null ? DEFAULT_DATA_ID : dataId;
        this.clientId = clientId == null ? DEFAULT_CLIENT_ID : clientId;
        this.hostId = hostId == null ? DEFAULT_HOST_ID : hostId;
        // Seeds the placeholder so getDefaultGroup has an entry before any real group is assigned.
        groups.add(0, DEFAULT_GROUP);
    }

    @Override
    public List<String> getGroups() {
        return this.groups;
    }

    @Override
    public String getDefaultGroup() {
        // Needs a non-empty list; after setGroups with an empty list this throws
        // IndexOutOfBoundsException.
        return this.groups.get(DEFAULT_GROUP_INDEX);
    }

    /**
     * 设置组
     *
     * Note: current implementation simply replaces all groups.
     */
    public void setGroups(List<String> groups) {
        // The list object itself is kept, so references returned earlier by getGroups see the new
        // contents.
        this.groups.clear();
        this.groups.addAll(groups);
    }

    public void addGroup(String groupName) {
        if (groupName == null) {
            throw new IllegalArgumentException("Group name Can't be null");
        }
        // If the front entry is still the placeholder it is removed first, so the new group takes
        // its place; for example [DEFAULT_GROUP] plus "a" gives ["a"], then "b" gives ["a", "b"].
        // A name already present is not added again.
        if (this.groups.get(DEFAULT_GROUP_INDEX).equals(DEFAULT_GROUP)) {
            this.groups.remove(DEFAULT_GROUP_INDEX);
        }
        if (!this.groups.contains(groupName)) {
            this.groups.add(groupName);
        }
    }
	@Deprecated
    public void replaceDefaultGroup(String groupName) {
        if (groupName == null) {
            throw new IllegalArgumentException("Group name Can't be null");
        }
        // Drops the current default, then removes any other occurrence of the new name so it
        // appears once, at index 0; for example ["a", "b", "c"] with "c" becomes ["c", "b"].
        this.groups.remove(DEFAULT_GROUP_INDEX);
        int idx = this.groups.indexOf(groupName);
        if (idx >= 0) {
            this.groups.remove(idx);
        }
        this.groups.add(DEFAULT_GROUP_INDEX, groupName);
    }

    @Override
    public boolean isInGroup(String group) {
        return this.groups.contains(group);
    }

    public void removeGroup(String groupName) {
        // Removes the first matching entry; if that empties the list the placeholder is put back
        // so a default still exists, e.g. ["a"] minus "a" gives [DEFAULT_GROUP]. Removing the
        // front entry from a longer list makes the next one the default.
        this.groups.remove(groupName);
        if (this.groups.size() == 0) {
            this.groups.add(DEFAULT_GROUP);
        }
    }

    @Override
    public String getDataId() {
        return dataId;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId){
    	this.hostId = hostId;
    }
    
    public String getName() {
        // Joins the IDs as dataId-clientId@hostId, e.g. DEFAULT_DATA-DEFAULT_CLIENT@LOCALHOST when
        // all constructor arguments were null.
        return this.dataId + "-" + this.clientId + "@" + this.hostId;
    }

    @Override
    public ClientType getType() {
        return type;
    }

    @Deprecated
    public void setType(String type) {
        // Needs an exact enum constant name such as "PUBLISHER"; any other string, including a
        // different case, makes valueOf throw IllegalArgumentException, and null throws
        // NullPointerException.
        this.type = ClientType.valueOf(type);
    }

    public void setType(ClientType type) {
        this.type = type;
    }


    @Override
    public int hashCode() {
        // IDs are trimmed before hashing so values differing only in surrounding whitespace hash
        // alike, matching equals. dataId and clientId are never null after construction; only
        // hostId can become null, through setHostId.
        String dId = this.dataId == null ? this.dataId : this.dataId.trim();
        String cId = this.clientId == null ? this.clientId : this.clientId.trim();
        String hId = this.hostId == null ? this.hostId : this.hostId.trim();
        return new HashCodeBuilder().append(dId).append(cId).append(hId).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        // The other side is read through the Client getters and both sides are trimmed; groups and
        // kind are not compared, so clients with the same IDs in different groups are equal.
        Client other = (ClientInfo) obj;

        //比较dataid
        String idOther = other.getDataId();
        idOther = idOther == null ? idOther : idOther.trim();
        if (this.dataId == null) {
            if (idOther != null) {
                return false;
            }
        } else if (!this.dataId.trim().equals(idOther)) {
            return false;
        }

        //比较clienid
        String clientIdOther = other.getClientId();
        clientIdOther = clientIdOther == null ? clientIdOther : clientIdOther.trim();
        if (this.clientId == null) {
            if (clientIdOther != null) {
                return false;
            }
        } else if (!this.clientId.trim().equals(clientIdOther)) {
            return false;
        }

        //比较hostid
        String hostIdOther = other.getHostId();
        hostIdOther = hostIdOther == null ? hostIdOther : hostIdOther.trim();
        if (this.hostId == null) {
            if (hostIdOther != null) {
                return false;
            }
        } else if (!this.hostId.trim().equals(hostIdOther)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append(dataId).append(clientId).append(hostId).toString();
    }
}

/*
 * Serializable value holder for a group's name, data ID, datum IDs and pushed data, filled once by
 * the constructor and read back through the Group getters.
 */
package com.raltetec.registry.common.info.console;

import com.raltetec.registry.common.info.Group;

import java.io.Serializable;
import java.util.List;

public class DefaultGroup implements Group, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6209270751376138265L;
    private String groupName;
    private String dataId;
    private List<String> datumIds;
    private List<Object> data;


    /**
     * Argument order is dataId then groupName; the lists are stored as given without copying, so
     * later changes by the caller show through the getters.
     */
    public DefaultGroup(String dataId, String groupName, List<String> datumIds, List<Object> data) {
        this.dataId = dataId;
        this.groupName = groupName;
        this.datumIds = datumIds;
        this.data = data;
    }

    @Override
    public List<Object> getPushData() {
        return data;
    }

    @Override
    public String getDataId() {
        return dataId;
    }

    @Override
    public String toString() {
        return "dataId:" + dataId + " - groupName:" + groupName;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }


    @Override
    public List<String> getAllDatumId() {
        return datumIds;
    }

}

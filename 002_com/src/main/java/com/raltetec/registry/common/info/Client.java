package com.raltetec.registry.common.info;

import java.util.List;

/**
 * 概括发布者和订阅者
 * <p/>
 * A client side of publish/subscribe style data communication system.
 *
 */
public interface Client {

    /**
     * 获取组名
     */
    List<String> getGroups();

    /**
     * 获取默认分组名
     */
    String getDefaultGroup();

    /**
     * 判断是否属于指定组
     */
    boolean isInGroup(String group);

    /**
     * 返回相关的数据ID。
     */
    String getDataId();

    /**
     * 客户端ID概念
     */
    String getClientId();

    /**
     * 获取主机id
     */
    String getHostId();

    /**
     * 获取名称
     */
    String getName();

    /**
     * 获取类型
     */
    ClientType getType();
}

package com.raltetec.registry.common.info;

import java.util.List;

/**
 * 概括多个发布组或者分割的数据发布者和订阅者。
 * <p/>
 * A group of client of publish/subscribe system. It may contain multiple clients.
 */
public interface Group {
    /**
     * Query group name.
     *
     * @return   Group name.
     */
    String getGroupName();

    /**
     * 查询所有DatumId
     *
     *
     * @return  所有DatumId
     */
    List<String> getAllDatumId();
    /**
     * 推送数据
     *
     * @return  推送数据
     */
    List<Object> getPushData();

    /**
     * Query data id.
     * 获取数据ID。
     *
     *
     * @return  Data id.
     */
    String getDataId();

}

package com.raltetec.registry.common;

/**
 * 存储状态
 *
 */
public class StoreStatus {
    /** Oracle数据库 */
    public static final int DB_ORACLE   = 1;
    /** 文件普通 */
    public static final int FILE_NORMAL = 2;
}

/*
 * Serializable result type holding nothing but its fixed version id.
 */
package com.raltetec.prodcutClient.domain.result;

import java.io.Serializable;

/**
 * 分页查询结果；调用方未使用其中任何成员
 */
public class PicPageResult implements Serializable {

	private static final long serialVersionUID = 1L;

}

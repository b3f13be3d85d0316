/*
 * Has no fields or methods; only its serialVersionUID is declared.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

/**
 * 服务接口传递的对象；调用方未使用其中任何成员
 */
public class ConsumeHistoryObj implements Serializable {

	private static final long serialVersionUID = 1L;

}

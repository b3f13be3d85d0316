/*
 * Serializable row describing one book inside a monthly product item, with plain accessors. It
 * holds the link ids, ordering, creation time, and book details such as name, author, category,
 * price, charge mode and state.
 */
package com.raltetec.prodcutClient.domain.result;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 月度包月包含的书籍信息
 */
public class TMonthProductItemBookDetail implements Serializable{
	private static final long serialVersionUID = -6630870402095009359L;
	/**
	 * ID
	 */
	private Long TMonthProductItemBookId;
	/**
	 * 月度包月id
	 */
	private Long monthProductItemId;
	/**
	 * 图书ID
	 */
	private Long bookId;
	/**
	 * 排列顺序
	 */
	private Long orderNum;
	/**
	 * 添加时间
	 */
	private Timestamp createTime;
	/**
	 * 图书名称
	 */
	private String bookName;
	/**
	 * cp名称
	 */
	private String cpName;
	/**
	 * 书籍二级分类名称
	 */
	private String bssortName;
	/**
	 * 书籍作者
	 */
	private String author;
	/**
	 * 书籍销售价格
	 */
	private String price;
	/**
	 *  收费模式
	 */
	private String chargeway;
	/**
	 * 当前状态
	 */
	private String currentState;
	/**
	 * Under JavaBeans naming, this getter exposes a property called TMonthProductItemBookId, since
	 * the name's first two letters are both capital.
	 */
	public Long getTMonthProductItemBookId() {
		return TMonthProductItemBookId;
	}
	public void setTMonthProductItemBookId(Long tMonthProductItemBookId) {
		TMonthProductItemBookId = tMonthProductItemBookId;
	}
	public Long getMonthProductItemId() {
		return monthProductItemId;
	}
	public void setMonthProductItemId(Long monthProductItemId) {
		this.monthProductItemId = monthProductItemId;
	}
	public Long getBookId() {
		return bookId;
	}
	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}
	public Long getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(Long orderNum) {
		this.orderNum = orderNum;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public String getBookName() {
		return bookName;
	}
	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public String getCpName() {
		return cpName;
	}
	public void setCpName(String cpName) {
		this.cpName = cpName;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getBssortName() {
		return bssortName;
	}
	public void setBssortName(String bssortName) {
		this.bssortName = bssortName;
	}
	public String getCurrentState() {
		return currentState;
	}
	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}
	public String getChargeway() {
		return chargeway;
	}
	public void setChargeway(String chargeway) {
		this.chargeway = chargeway;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}

	
}

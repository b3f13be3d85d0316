/*
 * Extends the base recharge order with fields for phone-bill payment: a trade number, catalog or
 * single-chapter creation type, book and chapter ids, an expenses mode, the paying phone number
 * and an SP id. It also redeclares clientVersion and overrides its accessors, so the version value
 * lives in this class's own field.
 */
package com.raltetec.prodcutClient.domain.dto;

public class RechargeOrderInfoForPhoneBillPayTO extends RechargeOrderInfoTO {
	private static final long serialVersionUID = 1190839880154711965L;
	//手机话费交易订单号
	private String tradeNo;
	
	/**
	 * 创建订单类型： 0目录 1单章
	 */
	private Integer tradeCreateType;
	//bookid
	private String bookId;
	//章节id列表,多个以逗号隔开
	private String chapterIds;
	//支付方式 0默认包月。1提示选择
	private Integer expensesMode;
	//下单端的客户端版本号
    private String clientVersion;
	//手机话费支付输入的电话号码
	private String costPhone;
	/**
	 * Has no field comment; the same name and type appear on
	 * RechargeOrderStautsSyncForPhoneBillPayTO.
	 */
	private String chargePointSpId;
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public String getCostPhone() {
		return costPhone;
	}
	public void setCostPhone(String costPhone) {
		this.costPhone = costPhone;
	}
	public String getChargePointSpId() {
		return chargePointSpId;
	}
	public void setChargePointSpId(String chargePointSpId) {
		this.chargePointSpId = chargePointSpId;
	}
	/**
	 * Per the field comment, 0 means catalog and 1 means single chapter; no other value is
	 * rejected, and it is null until set.
	 */
	public Integer getTradeCreateType() {
		return tradeCreateType;
	}
	public void setTradeCreateType(Integer tradeCreateType) {
		this.tradeCreateType = tradeCreateType;
	}
	/**
	 * Reads this class's private clientVersion, not the inherited one, so a value stored in the
	 * parent's field is not visible here.
	 */
	@Override
	public String getClientVersion() {
		return clientVersion;
	}
	/**
	 * Writes only the subclass field, leaving the parent's private clientVersion unchanged. The
	 * reflective toString in the parent therefore shows two clientVersion entries.
	 */
	@Override
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	/**
	 * Returns the raw comma-separated string unsplit; for example "12,13" holds two chapter ids,
	 * and parsing is left to the caller.
	 */
	public String getChapterIds() {
		return chapterIds;
	}
	public void setChapterIds(String chapterIds) {
		this.chapterIds = chapterIds;
	}
	public String getBookId() {
		return bookId;
	}
	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
	public Integer getExpensesMode() {
		return expensesMode;
	}
	public void setExpensesMode(Integer expensesMode) {
		this.expensesMode = expensesMode;
	}
}

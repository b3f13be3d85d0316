/*
 * Serializable value object that pairs one monthly product's catalogue data (id, book count,
 * description, type, account and currency codes, three pictures, name) with one subscription's
 * date, charge channel, state and public channels. It holds plain state: each field has a matching
 * getter and setter with no validation, defaults or derived values, so every field starts as null
 * and stays null until it is set.
 */
package com.raltetec.prodcutClient.domain.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The explicit serialVersionUID below keeps the stream version fixed across recompiles, but
 * changing a field's type still affects whether earlier serialized instances can be read.
 */
public class MonthProductSpeakforRelationVO implements Serializable{

    /**
     *创建包月订阅主体对象。
     */
    private static final long serialVersionUID = 717079724319016182L;
    
    private Long monthProductId;//包月id
    private Integer bookNumber;//图书总数
    private String monthProductDescription;//包月描述
    private Integer monthProductType;//包月类别（tb_product_vip/tb_product_bigbook/tb_product_starbook/tb_product_wap）
    /**
     * The codes are held as String, not Integer, so compare against "1" or "2" rather than against
     * numbers.
     */
    private String accountMsg;//账户体系(1:铜钱，2:点)
    private String readCurrency;//阅读币(1:普通币，2:VIP币，3:不区分)
    private String monthProductPicture1;//包月大屏封面
    private String monthProductPicture2;//包月图标
    private String monthProductPicture3;//包月小屏封面
    private String productName;//包月名称
	/**
	 * java.sql.Timestamp keeps the time of day down to nanoseconds, not just the date.
	 */
	private Timestamp speakforDate;//订阅日期
	private Integer chargeChannel;//计费通道
	private Integer speakforState;//订阅状态
	private String publicChannel ;//公共渠道，多渠道用","分隔开

    /**
     * Returns the raw joined string, so callers split on "," themselves; it is null when no
     * channels were set.
     */
    public String getPublicChannel() {
		return publicChannel;
	}
	/**
	 * The value is stored exactly as given: nothing here trims it, splits it or removes
	 * duplicates.
	 */
	public void setPublicChannel(String publicChannel) {
		this.publicChannel = publicChannel;
	}
	/**
	 * All fields use boxed types, so an unset id reads back as null, and unboxing it without a
	 * check throws NullPointerException.
	 */
	public Long getMonthProductId() {
        return monthProductId;
    }
    public void setMonthProductId(Long monthProductId) {
        this.monthProductId = monthProductId;
    }
    public Integer getBookNumber() {
        return bookNumber;
    }
    public void setBookNumber(Integer bookNumber) {
        this.bookNumber = bookNumber;
    }
    public String getMonthProductDescription() {
        return monthProductDescription;
    }
    public void setMonthProductDescription(String monthProductDescription) {
        this.monthProductDescription = monthProductDescription;
    }
    public Integer getMonthProductType() {
        return monthProductType;
    }
    public void setMonthProductType(Integer monthProductType) {
        this.monthProductType = monthProductType;
    }
    public String getAccountMsg() {
        return accountMsg;
    }
    public void setAccountMsg(String accountMsg) {
        this.accountMsg = accountMsg;
    }
    public String getReadCurrency() {
        return readCurrency;
    }
    public void setReadCurrency(String readCurrency) {
        this.readCurrency = readCurrency;
    }
    public String getMonthProductPicture1() {
        return monthProductPicture1;
    }
    public void setMonthProductPicture1(String monthProductPicture1) {
        this.monthProductPicture1 = monthProductPicture1;
    }
    public String getMonthProductPicture2() {
        return monthProductPicture2;
    }
    public void setMonthProductPicture2(String monthProductPicture2) {
        this.monthProductPicture2 = monthProductPicture2;
    }
    public String getMonthProductPicture3() {
        return monthProductPicture3;
    }
    public void setMonthProductPicture3(String monthProductPicture3) {
        this.monthProductPicture3 = monthProductPicture3;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
	public Timestamp getSpeakforDate() {
		return speakforDate;
	}
	public void setSpeakforDate(Timestamp speakforDate) {
		this.speakforDate = speakforDate;
	}
	public Integer getChargeChannel() {
		return chargeChannel;
	}
	public void setChargeChannel(Integer chargeChannel) {
		this.chargeChannel = chargeChannel;
	}
	public Integer getSpeakforState() {
		return speakforState;
	}
	public void setSpeakforState(Integer speakforState) {
		this.speakforState = speakforState;
	}
}

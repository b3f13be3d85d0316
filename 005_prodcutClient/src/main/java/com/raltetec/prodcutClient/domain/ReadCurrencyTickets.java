/*
 * Serializable record of one read-currency ticket: its rule and type, card number and password,
 * price and limit, owner account, state, deactivateTicket value, validity window and related gift
 * bag. The full constructor fills all eighteen fields at once, while the no-arg constructor plus
 * setters fill them one by one.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class ReadCurrencyTickets  implements Serializable{
	private static final long serialVersionUID = 1L;

	private Long readCurrencyTicketId;

    /**
     * readCurrencyTickeType keeps this spelling in its accessor names, so property-based binding
     * must use the same spelling.
     */
    private Integer readCurrencyTickeType;

    private Long readCurrencyTicketRuleId;

    private String readCurrencyTicketName;

    private String cardNumber;

    /**
     * The card password is a plain String field, serialized with the rest of the object.
     */
    private String password;

    private String useDesc;

    /**
     * limit is declared before the price here, but the constructor takes the price first. Their
     * types differ (String and Integer), so swapping them at a call site fails to compile.
     */
    private Integer limit;

    /**
     * The price is a String, so any sum or comparison needs parsing, and a bad value only fails
     * there.
     */
    private String readCurrencyTickePrice;

    private Integer state;

    private String userAccount;

    /**
     * Because the field is named getTicketTime, JavaBean naming gives its accessors the doubled
     * names getGetTicketTime and setGetTicketTime, and property-based binding sees the property as
     * getTicketTime.
     */
    private Timestamp getTicketTime;

    /**
     * deactivateTicket is an Integer, not a boolean, so null and any number are possible values.
     */
    private Integer deactivateTicket;

    private Timestamp createTime;

    /**
     * The constructor and setters accept any pair of start and end times; nothing checks that
     * useStartTime precedes useEndTime.
     */
    private Timestamp useStartTime;

    private Timestamp useEndTime;

    /**
     * giftBagId stays null unless the full constructor or its setter supplies one.
     */
    private Long giftBagId;

    private Timestamp rechargeEndTime;
    

    /**
     * Assigns each argument straight to its field without checks or copies, so null arguments
     * leave nulls and the Timestamps are shared with the caller.
     */
    public ReadCurrencyTickets(Long readCurrencyTicketId, Integer readCurrencyTickeType,
			Long readCurrencyTicketRuleId, String readCurrencyTicketName, String cardNumber, String password,
			String useDesc, String readCurrencyTickePrice, Integer limit, Integer state, String userAccount,
			Timestamp getTicketTime, Integer deactivateTicket, Timestamp createTime, Timestamp useStartTime,
			Timestamp useEndTime, Long giftBagId, Timestamp rechargeEndTime) {
		// Calls Object's constructor, as Java would do anyway; it has no other effect.
		super();
		this.readCurrencyTicketId = readCurrencyTicketId;
		this.readCurrencyTickeType = readCurrencyTickeType;
		this.readCurrencyTicketRuleId = readCurrencyTicketRuleId;
		this.readCurrencyTicketName = readCurrencyTicketName;
		this.cardNumber = cardNumber;
		this.password = password;
		this.useDesc = useDesc;
		this.readCurrencyTickePrice = readCurrencyTickePrice;
		this.limit = limit;
		this.state = state;
		this.userAccount = userAccount;
		this.getTicketTime = getTicketTime;
		this.deactivateTicket = deactivateTicket;
		this.createTime = createTime;
		this.useStartTime = useStartTime;
		this.useEndTime = useEndTime;
		this.giftBagId = giftBagId;
		this.rechargeEndTime = rechargeEndTime;
	}

	public Long getReadCurrencyTicketId() {
        return readCurrencyTicketId;
    }

    public void setReadCurrencyTicketId(Long readCurrencyTicketId) {
        this.readCurrencyTicketId = readCurrencyTicketId;
    }

    /**
     * Leaves every field null, for code that builds the ticket through setters.
     */
    public ReadCurrencyTickets() {
	}
    
    public Integer getReadCurrencyTickeType() {
        return readCurrencyTickeType;
    }

    public void setReadCurrencyTickeType(Integer readCurrencyTickeType) {
        this.readCurrencyTickeType = readCurrencyTickeType;
    }

    public Long getReadCurrencyTicketRuleId() {
        return readCurrencyTicketRuleId;
    }

    public void setReadCurrencyTicketRuleId(Long readCurrencyTicketRuleId) {
        this.readCurrencyTicketRuleId = readCurrencyTicketRuleId;
    }

    public String getReadCurrencyTicketName() {
        return readCurrencyTicketName;
    }

    public void setReadCurrencyTicketName(String readCurrencyTicketName) {
        this.readCurrencyTicketName = readCurrencyTicketName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getReadCurrencyTickePrice() {
        return readCurrencyTickePrice;
    }

    public void setReadCurrencyTickePrice(String readCurrencyTickePrice) {
        this.readCurrencyTickePrice = readCurrencyTickePrice;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Timestamp getGetTicketTime() {
        return getTicketTime;
    }

    public void setGetTicketTime(Timestamp getTicketTime) {
        this.getTicketTime = getTicketTime;
    }

    public Integer getDeactivateTicket() {
        return deactivateTicket;
    }

    public void setDeactivateTicket(Integer deactivateTicket) {
        this.deactivateTicket = deactivateTicket;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(Timestamp useStartTime) {
        this.useStartTime = useStartTime;
    }

    public Timestamp getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(Timestamp useEndTime) {
        this.useEndTime = useEndTime;
    }

    public Long getGiftBagId() {
        return giftBagId;
    }

    public void setGiftBagId(Long giftBagId) {
        this.giftBagId = giftBagId;
    }

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Timestamp getRechargeEndTime() {
		return rechargeEndTime;
	}

	public void setRechargeEndTime(Timestamp rechargeEndTime) {
		this.rechargeEndTime = rechargeEndTime;
	}
}

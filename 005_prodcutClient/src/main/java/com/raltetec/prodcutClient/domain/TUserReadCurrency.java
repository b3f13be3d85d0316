/*
 * Holds one serializable snapshot of a user's read-currency account: identity and area fields,
 * several balances kept as Strings, and creation and update times. Objects are filled either by
 * setters after the no-argument or id-only constructor, or all at once by the fifteen-argument
 * constructor. ticketBalance is the one field with a default, so the constructor used decides
 * whether it starts as "0" or as whatever the caller passes.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

public class TUserReadCurrency implements Serializable {
    /**
     * The serialVersionUID of 1L is fixed by hand. Serialized instances stay compatible only while
     * the fields stay compatible and this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    private Long userReadCurrencyId;
    private String userAccount;                 //用户账号
    private Integer accountType;            //账号类型  -1 表示未知类型 1 彩铃，2 手机阅读，3 网上商城，用户基础信息-用户账号类型
    private String userName;                  //用户姓名
    private String areaId;                            //地域id
    private String areaName;                        //地域名称
    /**
     * Balances are Strings, so this class does no sums or comparisons. Callers must parse them and
     * decide what a null or non-numeric value means.
     */
    private String totalBalance;               //阅读币总余额
    private String buyBalance;                //购买阅读币总余额
    private String giftBalance;                //赠送阅读币总余额
    /**
     * This is the only initialised field. The no-argument and id-only constructors leave it as "0"
     * while every other balance is null: new TUserReadCurrency(7L) gives "0" from
     * getTicketBalance() but null from getTotalBalance().
     */
    private String ticketBalance = "0";                //代金券总余额
    private String expiredBalance;             //过期阅读币总余额
    private Timestamp createTime;                      //创建时间
    private Timestamp updateTime;                     //更新时间
    private String todayExpired;                       //当天即将过期的阅读币
    private Long userId;                              //用戶ID
    
    public Long getUserReadCurrencyId() {
        return this.userReadCurrencyId;
    }

    public void setUserReadCurrencyId(Long userReadCurrencyId) {
        this.userReadCurrencyId = userReadCurrencyId;
    }

    public String getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Integer getAccountType() {
        return this.accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTotalBalance() {
        return this.totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getBuyBalance() {
        return this.buyBalance;
    }

    public void setBuyBalance(String buyBalance) {
        this.buyBalance = buyBalance;
    }

    public String getGiftBalance() {
        return this.giftBalance;
    }

    public void setGiftBalance(String giftBalance) {
        this.giftBalance = giftBalance;
    }

    public String getExpiredBalance() {
        return this.expiredBalance;
    }

    public void setExpiredBalance(String expiredBalance) {
        this.expiredBalance = expiredBalance;
    }

    public Timestamp getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public String getTodayExpired() {
        return this.todayExpired;
    }

    public void setTodayExpired(String todayExpired) {
        this.todayExpired = todayExpired;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public TUserReadCurrency() {
    }

    public TUserReadCurrency(Long userReadCurrencyId) {
        this.userReadCurrencyId = userReadCurrencyId;
    }

    /**
     * Assigns all fifteen fields from the parameters of the same names. ticketBalance is assigned
     * last, after the field initialiser has already set it to "0".
     */
    public TUserReadCurrency(Long userReadCurrencyId, String userAccount, Integer accountType, String userName, String areaId, String areaName, String totalBalance, String buyBalance, String giftBalance, String ticketBalance, String expiredBalance, Timestamp createTime,
                             Timestamp updateTime, String todayExpired, Long userId) {
        this.userReadCurrencyId = userReadCurrencyId;
        this.userAccount = userAccount;
        this.accountType = accountType;
        this.userName = userName;
        this.areaId = areaId;
        this.areaName = areaName;
        this.totalBalance = totalBalance;
        this.buyBalance = buyBalance;
        this.giftBalance = giftBalance;
        this.expiredBalance = expiredBalance;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.todayExpired = todayExpired;
        this.userId = userId;
        // Overwrites the "0" default with the argument, so passing null here gives a null
        // ticketBalance even though the other constructors never produce one.
        this.ticketBalance = ticketBalance;
    }

	public String getTicketBalance() {
		return ticketBalance;
	}

	public void setTicketBalance(String ticketBalance) {
		// Like the full constructor, this setter can replace the "0" default with null.
		this.ticketBalance = ticketBalance;
	}

}

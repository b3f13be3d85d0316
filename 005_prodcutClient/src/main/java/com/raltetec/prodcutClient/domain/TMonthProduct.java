package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 功能描述:月度产品实体类
 * <p> 
 * 其它说明：无
 * <p> 
 */
public class TMonthProduct implements Serializable
{
    /**
     * Fixed serial version so serialized instances stay readable after compatible field changes;
     * bump it only when a change breaks that form.
     */
    private static final long serialVersionUID = 1L;

    /** 产品Id */
    private Long monthProductId;

    /** 产品名称 */
    private String monthProductName;

    /** 产品状态：0、待下线，1、上线，2、待上线，3、下线 */
    private Integer monthProductState;

    /** 产品说明 */
    private String monthProductDescription;

    /** 帐户信息 */
    private String accountMsg;

    /** 目标产品ID */
    private Long productId;

    /** 目标产品外部编码 */
    private String productOutId;

    /** 目标产品名称 */
    private String productName;

    /** 目标产品CPID */
    private String productCpId;

    /** 目标产品CP名称 */
    private String productCpName;

    /** 创建时间 */
    private Timestamp createTime;

    /** 更新时间 */
    private Timestamp updateTime;

    /** 下线时间 */
    private Timestamp offTime;

    /** 图书关系表的变更时间 */
    private Timestamp mpbrelationUpdateTime;

    /** 积分兑换图 */
    private String monthProductPicture1;

    /** 设备图 */
    private String monthProductPicture2;

    /** 优惠卷图 */
    private String monthProductPicture3;

    /** 移动APP图 */
    private String monthProductPicture4;

    /** 阅读器图 */
    private String monthProductPicture5;

    /** 首页热购图 */
    private String monthProductPicture6;

    /** 业务ID */
    private String serviceId;

    /** 产品供应商的ID */
    private String productSpId;

    /** 包年确认地址 */
    private String confirmationAddress;

    /** 帐户充值地址 */
    private String accountAddress;

    /** 包月产品类型：0、包月产品，1、半年包月产品，2、年包月产品 */
    private Integer monthProductType;

    /** 阅读币折扣 */
    private String readCurrencyDiscount;

    /** 阅读币单价 */
    private String readCurrency;

    /** 投放渠道 */
    private String publicChannel;

    /** 投放时间 */
    private Timestamp publicTime;

    /** 是否向下级地市投放 0、否，1、是 */
    private Integer isOrder;

    /** 说明 */
    private String monthCommond;

    /** 说明修订时间 */
    private Timestamp commondReviseTime;

    /** 说明修订人ID */
    private Long commondUserId;

    /** 说明修订人 */
    private String commondUserName;

    /** 业务归属地市 */
    private String areaId;

    /** 操作人ID */
    private Long operateUser;

    /** 操作人 */
    private String operateUserName;

    /** 业务归属省份 */
    private String provinceId;

    /** 总书籍总价格 */
    private String bookTotalPrice;

    /** 书籍数量(月度产品对应书籍的数量) */
    private String bookNumber;
    
    /**
     * 基本包量类型
     * */
    private String baseVolume;

    /**
     * default-TMonthProduct
     * 
     * Constructor
     */
    public TMonthProduct()
    {

    }

    /**
     * @param monthProductId
     * Constructor
     */
    public TMonthProduct(Long monthProductId)
    {
        // Only the id is set; every other field stays null, which suits lookups or deletes keyed
        // by id alone.
        this.monthProductId = monthProductId;
    }

    /**
     * @param monthProductId
     * @param monthProductName
     * @param monthProductState
     * @param monthProductDescription
     * @param accountMsg
     * @param productId
     * @param productOutId
     * @param productName
     * @param productCpId
     * @param productCpName
     * @param createTime
     * @param updateTime
     * @param offTime
     * @param mpbrelationUpdateTime
     * @param monthProductPicture1
     * @param monthProductPicture2
     * @param monthProductPicture3
     * @param monthProductPicture4
     * @param monthProductPicture5
     * @param monthProductPicture6
     * @param serviceId
     * @param productSpId
     * @param confirmationAddress
     * @param accountAddress
     * @param monthProductType
     * @param readCurrencyDiscount
     * @param readCurrency
     * @param publicChannel
     * @param publicTime
     * @param isOrder
     * @param monthCommond
     * @param commondReviseTime
     * @param commondUserId
     * @param commondUserName
     * @param areaId
     * @param operateUser
     * @param operateUserName
     * @param provinceId
     * @param bookTotalPrice
     * @param bookNumber
     * Constructor
     */
    public TMonthProduct(Long monthProductId, String monthProductName, Integer monthProductState,
            String monthProductDescription, String accountMsg, Long productId, String productOutId,
            String productName, String productCpId, String productCpName, Timestamp createTime,
            Timestamp updateTime, Timestamp offTime, Timestamp mpbrelationUpdateTime,
            String monthProductPicture1, String monthProductPicture2, String monthProductPicture3,
            String monthProductPicture4, String monthProductPicture5, String monthProductPicture6,
            String serviceId, String productSpId, String confirmationAddress, String accountAddress,
            Integer monthProductType, String readCurrencyDiscount, String readCurrency,
            String publicChannel, Timestamp publicTime, Integer isOrder, String monthCommond,
            Timestamp commondReviseTime, Long commondUserId, String commondUserName, String areaId,
            Long operateUser, String operateUserName, String provinceId, String bookTotalPrice,
            String bookNumber)
    {
        // Assigns fields in the declared parameter order. Many adjacent parameters share a type,
        // so a swapped argument at a call site compiles without error.
        this.monthProductId = monthProductId;
        this.monthProductName = monthProductName;
        this.monthProductState = monthProductState;
        this.monthProductDescription = monthProductDescription;
        this.accountMsg = accountMsg;
        this.productId = productId;
        this.productOutId = productOutId;
        this.productName = productName;
        this.productCpId = productCpId;
        this.productCpName = productCpName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.offTime = offTime;
        this.mpbrelationUpdateTime = mpbrelationUpdateTime;
        this.monthProductPicture1 = monthProductPicture1;
        this.monthProductPicture2 = monthProductPicture2;
        this.monthProductPicture3 = monthProductPicture3;
        this.monthProductPicture4 = monthProductPicture4;
        this.monthProductPicture5 = monthProductPicture5;
        this.monthProductPicture6 = monthProductPicture6;
        this.serviceId = serviceId;
        this.productSpId = productSpId;
        this.confirmationAddress = confirmationAddress;
        this.accountAddress = accountAddress;
        this.monthProductType = monthProductType;
        this.readCurrencyDiscount = readCurrencyDiscount;
        this.readCurrency = readCurrency;
        this.publicChannel = publicChannel;
        this.publicTime = publicTime;
        this.isOrder = isOrder;
        this.monthCommond = monthCommond;
        this.commondReviseTime = commondReviseTime;
        this.commondUserId = commondUserId;
        this.commondUserName = commondUserName;
        this.areaId = areaId;
        this.operateUser = operateUser;
        this.operateUserName = operateUserName;
        this.provinceId = provinceId;
        this.bookTotalPrice = bookTotalPrice;
        // baseVolume has no parameter here and stays null after this constructor; set it with
        // setBaseVolume.
        this.bookNumber = bookNumber;
    }

    /**
     * @return the monthProductId
     */
    public Long getMonthProductId()
    {
        return monthProductId;
    }

    /**
     * @param monthProductId the monthProductId to set
     */
    public void setMonthProductId(Long monthProductId)
    {
        this.monthProductId = monthProductId;
    }

    /**
     * @return the monthProductName
     */
    public String getMonthProductName()
    {
        return monthProductName;
    }

    /**
     * @param monthProductName the monthProductName to set
     */
    public void setMonthProductName(String monthProductName)
    {
        this.monthProductName = monthProductName;
    }

    /**
     * @return the monthProductState
     */
    public Integer getMonthProductState()
    {
        // State codes 0 pending offline, 1 online, 2 pending online, 3 offline; the value is boxed
        // and may be null when unset.
        return monthProductState;
    }

    /**
     * @param monthProductState the monthProductState to set
     */
    public void setMonthProductState(Integer monthProductState)
    {
        // No range check: any Integer, including null or a value outside 0 to 3, is stored as
        // given.
        this.monthProductState = monthProductState;
    }

    /**
     * @return the monthProductDescription
     */
    public String getMonthProductDescription()
    {
        return monthProductDescription;
    }

    /**
     * @param monthProductDescription the monthProductDescription to set
     */
    public void setMonthProductDescription(String monthProductDescription)
    {
        this.monthProductDescription = monthProductDescription;
    }

    /**
     * @return the accountMsg
     */
    public String getAccountMsg()
    {
        return accountMsg;
    }

    /**
     * @param accountMsg the accountMsg to set
     */
    public void setAccountMsg(String accountMsg)
    {
        this.accountMsg = accountMsg;
    }

    /**
     * @return the productId
     */
    public Long getProductId()
    {
        return productId;
    }

    /**
     * @param productId the productId to set
     */
    public void setProductId(Long productId)
    {
        this.productId = productId;
    }

    /**
     * @return the productOutId
     */
    public String getProductOutId()
    {
        return productOutId;
    }

    /**
     * @param productOutId the productOutId to set
     */
    public void setProductOutId(String productOutId)
    {
        this.productOutId = productOutId;
    }

    /**
     * @return the productName
     */
    public String getProductName()
    {
        return productName;
    }

    /**
     * @param productName the productName to set
     */
    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    /**
     * @return the productCpId
     */
    public String getProductCpId()
    {
        return productCpId;
    }

    /**
     * @param productCpId the productCpId to set
     */
    public void setProductCpId(String productCpId)
    {
        this.productCpId = productCpId;
    }

    /**
     * @return the productCpName
     */
    public String getProductCpName()
    {
        return productCpName;
    }

    /**
     * @param productCpName the productCpName to set
     */
    public void setProductCpName(String productCpName)
    {
        this.productCpName = productCpName;
    }

    /**
     * @return the createTime
     */
    public Timestamp getCreateTime()
    {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(Timestamp createTime)
    {
        this.createTime = createTime;
    }

    /**
     * @return the updateTime
     */
    public Timestamp getUpdateTime()
    {
        return updateTime;
    }

    /**
     * @param updateTime the updateTime to set
     */
    public void setUpdateTime(Timestamp updateTime)
    {
        this.updateTime = updateTime;
    }

    /**
     * @return the offTime
     */
    public Timestamp getOffTime()
    {
        return offTime;
    }

    /**
     * @param offTime the offTime to set
     */
    public void setOffTime(Timestamp offTime)
    {
        this.offTime = offTime;
    }

    /**
     * @return the mpbrelationUpdateTime
     */
    public Timestamp getMpbrelationUpdateTime()
    {
        // Tracks when the product's book relations last changed, separate from updateTime, which
        // covers the product row itself.
        return mpbrelationUpdateTime;
    }

    /**
     * @param mpbrelationUpdateTime the mpbrelationUpdateTime to set
     */
    public void setMpbrelationUpdateTime(Timestamp mpbrelationUpdateTime)
    {
        this.mpbrelationUpdateTime = mpbrelationUpdateTime;
    }

    /**
     * @return the monthProductPicture1
     */
    public String getMonthProductPicture1()
    {
        return monthProductPicture1;
    }

    /**
     * @param monthProductPicture1 the monthProductPicture1 to set
     */
    public void setMonthProductPicture1(String monthProductPicture1)
    {
        this.monthProductPicture1 = monthProductPicture1;
    }

    /**
     * @return the monthProductPicture2
     */
    public String getMonthProductPicture2()
    {
        return monthProductPicture2;
    }

    /**
     * @param monthProductPicture2 the monthProductPicture2 to set
     */
    public void setMonthProductPicture2(String monthProductPicture2)
    {
        this.monthProductPicture2 = monthProductPicture2;
    }

    /**
     * @return the monthProductPicture3
     */
    public String getMonthProductPicture3()
    {
        return monthProductPicture3;
    }

    /**
     * @param monthProductPicture3 the monthProductPicture3 to set
     */
    public void setMonthProductPicture3(String monthProductPicture3)
    {
        this.monthProductPicture3 = monthProductPicture3;
    }

    /**
     * @return the monthProductPicture4
     */
    public String getMonthProductPicture4()
    {
        return monthProductPicture4;
    }

    /**
     * @param monthProductPicture4 the monthProductPicture4 to set
     */
    public void setMonthProductPicture4(String monthProductPicture4)
    {
        this.monthProductPicture4 = monthProductPicture4;
    }

    /**
     * @return the monthProductPicture5
     */
    public String getMonthProductPicture5()
    {
        return monthProductPicture5;
    }

    /**
     * @param monthProductPicture5 the monthProductPicture5 to set
     */
    public void setMonthProductPicture5(String monthProductPicture5)
    {
        this.monthProductPicture5 = monthProductPicture5;
    }

    /**
     * @return the monthProductPicture6
     */
    public String getMonthProductPicture6()
    {
        return monthProductPicture6;
    }

    /**
     * @param monthProductPicture6 the monthProductPicture6 to set
     */
    public void setMonthProductPicture6(String monthProductPicture6)
    {
        this.monthProductPicture6 = monthProductPicture6;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId()
    {
        return serviceId;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    /**
     * @return the productSpId
     */
    public String getProductSpId()
    {
        return productSpId;
    }

    /**
     * @param productSpId the productSpId to set
     */
    public void setProductSpId(String productSpId)
    {
        this.productSpId = productSpId;
    }

    /**
     * @return the confirmationAddress
     */
    public String getConfirmationAddress()
    {
        return confirmationAddress;
    }

    /**
     * @param confirmationAddress the confirmationAddress to set
     */
    public void setConfirmationAddress(String confirmationAddress)
    {
        this.confirmationAddress = confirmationAddress;
    }

    /**
     * @return the accountAddress
     */
    public String getAccountAddress()
    {
        return accountAddress;
    }

    /**
     * @param accountAddress the accountAddress to set
     */
    public void setAccountAddress(String accountAddress)
    {
        this.accountAddress = accountAddress;
    }

    /**
     * @return the monthProductType
     */
    public Integer getMonthProductType()
    {
        // Type codes 0 monthly, 1 half-year, 2 yearly; the same coding is used by
        // TMonthProductBookRelat.monthProductType.
        return monthProductType;
    }

    /**
     * @param monthProductType the monthProductType to set
     */
    public void setMonthProductType(Integer monthProductType)
    {
        // Not validated; any Integer or null is kept as passed.
        this.monthProductType = monthProductType;
    }

    /**
     * @return the readCurrencyDiscount
     */
    public String getReadCurrencyDiscount()
    {
        // Discount and unit price are held as text, so numeric parsing and its failures fall to
        // the caller.
        return readCurrencyDiscount;
    }

    /**
     * @param readCurrencyDiscount the readCurrencyDiscount to set
     */
    public void setReadCurrencyDiscount(String readCurrencyDiscount)
    {
        this.readCurrencyDiscount = readCurrencyDiscount;
    }

    /**
     * @return the readCurrency
     */
    public String getReadCurrency()
    {
        return readCurrency;
    }

    /**
     * @param readCurrency the readCurrency to set
     */
    public void setReadCurrency(String readCurrency)
    {
        this.readCurrency = readCurrency;
    }

    /**
     * @return the publicChannel
     */
    public String getPublicChannel()
    {
        return publicChannel;
    }

    /**
     * @param publicChannel the publicChannel to set
     */
    public void setPublicChannel(String publicChannel)
    {
        this.publicChannel = publicChannel;
    }

    /**
     * @return the publicTime
     */
    public Timestamp getPublicTime()
    {
        return publicTime;
    }

    /**
     * @param publicTime the publicTime to set
     */
    public void setPublicTime(Timestamp publicTime)
    {
        this.publicTime = publicTime;
    }

    /**
     * @return the isOrder
     */
    public Integer getIsOrder()
    {
        // 0 means not released to lower-level cities and 1 means released; null is possible when
        // unset.
        return isOrder;
    }

    /**
     * @param isOrder the isOrder to set
     */
    public void setIsOrder(Integer isOrder)
    {
        this.isOrder = isOrder;
    }

    /**
     * @return the monthCommond
     */
    public String getMonthCommond()
    {
        return monthCommond;
    }

    /**
     * @param monthCommond the monthCommond to set
     */
    public void setMonthCommond(String monthCommond)
    {
        this.monthCommond = monthCommond;
    }

    /**
     * @return the commondReviseTime
     */
    public Timestamp getCommondReviseTime()
    {
        return commondReviseTime;
    }

    /**
     * @param commondReviseTime the commondReviseTime to set
     */
    public void setCommondReviseTime(Timestamp commondReviseTime)
    {
        this.commondReviseTime = commondReviseTime;
    }

    /**
     * @return the commondUserId
     */
    public Long getCommondUserId()
    {
        return commondUserId;
    }

    /**
     * @param commondUserId the commondUserId to set
     */
    public void setCommondUserId(Long commondUserId)
    {
        this.commondUserId = commondUserId;
    }

    /**
     * @return the commondUserName
     */
    public String getCommondUserName()
    {
        return commondUserName;
    }

    /**
     * @param commondUserName the commondUserName to set
     */
    public void setCommondUserName(String commondUserName)
    {
        this.commondUserName = commondUserName;
    }

    /**
     * @return the areaId
     */
    public String getAreaId()
    {
        return areaId;
    }

    /**
     * @param areaId the areaId to set
     */
    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    /**
     * @return the operateUser
     */
    public Long getOperateUser()
    {
        return operateUser;
    }

    /**
     * @param operateUser the operateUser to set
     */
    public void setOperateUser(Long operateUser)
    {
        this.operateUser = operateUser;
    }

    /**
     * @return the operateUserName
     */
    public String getOperateUserName()
    {
        return operateUserName;
    }

    /**
     * @param operateUserName the operateUserName to set
     */
    public void setOperateUserName(String operateUserName)
    {
        this.operateUserName = operateUserName;
    }

    /**
     * @return the provinceId
     */
    public String getProvinceId()
    {
        return provinceId;
    }

    /**
     * @param provinceId the provinceId to set
     */
    public void setProvinceId(String provinceId)
    {
        this.provinceId = provinceId;
    }

    /**
     * Total price is text, not a number; compare or sum it only after parsing.
     */
    public String getBookTotalPrice() {
        return bookTotalPrice;
    }

    /**
     * @param bookTotalPrice the bookTotalPrice to set
     */
    public void setBookTotalPrice(String bookTotalPrice) {
        this.bookTotalPrice = bookTotalPrice;
    }

    /**
     * @return the bookNumber
     */
    public String getBookNumber()
    {
        // Count of books linked to this product, held as a String rather than an integer.
        return bookNumber;
    }

    /**
     * @param bookNumber the bookNumber to set
     */
    public void setBookNumber(String bookNumber)
    {
        this.bookNumber = bookNumber;
    }

    /**
     * Not covered by the all-fields constructor; null until set explicitly.
     */
    public String getBaseVolume() {
        return baseVolume;
    }

    public void setBaseVolume(String baseVolume) {
        this.baseVolume = baseVolume;
    }   
    
    
}

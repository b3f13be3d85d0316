package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.EmpSsoResult;
import com.raltetec.prodcutClient.domain.dto.EmpNsagResult;
import com.raltetec.prodcutClient.domain.dto.EmpRoundFeeConfig;
import com.raltetec.prodcutClient.util.paramUtil.TSpeakforRelationParam;

/**
 * SSO operations: exchanging tokens, unsubscribing from monthly billing, querying round-fee
 * settings and sending NSAG.
 */
public interface EmpSsoService {

    //用户类型 - 电话号码
    public static final String USER_TYPE_MDN = "mdn";

    //用户类型 - 国际移动用户识别码
    public static final String USER_TYPE_ISMI = "imsi";


    /**
     * 获取安全令牌
     * @param userId  用户ID
     * @param userType  用户类型 - 电话号码/国际移动用户识别码
     * @param message  用户SSOToken
     * @return EmpSsoResult<br/>
     * <table>
     *   <tr><td>参数</td><td>说明</td></tr>
     *   <tr><td>returnCode</td><td>返回码</td></tr>
     *   <tr><td>token</td><td>安全令牌</td></tr>
     * </table>
     */
    public EmpSsoResult getSecurityCode(String userId, String userType, String message);



    /**
     * 通过安全令牌token换取用户手机号
     * @param token 安全令牌
     * @param message 用户SSOToken
     * @return EmpSsoResult<br/>
     * <table>
     *   <tr><td>参数</td><td>说明</td></tr>
     *   <tr><td>returnCode</td><td>返回码</td></tr>
     *   <tr><td>mobileNum</td><td>手机号</td></tr>
     * </table>
     */
    public EmpSsoResult validateSecurityCode(String token, String message);



    /**
     * 拿手机号账号体系退订包月。
     * @param userId  用户手机号
     * @param accountMsg  用户账户体系
     * @return EmpSsoResult  退订结果
     */
    public EmpSsoResult unsubscribeMonthlyBilling(String userId, String accountMsg);

    /**
     * 根据订阅关系参数退订包月。
     * @param param  订阅关系参数
     * @return EmpSsoResult  退订结果
     */
    public  EmpSsoResult unsubscribeMonthlyBilling(TSpeakforRelationParam param);
    /**
     * 拿手机号账号体系退订包月（基于开放计费）。
     * @param userId  用户手机号
     * @param accountMsg  用户账户体系
     * @return EmpSsoResult  退订结果
     */
    public  EmpSsoResult unsubscribeMonthlyOpenPay(String userId , String accountMsg);


    /**
     * 周期性订阅相关信息查询。
     * @param productId 产品Id
     * @param userId 用户Id
     * @param accountMsg 账号体系
     * @param channel 渠道号
     * @return
     */
    public EmpRoundFeeConfig queryRoundFeeConfig(String productId, String userId, int accountMsg, int channel);


    /**
     * 发送NSAG
     * @param mobileNum
     * @param phoneModel
     */
    public EmpNsagResult sendNsag(String mobileNum, String phoneModel);

}

/*
 * Builds an encrypted request map for a coupon call and separately checks recharge order input.
 * createRequestParams puts its arguments into child elements under a requestXML root and
 * serializes the document. It removes the XML declaration, then encrypts the text with
 * DES3Util.des3EncodeCBC using a key and IV read through PicPropertiesUtil. The ciphertext is the
 * only value of the returned map, under the key requestXML. checkCreateRechargeOrderParams shares
 * no state with it and reports the first missing required field of an order, or null when none is
 * missing.
 */
package com.raltetec.prodcutClient.util;

import com.raltetec.prodcutClient.domain.dto.RechargeOrderInfoForTianYiPointTO;
import com.raltetec.prodcutClient.domain.enume.RechargeOrderErrorCodeEnum;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class DirectionalCouponsUtil {
	public static Map<String, String> createRequestParams(String appid,String accessPartyId,String deviceNo,String deviceType,
			String provinceID,String requestNo,String requestTime,String activeId, String sign)
			throws Exception {
		// Elements appear in the serialized XML in the order they are added here; Remark is always
		// added, with empty text.
		Document document = DocumentHelper.createDocument();
		Element childElement = document.addElement("requestXML");
		childElement.addElement("AppID").setText(appid);
		childElement.addElement("AccessPartyId").setText(accessPartyId);
		childElement.addElement("DeviceNo").setText(deviceNo);
		childElement.addElement("DeviceType").setText(deviceType);
		childElement.addElement("ProvinceID").setText(provinceID);
		childElement.addElement("RequestNo").setText(requestNo);
		childElement.addElement("RequestTime").setText(requestTime);
		childElement.addElement("ActiveId").setText(activeId);
		childElement.addElement("Remark").setText("");
		childElement.addElement("Sign").setText(sign);
		
		String reqXml = document.asXML();
		// Strips the declaration that asXML writes first, so only the requestXML element is
		// encrypted; the match needs this exact text including the newline, otherwise the string
		// is left as it was.
		reqXml = reqXml.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n", "");
		
		String desiv = PicPropertiesUtil.getStringValue("desiv_dxjf");
		String deskey = PicPropertiesUtil.getStringValue("deskey_dxjf");
		// Any exception from the property lookup or the encryption propagates to the caller
		// through the throws clause.
		String reqXmlDES3 = DES3Util.des3EncodeCBC(deskey, desiv, reqXml);
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("requestXML", reqXmlDES3);
		return map;
	}
	/**
	 * Tests fields in a fixed order and returns the error for the first null one, so an order
	 * missing both userId and rechargeWay yields PARAMETER_ERROR_USER_ID_NULL; only null is
	 * tested, so an empty userAccount or a zero rechargeTotal passes.
	 */
	public static RechargeOrderErrorCodeEnum checkCreateRechargeOrderParams(RechargeOrderInfoForTianYiPointTO orderInfo) {
		if (null == orderInfo) {
			return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_NULL;
		}
		Long userId = orderInfo.getUserId();
		if (null == userId) {
			return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_USER_ID_NULL;
		}
		String userAccount = orderInfo.getUserAccount();
		if (null == userAccount) {
			return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_USER_ACCOUNT_NULL;
		}

		Long rechargeTotal = orderInfo.getRechargeTotal();
		if (null == rechargeTotal) {
			return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_RECHARGE_TOTOAL_NULL;
		}

		Integer rechargeWay = orderInfo.getRechargeWay();
		if (null == rechargeWay) {
			return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_RECHARGE_WAY_NULL;
		}

		Integer rechargeChannel = orderInfo.getRechargeChannel();
		if (null == rechargeChannel) {
			return RechargeOrderErrorCodeEnum.PARAMETER_ERROR_RECHARGE_CHANNEL_NULL;
		}

		// Null, not an enum constant, means the order passed every check, so callers must test for
		// null.
		return null;
	}

}

/*
 * Copies a TSpeakforRelation domain record into a new SpeakforRelation model, one field at a time,
 * for the storage layer. Most values pass through unchanged. The four date-like fields are stored
 * as the value of their getTime() call, and only when they are present.
 */
package com.raltetec.prodcutClient.util;

import com.ytxt.hbase.dao.model.SpeakforRelation;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;

public class NOSQLUtils {

	/**
	 * The argument must not be null, since every line reads from it. A new target is built on each
	 * call, so callers share no state.
	 */
	public static SpeakforRelation getNOSQLSpr(TSpeakforRelation s) {

		SpeakforRelation spr = new SpeakforRelation();

		spr.setSpeakforId(s.getSpeakforId());
		spr.setUserPhoneno(s.getUserPhoneno());
		spr.setGiftAccount(s.getGiftAccount());
		spr.setIsGift(s.getIsGift());
		spr.setGiftMessage(s.getGiftMessage());
		spr.setProductId(s.getProductId());
		spr.setProductName(s.getProductName());
		spr.setProductCpId(s.getProductCpId());
		spr.setProductCpName(s.getProductCpName());
		spr.setBookId(s.getBookId());
		spr.setBookName(s.getBookName());
		spr.setBookCpId(s.getBookCpId());
		spr.setBookCpName(s.getBookCpName());
		spr.setChapterId(s.getChapterId());
		spr.setChapterName(s.getChapterName());
		spr.setBillingPointId(s.getBillingPointId());
		spr.setBillingPointName(s.getBillingPointName());
		spr.setSpeakforState(s.getSpeakforState());
		// The null check keeps getTime() from throwing on an unset date. When the date is null the
		// setter is skipped, so the target keeps whatever value its constructor gives that field.
		if (null != s.getSpeakforDate()) {
			spr.setSpeakforDate(s.getSpeakforDate().getTime());
		}
		if (null != s.getUnsubscribeDate()) {
			spr.setUnsubscribeDate(s.getUnsubscribeDate().getTime());
		}

		spr.setAreaId(s.getAreaId());
		spr.setAreaName(s.getAreaName());
		spr.setSpeakforMode(s.getSpeakforMode());
		spr.setExpensesMode(s.getExpensesMode());

		spr.setPoints(s.getPoints());
		spr.setIsDeleted(s.getIsDeleted());
		spr.setPackageOutId(s.getPackageOutId());
		spr.setPackageName(s.getPackageName());
		spr.setIsPackbookCharge(s.getIsPackbookCharge());
		spr.setChargeChannel(s.getChargeChannel());
		spr.setOutPackageType(s.getOutPackageType());
		spr.setDisPackageType(s.getDisPackageType());
		spr.setCost(s.getCost());
		spr.setSettlementFee(s.getSettlementFee());
		spr.setUserAccountType(s.getUserAccountType());
		// The arrear stop and unsubscribe times follow the same skip-on-null rule as the speakfor
		// and unsubscribe dates above.
		if (null != s.getArrearStopTime()) {
			spr.setArrearStopTime(s.getArrearStopTime().getTime());
		}
		if (null != s.getArrearUnsubscribeTime()) {
			spr.setArrearUnsubscribeTime(s.getArrearUnsubscribeTime()
					.getTime());
		}
		spr.setGiftAccountType(s.getGiftAccountType());
		spr.setUserId(s.getUserId());
		spr.setGiftUserId(s.getGiftUserId());
		return spr;
	}
}

/*
 * Loads the tax brackets from gsConfig.properties into TaxUtil once. It then runs single people
 * through TaxUtil.jsgz and checks taxable pay, rate, quick deduction, tax and net pay.
 */
package com.bravotor.common.util;

import static org.junit.Assert.assertEquals;

import com.bravotor.entity.TaxUserEntity;

import java.io.InputStream;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The brackets of gsConfig.properties as TaxUtil applies them.
 */
public class TaxUtilTest {

	@BeforeClass
	public static void loadBrackets() throws Exception {
		Properties gs = new Properties();
		InputStream in = TaxUtilTest.class.getResourceAsStream("/gsConfig.properties");
		gs.load(in);
		in.close();
		// jsgz is later called statically and works with the brackets given to this setter.
		new TaxUtil().setGsLevelInfo(gs.getProperty("gs.gsLevelInfo"));
	}

	private static TaxUserEntity person(double sqgz, double wxyj, double qzz) {
		TaxUserEntity entity = new TaxUserEntity();
		entity.setName("t");
		entity.setSqgz(sqgz);
		entity.setWxyj(wxyj);
		entity.setQzz(qzz);
		return TaxUtil.jsgz(entity);
	}

	@Test
	public void belowThresholdPaysNoTax() {
		// 3800 - 300 - 3500 leaves nothing taxable, so net pay is the 3500 left after insurance.
		TaxUserEntity e = person(3800, 300, 3500);
		assertEquals(0.0, e.getJsgz(), 0.001);
		assertEquals(0, e.getSl());
		assertEquals(0.0, e.getSskzz(), 0.001);
		assertEquals(0.0, e.getJs(), 0.001);
		assertEquals(3500.0, e.getSfgz(), 0.001);
	}

	@Test
	public void bracketBoundIsExclusive() {
		// 1500 taxable at 10% is 150, so the asserted tax of 45 means a deduction of 105. Net pay
		// is 6000 - 1000 - 45.
		TaxUserEntity e = person(6000, 1000, 3500);
		assertEquals(1500.0, e.getJsgz(), 0.001);
		assertEquals(10, e.getSl());
		assertEquals(45.0, e.getJs(), 0.001);
		assertEquals(4955.0, e.getSfgz(), 0.001);
	}

	@Test
	public void topBracket() {
		TaxUserEntity e = person(110000, 2000, 3500);
		assertEquals(104500.0, e.getJsgz(), 0.001);
		assertEquals(45, e.getSl());
		assertEquals(13505.0, e.getSskzz(), 0.001);
		// 104500 × 0.45 - 13505 = 33520.
		assertEquals(104500 * 0.45 - 13505, e.getJs(), 0.001);
	}
}

/*
 * Checks the order predicates. An unset or zero operation step counts as unoperated. Particular
 * channel and way values mark voice, open-pay and open-pay EMP recharge orders. Speakfor order
 * features are appended as key=value; pairs, blank values are skipped, and a lookup returns the
 * first match for a key.
 */
package com.raltetec.prodcutClient.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrderRulesTest {

	@Test
	public void rechargeOrderStepAndChannel() {
		TRechargeOrder o = new TRechargeOrder();
		assertTrue(o.unoperated());
		o.setOperationStep(0);
		assertTrue(o.unoperated());
		o.setOperationStep(1);
		assertFalse(o.unoperated());

		assertFalse(o.isVoiceOrder());
		o.setRechargeChannel(38);
		assertTrue(o.isVoiceOrder());
		assertFalse(o.isOPenPayOrder());
		o.setRechargeChannel(14);
		assertTrue(o.isOPenPayOrder());
		assertFalse(o.isOPenPayEMPOrder());
		o.setRechargeWay(31);
		assertTrue(o.isOPenPayEMPOrder());
	}

	@Test
	public void speakforOrderFeatures() {
		TSpeakforOrder o = new TSpeakforOrder();
		assertNull(o.getFeature("a"));
		o.addFeature("a", "1");
		o.addFeature("ba", "2");
		o.addFeature("c", " ");
		o.addFeature("a", "3");
		// The repeated key a is kept as a second entry, and c with a blank value never appears in
		// the string.
		assertEquals("a=1;ba=2;a=3;", o.getFeatures());
		assertEquals("1", o.getFeature("a"));
		// Key ba is matched whole and is not confused with the a entries.
		assertEquals("2", o.getFeature("ba"));
		assertNull(o.getFeature("c"));
		assertNull(o.getFeature(" "));
	}
}

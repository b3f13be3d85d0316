/*
 * Checks how PICException builds its error code and message from an ExceptionEnum plus optional
 * detail text, and how a numeric code maps back to an enum constant. It also checks that a
 * TicketParam and a PICException come back intact from a Java serialization round trip, since both
 * cross a remote call.
 */
package com.raltetec.prodcutClient.domain.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.raltetec.prodcutClient.util.paramUtil.TicketParam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class PICExceptionTest {

	@Test
	public void codesAndMessages() {
		PICException e = new PICException(ExceptionEnum.ERROR24, "user 5");
		assertEquals(ExceptionEnum.ERROR24.getErrorCode(), e.getErrorCode());
		// Detail text follows a fixed separator and a newline. An empty detail leaves only the
		// enum message.
		assertEquals(ExceptionEnum.ERROR24.getErrorMsg() + "，错误详情：\nuser 5", e.getMessage());
		assertEquals(ExceptionEnum.ERROR24.getErrorMsg(), new PICException(ExceptionEnum.ERROR24, "").getMessage());
		// An exception built from a message alone takes code -2.
		assertEquals(-2, new PICException("free text").getErrorCode());

		assertSame(ExceptionEnum.ERROR30, ExceptionEnum.getEnumByCode(-30));
		assertSame(ExceptionEnum.SUCC, ExceptionEnum.getEnumByCode(0));
		// An unknown code maps to ERROR99999, not to null.
		assertSame(ExceptionEnum.ERROR99999, ExceptionEnum.getEnumByCode(12345));
	}

	/** exchangeProductCard sends a TicketParam and may answer a PICException: both cross the RPC whole */
	@Test
	public void exchangeCardTypesSurviveSerialization() throws Exception {
		TicketParam p = new TicketParam();
		p.setUserId(11L);
		p.setTicketNumber("N1");
		p.setTicketPassword("P1");
		p.setProductLine(17L);
		TicketParam q = roundTrip(p);
		assertEquals(Long.valueOf(11L), q.getUserId());
		assertEquals("N1", q.getTicketNumber());
		assertEquals("P1", q.getTicketPassword());
		assertEquals(Long.valueOf(17L), q.getProductLine());

		PICException e = roundTrip(new PICException(ExceptionEnum.ERROR2));
		assertEquals(-2, e.getErrorCode());
		assertEquals(ExceptionEnum.ERROR2.getErrorMsg(), e.getMessage());
	}

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(o);
		out.close();
		return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}
}

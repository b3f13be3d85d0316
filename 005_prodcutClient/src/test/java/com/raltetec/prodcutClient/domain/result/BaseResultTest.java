/*
 * Checks BaseResult. A new result is successful. The error helpers mark failure with the enum code
 * and either the enum message or a non-empty custom one. Result codes can be offset by a number.
 * The module map ignores blank keys and blank or null values.
 */
package com.raltetec.prodcutClient.domain.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;

import org.junit.Test;

public class BaseResultTest {

	@Test
	public void errorHelpersMarkFailureWithCodeAndMessage() {
		BaseResult r = new BaseResult();
		assertTrue(r.isSuccess());
		// A null detail keeps the enum's own message.
		BaseResult e = r.getResultExceptionEnum(ExceptionEnum.ERROR2, null);
		assertFalse(e.isSuccess());
		assertEquals("-2", e.getResultCode());
		assertEquals(ExceptionEnum.ERROR2.getErrorMsg(), e.getResultMsg());
		assertEquals("bad id", r.getResultExceptionEnum(ExceptionEnum.ERROR2, "bad id").getResultMsg());

		r.setResultExceptionEnum(ExceptionEnum.ERROR1, "");
		assertFalse(r.isSuccess());
		assertEquals(ExceptionEnum.ERROR1.getErrorMsg(), r.getResultMsg());

		BaseResult o = r.getResultObj(-4, "x");
		assertEquals("-4", o.getResultCode());
		assertFalse(o.isSuccess());
	}

	@Test
	public void codeArithmeticAndRecoveryKeepInternalError() {
		BaseResult r = new BaseResult().getResultObj(-3, "m");
		// Code -3 plus 5 gives 2.
		assertEquals("2", r.getResultObjByResult(r, 5).getResultCode());
		BaseResult internal = r.getResultExceptionEnum(ExceptionEnum.ERROR99999, null);
		// The internal error code stays -99999 instead of being offset.
		assertEquals("-99999", r.getResultObjByResult(internal, 5).getResultCode());

		assertFalse(r.getResultObjBySucessOrError(internal, "again").isSuccess());
		// The helper writes the new message into the result passed in, not into a copy.
		assertEquals("again", internal.getResultMsg());
	}

	@Test
	public void modulesDropBlankEntries() {
		BaseResult r = new BaseResult();
		r.setModules("k", "v");
		// A blank value does not overwrite the value k already has.
		r.setModules("k", "  ");
		r.setModules("n", (Object) null);
		r.setModules(" ", (Object) 1);
		r.setDefaultModule(7L);
		assertEquals("v", r.getModule("k"));
		assertNull(r.getModule("n"));
		assertNull(r.getModule(null));
		assertEquals(7L, r.getDefaultModule());
		// The default module is stored under the key _default.
		assertEquals(7L, r.getModule("_default"));
	}
}

/*
 * Serializable contract for throwables that expose their cause and print stack traces to standard
 * error, a PrintStream or a PrintWriter.
 */
package com.raltetec.registry.common.lang.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public interface ChainedThrowable extends Serializable {

    Throwable getCause();

    void printStackTrace();

    void printStackTrace(final PrintStream stream);

    void printStackTrace(final PrintWriter writer);

    void printCurrentStackTrace(final PrintWriter writer);
}

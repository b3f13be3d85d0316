/*
 * Error code strings for the Spring integration; the consumer handler throws the value of
 * CONSUMERBEAN_NOTARGET.
 */
package com.raltetec.scf.spring.exception;

public interface Code {
    String APPTYPE_ERROR = "SCF-6001";
    String BEANFACTORY_NOTEXIST = "SCF-6002";
    String BEAN_NOTEXIST = "SCF-6003";
    String REGISTERBEAN_ERROR = "SCF-6004";
    String CONSUMERBEAN_NOTARGET = "SCF-6005";
}

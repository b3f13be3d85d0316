/*
 * Shared remoting constants: configuration keys for client timeouts, connection pool sizes,
 * retries and serialization type, the two serializer names with their one-byte codes, and two
 * profiler thresholds.
 */
package com.raltetec.scf.mina.domain;

public interface SCFConstants {
	public static final String APPTYPE_FORREMOTING = "_SCF";
	
	public static final String CLIENTTIMEOUT_KEY = "CLIENTTIMEOUT";

	public static final String CLIENTIDLETIMEOUT_KEY = "CLIENTIDLETIMEOUT";

	public static final String CLIENTMAXCONNECTION_KEY = "CLIENTMAXCONNECTION";

	public static final String CLIENTMINCONNECTION_KEY = "CLIENTMINCONNECTION";

	public static final String CLIENTRETRYCONNECTIONTIMES_KEY = "CLIENTRETRYCONNECTIONTIMES";

	// 重连间隔
	public static final String CLIENTRETRYCONNECTIONTIMEOUT_KEY = "CLIENTRETRYCONNECTIONTIMEOUT";
	
	public static final int CONSUMER_PROFILER = 3000;
	
	public static final int PROVIDER_PROFILER = 2500;
	
	public static final String SERIALZETYPE_KEY = "SERIALZETYPE";

	public static final String HESSIAN_SERIALIZE = "hessian";
	
	public static final String JAVA_SERIALIZE = "java";
	
	/**
	 * Byte codes that pair with the serializer names above: hessian is 1 and java is 2.
	 */
	public static final byte HESSIAN_BYTE = (byte) 1;
	
	public static final byte JAVA_BYTE = (byte) 2;
}

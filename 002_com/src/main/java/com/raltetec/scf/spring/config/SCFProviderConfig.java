/*
 * Collects a provider's settings through setters, numbers kept as strings. checkConfig must run
 * before addMetadata: it loads the interface through the context class loader and checks that
 * target implements it and that the three numeric settings parse, while addMetadata trims those
 * fields without null checks. addMetadata copies everything into an SCFServiceMetaData, turns the
 * client settings into the underscore properties and passes it to
 * SCFServiceMetadatas.addProviderMetadata.
 */
package com.raltetec.scf.spring.config;

import com.raltetec.scf.SCFServiceMetadatas;
import com.raltetec.scf.domain.MethodSpecial;
import com.raltetec.scf.domain.SCFServiceMetaData;

import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * 服务提供者配置: 校验后登记为服务元数据. 服务属性(_TIMEOUT, _SERIALIZETYPE, _CONNECTIONNUM,
 * _IDLETIMEOUT)即发布地址的参数, 也是消费者连接串的参数.
 */
public class SCFProviderConfig {
	private static final String DEFAULT_VERSION = "1.0.0";
	private static final String DEFAULT_GROUP = "SCF";

	private String serviceInterface;
	private String serviceVersion = DEFAULT_VERSION;
	private String serviceGroup = DEFAULT_GROUP;
	private String serviceName;
	private String serviceDesc;
	private Object target;
	/** 毫秒 */
	private String clientTimeout = "3000";
	private String clientMaxConnection = "1";
	/** 秒 */
	private String clientIdleTimeout = "30";
	/** hessian(1) 或 java(2) */
	private String serializeType = "1";
	private MethodSpecial[] methodSpecials;

	public void setServiceInterface(String serviceInterface) {
		this.serviceInterface = serviceInterface;
	}

	public void setServiceVersion(String serviceVersion) {
		this.serviceVersion = serviceVersion;
	}

	public void setServiceGroup(String serviceGroup) {
		this.serviceGroup = serviceGroup;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public void setTarget(Object target) {
		this.target = target;
	}

	public void setClientTimeout(String clientTimeout) {
		this.clientTimeout = clientTimeout;
	}

	public void setClientMaxConnection(String clientMaxConnection) {
		this.clientMaxConnection = clientMaxConnection;
	}

	public void setClientIdleTimeout(String clientIdleTimeout) {
		this.clientIdleTimeout = clientIdleTimeout;
	}

	/**
	 * Bean tools see this setter as the property _serializeType.
	 */
	public void set_serializeType(String serializeType) {
		this.serializeType = serializeType;
	}

	public void setMethodSpecials(MethodSpecial[] methodSpecials) {
		this.methodSpecials = methodSpecials;
	}

	public String getUniqueName() {
		// A blank version falls back to DEFAULT_VERSION, e.g. interface com.x.Echo without a
		// version gives "com.x.Echo:1.0.0".
		return serviceInterface + ":" + (StringUtils.isBlank(serviceVersion) ? DEFAULT_VERSION : serviceVersion);
	}

	protected void checkConfig() throws Exception {
		if (StringUtils.isBlank(serviceInterface)) throw new IllegalArgumentException("SCF服务提供者未指定服务接口(interface)");
		// Initialises the class, and throws ClassNotFoundException to the caller when the loader
		// cannot see it.
		Class<?> interfaceClass = Class.forName(serviceInterface.trim(), true, Thread.currentThread().getContextClassLoader());
		if (!interfaceClass.isInterface()) throw new IllegalArgumentException("SCF服务[" + serviceInterface + "]不是接口");
		if (target == null) throw new IllegalArgumentException("SCF服务[" + getUniqueName() + "]未指定服务实现(target)");
		if (!interfaceClass.isInstance(target)) throw new IllegalArgumentException("SCF服务实现[" + target.getClass().getName() + "]未实现接口[" + serviceInterface + "]");
		// Parsed only to validate: a non-number throws NumberFormatException and a null setting a
		// NullPointerException; serializeType is not checked here.
		for (String number : new String[] { clientTimeout, clientMaxConnection, clientIdleTimeout }) {
			Long.parseLong(number.trim());
		}
	}

	protected void addMetadata() {
		SCFServiceMetaData metadata = new SCFServiceMetaData();
		metadata.setInterfaceName(serviceInterface.trim());
		metadata.setVersion(serviceVersion);
		metadata.setGroup(StringUtils.isBlank(serviceGroup) ? DEFAULT_GROUP : serviceGroup);
		metadata.setName(serviceName);
		metadata.setDesc(serviceDesc);
		metadata.setTarget(target);
		// Registers one exporter named "default" with empty properties.
		metadata.addExporter("default", new Properties());
		metadata.addProperty("_TIMEOUT", clientTimeout.trim());
		// Names map to codes with case ignored, "java" to "2" and "hessian" to "1"; anything else
		// passes trimmed, e.g. " 2 " becomes "2".
		metadata.addProperty("_SERIALIZETYPE", "java".equalsIgnoreCase(serializeType) ? "2" : "hessian".equalsIgnoreCase(serializeType) ? "1" : serializeType.trim());
		metadata.addProperty("_CONNECTIONNUM", clientMaxConnection.trim());
		metadata.addProperty("_IDLETIMEOUT", clientIdleTimeout.trim());
		// Left unset when null, so the metadata keeps its own value.
		if (methodSpecials != null) metadata.setMethodSpecials(methodSpecials);
		// Registered last, after every field is filled.
		SCFServiceMetadatas.addProviderMetadata(metadata);
	}
}

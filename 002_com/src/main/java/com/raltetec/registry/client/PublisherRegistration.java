package com.raltetec.registry.client;

import java.io.Serializable;
import java.security.InvalidParameterException;

/**
 * 发布者注册信息的封装(Value Object).
 * <p>
 * 你可以根据这个类填充发布者的注册信息
 *
 */
public class PublisherRegistration<T extends Serializable>  extends DataClientRegistration {
	
	/**
	 * Static, so the counters are shared by every registration in the JVM.
	 */
	private static final InstanceIdKeeper instanceIdKeeper = new InstanceIdKeeper();

	/**
	 * Construct a publisher registration without concrete data published out.
	 * Use {@link Publisher#publish(Serializable)} to send data later manually.
	 *  
	 * @param publisherName 发布者的业务名称
	 * @param dataId 注册点的地址
	 */
	public PublisherRegistration(String publisherName, String dataId) {
		this(publisherName, dataId, null);
	}
	
	/**
	 * Construct a publisher registration with a specified datum ID.
	 * 
	 * @param publisherName 发布者的业务名称
	 * @param dataId 注册点的地址
	 * @param datumId datum ID
	 */
	public PublisherRegistration(String publisherName, String dataId, String datumId) {
		// The instance id is counted per dataId + publisherName. Repeated registrations for the
		// same pair get 1, 2, … and are not reused.
		super(publisherName, instanceIdKeeper.getNewInstanceId(dataId + publisherName), dataId, datumId);
	}
		
	/**
	 * 这里要返回publisher的名字.
	 */
	public String getPublisherName() {
		return getClientName();
	}
	
	/**
	 * publisher with a specified datum ID can be set persistent.
	 *
	 * @param state set persistency to true indicates that the publisher should be persistent.
	 */
	public void setPersistency(boolean state) {
		// Persistence needs a datum ID. This throws even when setting false without one.
		if (getDatumId() == null) {
			throw new InvalidParameterException("Publisher without specified datum ID is not persistable.");
		}
		// Set this before registering. Attributes are copied into the request packet when the
		// publisher is constructed.
		setAttribute("!Persist", state);
	}
	
	/**
	 * returns false if persistency was never set.
	 */
	public boolean getPersistency() {
		Boolean state = (Boolean) getAttribute("!Persist");
		if (state == null) {
			return false;
		}
		return state.booleanValue();
	}
	
	public String toString() {
		String string = "Publisher registration of " + getClientId() + " for " + getDataId();
		String group = getGroup();
		if (group != null) {
			string += " in group " + group;
		}
		return string;
	}

}

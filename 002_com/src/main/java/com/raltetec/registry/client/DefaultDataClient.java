/*
 * Shared state of publishers and subscribers: the registration data, an enable flag that
 * setDisable clears once, and a registered flag set by a successful server result and cleared on
 * disconnection, which also hands the client back to ConfigClientManager.deliver.
 */
package com.raltetec.registry.client;

import org.apache.log4j.Logger;

/**
 * 发布者与订阅者的公共基类: 持有注册信息, 记录是否可用 (未解注册) 与是否已在服务器注册.
 * 断开连接后回到未注册状态, 并重新交给连接管理器投递.
 */
abstract class DefaultDataClient implements DataClient, Deliverable, RegisterResultObserver,
		ServerConnectionObserver {

	private static final Logger log = ConfigClientManager.logger();

	protected final DataClientRegistration registration;

	/**
	 * volatile because these flags are read without locking from other threads, such as the
	 * connection reader that calls handleRegisterResult.
	 */
	private volatile boolean enable = true;

	private volatile boolean registered = false;

	protected DefaultDataClient(DataClientRegistration registration) {
		this.registration = registration;
	}

	@Override
	public String getDataId() {
		return registration.getDataId();
	}

	@Override
	public String getClientId() {
		return registration.getClientId();
	}

	public boolean isEnable() {
		return enable;
	}

	public boolean isDisable() {
		return !enable;
	}

	/**
	 * @return true 仅当本次调用把客户端从可用变为不可用
	 */
	protected synchronized boolean setDisable() {
		if (!enable) {
			return false;
		}
		enable = false;
		return true;
	}

	public boolean isRegistered() {
		return registered;
	}

	public boolean isNotRegistered() {
		return !registered;
	}

	@Override
	public void handleRegisterResult(boolean success, Error error) {
		// A refusal leaves registered false and the delivery state unchanged.
		if (!success) {
			log.error("[Server] Registration of " + this + " is refused: " + error);
			return;
		}
		registered = true;
		log.info("[Registered] " + this);
		// Only a client that reports itself delivered is withdrawn from further delivery.
		if (isDelivered()) {
			ConfigClientManager.delivered(this);
		}
	}

	@Override
	public void handleDisconnection() {
		registered = false;
		ConfigClientManager.deliver(this);
	}
}

package com.raltetec.registry.client;

import java.util.List;

/**
 * 订阅者与订阅管理者
 *
 */
public interface Subscriber extends DataClient {

    /**
	 * 获取订阅
	 */
	Subscription getSubscription();
	
	/**
	 * 设置订阅数据通知
	 */
	void setDataObserver(SubscriberDataObserver dataObserver);
	
	/**
	 * 获取订阅数据信息
	 */
	List<Object> peekData();
	
	/**
	 * 获取订阅注册信息
	 */
	SubscriberRegistration getRegistration();

}

/*
 * Starts and stops the consumer side. init loads configuration and logging. subscribe, allowed
 * once per process, builds an invocation handler for each registered consumer metadata, installs
 * it on that service's proxy bean and registers a registry subscriber that feeds provider updates
 * to the handler; entries that fail are removed from the shared list afterwards. unSubscribe shuts
 * down the registry client, statistics and connections.
 */
package com.raltetec.scf.consumer;

import com.bradafen.remoting.impl.DefaultConnectionManager;
import com.raltetec.registry.client.Subscriber;
import com.raltetec.registry.client.SubscriberRegistrar;
import com.raltetec.registry.client.SubscriberRegistration;
import com.raltetec.scf.SCFServiceMetadatas;
import com.raltetec.scf.configuration.SCFConfiguration;
import com.raltetec.scf.consumer.impl.SCFServiceConsumerInvocationHandler;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.provider.impl.SCFSocketServerHolder;
import com.raltetec.scf.provider.impl.SCFSocketServerMBean;
import com.raltetec.scf.spring.SCFSpringHandler;
import com.raltetec.scf.stat.StatUtil;
import com.raltetec.scf.util.LoggerInit;
import com.raltetec.statistics.StatLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

/**
 * 客户端框架启动实现类
 * 
 */

public class SCFServiceImporterProcess implements SCFServiceImporterProcessMBean {
	private static final Log LOG = LoggerInit.LOGGER;
	/**
	 * Static, so it is shared by all instances, and it is never reset: after unSubscribe a second
	 * subscribe still returns early.
	 */
	private static AtomicBoolean isServiceSubscribed = new AtomicBoolean(false);

	/**
	 * Touching SCFConfiguration runs its static loader first, so the explicit initSCFConfig call
	 * below only logs the already-inited warning.
	 */
	@Override
	public void init() {
		//初始化scf配置和日志
		SCFConfiguration.initSCFConfig();
		LoggerInit.initScfLogFromBizLog();

		//初始化remoting日志
		com.bradafen.remoting.util.LoggerInit.initRemotingLogFromBizLog();
	}

	@Override
	public void subscribe(){

		//全局仅订阅一次，不允许重复调用
		if(!isServiceSubscribed.compareAndSet(false,true)){
			LOG.warn("已经订阅了服务，不能重复订阅.");
			return;
		}

		// This is the live registry list, so the removals at the end change what
		// SCFServiceMetadatas returns from then on.
		List<SCFServiceMetaData> metadatas = SCFServiceMetadatas.getConsumerMetadatas();
		List<SCFServiceMetaData> delMetadatas = new ArrayList<>();
		// The flag is already set here, so an empty list still uses up the one allowed
		// subscription.
		if (metadatas.size() == 0)
			return;

		for (SCFServiceMetaData serviceMetaData : metadatas) {
			// A failure at any step, such as a target that is not an SCFSpringHandler, sends the
			// entry to delMetadatas, and the loop carries on with the next one.
			try {
				// 创建方法调用处理器
				SCFServiceConsumerInvocationHandler ivkHandler = getInvocationHandler(serviceMetaData,
						SCFConfiguration.getConsumerProfiler(), SCFConfiguration.getRunmode());


				//设置代理bean（proxy bean）的SCF业务
				((SCFSpringHandler)serviceMetaData.getTarget())._setSCFHandler(ivkHandler);


				// 调用注册中心客户端，订阅服务
				String serviceName = serviceMetaData.getUniqueName();
				String cs_dataId = serviceName;
				// The data id is the service's unique name and the subscriber id prefixes it;
				// unique name "X" gives subscriber "SCFSubscriber-X".
				String cs_subscriberId = "SCFSubscriber-" + serviceName;
				SubscriberRegistration cs_registration = new SubscriberRegistration(
						cs_subscriberId, cs_dataId);
				if(serviceMetaData.getGroup() != null) {
					cs_registration.setGroup(serviceMetaData.getGroup());
				}
				Subscriber cs_subscriber = SubscriberRegistrar.register(cs_registration);
				// Provider list changes from the registry reach the handler through this observer.
				cs_subscriber.setDataObserver(ivkHandler.getProvidersListener());

				
				StringBuilder logBuilder = new StringBuilder();
				logBuilder.append("成功设置对服务接口【").append(serviceMetaData.getInterfaceName())
						.append("】服务版本【").append(serviceMetaData.getVersion())
						.append("】的服务的调用");
				LOG.warn(logBuilder.toString());
			} catch (Exception e) {
				StringBuilder logBuilder = new StringBuilder();
				logBuilder.append("设置对接口【").append(serviceMetaData.getInterfaceName())
				.append("】版本【").append(serviceMetaData.getVersion())
				.append("】的服务的调用失败");
				LOG.error(logBuilder.toString(), e);
				delMetadatas.add(serviceMetaData);
			}
		}
		// 移除无效的消费者服务配置信息
		for (SCFServiceMetaData serviceMetaData : delMetadatas) {
			// Done after the loop because removing from the list while the for-each runs would
			// throw ConcurrentModificationException.
			metadatas.remove(serviceMetaData);
			StringBuilder logBuilder = new StringBuilder();
			logBuilder.append("调用服务接口【").append(serviceMetaData.getInterfaceName())
					.append("】服务版本【").append(serviceMetaData.getVersion())
					.append("】的配置信息未注册，请查看日志中的异常信息");
			LOG.error(logBuilder.toString());
		}
	}

	/**
	 * 为客户端构造基于代理模式的handler
	 *
	 * @param metadata
	 * @return
	 */
	private SCFServiceConsumerInvocationHandler getInvocationHandler(
			SCFServiceMetaData metadata, int consumerProfiler, int runmode) throws Exception {
		// Each handler gets the socket server from SCFSocketServerHolder, along with the
		// configured consumer profiler and run mode.
		SCFSocketServerMBean socketServer = SCFSocketServerHolder
				.getSCFSocketServer();
		return new SCFServiceConsumerInvocationHandler(metadata, socketServer,
				consumerProfiler, runmode);
	}

	@Override
	public void unSubscribe() {
		// Each shutdown step has its own try, so a failure in one is logged and the later steps
		// still run, in order: registry client, StatUtil, StatLog, then all connections.
		try {
			SubscriberRegistrar.shutdownClient();
		} catch(Exception ex){
			LOG.error("unSubscribe cause error: ",ex);
		}

		// 关闭统计打点功能
		try {
			StatUtil.shutdown();
		}catch(Exception ex){
			LOG.error("shutdown StatUtil cause error:  ",ex);
		}

		//新版统计的关闭方法
		try {
			StatLog.shutdown();
		}catch(Exception ex){
			LOG.error("shutdown StatLog cause error:  ",ex);
		}

		//关闭全部连接
		try{
			DefaultConnectionManager.getInstance().shutdown();
		}catch(Exception e){
			LOG.error("Connection shutdown cause error:  ", e);
		}
	}

}

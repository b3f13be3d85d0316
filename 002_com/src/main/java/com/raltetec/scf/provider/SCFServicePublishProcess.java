/*
 * Drives the provider lifecycle: init wires serialization, the socket server and an exporter, then
 * starts a daemon thread that polls the config file; publishing starts the server, exports each
 * provider metadata and registers one registry publisher per unique service name, and unPublish
 * unregisters them. The static publishers map and isServicePublished flag are shared by every
 * instance and by the watcher thread, which calls performAction when the online flag in the file
 * changes. init must run before publish or shutdown, since both use socketServer.
 */
package com.raltetec.scf.provider;

import com.bradafen.remoting.serialize.SerializationUtil;
import com.raltetec.registry.client.Publisher;
import com.raltetec.registry.client.PublisherRegistrar;
import com.raltetec.registry.client.PublisherRegistration;
import com.raltetec.scf.SCFServiceMetadatas;
import com.raltetec.scf.configuration.SCFConfiguration;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.provider.impl.SCFServiceDefaultExporter;
import com.raltetec.scf.provider.impl.SCFSocketServerHolder;
import com.raltetec.scf.provider.impl.SCFSocketServerMBean;
import com.raltetec.scf.serialize.OldSCFSerialization;
import com.raltetec.scf.serialize.SCFSerialization;
import com.raltetec.scf.stat.StatUtil;
import com.raltetec.scf.util.LoggerInit;
import com.raltetec.scf.util.SCFServiceTargetUtil;
import com.raltetec.statistics.StatLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

public class SCFServicePublishProcess implements SCFServicePublishProcessMBean {
	private static Log log = LoggerInit.LOGGER;
	private static final String PUBLISHER_PREFFIX = "SCFProvider-";
	/**
	 * Keyed by the service's unique name; an entry means a registry publisher is live, so
	 * publishing skips names already present and unPublish removes them so a later publish can
	 * register again.
	 */
	private static ConcurrentHashMap<String, Publisher<?>> publishers = new ConcurrentHashMap<String, Publisher<?>>();
	/**
	 * Set true at the end of every publishing pass, even when some services failed, and false by
	 * unPublish.
	 */
	private static AtomicBoolean isServicePublished = new AtomicBoolean(false); // 是否拥有发布的服务者
	
	private SCFSocketServerMBean socketServer;
	private SCFServicePublish exporter;
	private volatile Thread fileWatcher;
	/**
	 * Volatile because shutdown runs on a different thread from the watcher loop that reads this
	 * flag.
	 */
	private volatile boolean isFileWatcherStop;
	
	/**
	 * Custom serialization for SCFRequest is registered before the socket server is obtained, and
	 * the exporter is built on that same server, so this order must hold; the watcher starts last.
	 */
	public void init() {
		LoggerInit.initScfLogFromBizLog();
		com.bradafen.remoting.util.LoggerInit.initRemotingLogFromBizLog();
		SerializationUtil.addCustom(SCFRequest.class.getName(),
				new SCFSerialization());
		SerializationUtil.setOldVersionSerialization(new OldSCFSerialization());
		socketServer =  SCFSocketServerHolder.getSCFSocketServer();
		exporter = new SCFServiceDefaultExporter(socketServer);
		startConfigFileWatcher();
	}
	
	/**
	 * Publishes only when auto-publish is configured; otherwise services go online later through
	 * performAction(true), for example from the watcher.
	 */
	public void publish() {
		if (SCFConfiguration.isAutoPublish()) {
			publishServices();
		}
	}
	
	private void publishServices() {
		if (isServicePublished.get()) {
			log.warn("SCF服务已经发布上线，不能再次发布");
		}
		List<SCFServiceMetaData> metadatas = SCFServiceMetadatas.getProviderMetadatas();
		printVersion();
		log.warn("需要发布的服务数量为：" + metadatas.size());

		if (metadatas.size() == 0) {
		}

		// The server is started at most once; if starting fails, the method returns before any
		// export or registry call and the published flag keeps its old value.
		if (!socketServer.isStarted()) {
			try {
				socketServer.setProviderProfiler(SCFConfiguration
						.getProviderProfiler());
				socketServer.setProviderMetadatas(SCFServiceMetadatas.getProviders());
				socketServer.startSCFServer();
			} catch (SCFException e) {
				log.error("startSCFServer cause error: " , e);
				return;
			}
		}
		List<SCFServiceMetaData> delMetadatas = new ArrayList<SCFServiceMetaData>();
		// Each service is exported first and registered only if that succeeds; a failure in one
		// service is collected without stopping the others.
		for (SCFServiceMetaData metadata : metadatas) {
			try {
				doPublish(metadata, socketServer);
				String serviceName = metadata.getUniqueName();
				// The registry payload is built from the configured server port and the metadata,
				// and is published under a data id equal to the unique name and a publisher id of
				// PUBLISHER_PREFFIX plus that name.
				String serviceData = SCFServiceTargetUtil.getTarget(String
						.valueOf(SCFConfiguration.getSCFServerPort()), metadata);
				String cs_dataId = serviceName;
				String cs_publisherId = PUBLISHER_PREFFIX + serviceName;
				// Locking together with containsKey keeps a single publisher per unique name when
				// a republish and another publishing pass overlap.
				synchronized (publishers) {
					if (!publishers.containsKey(serviceName)) {
						PublisherRegistration<String> cs_registration = new PublisherRegistration<String>(
								cs_publisherId, cs_dataId);
						cs_registration.setGroup(metadata.getGroup());
						Publisher<String> cs_publisher = PublisherRegistrar
								.register(cs_registration);
						cs_publisher.publish(serviceData);
						publishers.put(serviceName, cs_publisher);
					}
				}
			} catch (SCFException e) {
				delMetadatas.add(metadata);
				log.error(e.toString(), e);
			}
		}
		// Failed entries are removed after the loop rather than inside it, because removing from a
		// list during a for-each over it throws ConcurrentModificationException.
		for (SCFServiceMetaData serviceMetaData : delMetadatas) {
			metadatas.remove(serviceMetaData);

			StringBuilder logBuilder = new StringBuilder();
			logBuilder.append("服务名【");
			logBuilder.append(serviceMetaData.getName());
			logBuilder.append("】服务接口【");
			logBuilder.append(serviceMetaData.getInterfaceName());
			logBuilder.append("】服务版本【");
			logBuilder.append(serviceMetaData.getVersion());
			logBuilder.append("】的配置信息未注册，请查看日志中的异常信息");
			log.error(logBuilder.toString());
		}
		isServicePublished.set(true);
	}
	
	/**
	 * Any export failure is wrapped in an SCFException carrying the service description, which
	 * publishServices catches in order to drop that service.
	 */
	private void doPublish(SCFServiceMetaData metadata, SCFSocketServerMBean socketServer)
			throws SCFException {
		StringBuilder metaInfoBuilder = new StringBuilder();
		metaInfoBuilder.append("服务名【");
		metaInfoBuilder.append(metadata.getName());
		metaInfoBuilder.append("】服务接口【");
		metaInfoBuilder.append(metadata.getInterfaceName());
		metaInfoBuilder.append("】服务版本【");
		metaInfoBuilder.append(metadata.getVersion());
		metaInfoBuilder.append("】");

		Object servicePOJO = metadata.getTarget();
		// One export call runs per exporter type key; the success message keeps growing, so with
		// two types the second log line contains both success phrases.
		for (String exporterType : metadata.getExporters().keySet()) {
			try {
				exporter.export(metadata, servicePOJO);
			} catch (Exception e) {
				throw new SCFException("SCF-EXPORTER.DEFAULT-002",
						metaInfoBuilder.toString(), e);
			}
			metaInfoBuilder.append("以【");
			metaInfoBuilder.append(exporterType);
			metaInfoBuilder.append("】方式发布成功");
			log.warn(metaInfoBuilder.toString());
		}
	}
	
	/**
	 * Reads scf.version from the classpath resource; if loading fails the error is logged and the
	 * version prints as null.
	 */
	private void printVersion() {
		Properties scfconfig = new Properties();
		try {
			InputStream in = this.getClass().getResourceAsStream("/scfconfig.properties");
			scfconfig.load(in);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		log.warn("SCF starting, version: " + scfconfig.getProperty("scf.version"));
	}
	
	/**
	 * true maps to republish and false to unPublish; both return "OK" except unPublish when there
	 * are no services.
	 */
	public String performAction(boolean isOnline) {
		if (isOnline) {
			return republish();
		} else {
			return unPublish();
		}
	}
	
	/**
	 * Unregisters every publisher found for the current provider metadata; names with no publisher
	 * are skipped, and a failing unregister is logged while the rest continue.
	 */
	public String unPublish() {
		if (!isServicePublished.get()) {
			log.warn("当前服务已经下线，不能再次执行下线操作");
		}
		List<SCFServiceMetaData> metadatas = SCFServiceMetadatas.getProviderMetadatas();
		log.warn("需要注销的服务数量为：" + metadatas.size());
		if (metadatas.size() == 0) {
			return "需要注销的服务数量为 0";
		}
		for (SCFServiceMetaData metadata : metadatas) {
			String uniqueName = metadata.getUniqueName();
			try {
				Publisher<?> publisher = publishers.get(uniqueName);
				if (publisher != null) {
					PublisherRegistrar.unregister(publisher);
					// Removing the entry lets a later publishing pass register this name again.
					publishers.remove(uniqueName);
					log.info(uniqueName + " 服务注销成功");
				}
			} catch (Exception ex) {
				log.info(uniqueName + " 服务注销失败 ", ex);
			}
		}
		isServicePublished.set(false);
		
		return "OK";
	}
	
	private String republish() {
		log.warn("开始重新发布服务...");
		publishServices();
		return "OK";
	}
	
	/**
	 * Does nothing once shutdown has set the stop flag, so a stopped watcher is not restarted.
	 */
	private void startConfigFileWatcher() {
		if (isFileWatcherStop) {
			return;
		}
		fileWatcher = new Thread(new Runnable() {
			public void run() {
				String scfConfigFile = SCFConfiguration.getScfConfigFile();
				// lastModified starts at 0, so the first pass only records the file time: a reload
				// happens only after a nonzero time was seen, e.g. 1000 then 2000 reloads while 0
				// then 2000 does not.
				long lastModified = 0L;
				long currModified = 0L;
				while (!isFileWatcherStop) {
					InputStream in = null;
					try {
						// 检测文件属性是否发生过变更
						if (scfConfigFile != null) {
							File currentCheckFile = new File(scfConfigFile);
							if (currentCheckFile.exists()) {
								currModified = currentCheckFile.lastModified();
							} else {
								currModified = 0L;
							}
						}

						if (lastModified != 0 && lastModified != currModified) {
							in = new FileInputStream(scfConfigFile);
							Properties props = new Properties();
							props.load(in);
							boolean lastIsOnlineService = SCFConfiguration
									.isOnLineService(); // 上一次服务发布状态
							boolean parseIsOnlieService = parseIsOnlieService(props);
							// Acts only when the parsed flag differs from the in-memory one, and
							// stores the new value before acting so the next poll compares against
							// it.
							if (lastIsOnlineService != parseIsOnlieService) {
								log
										.info("检测到服务手动发布配置项发生改变, 由 "
												+ lastIsOnlineService
												+ " 变为 "
												+ parseIsOnlieService
												+ "，当前服务发布状态为："
												+ "【"
												+ getPublishedStatus(isServicePublished
														.get()) + "】状态 ，准备开始执行手动 " + " 【"
												+ getPublishedStatus(parseIsOnlieService) + "】 操作");
								SCFConfiguration
										.setOnLineService(parseIsOnlieService); // 更新内存对象
								// The action applies the parsed value directly.
								Object result = performAction(parseIsOnlieService); // 配置项发生改变
								log.info("发布服务器返回结果 : " + result);
							}
						}
						lastModified = currModified;
					} catch (Exception ex) {
						log.error("ConfigFileWatcher process cause error:  ", ex);
					} finally {
						if (in != null) {
							try {
								in.close();
							} catch (IOException e) {
							}
							in = null;
						}
					}
					try {
						// Polls every 10 seconds; shutdown's interrupt ends this sleep early, the
						// exception is ignored and the loop then sees the stop flag.
						Thread.sleep(1000 * 10);
					} catch (Exception ex) {
					}
				}
			}

			private String getPublishedStatus(boolean isPublished) {
				return isPublished ? "上线" : "下线";
			}

			// A missing scf.service.online key means online; a present value is true only when it
			// trims to "true" in any letter case, so "yes" reads as false.
			private boolean parseIsOnlieService(Properties props) {
				String serviceOnLine = props
						.getProperty("scf.service.online");
				if (serviceOnLine != null) {
					try {
						return Boolean.parseBoolean(serviceOnLine.trim());
					} catch (Exception ex) {
					}
				}
				return true;
			}

		});
		isFileWatcherStop = false;
		fileWatcher.setName("scfConfigFile-watcher");
		// Daemon, so the poller does not keep the JVM alive on its own.
		fileWatcher.setDaemon(true);
		fileWatcher.start();
	}
	
	/**
	 * Stops the watcher first, then the registry client, the statistics and the socket server;
	 * each step catches its own error so one failure does not skip the later ones.
	 */
	public void shutdown() {
		if (!isFileWatcherStop) {
			isFileWatcherStop = true;
			fileWatcher.interrupt();
			fileWatcher = null;
		}
		log.info("Server be shutdown....");
		try {
			PublisherRegistrar.shutdownClient();
		} catch (Exception ex) {
			log.error("shutdown RegistryClient cause error: ", ex);
		}
		try {
			StatUtil.shutdown();
		} catch (Exception ex) {
			log.error("shutdown StatUtil cause error:  ", ex);
		}
		try {
			StatLog.shutdown();
		} catch (Exception ex) {
			log.error("shutdown StatLog cause error:  ", ex);
		}

		try {
			socketServer.stopSCFServer();
		} catch (SCFException e) {
			log.error("shutdown socketServer cause error: ", e);
		}

	}
	
}

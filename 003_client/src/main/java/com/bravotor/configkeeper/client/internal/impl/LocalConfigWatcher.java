/*
 * Watches one directory for file create, modify and delete events and passes each file path to a
 * listener. start() builds a two-thread scheduled pool, registers the directory with the watch
 * service, and reports anything check() queues on the calling thread. It then runs a blocking
 * event loop on the pool. A periodic monitor, scheduled once, calls start() again whenever
 * watching has stopped and the directory exists. The volatile started flag is shared by start,
 * shutdown, the loop and the monitor. Clearing it is how the loop is told to end.
 */
package com.bravotor.configkeeper.client.internal.impl;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.client.internal.Shutdownable;
import com.bravotor.configkeeper.utils.NamedThreadFactory;
import com.bravotor.configkeeper.utils.file.FileSystem;
import com.bravotor.configkeeper.utils.file.Path;
import com.bravotor.configkeeper.utils.file.watch.StandardWatchEventKind;
import com.bravotor.configkeeper.utils.file.watch.WatchEvent;
import com.bravotor.configkeeper.utils.file.watch.WatchKey;
import com.bravotor.configkeeper.utils.file.watch.WatchService;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * LocalConfigWatcher负责文件变更的监控
 * 
 */
class LocalConfigWatcher implements Shutdownable {

	private static final Log logger = LogFactory.getLog(LocalConfigWatcher.class);

	/**
	 * Set by start and cleared by a failed setup, by shutdown, and by the event loop when it
	 * exits. The loop tests it on each pass, so clearing it stops watching once take() returns or
	 * is interrupted.
	 */
	private volatile boolean started = false;
	// 只有启动周期监控任务时才置为true
	private volatile AtomicBoolean monitorStarted = new AtomicBoolean(false);
	
	private final String watchedPath;											// 需要监控目录路径

	private final LocalConfigWatcherListener watcherListener;					//wrapped本地缓存监听器
	
	private ScheduledExecutorService executor;									//线程池
	
	/**
	 * 需要监控的目录, 使用空实现的监听器
	 * 
	 * @param watchedPath 
	 */
	LocalConfigWatcher(String watchedPath){
		this(watchedPath, new LocalConfigWatcherListener() {
			public void onFileDelete(Path eventPath) {

			}
			public void onFileCreateOrModify(Path eventPath) {

			}
		});
	}
	
	/**
	 * 需要监控的目录及对应监听器
	 * 
	 * @param watchedPath
	 * @param watcherListener
	 */
	LocalConfigWatcher(String watchedPath, LocalConfigWatcherListener watcherListener){
		this.watchedPath = watchedPath;
		this.watcherListener = watcherListener;
	}
	
	/**
	 * 启动线程池，启动目录监控，启动周期任务
	 */
	@Override
	public synchronized void start(){
		// isStarted also reports false once the pool has terminated. So a start after shutdown
		// builds a new pool and registers the directory again.
		if(isStarted()){
			return;
		}
		// Must be true before startWatchPath, because the loop submitted there ends at once if it
		// reads false.
		started = true;
		try {
			//启动线程池
			initExecutor();
			
			//启动Path监控
			startWatchPath(watchedPath);
		} catch (Throwable e) {
			started = false;
			logger.warn("LocalConfigWatcher启动失败", e);
		}
		
		//启动周期任务
		startWatchMonitor();
	}

	/**
	 * 启动周期任务
	 */
	private void startWatchMonitor(){
		if(monitorStarted.compareAndSet(false, true)) {
			// The configured interval is read as milliseconds and used both as the first delay and
			// as the fixed delay between runs.
			long interval = Long.valueOf(ClientConfig.getFileWatchInterval());
			executor.scheduleWithFixedDelay(new Runnable() {
						public void run() {
							try {
								File watchedDir = new File(watchedPath);
								// start() is synchronized, so this call from the pool thread
								// cannot overlap a start() from another caller.
								if (!isStarted() && watchedDir.exists()) {
									if (logger.isInfoEnabled()) {
										logger.info("开始启动本地配置目录watch");
									}
									start();
								} else {
									if (logger.isInfoEnabled() && !watchedDir.exists()) {
										logger.info("未发现目录:" + watchedPath);
									}
									if (logger.isDebugEnabled() && isStarted()) {
										logger.debug("本地配置目录监控已经启动");
									}
								}
							} catch (Throwable e) {
								logger.warn("unexpected error at WatchMonitor", e);
							}
						}
					}, interval, interval, TimeUnit.MILLISECONDS);
		}
	}
	
	/**
	 * 中止监控线程池
	 */
	@Override
	public void shutdown() {
		started = false;
		if(executor != null && !executor.isTerminated()){
			// shutdownNow interrupts the loop blocked in take(). The interrupt path continues to
			// the while test, which now sees started false, so the loop exits and closes the watch
			// service.
			executor.shutdownNow();
		}
	}
	
	/**
	 * 注册Path，对Path中的'create', 'delete', 'modify'事件进行监控，并使用线程池防止阻塞，轮询获取并处理事件
	 * 
	 * @param dir
	 */
	private void startWatchPath(String dir) {
		// 创建一个新的watch service并且注册它到该目录上
		final WatchService watcher = FileSystem.getFileSystem().newWatchService(ClientConfig.getFileWatchInterval());
		final Path path = new Path(new File(dir));
		watcher.register(path, true, new WatchEvent.Kind[] { StandardWatchEventKind.ENTRY_CREATE,
				StandardWatchEventKind.ENTRY_DELETE,
				StandardWatchEventKind.ENTRY_MODIFY });
		
		// Runs synchronously before the loop is submitted, so events found by check() reach the
		// listener before start() returns.
		checkAtFirst(watcher);
		
		Runnable watchRunnable = new Runnable() {
			public void run() {
				logger.info(">>>>>>已经开始监控目录<<<<<<");
				while (started) {
					//轮询获取并处理事件
					try {
						WatchKey key = null;
						try {
							key = watcher.take();
						} catch (InterruptedException x) {
							continue;
						}

						boolean valid = processEvents(key);
						// A key that cannot be reset ends the loop. started is then cleared, which
						// lets the monitor's next run restart watching if the directory exists.
						if (!valid) {
							logger.error("reset unvalid,监控服务失效");
							break;
						}
					} catch (Throwable e) {
						logger.info(">>>>>>unexception error at watch thread<<<<<<", e);
						break;
					}
				}

				started = false;
				
				logger.info(">>>>>>退出监控目录<<<<<<");

				watcher.close();
			}
		};
		executor.execute(watchRunnable);
	}

	
	/**
	 * 获取事件，并根据事件的'create', 'delete', 'modify' 调用监听器处理
	 * @param key
	 * @return 返回该key关联的对象是否是有效的
	 */
	@SuppressWarnings({ "unchecked"})
	private boolean processEvents(WatchKey key) {
		for (WatchEvent<?> event : key.pollEvents()) {
			WatchEvent<Path> ev = (WatchEvent<Path>) event;
			Path eventPath = ev.context();
			
			if ((ev.kind() == StandardWatchEventKind.ENTRY_CREATE)
					|| (ev.kind() == StandardWatchEventKind.ENTRY_MODIFY)) {
				watcherListener.onFileCreateOrModify(eventPath);

			} else if (ev.kind() == StandardWatchEventKind.ENTRY_DELETE) {
				watcherListener.onFileDelete(eventPath);
			}
		}
		
		// The reset result is what the loop uses to decide whether to keep watching.
		return key.reset();
	}
	
	/**
	 * 遍历目录，并在当前线程处理已有事件
	 * @param watcher
	 */
	private void checkAtFirst(WatchService watcher){
		watcher.check();
		WatchKey key = null;
		while ((key = watcher.poll()) != null) {
			processEvents(key);
		}
	}
	
	//初始化线程池
	private void initExecutor() {
		if (executor == null || executor.isTerminated()) {
			// Two threads: one is held by the blocking event loop and the other runs the periodic
			// monitor.
			executor = new ScheduledThreadPoolExecutor(2, new NamedThreadFactory("configkeeper-client-watchfile"));
		}
	}
	
	/**
	 * 检验监控是否启动，且线程池未中止
	 */
	@Override
	public boolean isStarted() {
		// With no pool yet, this is true exactly when started is true.
		return started && (executor == null || !executor.isTerminated());
	}
	
	/**
	 * register给LocalConfigWatcher, 作为文件监听器，主要处理"删除与创建或者修改"事件
	 * 
	 */
	static interface LocalConfigWatcherListener {
		
		/**
		 * 本地配置文件删除事件
		 * 
		 * @param eventPath 被监控的本地配置文件路劲
		 */
		void onFileDelete(Path eventPath);
		
		/**
		 * 本地配置文件创建或者修改事件
		 * 
		 * @param eventPath 被监控的本地配置文件路劲
		 */
		void onFileCreateOrModify(Path eventPath);
	}
}

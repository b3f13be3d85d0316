/*
 * Turns calls on a dynamic proxy into SCF service requests: invoke hands each call to a
 * ProfilerAndStateDecorator, which times and profiles it around a ServiceInvokerImpl that picks a
 * target and sends the request. The target choice uses the provider list pushed through the
 * registry listener, plus per method-and-provider counters that grow by an average cost on each
 * remote call, so the provider with the lowest accumulated cost is chosen. ServiceInvokerImpl
 * chooses local, synchronous, one-way, future or callback dispatch per call and passes timings
 * back to the decorator through a per-call context map. A provider push zeroes the counters of
 * each pushed address.
 */
package com.raltetec.scf.consumer.impl;

import com.bradafen.remoting.Client;
import com.bradafen.remoting.TimeoutException;
import com.bradafen.remoting.impl.DefaultConnectionManager;
import com.raltetec.registry.client.SubscriberDataObserver;
import com.raltetec.registry.common.lang.diagnostic.Profiler;
import com.raltetec.scf.configuration.SCFConfiguration;
import com.raltetec.scf.consumer.SCFResponseFuture;
import com.raltetec.scf.consumer.ServiceInvoker;
import com.raltetec.scf.domain.MethodSpecial;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.mina.domain.SCFResponse;
import com.raltetec.scf.provider.impl.SCFSocketServerMBean;
import com.raltetec.scf.stat.StatUtil;
import com.raltetec.scf.util.LoggerInit;
import com.raltetec.scf.util.SCFServiceTargetUtil;
import com.raltetec.statistics.StatLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 基于动态代理实现的SCF Service Consumer端的代理类
 */
public class SCFServiceConsumerInvocationHandler implements InvocationHandler {

	private static final Log LOGGER = LoggerInit.LOGGER;

	/**
	 * Read once at class load, so a later change of the trace level does not affect the trace
	 * logging in tryInvoke.
	 */
	private static boolean isTraceEnabled = LOGGER.isTraceEnabled();

	/**
	 * Return values for asynchronous calls whose method returns a primitive. A proxy cannot return
	 * null for a primitive type, because that throws NullPointerException. So each primitive maps
	 * to its wrapper's MIN_VALUE constant and boolean maps to TRUE. void is absent and yields
	 * null.
	 */
	private static Map<Class<?>, Object> primitives = new HashMap<Class<?>, Object>();

	static {
		primitives.put(byte.class, Byte.MIN_VALUE);
		primitives.put(char.class, Character.MIN_VALUE);
		primitives.put(short.class, Short.MIN_VALUE);
		primitives.put(int.class, Integer.MIN_VALUE);
		primitives.put(long.class, Long.MIN_VALUE);
		primitives.put(float.class, Float.MIN_VALUE);
		primitives.put(double.class, Double.MIN_VALUE);
		primitives.put(boolean.class, Boolean.TRUE);
	}

	private final String serviceUniqueName;

	private final SCFServiceMetaData metadata;

	private final ServiceInvoker invoker;
	private final int runmode;

	// 所有可用的服务提供者列表
	private volatile List<Object> providerDatas;
	/**
	 * Keys are the method name joined directly to the provider URL, with no separator. Each remote
	 * call adds that key's current average here, and getTarget picks the provider with the
	 * smallest value.
	 */
	private ConcurrentHashMap<String/* apiname+host */, AtomicLong> unAckedTimes = new ConcurrentHashMap<String, AtomicLong>();
	/**
	 * averageTotal and averageCount sum call times and call counts within a window.
	 * averageTimestamp marks when the window last closed. averageTimes holds the resulting
	 * weighted average, which unAckedTimes grows by.
	 */
	private ConcurrentHashMap<String, AtomicLong> averageTotal = new ConcurrentHashMap<String, AtomicLong>();
	private ConcurrentHashMap<String, AtomicLong> averageTimes = new ConcurrentHashMap<String, AtomicLong>();
	private ConcurrentHashMap<String, AtomicLong> averageCount = new ConcurrentHashMap<String, AtomicLong>();
	private ConcurrentHashMap<String, AtomicLong> averageTimestamp = new ConcurrentHashMap<String, AtomicLong>();

	/**
	 * Builds the invoker chain so the decorator runs first and wraps ServiceInvokerImpl.
	 * consumerProfiler is the duration in milliseconds above which a call's profile is logged as a
	 * warning.
	 */
	public SCFServiceConsumerInvocationHandler(SCFServiceMetaData serviceMetaData, SCFSocketServerMBean socketServer, int consumerProfiler, int runmode) {
		this.metadata = serviceMetaData;
		this.serviceUniqueName = this.metadata.getUniqueName();
		ServiceInvoker temp = new ServiceInvokerImpl(serviceMetaData, socketServer);
		this.invoker = new ProfilerAndStateDecorator(temp, serviceMetaData, consumerProfiler);
		this.runmode = runmode;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

		// The name test ignores case, so any method named toString in any case returns the proxy
		// class name without a remote call.
		if ("toString".equalsIgnoreCase(method.getName())) {
			return proxy.getClass().getName();
		}

		// A fresh context per call carries timings, the target URL, the timeout and the argument
		// signatures from ServiceInvokerImpl to the decorator. A null args from the proxy, as for
		// no-argument methods, becomes an empty array.
		Map<String, Object> context = new HashMap<String, Object>();
		// 开始真正的BizInvoke调用逻辑
		return this.invoker.invokeService(method, args == null ? new Object[0] : args, context);
	}

	/**
	 * Turns an application result that represents a failure into a throw. A Throwable assignable
	 * to one of the method's declared exceptions is rethrown unchanged, and any other Throwable is
	 * wrapped in SCFException. A mina SCFResponse becomes an SCFException built from its error and
	 * stack. Any other value returns normally.
	 */
	public static void checkAppRespForException(Object appResp, Method method) throws Throwable {
		if (appResp instanceof Throwable) {
			Throwable appException = (Throwable) appResp;
			for (Class<?> exceptionType : method.getExceptionTypes()) {
				if (exceptionType.isAssignableFrom(appException.getClass())) {
					throw appException;
				}
			}
			// 方法未声明的异常，包装为SCFException抛出
			throw new SCFException(appException.getMessage(), appException);
		}
		if (appResp instanceof SCFResponse) {
			SCFResponse oldScfRsp = (SCFResponse) appResp;
			throw new SCFException(oldScfRsp.getError(), oldScfRsp.getErrorStack());
		}
	}

	// 服务提供机器列表监听器
	private final SubscriberDataObserver providersListener = new SubscriberDataObserver() {

		// Replaces the provider list with a new list of the non-null entries. Because the volatile
		// field is assigned a whole new list, getTarget reads either the old list or the new one,
		// never a partly built one. Each entry is cast to String for logging and for the counter
		// reset.
		@Override
		public void handleData(String dataId, List<Object> datas) {
			ArrayList<Object> tmpProviderDatas = new ArrayList<Object>();
			if (datas != null) {
				for (Object providerData : datas) {
					if (providerData != null) {
						tmpProviderDatas.add(providerData);
					}
				}
			}

			// 响应上游的数据推送事件
			SCFServiceConsumerInvocationHandler.this.providerDatas = tmpProviderDatas;

			// 打印日志
			StringBuilder sb = new StringBuilder();
			sb.append("收到推送下来的服务提供者地址, 服务名[").append(SCFServiceConsumerInvocationHandler.this.serviceUniqueName);
			sb.append("], 地址列表为:").append("\n");
			for (Object provider : tmpProviderDatas) {
				sb.append("  >>> ").append((String) provider).append("\n");
				// Zeroing the counters gives every pushed provider a fresh start in selection, so
				// a provider that was slow before the push competes again from zero.
				this.clearTarget(SCFServiceConsumerInvocationHandler.this.unAckedTimes, (String) provider);
				this.clearTarget(SCFServiceConsumerInvocationHandler.this.averageTotal, (String) provider);
				this.clearTarget(SCFServiceConsumerInvocationHandler.this.averageTimes, (String) provider);
				this.clearTarget(SCFServiceConsumerInvocationHandler.this.averageCount, (String) provider);
				this.clearTarget(SCFServiceConsumerInvocationHandler.this.averageTimestamp, (String) provider);
			}
			LOGGER.warn(sb.toString());
		}

		// Matches by substring: any key containing the provider text is zeroed, for every method,
		// since keys are method name plus URL.
		private void clearTarget(ConcurrentHashMap<String, AtomicLong> providerMethodCostTimeMap, String provider) {
			for (Map.Entry<String, AtomicLong> entry : providerMethodCostTimeMap.entrySet()) {
				String api = entry.getKey();
				if (api.contains(provider)) {
					AtomicLong val = entry.getValue();
					val.set(0);
				}
			}
		}
	};

	public SubscriberDataObserver getProvidersListener() {
		return this.providersListener;
	}

	/**
	 * Returns the field itself. Each push assigns a new list, so callers see the list as it was
	 * when they read it.
	 */
	public List<Object> getTargets() {
		return this.providerDatas;
	}

	/**
	 * 完成调用跟踪Profile功能和统计信息更新的装饰器类
	 */
	class ProfilerAndStateDecorator extends ServiceInvokerDecorator {

		private int consumerProfiler;

		public ProfilerAndStateDecorator(ServiceInvoker delegate, SCFServiceMetaData serviceMetaData, int consumerProfiler) {
			super(delegate);
			this.consumerProfiler = consumerProfiler;
		}

		/**
		 * Times the inner call, records a statistic and logs a profile when the call is slow. If
		 * the caller already has a Profiler entry, this call enters a child and releases it.
		 * Otherwise it starts a new profile and resets it at the end, so the dump has to run
		 * before the reset.
		 */
		@Override
		public Object invokeService(Method method, Object[] args, Map<String, Object> context) throws Throwable {
			long beginTime = System.currentTimeMillis();
			String methodName = method.getName();
			args = args == null ? new Object[0] : args;
			String enterMsg = MessageFormat.format("调用SCF Service：${0} 调用的方法为：${1} 参数个数为：${2}", SCFServiceConsumerInvocationHandler.this.serviceUniqueName, methodName, args.length);

			boolean isBizStartProfile = Profiler.getEntry() != null ? true : false;
			if (isBizStartProfile) { // 当前Profile已经启动
				Profiler.enter(enterMsg);
			} else {
				Profiler.start(enterMsg);
			}
			// The business caller is the first stack frame outside SCF, the proxy and reflection.
			String bizCaller = getBizCaller();

			// Keeps the thrown failure so the finally block can classify it for statLog. It stays
			// null on success.
			Throwable exception = null;
			try {
				return this.invoker.invokeService(method, args, context);
			} catch (Throwable t) {
				exception = t;
				throw t;
			} finally {
				long duration = System.currentTimeMillis() - beginTime;
				// 更新统计信息
				this.statLog(bizCaller, method, exception, duration);
				if (isBizStartProfile) { // 当前Profile已经启动
					Profiler.release();
				}
				// Example: with consumerProfiler 500 and a 700ms call, the warning includes the
				// profile dump, costTime1 (time spent choosing a target), costTime2 (time spent in
				// tryInvoke), the timeout if one was recorded, and the target without its query
				// part after "?".
				if (duration > this.consumerProfiler) {
					String detail = Profiler.dump("Detail: ", "           ");
					String target = (String) context.get("targetURL");
					if (target != null) {
						int idx = target.indexOf("?");
						if (idx != -1) {
							target = target.substring(0, idx);
						}
					}
					String timeoutMsg = "";
					Long timeout = (Long) context.get("timeout");
					if (timeout != null) {
						timeoutMsg = "\n响应超时：此接口的超时时间为 " + timeout + "ms , SCF已放弃等待远程结果响应，结束本次调用";
					}
					LOGGER.warn(String.format("调用服务: %s的方法%s总耗时: %dms(建立通讯链接耗时：%dms, 远程方法调用耗时：%dms) 超过预期%dms%s\nInvokeTarget: %s\n%s\n", SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName(), methodName, duration, context.get("costTime1"), context.get("costTime2"), this.consumerProfiler, timeoutMsg, target, detail));
				}

				// Calls over the slow-API threshold are counted in a bucket from
				// getDurationSeconds and recorded as a slow event. Its remote field is the target
				// text before the first ":", and its costTime is whole seconds rounded up, so
				// 1001ms gives 2.
				if (duration > SCFConfiguration.getClientSlowApiDatumMillis()) {
					// 总耗时
					StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":handle_cost:" + this.getDurationSeconds(duration));
					String target = (String) context.get("targetURL");
					if (target != null) {
						int idx = target.indexOf(":");
						if (idx != -1) {
							target = target.substring(0, idx);
						}
					}

					// 处理慢的接口数据，记录慢接口的状态_start
					StatUtil.recordEventAsync("scf_timeup", String.format("provider->{\"host\":\"%s\",\"type\":\"C\",\"timeStamp\":%d,\"remote\":\"%s\",\"api\":\"%s.%s(%s)\",\"costTime\":%d,\"cnt\": #cnt#}", SCFConfiguration.LOCAL_IP, System.currentTimeMillis(), target, SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName(), methodName, StringUtils.join((String[]) context.get("methodArgSigs"), ","), (duration + 999) / 1000));
					// 处理慢的接口数据，记录慢接口的状态_end
				}
				// Only a profile this call started is reset, so an outer caller's profile stays
				// intact for its own dump.
				if (!isBizStartProfile) { // 如果当前是启动了新的Profile
					Profiler.reset();
				}
			}
		}

		/**
		 * Walks the current stack from the top and returns the first class name outside SCF's
		 * packages, dynamic proxies and reflection, which names the application class that made
		 * the call. Returns "UNKNOWN" if every frame is skipped.
		 */
		private String getBizCaller() {
			for (StackTraceElement frame : new Throwable().getStackTrace()) {
				String name = frame.getClassName();
				if (!name.startsWith("com.raltetec.scf.") && !name.contains("$Proxy") && !name.startsWith("java.lang.reflect.")
						&& !name.startsWith("sun.reflect.") && !name.startsWith("jdk.internal.reflect.")) {
					return name;
				}
			}
			return "UNKNOWN";
		}

		/**
		 * Buckets a duration given in milliseconds. Above the slow threshold and below 1000 gives
		 * 1, 1000 to 2999 gives 2, and anything else gives 3; for example, 1500 gives 2 and 4000
		 * gives 3.
		 */
		private long getDurationSeconds(long durationSeconds) {
			if (durationSeconds > SCFConfiguration.getClientSlowApiDatumMillis() && durationSeconds < 1000) {
				return 1;
			} else if (durationSeconds >= 1000 && durationSeconds < 3000) {
				return 2;
			} else {
				return 3;
			}
		}

		/**
		 * A failure assignable to a declared exception counts as a business exception. That test
		 * comes before the TimeoutException test, so a declared timeout type also counts as
		 * business. Each call adds one count together with its duration.
		 */
		private void statLog(String bizCaller, Method method, Throwable exception, long duration) {
			String statAppName = null;
			if (exception != null) {
				boolean isBizException = false;
				for (Class<?> exceptionType : method.getExceptionTypes()) {
					if (exceptionType.isAssignableFrom(exception.getClass())) {
						isBizException = true;
						break;
					}
				}
				if (isBizException) {
					statAppName = "SCF-Consumer-BizException";
				} else if (exception instanceof TimeoutException) {
					statAppName = "SCF-Consumer-Timeout";
				} else {
					statAppName = "SCF-Consumer-Exception";
				}
			} else {
				statAppName = "SCF-Consumer";
			}
			StatLog.addStat(statAppName, SCFServiceConsumerInvocationHandler.this.serviceUniqueName, method.getName(), bizCaller, 1, duration);
		}
	}

	/**
	 * The constructor used by the handler passes no delegate, so this class chooses the target and
	 * sends the request itself.
	 */
	class ServiceInvokerImpl extends ServiceInvokerDecorator {
		private SCFSocketServerMBean socketServer;

		ServiceInvokerImpl(ServiceInvoker delegate) {
			super(delegate);
		}

		/**
		 * serviceMetaData is not stored; the outer handler's metadata is used instead.
		 */
		ServiceInvokerImpl(SCFServiceMetaData serviceMetaData, SCFSocketServerMBean server) {
			super(null);
			this.socketServer = server;
		}

		@Override
		public Object invokeService(Method method, Object[] args, Map<String, Object> context) throws Throwable {

			String methodName = method.getName();
			args = args == null ? new Object[0] : args;

			long timePoint1 = System.currentTimeMillis();
			// 调用开始的时候，检查调用的类型，是本地调用、远程的同步调用、异步调用还是带有回调的调用
			InvokeTypeDecision decision = new InvokeTypeDecision(methodName);
			Object appResp = null;
			AtomicLong valueUnack = null;
			AtomicLong valueTotal = null;
			AtomicLong valueCount = null;
			AtomicLong valueAverage = null;
			AtomicLong valueTimestamp = null;
			long average = 0;
			// Counters are kept only for remote targets. A local or missing target leaves them
			// null, so the finally block skips the average update. Before sending, each call adds
			// the current average to the unacknowledged cost for its method and target, which
			// steers later calls toward other providers.
			if (null != decision.targetURL && !"LOCAL".equals(decision.targetURL)) {
				valueUnack = SCFServiceConsumerInvocationHandler.this.unAckedTimes.get(methodName + decision.targetURL);
				if (null == valueUnack) {
					valueUnack = new AtomicLong(0);
					SCFServiceConsumerInvocationHandler.this.unAckedTimes.put(methodName + decision.targetURL, valueUnack);
				}

				valueTotal = SCFServiceConsumerInvocationHandler.this.averageTotal.get(methodName + decision.targetURL);
				if (null == valueTotal) {
					valueTotal = new AtomicLong(0);
					SCFServiceConsumerInvocationHandler.this.averageTotal.put(methodName + decision.targetURL, valueTotal);
				}

				valueAverage = SCFServiceConsumerInvocationHandler.this.averageTimes.get(methodName + decision.targetURL);
				if (null == valueAverage) {
					valueAverage = new AtomicLong(0);
					SCFServiceConsumerInvocationHandler.this.averageTimes.put(methodName + decision.targetURL, valueAverage);
				}
				average = valueAverage.get();
				valueUnack.addAndGet(average);

				valueCount = SCFServiceConsumerInvocationHandler.this.averageCount.get(methodName + decision.targetURL);
				if (null == valueCount) {
					valueCount = new AtomicLong(0);
					SCFServiceConsumerInvocationHandler.this.averageCount.put(methodName + decision.targetURL, valueCount);
				}

				valueTimestamp = SCFServiceConsumerInvocationHandler.this.averageTimestamp.get(methodName + decision.targetURL);
				if (null == valueTimestamp) {
					valueTimestamp = new AtomicLong(0);
					SCFServiceConsumerInvocationHandler.this.averageTimestamp.put(methodName + decision.targetURL, valueTimestamp);
				}
			}
			// startTick times only the dispatch and feeds the average. factor scales the average
			// and is raised to 4 by a remote timeout in the catch block. That block runs before
			// finally, so the penalty applies in the same window update.
			Long startTick = System.currentTimeMillis();
			long factor = 1;
			StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":client_invoke");

			long timePoint2 = System.currentTimeMillis();

			context.put("costTime1", timePoint2 - timePoint1);
			context.put("targetURL", decision.targetURL);

			try {
				appResp = this.tryInvoke(method, args, decision, context);
				return appResp;
			} catch (Throwable t) {
				StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":client_invoke_error");

				StringBuilder errBuilder = new StringBuilder("调用服务【");
				errBuilder.append(SCFServiceConsumerInvocationHandler.this.serviceUniqueName);
				errBuilder.append("】的【");
				errBuilder.append(method.getName());
				errBuilder.append("】方法时出现错误：\n");
				errBuilder.append("所调用的服务目标地址为：【");
				errBuilder.append(decision.targetURL);
				errBuilder.append("】\n");
				errBuilder.append("参数信息为：【");
				if (args != null) {
					for (int i = 0; i < args.length; i++) {
						errBuilder.append(args[i]).append(",");
					}
				}
				errBuilder.append("】");
				// Remote timeouts are not logged here but weigh four times in the average. The
				// client's wait timeout is put in the context so the decorator's slow warning can
				// report it.
				if (t instanceof TimeoutException) {
					if (null != decision.client) {
						context.put("timeout", decision.client.getWaitTimeoutMs());
					}
					if (!"LOCAL".equals(decision.targetURL)) {
						factor = 4;
					} else {
						LOGGER.error(errBuilder.toString() + "，错误原因为超时，请查看服务器端的执行日志是否也超时了。");
					}
				} else {
					LOGGER.error(errBuilder.toString(), t);
				}
				throw t;
			} finally {
				context.put("costTime2", System.currentTimeMillis() - timePoint2);
				// Each call adds its time and one count to the window. Once more than 1000ms have
				// passed since the last close, the average becomes total × 25 × factor / count and
				// the window restarts. Example: 4 calls totalling 80ms give 80×25×1/4 = 500, or
				// 2000 if the closing call timed out remotely. The first call closes a window at
				// once, because the timestamp starts at 0.
				if (null != valueTotal && null != valueCount && null != valueAverage && null != valueTimestamp) {
					long currentTick = System.currentTimeMillis();
					long step = currentTick - startTick;
					long count = valueCount.incrementAndGet();
					long total = valueTotal.addAndGet(step);
					if (currentTick > 1000 + valueTimestamp.get()) {
						valueTimestamp.set(currentTick);
						if (count > 0) {
							valueAverage.set((total * 25 * factor) / count);
							valueTotal.set(0);
							valueCount.set(0);
						}
					}
				}
			}

		}

		/**
		 * Builds the request from the method name, arguments and parameter type names, stores the
		 * signatures in the context for the slow-event record, and dispatches on the decided call
		 * type.
		 */
		private Object tryInvoke(Method method, Object[] args, InvokeTypeDecision decision, Map<String, Object> context) throws Throwable {
			String serviceUniqueName = SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName();
			SCFRequest request = new SCFRequest();
			request.setMethodArgs(args);
			request.setMethodArgSigs(this.createParamSignature(method.getParameterTypes()));
			request.setMethodName(method.getName());
			request.setTargetServiceUniqueName(serviceUniqueName);
			context.put("methodArgSigs", request.getMethodArgSigs());
			switch (decision.callType) {
			// -1 means no target was found and -2 means no connection was obtained; both raise
			// SCFException.
			case -1:
				StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":client_invoke_error:target_not_found");
				throw new SCFException("未找到需要调用的服务的目标地址", "需要调用的目标服务为：" + serviceUniqueName);
			case -2:
				StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":client_invoke_error:target_not_found");
				throw new SCFException("与服务端 " + this.getDestEndPoint(decision.targetURL) + " 建立网络链接失败", "所调用的目标服务为：" + serviceUniqueName + ", targetURL：" + decision.targetURL);
			case 0:
				LOGGER.warn("SCF切换为本地调用，所调用的目标服务为：" + serviceUniqueName);
				try {
					// Calls the local worker by reflection and rethrows the cause of an
					// InvocationTargetException, so the caller sees the service's own exception.
					return method.invoke(decision.localTarget, args);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
			case 2:
				// 同步调用
				if (isTraceEnabled) {
					LOGGER.trace("开始进行同步调用，所调用的目标服务为：" + SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName());
				}
				com.raltetec.scf.domain.SCFResponse scfResp = null;
				// A MethodSpecial found for this method supplies the client timeout; otherwise the
				// client's default applies.
				if (decision.special != null) {
					scfResp = (com.raltetec.scf.domain.SCFResponse) decision.client.invoke(request, decision.special.getClientTimeout());
				} else {
					scfResp = (com.raltetec.scf.domain.SCFResponse) decision.client.invoke(request);
				}
				if (scfResp.isError()) {
					throw new SCFException(scfResp.getErrorMsg(), scfResp.getErrorMsg());
				}
				Object appResp = scfResp.getAppResponse();
				SCFServiceConsumerInvocationHandler.checkAppRespForException(appResp, method);
				return appResp;
			case 3:
				// 单向异步调用
				if (isTraceEnabled) {
					LOGGER.trace("开始进行单向异步调用，所调用的目标服务为：" + SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName());
				}
				decision.client.oneway(request);
				// One-way, future and callback calls return at once with defaultReturn. The future
				// is handed to SCFResponseFuture, from which the caller fetches the result.
				return defaultReturn(method);

			case 4:
				// Future方式的异步调用
				if (isTraceEnabled) {
					LOGGER.trace("开始进行Future方式的异步调用，所调用的目标服务为：" + SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName());
				}
				// 此处，因为调用的类型是异步的，方法返回默认值
				SCFResponseFuture.setFuture(decision.client.invokeWithFuture(request));
				return defaultReturn(method);
			case 5:
				// 带回调的异步调用
				if (isTraceEnabled) {
					LOGGER.trace("开始进行带回调的异步调用，所调用的目标服务为：" + SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName());
				}
				// A new listener is created for each call from the class name in the async
				// metadata, using its no-argument constructor. Any failure to load or create it
				// becomes SCFException before anything is sent.
				String callbackListenerClassName = SCFServiceConsumerInvocationHandler.this.metadata.getAsyncallMethod(method.getName()).getListener();
				SCFCallbackListener scfCallback = null;
				try {
					scfCallback = (SCFCallbackListener) Class.forName(callbackListenerClassName).newInstance();
				} catch (Exception e) {
					throw new SCFException("创建回调Listener类实例出现错误", "需要创建的Listener的类名为：" + callbackListenerClassName, e);
				}
				decision.client.invoke(request, new SCFCallbackListener.SCFCallbackAdapter(scfCallback));
				return defaultReturn(method);
			default:
				StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":client_invoke_error:target_not_found");
				throw new SCFException("调用类型错误", "调用的目标服务为：" + serviceUniqueName);
			}
		}

		/**
		 * Returns the URL text before "?", the whole URL when there is no "?", or "" for null.
		 */
		private String getDestEndPoint(String targetURL) {
			if (targetURL != null) {
				int idx = targetURL.indexOf("?");
				if (idx != -1) {
					return targetURL.substring(0, idx);
				}
			}
			return "";
		}

		private Object defaultReturn(Method method) {
			Class<?> returnType = method.getReturnType();
			if (returnType.isPrimitive()) {
				return primitives.get(returnType);
			} else {
				return null;
			}
		}

		/**
		 * Example: parameters (int, String, int[]) give "int", "java.lang.String" and "[I", as
		 * Class.getName names them.
		 */
		private String[] createParamSignature(Class<?>[] args) {
			if (args == null || args.length == 0) {
				return new String[] {};
			} else {
				String[] paramSig = new String[args.length];
				for (int x = 0; x < args.length; x++) {
					paramSig[x] = args[x].getName();
				}
				return paramSig;
			}
		}

		private class InvokeTypeDecision {
			int callType;
			Object localTarget;
			String targetURL;
			Client client;
			MethodSpecial special;

			/**
			 * A worker registered for this service in the local socket server takes priority and
			 * makes the call local. Otherwise async metadata picks callback 5, future 4, reliable
			 * 6 or one-way 3, and non-async methods are synchronous 2. A blank target then gives
			 * -1, and a failed connection gives -2.
			 */
			InvokeTypeDecision(String methodName) {

				if (ServiceInvokerImpl.this.socketServer != null) {
					this.localTarget = ServiceInvokerImpl.this.socketServer.getWorker(SCFServiceConsumerInvocationHandler.this.metadata.getUniqueName());
				}

				if (this.localTarget != null) {
					this.callType = 0;
					this.targetURL = "LOCAL";
					return;
				}
				if (SCFServiceConsumerInvocationHandler.this.metadata.isAsyncall(methodName)) {
					SCFServiceMetaData.AsyncallMethod amethod = SCFServiceConsumerInvocationHandler.this.metadata.getAsyncallMethod(methodName);
					if (amethod.isCallback()) {
						this.callType = 5;
					} else if (amethod.isFuture()) {
						this.callType = 4;
					} else if (amethod.isReliable()) {
						this.callType = 6;
					} else {
						this.callType = 3;
					}
				} else {
					this.callType = 2;
				}
				this.targetURL = ServiceInvokerImpl.this.getTarget(SCFServiceConsumerInvocationHandler.this.metadata, methodName);
				if (StringUtils.isBlank(this.targetURL)) {
					this.callType = -1;
					return;
				}

				// The loop runs once. An exception from the connection manager is logged and
				// treated as no client.
				for (int i = 0; this.client == null && i < 1; ++i) {
					try {
						this.client = DefaultConnectionManager.getInstance().get("_SCF", SCFServiceTargetUtil.formatTargetURL(this.targetURL));
					} catch (Exception e) {
						LOGGER.warn(e.getMessage(), e);
						this.client = null;
					}
				}
				if (this.client == null) {
					this.callType = -2;
					return;
				}
				// 获取SCFService规范中Server端的超时信息
				for (MethodSpecial iter : SCFServiceTargetUtil.getMethodSpecials(this.targetURL)) {
					if (iter.getMethodName().equals(methodName)) {
						this.special = iter;
						break;
					}
				}
				// 再获取方法所对应客户端的超时信息
				if (SCFServiceConsumerInvocationHandler.this.metadata.getMethodSpecials() != null) {
					for (MethodSpecial iter : SCFServiceConsumerInvocationHandler.this.metadata.getMethodSpecials()) {
						if (iter.getMethodName().equals(methodName)) {
							this.special = iter;
							break;
						}
					}
				}
			}

		}

		/**
		 * 选择该方法未确认耗时最小的服务提供者地址
		 */
		private String getTarget(SCFServiceMetaData metadata, String methodName) {
			// Picks the provider with the smallest unacknowledged cost for this method, and ties
			// keep the earlier provider because the test is strict. Returns null when no list has
			// been pushed or when every entry is blank.
			String targetURL = null;
			List<Object> providers = SCFServiceConsumerInvocationHandler.this.providerDatas;
			if (null == providers) {
				return null;
			}

			String key = null;
			long min = Long.MAX_VALUE;
			for (int i = 0; i < providers.size(); i++) {
				targetURL = (String) providers.get(i);

				if (StringUtils.isBlank(targetURL)) {
					continue;
				}

				// A provider with no counter for this method seeds fresh zero counters for every
				// non-blank provider, replacing any existing ones, and is returned at once.
				// Example: with providers A and B, the first call of m seeds mA and mB and returns
				// A; once mA has grown to 500, B at 0 is picked.
				AtomicLong value = SCFServiceConsumerInvocationHandler.this.unAckedTimes.get(methodName + targetURL);
				if (null == value) {
					for (int j = 0; j < providers.size(); j++) {
						String targetURL1 = (String) providers.get(j);
						if (StringUtils.isBlank(targetURL1)) {
							continue;
						}
						SCFServiceConsumerInvocationHandler.this.unAckedTimes.put(methodName + targetURL1, new AtomicLong(0));
						SCFServiceConsumerInvocationHandler.this.averageTotal.put(methodName + targetURL1, new AtomicLong(0));
						SCFServiceConsumerInvocationHandler.this.averageTimes.put(methodName + targetURL1, new AtomicLong(0));
						SCFServiceConsumerInvocationHandler.this.averageCount.put(methodName + targetURL1, new AtomicLong(0));
						SCFServiceConsumerInvocationHandler.this.averageTimestamp.put(methodName + targetURL1, new AtomicLong(0));
					}
					key = targetURL;
					return key;
				}

				long localmin = value.get();
				if (localmin < min) {
					min = localmin;
					key = targetURL;
				}
			}
			return key;
		}

		/**
		 * Returns the text before the first ":". A URL with no ":" makes indexOf return -1, and
		 * substring then throws StringIndexOutOfBoundsException.
		 */
		protected String targetIP(String targetURL) {
			int idx = targetURL.indexOf(":");
			return targetURL.substring(0, idx);
		}

		/**
		 * True when the URL contains no underscore.
		 */
		protected boolean isOldProtocol(String url) {
			return !url.contains("_");
		}
	}
}

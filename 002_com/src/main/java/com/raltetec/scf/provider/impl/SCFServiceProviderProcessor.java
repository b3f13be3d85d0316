/*
 * Dispatches incoming SCF requests to registered service objects by reflection and records
 * statistics around each call. handleRequest runs on the remoting layer's thread, bumps the invoke
 * counters and hands the work to the injected thread pool. The pool thread runs handleRequest0,
 * which finds the worker by the request's target-service unique name, resolves the method from the
 * argument signature strings, invokes it and writes the response back. Workers, the pool, the
 * slow-call threshold and the service metadata map are injected through setters, and the pool and
 * metadata must be set before the first request arrives. When the pool rejects a task, a throttled
 * background JVM stack dump is started.
 */
package com.raltetec.scf.provider.impl;

import com.bradafen.remoting.Processor;
import com.raltetec.registry.common.lang.diagnostic.Profiler;
import com.raltetec.scf.configuration.SCFConfiguration;
import com.raltetec.scf.domain.SCFRequest;
import com.raltetec.scf.domain.SCFResponse;
import com.raltetec.scf.domain.SCFServiceMetaData;
import com.raltetec.scf.stat.StatUtil;
import com.raltetec.scf.util.DateUtil;
import com.raltetec.scf.util.JVMUtils;
import com.raltetec.scf.util.LoggerInit;
import com.raltetec.statistics.StatLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 针对SCF服务调用请求的处理器
 *
 * 
 */
public class SCFServiceProviderProcessor implements Processor {
    private static Log         LOGGER            = LoggerInit.LOGGER;
    /**
     * Service objects keyed by service unique name; pool threads read it concurrently while
     * registrations may still arrive.
     */
    private ConcurrentMap<String, Object> workers           = new ConcurrentHashMap<String, Object>();
    private ThreadPoolExecutor threadPoolExecutor = null;
    /**
     * Milliseconds above which a call's profiler detail is logged as a warning; it stays 0 until
     * setProviderProfiler is called, so every call lasting at least 1 ms is logged.
     */
    private int providerThreshold;
    private Map<String, SCFServiceMetaData> metadatas = null;
    /**
     * Static, so it is shared by all processors; it stays true while a dump and its ten-minute
     * cooldown run, which allows at most one dump per window.
     */
    public static final AtomicBoolean hasDump         = new AtomicBoolean(false);

    @Override
    public void handleRequest(final Object requestObject,final AppResponseOutput respOutput) {
        final SCFRequest scfRequest = (SCFRequest) requestObject;
        
        // Counted on the calling thread before submission, so rejected requests are counted as
        // invokes too.
        StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":invoke");
        if(SCFConfiguration.isStatMethodInvoke())
            StatUtil.incNameStatAsyncWithFullKey(generateStatApiKey(scfRequest));
        
        try {
            // SCFSocketServer builds this pool with a SynchronousQueue and AbortPolicy, so nothing
            // waits in a queue: with no free thread at maximum size, execute throws
            // RejectedExecutionException at once.
            threadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // handleRequest0 returns a response for failures as well, so the client always
                    // gets a reply from the pool thread.
                    SCFResponse scfResponse = handleRequest0(scfRequest, respOutput.remoteHost());
                    respOutput.write(scfResponse);
                }
            });
        } catch (RejectedExecutionException rje) {
			// Even a rejected request gets a reply, carrying the rejection text as its error
			// message.
			SCFResponse scfResponse = new SCFResponse();
			scfResponse.setErrorMsg("线程池已被占满："+ rje.getMessage());
			respOutput.write(scfResponse);

            StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP  + ":thread_pool_full");
            StatLog.addStat("SCF-Provider-ThreadPool", "FULLEXCEPTION");

            LOGGER.error(String.format("线程池已被占满(Threadpool MaxSize: %d), Detail: %s ---> %s", threadPoolExecutor.getMaximumPoolSize(),respOutput.remoteHost() ,respOutput.getConnection().getLocalAddress()), rje);
            // Only the first rejection starts a dump; later ones during the cooldown do nothing.
            dumpJVM();
        }

    }
    
    protected String generateStatApiKey(SCFRequest scfRequest){
        StringBuilder api= new StringBuilder(200);
        api.append("API:").append(SCFConfiguration.LOCAL_IP).append("@");
        api.append(scfRequest.getTargetServiceUniqueName()).append(".").append(scfRequest.getMethodName()).append("(").append(StringUtils.join(scfRequest.getMethodArgSigs(), ",")).append(")");
        return api.toString();
    }

    protected SCFResponse handleRequest0(SCFRequest scfRequest, String remoteHost){

        // 获取服务名称和请求的方法
        String serviceName = scfRequest.getTargetServiceUniqueName();
        String methodName = scfRequest.getMethodName();

        // Marks the call as in flight; the matching -1 is in the finally block below.
        StatLog.addStat("SCF-Provider-Threads", serviceName, methodName, 1, 1);

        // 获取服务方法参数
        Object[] methodArg = scfRequest.getMethodArgs();
        SCFResponse scfResponse = new SCFResponse();
        
        // 获取需要调用的服务
        Object servicePOJO = workers.get(serviceName);
        // An unknown service is reported in the response's error message, and the method returns
        // before profiling, timing and the finally block begin.
        if (servicePOJO == null) {
            scfResponse.setErrorMsg("SCF未找到业务服务，服务名称：" + serviceName);
            LOGGER.warn("SCF未找到业务服务，服务名称：" + serviceName);
            return scfResponse;
        }
        
        // Reset before start so the later dump covers only this call.
        Profiler.reset();

        Profiler.start("SCF Service Execute ...");
        long beginTime = System.currentTimeMillis();
        try {
            StatUtil.handleEntrance(); //进行请求API的统计工作
            
            String[] sig = scfRequest.getMethodArgSigs();
            // One Class per signature string, in order, so classSig lines up position by position
            // with methodArg for getMethod and invoke.
            Class[] classSig = new Class[sig.length];

            for (int x = 0; x < sig.length; x++) {

                // 获取参数类型
            	Class signature = getPrimitiveType(sig[x]);
                if (signature != null) {
                    classSig[x] = signature;
                } else {
                    classSig[x] = Class.forName(sig[x]);
                }
            }
            
            // getMethod finds only public methods, including inherited ones, and needs exact
            // parameter types.
            Method appServiceMethod = servicePOJO.getClass().getMethod(methodName, classSig);
            Object appResp = appServiceMethod.invoke(servicePOJO, methodArg);
            scfResponse.setAppResponse(appResp);

        } catch (InvocationTargetException ivke) {
            
            // The exception thrown by the service method itself; it is returned as the application
            // response rather than as an SCF error message, so the client receives the business
            // exception.
            Throwable bizException = ivke.getCause();
            cutCause(bizException);

            scfResponse.setAppResponse(bizException);
            LOGGER.error("执行SCF服务时出现业务异常，服务为[" + serviceName + "]，远程地址为：[" + remoteHost + "]", bizException);

        } catch (Throwable t) {
            
            // Reflection failures such as an unknown class, a missing method or wrong arguments
            // become the response's error message.
            String errorMsg = "SCF无法调用业务服务[" + serviceName + "]: " + t.getMessage() + "，远程地址为：[" + remoteHost + "]";
            scfResponse.setErrorMsg(errorMsg);

            LOGGER.error(errorMsg, t);

        } finally {
            // Pairs with the +1 at the start of the call.
            StatLog.addStat("SCF-Provider-Threads", serviceName, methodName, -1, -1);
            long duration = System.currentTimeMillis() - beginTime;
            
            // Successful and failed calls are counted under separate stat names, chosen by the
            // response's error state.
            StatLog.addStat(scfResponse.isError() ? "SCF-Provider-Exception" : "SCF-Provider", serviceName, methodName, 1, duration);

            // Runs in the finally block for every found worker, so each such service needs a
            // metadata entry whose properties hold a numeric _TIMEOUT.
            long timeout = Long.valueOf(this.metadatas.get(serviceName).getServiceProperties().getProperty("_TIMEOUT"));
            // With a 3000 ms timeout, calls of 2900 ms or longer are recorded as timeouts.
            if (duration >= timeout - 100) {  //给100ms偏移量
                StatLog.addStat("SCF-Provider-Timeout", serviceName, methodName, 1, duration);
            }

            Profiler.release();
            if (duration > this.providerThreshold) {
                String detail = Profiler.dump("Detail: ", "           ");
                LOGGER.warn(MessageFormat.format("服务[{0}]的[{1}]方法执行耗时[{2,number}]ms，超过预期，远程地址[{3}].\n{4}\n", serviceName, methodName, duration, remoteHost, detail));
            }
            
            if (duration>SCFConfiguration.getSlowApiDatumMillis()) {
                // Adds the bucket from getDurationSeconds to the stat name, giving for example
                // ":handle_cost:2".
                StatUtil.incNameStatAsync(SCFConfiguration.LOCAL_IP + ":handle_cost:"+getDurationSeconds(duration));
                // costTime is in whole seconds rounded up by (duration+999)/1000: 1000 ms gives 1
                // and 1001 ms gives 2.
                StatUtil.recordEventAsync("scf_timeup",
                                          String
                                              .format("provider->{\"host\":\"%s\",\"type\":\"S\",\"timeStamp\":%d,\"remote\":\"%s\",\"api\":\"%s.%s(%s)\",\"costTime\":%d,\"cnt\": #cnt#}",
                                                      SCFConfiguration.LOCAL_IP,
                                                      System.currentTimeMillis(),
                                                      remoteHost,
                                                      serviceName,
                                                      methodName,
                                                      StringUtils.join(scfRequest.getMethodArgSigs(), ","),
                                                      (duration+999)/1000));                               
            }
            
            // Pairs with handleEntrance at the start of the try block.
            StatUtil.handleExit(); //进行请求API量的统计工作
        }

        return scfResponse;
    }

    /**
     * Maps a millisecond duration to a bucket: above the slow datum and under 1000 gives 1, 1000
     * to 2999 gives 2, anything else gives 3; for example, 1500 gives 2 and 4200 gives 3.
     */
    private long getDurationSeconds(long durationSeconds){
        if(durationSeconds > SCFConfiguration.getSlowApiDatumMillis() && durationSeconds < 1000){
            return 1;
        }else if(durationSeconds >= 1000 && durationSeconds < 3000){
            return 2;
        }else
            return 3;
    }
    
    public void addWorker(String workerName, Object workerTarget) {
        // putIfAbsent keeps the first target for a name; a later one with the same name is logged
        // and dropped, not swapped in.
        if (workers.putIfAbsent(workerName, workerTarget) != null) {
            LOGGER.error("已注册了名称为：" + workerName + "的处理对象");
        }

    }

    public void removeWorker(String workerName) {
        workers.remove(workerName);
    }

    /**
     * Returns the live map itself, so changes made through it affect dispatch at once.
     */
    public Map<String, Object> getWorkers() {
        return workers;
    }

    public void setThreadPoolExecutor(ThreadPoolExecutor threadPoolExecutor) {
        this.threadPoolExecutor = threadPoolExecutor;
    }

    public void setProviderProfiler(int threshold) {
        this.providerThreshold =threshold;
    }

    public void setMetadatas(Map<String, SCFServiceMetaData> metadatas) {
        this.metadatas = metadatas;
    }

    /**
     * 删除业务异常的多余的调用栈，只计算跟路径的位置
     *
     * @param bizException
     */
    private void cutCause(Throwable bizException) {
        // Walks to the deepest cause; for A caused by B caused by C, A ends up with C's stack
        // trace.
        Throwable rootCause= bizException;
        while(rootCause.getCause()!=null){
            rootCause=rootCause.getCause();
            
        }
        
        if(rootCause!=bizException){
            // Only the stack trace is replaced; the message and the cause chain stay as they were.
            bizException.setStackTrace(rootCause.getStackTrace());
        }
    }
    
    /**
     * Returns the Class for a primitive or void name, or null for any other name.
     */
    private Class getPrimitiveType(String name) {
    	if(name.equals("byte")) return byte.class;
    	if(name.equals("short")) return short.class;
    	if(name.equals("int")) return int.class;
    	if(name.equals("long")) return long.class;
    	if(name.equals("char")) return char.class;
    	if(name.equals("float")) return float.class;
    	if(name.equals("double")) return double.class;
    	if(name.equals("boolean")) return boolean.class;
    	if(name.equals("void")) return void.class;
    	return null;
    }
    
    private void dumpJVM() {
        // The compare-and-set lets exactly one caller start a dump until the flag is reset.
        if (hasDump.compareAndSet(false, true)) {
            // The dump runs on its own thread, so the rejected request's thread returns at once.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    FileOutputStream jstackStream = null;
                    try {
                        String now = DateUtil.getNowString();
                        String fileName = now +"_SCF_JStack.log";
                        String dumpPath = SCFConfiguration.getJvmDumpPath();
                        // The file name is the current time string plus "_SCF_JStack.log", placed
                        // in the configured dump directory.
                        jstackStream = new FileOutputStream(new File(dumpPath, fileName));
                        LOGGER.warn("*******************Begin Dump JVM Stack, ThreadStackFile: " + dumpPath + File.separator + fileName);
                        JVMUtils.jstack(jstackStream);
                        double usedHeap = JVMUtils.memoryUsed(jstackStream);
                        // A heap dump is also written, but only when the value from memoryUsed is
                        // above 0.95.
                        if(usedHeap > 0.95){
                            String heapFile = dumpPath + File.separator + now +"_SCF_JMap.bin";
                            LOGGER.warn("*******************Begin Dump JVM Heap, heapFile: " + heapFile);
                            JVMUtils.jMap(heapFile,false);
                        }
                    } catch (FileNotFoundException e) {
                        LOGGER.error("Dump JVM cache Error!",e);
                    }catch (Throwable t) {
                        LOGGER.error("Dump JVM cache Error!",t);
                    } finally {
                        if (jstackStream != null) {
                            try {
                                jstackStream.close();
                            } catch (IOException e) {
                                // can not do anything
                            }
                        }
                    }

                    try {
                        // The flag stays true for ten minutes after the dump, which limits dumps
                        // to one per window.
                        Thread.sleep(10 * 60 * 1000L);  // 间隔10分钟
                    } catch (InterruptedException e) {
                        //ignore
                    }
                    // Clears the flag so the next rejection can trigger a new dump.
                    hasDump.compareAndSet(true, false);  // 重新可以dump日志了
                }
            });
        }

    }
}

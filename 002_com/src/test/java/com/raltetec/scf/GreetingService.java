/*
 * A test service contract, with its argument bean, checked business exception, implementation,
 * asynchronous callback and a provider entry point. Impl answers each call from its arguments
 * alone, except tell and lastTold, which share the told field so that a later call can read what
 * an earlier one stored. Callback puts every outcome, response or failure, into one static queue,
 * so results from separate listener instances can be taken from a single place. ProviderMain
 * starts a Spring context from scf/provider.xml and then blocks its main thread.
 */
package com.raltetec.scf;

import com.raltetec.scf.consumer.impl.SCFCallbackListener;
import com.raltetec.scf.exception.SCFException;

import java.io.Serializable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 测试用服务接口, 以及它的参数/结果 bean, 业务异常, 实现, 回调和提供者进程入口.
 */
public interface GreetingService {
	Person older(Person person);

	String echo(String text);

	String slow(long millis);

	void fail(String message) throws GreetingException;

	void tell(String message);

	String lastTold();

	/** 没有提供者的服务. */
	interface Unpublished {
		String hello();
	}

	class Person implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public int age;

		/** 异步方法的返回类型要有默认构造器. */
		public Person() {
		}

		public Person(String name, int age) {
			this.name = name;
			this.age = age;
		}
	}

	class GreetingException extends Exception {
		private static final long serialVersionUID = 1L;

		public GreetingException(String message) {
			super(message);
		}
	}

	class Impl implements GreetingService {
		/**
		 * Volatile, so lastTold on another thread sees the latest tell.
		 */
		private volatile String told;

		public Person older(Person person) {
			// Builds a new Person instead of changing the argument, e.g. ("a", 30) gives ("a",
			// 31).
			return new Person(person.name, person.age + 1);
		}

		public String echo(String text) {
			return "echo:" + text;
		}

		public String slow(long millis) {
			try {
				// An interrupt ends the sleep early, and "slept" is still returned.
				Thread.sleep(millis);
			} catch (InterruptedException e) {
			}
			return "slept";
		}

		public void fail(String message) throws GreetingException {
			throw new GreetingException(message);
		}

		public void tell(String message) {
			told = message;
		}

		public String lastTold() {
			return told;
		}
	}

	/** 回调方式的异步调用: 每次调用新建一个实例. */
	class Callback implements SCFCallbackListener {
		public static final BlockingQueue<Object> RESULTS = new LinkedBlockingQueue<Object>();

		public void onAppResponse(Object appResponse) {
			RESULTS.add(appResponse);
		}

		public void onAppException(Throwable appException) {
			RESULTS.add(appException);
		}

		public void onSCFException(SCFException scfException) {
			RESULTS.add(scfException);
		}
	}

	/** 第二个JVM中的服务提供者. */
	class ProviderMain {
		public static void main(String[] args) throws Exception {
			new ClassPathXmlApplicationContext("scf/provider.xml");
			System.out.println("SCF provider started");
			// Keeps the JVM, and so the provider, running.
			Thread.sleep(Long.MAX_VALUE);
		}
	}
}

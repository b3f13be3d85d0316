/*
 * Test helpers that start external servers on loopback ports and wait for them, and that point the
 * configuration client at an in-process config server.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import com.bravotor.configkeeper.client.ClientConfig;
import com.bravotor.configkeeper.stub.ConfigServerStub;
import com.bravotor.configkeeper.utils.domain.Node;

/**
 * 测试用：在本机空闲端口上启动服务进程，等端口可连；配置中心替身
 */
public class Loopback {

	/** 在空闲端口启动配置中心替身（数据目录 dataDir），客户端改指向它（地址表在 JVM 内只读一次，故直接替换），每秒轮询 */
	public static ConfigServerStub configServer(File dataDir) throws Exception {
		// Port 0 lets the OS choose the port, which getPort() reports after binding.
		ConfigServerStub server = new ConfigServerStub(dataDir, 0);
		server.start();
		List<Node> servers = ClientConfig.getAddressServers();
		servers.clear();
		servers.add(Node.parse("127.0.0.1:" + server.getPort()));
		ClientConfig.setPollingInterval(1);
		return server;
	}

	/**
	 * Binds to port 0, reads the port the OS assigned, and releases it. The port is only known to
	 * be free at that moment.
	 */
	public static int freePort() throws Exception {
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	/** 启动 command（首项为可执行文件，不存在时跳过测试），等 port 可连，最多 seconds 秒 */
	public static Process start(int port, int seconds, ProcessBuilder pb) throws Exception {
		// assumeTrue makes JUnit skip, rather than fail, when the server binary is not installed.
		assumeTrue(new File(pb.command().get(0)).canExecute());
		// stdout and stderr go to loopback-<port>.log in the temp directory, so a server that
		// fails to start leaves its output there.
		Process p = pb.redirectErrorStream(true).redirectOutput(new File(System.getProperty("java.io.tmpdir"), "loopback-" + port + ".log"))
				.start();
		// Tries ten times a second, so seconds = 60 gives 600 connection attempts, 100 ms apart.
		for (int i = 0; i < seconds * 10; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				return p;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		// The process is killed before throwing, so a server that never started listening is not
		// left running.
		p.destroy();
		throw new IllegalStateException("not listening on " + port + ": " + pb.command());
	}
}

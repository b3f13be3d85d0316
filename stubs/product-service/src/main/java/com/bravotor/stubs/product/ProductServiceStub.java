package com.bravotor.stubs.product;

import com.raltetec.scf.configuration.SCFConfiguration;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 产品服务替身 (stand-in for the remote product service): starts product-service.xml, which
 * registers PicPropertiesUtil (configkeeper at -Dconfigkeeper.address.servers), the in-memory data
 * of -Dproduct.data.dir (default stubs/product-service/data) and the two SCF providers
 * UserTicketService and ThirdPartyPayService (version 1.0.0) on the SCF server port
 * (-Dscf.config.file, -Dscf.server.port).
 */
public class ProductServiceStub {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("product-service.xml");
		context.registerShutdownHook();
		System.out.println("product service stand-in on SCF port " + SCFConfiguration.getSCFServerPort());
		Thread.sleep(Long.MAX_VALUE);
	}
}

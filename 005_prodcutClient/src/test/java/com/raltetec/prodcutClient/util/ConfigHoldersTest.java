/*
 * Starts a local config-server stub over a temporary copy of the stub data, boots
 * prodcutClient-config.xml against it, and checks that eight config-holder classes return the
 * stub's values. It then edits the copied data files and waits for the holders to pick up each
 * change. Teardown closes the context, then stops the server, then deletes the copy.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.FileSystemUtils;

import com.bravotor.configkeeper.stub.ConfigServerStub;

/**
 * 配置中心的各持有类（prodcutClient-config.xml 启动）从替身取值，替身上的改动推到它们
 */
public class ConfigHoldersTest {

	private static File data;
	private static ConfigServerStub server;
	private static ClassPathXmlApplicationContext ctx;

	@BeforeClass
	public static void start() throws Exception {
		data = Files.createTempDirectory("config-data").toFile();
		// Copying keeps the edits below away from the shared stub data.
		FileSystemUtils.copyRecursively(new File("../stubs/configkeeper-server/data"), data);
		// The server runs before the context is created, so the holders can read from it while the
		// context starts.
		server = Loopback.configServer(data);
		ctx = new ClassPathXmlApplicationContext("prodcutClient-config.xml");
	}

	@AfterClass
	public static void stop() throws Exception {
		ctx.close();
		server.stop();
		FileSystemUtils.deleteRecursively(data);
	}

	/** 八个持有类各取一个值 */
	private static List<String> values() {
		// The order here matches the expected lists in the test, one value per holder.
		return Arrays.asList(PicPropertiesUtil.getStringValueByThirdPartyPay("sleepThirdPartyPaySignTime"),
				NmscPropertiesUtil.getValue("productIDForTylib"), String.valueOf(SsoConfigUtil.getPersonalLimitMonthlyPackage()),
				EmpSsoPropertiesUtil.empSsoConfig.getTimesLimit(), ExternalProductOutIdConfig.getTingshuEmpId("180336288"),
				PicFilterConfig.getValue("order"), PicToUicChannelUtil.picUicChannelConfig.get("2"),
				ThirdPartChannelUtil.getInstance().getStringValue("channelName"));
	}

	private static void edit(String file, String from, String to) throws Exception {
		File f = new File(data, file);
		// Files are read and written as GBK, so non-ASCII text survives the edit.
		String s = new String(Files.readAllBytes(f.toPath()), "GBK");
		Path tmp = Files.write(new File(data, file + ".new").toPath(), s.replace(from, to).getBytes("GBK"));
		// The edited text goes to a side file that is then moved over the original, so the file
		// under its real name is never partly written.
		Files.move(tmp, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	@Test
	public void holdersAnswerFromTheConfigCentreAndFollowItsChanges() throws Exception {
		assertEquals(Arrays.asList("60", "180336291", "3", "5", "90000001", "logFilter,checkFilter", "102", "test"), values());

		edit("pic/thirdPartyPayConfig", "sleepThirdPartyPaySignTime=60", "sleepThirdPartyPaySignTime=30");
		edit("product_nmsc/nmsc", "productIDForTylib=180336291", "productIDForTylib=180336299");
		edit("charge_sso_group/charge_sso", "personalLimitMonthlyPackage=3", "personalLimitMonthlyPackage=4");
		edit("pic/emp_sso", "timesLimit=5", "timesLimit=6");
		edit("pic/month_product_tingshu", "=90000001", "=90000009");
		edit("pic/filters", "order=logFilter,checkFilter", "order=checkFilter");
		edit("pic/picChn_uicChn", "2=102", "2=109");
		edit("third_part_channel_group/third_part_channel", "channelName=test", "channelName=renamed");
		List<String> expected = Arrays.asList("30", "180336299", "4", "6", "90000009", "checkFilter", "109", "renamed");
		// Changes reach the holders asynchronously, so this polls every 200 ms for up to about 20
		// seconds before the final assertion.
		for (int i = 0; i < 100 && !expected.equals(values()); i++) {
			Thread.sleep(200);
		}
		assertEquals(expected, values());
	}
}

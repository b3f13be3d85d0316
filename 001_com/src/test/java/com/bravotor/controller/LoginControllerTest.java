package com.bravotor.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.bravotor.apple.CommandLine;
import com.raltetec.prodcutClient.service.ThirdPartyPayService;
import com.raltetec.prodcutClient.service.proxy.UserTicketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Login through the web app; the users come from the configkeeper item hx-tools/normal, here a
 * local override file under the client home that the surefire configuration sets.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = CommandLine.class)
@AutoConfigureMockMvc
public class LoginControllerTest {

	@Autowired
	private MockMvc mvc;

	// 产品服务的 SCF 客户端（scf-consumer.xml 未到位前由 mock 顶替，登录用不到）
	@MockBean(name = "sCFThirdPartyPayService")
	private ThirdPartyPayService thirdPartyPayService;

	@MockBean(name = "sCFUserTicketService")
	private UserTicketService userTicketService;

	@Test
	public void knownUserSeesHome() throws Exception {
		mvc.perform(post("/skul/login").param("username", " tester ").param("password", "secret"))
				.andExpect(view().name("home"));
	}

	@Test
	public void wrongPasswordOrEmptyFieldShowsIndexWithError() throws Exception {
		mvc.perform(post("/skul/login").param("username", "tester").param("password", "guess"))
				.andExpect(view().name("index")).andExpect(model().attributeExists("errmsg"));
		mvc.perform(post("/skul/login").param("username", "tester").param("password", ""))
				.andExpect(view().name("index")).andExpect(model().attributeExists("errmsg"));
	}
}

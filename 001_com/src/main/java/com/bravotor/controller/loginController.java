/*
 * Maps the root path to the index page and checks logins against a JSON map read from the "users"
 * property. A match stores the username in the session attribute "username-session" and shows
 * "home". Anything else removes that attribute and returns "index" with an error message.
 */
package com.bravotor.controller;

import com.alibaba.fastjson.JSON;
import com.bravotor.common.configuration.UserPropertiesUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class loginController {

    @RequestMapping("/")
    public String index() {
        return "forward:/skul/index";
    }


    @RequestMapping("/skul/index")
    public ModelAndView menu(){
        ModelAndView modelAndView = new ModelAndView("index");
        modelAndView.addObject("name","skul 天翼阅读");
        return modelAndView;
    }

    @PostMapping("/skul/login")
    public ModelAndView login(HttpServletRequest request,String username,String password) {
        ModelAndView modelAndView =null;
        String userConf = UserPropertiesUtil.getStringValue("users");
        Map<String, String> users = JSON.parseObject(userConf,Map.class);
        // Empty input is rejected before the map is consulted. Username and password are trimmed
        // for the lookup and the comparison, but the session keeps the untrimmed username.
        if (!StringUtils.isEmpty(username) && !StringUtils.isEmpty(password) && users.containsKey(username.trim()) && users.get(username.trim()).equals(password.trim())) {
            request.getSession().setAttribute("username-session", username);
            modelAndView = new ModelAndView("home");
        } else {
            // A failed attempt also ends any earlier login in the same session.
            request.getSession().removeAttribute("username-session");
            modelAndView = new ModelAndView("index");
            modelAndView.addObject("errmsg", "我已记录你的登录行为，请好好登录，别瞎猜密码！");
        }
        return modelAndView;
    }
}

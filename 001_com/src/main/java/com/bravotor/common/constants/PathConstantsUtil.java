/*
 * Holds page path and view-name strings: two full paths under /skul, bare segment names for the
 * root, login, home, sms, tax and pic pages, and the upload form field name.
 */
package com.bravotor.common.constants;

/**
 * 页面跳转路径
 */
public class PathConstantsUtil {
	/**
	 * Each full path is "/" plus rootPath, then "/" plus a page name, for example "/skul/index".
	 */
	public static final String indexPath="/skul/index";
	public static final String loginPath="/skul/login";
	
	public static final String rootPath="skul"; //根目录
	public static final String loginAction="login";
	public static final String indexPage="index";
	public static final String homePage="home";
	
	public static final String smsPath="sms"; 
	public static final String smsCNetPage="smsCNet";//网盟短信页面
	
	public static final String taxPath="tax";
	public static final String taxPage="tax";//涉税信息页面
	
	public static final String picPath="pic";
	public static final String picPage="pic";//文件页面
	
	/**
	 * 文件上传页面使用
	 */
	public static final String upLoadFileName="file";//文件名称
}

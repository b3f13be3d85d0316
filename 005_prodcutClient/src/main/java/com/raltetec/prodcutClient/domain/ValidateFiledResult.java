/*
 * Holds the outcome of checking one argument: its index, name, pass flag and error message.
 */
package com.raltetec.prodcutClient.domain;

public class ValidateFiledResult {
	//参数索引
	private int argIndex;
	public int getArgIndex(){
		return argIndex;
	}
	public void setArgIndex(int argIndex)
	{ 
		this.argIndex=argIndex;
	}
	
	/**
	 * Starts as true, so a result counts as passed until setFlag(false) is called.
	 */
	private boolean flag=true;
	//是否验证通过
	public boolean isFlag(){ return flag; }
	public void setFlag(boolean flag)
	{
		this.flag=flag;
	}
	//参数名
	private String argName;
	public String getArgName(){ return argName; }
	public void setArgName(String argName)
	{
		this.argName=argName;
	}
	//错误信息
	private String errorMsg;
	public String getErrorMsg() { return errorMsg; }
	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg=errorMsg;
	}
	public String getDesc()
	{
		// A blank or null argName falls back to a 1-based label, and a blank or null errorMsg
		// falls back to "校验失败". For example, argIndex 0 with errorMsg "不能为空" gives "参数1不能为空".
		String arg = (argName==null || argName.trim().length()==0)?("参数"+(argIndex+1)):argName;
		String msg = (errorMsg==null || errorMsg.trim().length()==0)?"校验失败":errorMsg;
		
		return arg+msg;
	}
}

/*
 * Serializable holder for one configuration entry: a numeric code, the command and cancel command
 * strings, a connect code and several service, product and code ids. Plain getters and setters
 * with no toString override.
 */
package com.raltetec.prodcutClient.domain.dto;

import java.io.Serializable;

public class EmpRoundFeeConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so it reads 0 when never set, while every String field reads null.
	 */
	private int code;
	private String command;
	private String cancelCommand;
	private String connectCode;
	private String nmscServiceId;
	private String nmscProductId;
	/**
	 * No toString override, so printing an instance shows only Object's default class-and-hash
	 * form.
	 */
	private String empCodeId;
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	
	public String getCancelCommand() {
		return cancelCommand;
	}
	public void setCancelCommand(String cancelCommand) {
		this.cancelCommand = cancelCommand;
	}
	public String getConnectCode() {
		return connectCode;
	}
	public void setConnectCode(String connectCode) {
		this.connectCode = connectCode;
	}
	public String getNmscServiceId() {
		return nmscServiceId;
	}
	public void setNmscServiceId(String nmscServiceId) {
		this.nmscServiceId = nmscServiceId;
	}
	public String getNmscProductId() {
		return nmscProductId;
	}
	public void setNmscProductId(String nmscProductId) {
		this.nmscProductId = nmscProductId;
	}
	public String getEmpCodeId() {
		return empCodeId;
	}
	public void setEmpCodeId(String empCodeId) {
		this.empCodeId = empCodeId;
	}
	
	
	
	

	
	
	
	
	
}

/*
 * Holds a catalogue of common HTTP status codes with Chinese descriptions, and a range check that
 * treats any 2xx code as success. HttpUtil uses the check to decide whether a response body is
 * read or an error is thrown.
 */
package com.bravotor.sms.tool;

/**
 * http状态码
 * Title: com.bravotor.sms.tool.HttpStatusConstants.java
 *
 */
public class HttpStatusConstants {
	/**
	 * Each constant pairs its numeric code with a description; the set is partial (for example
	 * there is no 405 or 504), so not every code a server returns has a constant.
	 */
	public enum HttpStatus{
		/****************************** 成功 ——200 ******************************/
		STATUS_200(200,"正常；请求已完成。"),
		STATUS_201(201,"正常；紧接 POST 命令。"),
		STATUS_202(202,"正常；已接受用于处理，但处理尚未完成。"),
		STATUS_203(203," 正常；部分信息 ― 返回的信息只是一部分。"),
		STATUS_204(204," 正常；无响应 ― 已接收请求，但不存在要回送的信息。"),
		/*********************** 重定向 ——300 ******************************/
		STATUS_301(301,"已移动 ― 请求的数据具有新的位置且更改是永久的。"),
		STATUS_302(302,"已找到 ― 请求的数据临时具有不同 URI。"),
		STATUS_303(303,"请参阅其它 ― 可在另一 URI 下找到对请求的响应，且应使用 GET 方法检索此响应。"),
		STATUS_304(304,"未修改 ― 未按预期修改文档。"),
		STATUS_305(305,"使用代理 ― 必须通过位置字段中提供的代理来访问请求的资源。"),
		STATUS_306(306,"未使用 ― 不再使用；保留此代码以便将来使用。"),
		/*********************** 请求错误 ——400******************************/
		STATUS_400(400,"错误请求 ― 请求中有语法问题，或不能满足请求。"),
		STATUS_401(401,"未授权 ― 未授权客户机访问数据。"),
		STATUS_402(402,"需要付款 ― 表示计费系统已有效。"),
		STATUS_403(403,"禁止 ― 即使有授权也不需要访问。"),
		STATUS_404(404,"找不到 ― 服务器找不到给定的资源；文档不存在。"),
		STATUS_407(407,"代理认证请求 ― 客户机首先必须使用代理认证自身。"),
		STATUS_415(415,"介质类型不受支持 ― 服务器拒绝服务请求，因为不支持请求实体的格式。"),
		/*********************** 服务器错误 ——500******************************/
		STATUS_500(500,"内部错误 ― 因为意外情况，服务器不能完成请求。"),
		STATUS_501(501,"未执行 ― 服务器不支持请求的工具。"),
		STATUS_502(502,"错误网关 ― 服务器接收到来自上游服务器的无效响应。"),
		STATUS_503(503,"无法获得服务 ― 由于临时过载或维护，服务器无法处理请求。");
		
		private int code ;
	    private String desc;
	       
		HttpStatus(int code, String desc) {
			this.code = code;
			this.desc = desc;
		}

		public int getCode() {
			return code;
		}

		public String getDesc() {
			return desc;
		}	
		
	    
	}

	
	/**
	 * 判断HTTP服务器返回的状态码是否正常(200-299是正常)
	 * @param statusCode
	 * @return
	 */
	public static boolean isStatusOK(final int statusCode){
		// A range test rather than an enum lookup: 206 counts as OK though it has no constant, 304
		// is not OK, and 300 is excluded by the strict upper bound.
		if (statusCode >= 200 && statusCode < 300) {
			return Boolean.TRUE;
			
		}
		return Boolean.FALSE;
	}
}

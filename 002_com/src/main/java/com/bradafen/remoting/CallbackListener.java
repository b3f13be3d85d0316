package com.bradafen.remoting;

/**
 * 异步请求的回调监听器.
 */
public interface CallbackListener {
	/** 收到正常响应(result=0)时回调. */
	void handleResponse(Object appResponse);

	/** 通讯异常(1 写入失败, 2 超时, 其他 远端处理错误)时回调. */
	void onRemotingException(int errorType, String errorMsg);
}

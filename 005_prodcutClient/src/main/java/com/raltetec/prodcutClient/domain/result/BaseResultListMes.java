/*
 * Extends the standard result with a raw message list. A static factory fills all four values in
 * one call.
 */
package com.raltetec.prodcutClient.domain.result;

import java.io.Serializable;
import java.util.List;

public class BaseResultListMes extends BaseResult  implements Serializable
{
    
    private static final long serialVersionUID = 1L;

    /**
     * 获取信息列表
     */
    public List messageList;

    public List getMessageList()
    {
        return messageList;
    }

    public void setMessageList(List messageList)
    {
        this.messageList = messageList;
    }
    
    /**
     * The Boolean is auto-unboxed, so passing null throws NullPointerException. The list is stored
     * as given, not copied.
     */
    public static BaseResultListMes setResultObj( Boolean success,String resultCode,
            String resultMsg, List msgList)
    {
        BaseResultListMes obj = new BaseResultListMes ();
        obj.setSuccess(success);
        obj.setResultCode(resultCode);
        obj.setResultMsg(resultMsg);
        obj.setMessageList(msgList);
        
        return obj;
    }
}

<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>短信群发</title></head>
<body>
<form action="/skul/smsCNet/sendCnetSms" method="post" enctype="multipart/form-data">
	测试号码：<input type="text" name="testPhone" value="${testPhone!}"/><br/>
	号码文件：<input type="file" name="file"/><br/>
	每条字数：<input type="text" name="textNum" value="${textNum!}"/><br/>
	短信内容：<textarea name="smsContent">${smsContent!}</textarea><br/>
	<input type="submit" value="发送"/>
</form>
<#if errmsg??><p class="errmsg">${errmsg}</p></#if>
<#if successMark??><p>成功：<span class="successMark">${successMark?c}</span></p></#if>
<#if failList??>
<ul class="failList">
<#list failList as fail>
	<li>${fail}</li>
</#list>
</ul>
</#if>
</body>
</html>

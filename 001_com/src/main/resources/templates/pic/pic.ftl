<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>重置用户领券次数</title></head>
<body>
<form action="/skul/pic/resetUserAccount" method="post" enctype="multipart/form-data">
	用户ID(逗号分隔)：<input type="text" name="userIdInfo"/><br/>
	<input type="submit" value="重置"/>
</form>
<#if number??><p>处理：<span class="number">${number?c}</span></p></#if>
<#if infoList??>
<ul class="infoList">
<#list infoList as info>
	<li>${info}</li>
</#list>
</ul>
</#if>
</body>
</html>

<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${name!"skul"}</title></head>
<body>
<h1>${name!"skul"}</h1>
<#if errmsg??><p class="errmsg">${errmsg}</p></#if>
<form action="/skul/login" method="post">
	用户名：<input type="text" name="username"/><br/>
	密码：<input type="password" name="password"/><br/>
	<input type="submit" value="登录"/>
</form>
</body>
</html>

<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>home</title></head>
<body>
<ul>
	<li><a href="/skul/smsCNet">短信群发</a></li>
	<li><a href="/skul/tax">个税计算</a></li>
	<li><a href="/skul/pic">重置用户领券次数</a></li>
</ul>
</body>
</html>

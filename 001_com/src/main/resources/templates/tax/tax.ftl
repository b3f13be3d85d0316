<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>个税计算</title></head>
<body>
<form action="/skul/tax/taxCalculate" method="post" enctype="multipart/form-data">
	工资表：<input type="file" name="file"/><br/>
	<input type="submit" value="计算并下载"/>
</form>
</body>
</html>

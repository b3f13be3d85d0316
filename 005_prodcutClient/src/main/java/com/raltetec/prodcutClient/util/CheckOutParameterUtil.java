package com.raltetec.prodcutClient.util;

import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import com.raltetec.prodcutClient.domain.exception.ExceptionEnum;

import org.apache.log4j.Logger;

/**
 * 解析接口参数，检查该参数的合法性
 * 
 *
 */
public class CheckOutParameterUtil {

	/**
	 * Parses objStr as JSON and checks each named field against the entry at the same index in
	 * fieldsVal, using the operator at that index, and stops at the first field that meets its
	 * operator. That field is reported as illegal to stdout and to the logger, and ERROR2's code
	 * is returned; when no field matches, SUCC's code is returned. The three arrays are read by
	 * the same index.
	 */
	public static int checkOutParameter(String objStr,String[] fieldsName,String[] fieldsVal,String[] checkOutOperator,Logger logger,String logInfo) {
		JSONObject jsonObject = JSONObject
			    .parseObject(objStr);
		 
		String tmpVal;
		boolean mark = false;
		for(int i=0;i<fieldsName.length;i++) {

			tmpVal = jsonObject.getString(fieldsName[i]);
			// "==" and "!=" compare String references. "equals" and "!equals" compare text, and
			// two nulls count as equal.
			if(checkOutOperator[i].equals("==") && tmpVal == fieldsVal[i]) {
				mark = true;
			}
			if(checkOutOperator[i].equals("!=") && tmpVal != fieldsVal[i]) {
				mark = true;
			}
			if(checkOutOperator[i].equals("equals") && Objects.equals(tmpVal, fieldsVal[i])) {
				mark = true;
			}
			if(checkOutOperator[i].equals("!equals") && !Objects.equals(tmpVal, fieldsVal[i])) {
				mark = true;
			}
			// mark is never reset, but any true value returns at once, so the loop goes on only
			// while it is false.
			if(mark) {
				System.out.println(logInfo+" field "+fieldsName[i]+" val "+tmpVal+" illegal.");
				logger.info(logInfo+"; field "+fieldsName[i]+" val "+tmpVal+" illegal.");
				return ExceptionEnum.ERROR2.getErrorCode();
			}
		}
		return ExceptionEnum.SUCC.getErrorCode();
	}

}

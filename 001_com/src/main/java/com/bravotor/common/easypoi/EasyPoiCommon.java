/*
 * Wraps easypoi to read an uploaded spreadsheet into a list of annotated objects. It also streams
 * a list of such objects back in the HTTP response as a binary .xls workbook.
 */
package com.bravotor.common.easypoi;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * easypoi 导入导出
 */
public class EasyPoiCommon {

	public static <T> List<T> importExcel(MultipartFile file, Integer titleRows, Integer headerRows, Class<T> pojoClass) throws Exception {
		ImportParams params = new ImportParams();
		// titleRows and headerRows tell the importer how many title and header rows to skip before
		// the data rows start.
		params.setTitleRows(titleRows);
		params.setHeadRows(headerRows);
		return ExcelImportUtil.importExcel(file.getInputStream(), pojoClass, params);
	}

	public static void exportExcel(List<?> list, String title, String sheetName, Class<?> pojoClass, String fileName, HttpServletResponse response) throws Exception {
		Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, sheetName, ExcelType.HSSF), pojoClass, list);
		response.setCharacterEncoding("UTF-8");
		response.setContentType("application/vnd.ms-excel");
		// The file name is URL-encoded as UTF-8 so that non-ASCII names fit in the header. The
		// headers are set before the workbook is written to the output stream.
		response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8"));
		workbook.write(response.getOutputStream());
	}
}

/*
 * Starts the whole application from CommandLine on a random port and drives it over real HTTP with
 * TestRestTemplate. One test checks that the root path serves a page holding the login form. The
 * other builds a salary sheet as .xlsx in memory and uploads it to the tax endpoint. It then reads
 * the returned workbook back with easypoi into TaxUserEntity rows, checks the computed figures,
 * and finally posts a form without a file part.
 */
package com.bravotor.apple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import com.bravotor.entity.TaxUserEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The web app as CommandLine starts it: index page and the tax download.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = CommandLine.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class WebAppTest {

	@Autowired
	private TestRestTemplate rest;

	@Test
	public void rootShowsIndexPage() {
		ResponseEntity<String> page = rest.getForEntity("/", String.class);
		assertEquals(200, page.getStatusCodeValue());
		assertTrue(page.getBody().contains("action=\"/skul/login\""));
	}

	@Test
	public void taxCalculateReturnsComputedSheet() throws Exception {
		XSSFWorkbook book = new XSSFWorkbook();
		Sheet sheet = book.createSheet();
		// The first row is the header row; the numbers are stored as Double, so their cells are
		// numeric.
		Object[][] rows = { { "姓名", "税前工资", "五险一金", "起征值" }, { "张三", 12000.0, 1100.0, 3500.0 }, { "李四", 4000.0, 500.0, 3500.0 } };
		for (int i = 0; i < rows.length; i++) {
			Row row = sheet.createRow(i);
			for (int j = 0; j < rows[i].length; j++) {
				if (rows[i][j] instanceof String) {
					row.createCell(j).setCellValue((String) rows[i][j]);
				} else {
					row.createCell(j).setCellValue((Double) rows[i][j]);
				}
			}
		}
		ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
		// The workbook is serialized to bytes here and sent as the multipart part named file.
		book.write(xlsx);

		ResponseEntity<byte[]> reply = rest.postForEntity("/skul/tax/taxCalculate", upload(xlsx.toByteArray()), byte[].class);
		assertEquals(200, reply.getStatusCodeValue());
		// LALALA.xls, application/vnd.ms-excel: a binary (OLE2) workbook
		assertArrayEquals(new byte[] { (byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0 }, Arrays.copyOf(reply.getBody(), 4));
		ImportParams params = new ImportParams();
		// One title row and one header row come before the data in the returned sheet, so both are
		// skipped before rows are mapped.
		params.setTitleRows(1);
		params.setHeadRows(1);
		List<TaxUserEntity> result = ExcelImportUtil.importExcel(new ByteArrayInputStream(reply.getBody()), TaxUserEntity.class, params);
		assertEquals(2, result.size());
		TaxUserEntity taxed = result.get(0);
		// For the first person, 12000 - 1100 - 3500 gives 7400 taxable. At 20% minus 555 the tax
		// is 925, which leaves 12000 - 1100 - 925 = 9975.
		assertEquals(7400.0, taxed.getJsgz(), 0.001);
		assertEquals(20, taxed.getSl());
		assertEquals(555.0, taxed.getSskzz(), 0.001);
		assertEquals(925.0, taxed.getJs(), 0.001);
		assertEquals(9975.0, taxed.getSfgz(), 0.001);
		TaxUserEntity untaxed = result.get(1);
		// 4000 - 500 equals the 3500 threshold, so no tax is due and net pay stays 3500.
		assertEquals(0.0, untaxed.getJs(), 0.001);
		assertEquals(3500.0, untaxed.getSfgz(), 0.001);

		// A multipart form without a file part must still get a 200 answer, with an empty or
		// missing body.
		MultiValueMap<String, Object> noFile = new LinkedMultiValueMap<String, Object>();
		noFile.add("other", "x");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		ResponseEntity<byte[]> empty = rest.postForEntity("/skul/tax/taxCalculate", new HttpEntity<MultiValueMap<String, Object>>(noFile, headers), byte[].class);
		assertEquals(200, empty.getStatusCodeValue());
		assertTrue(empty.getBody() == null || empty.getBody().length == 0);
	}

	private HttpEntity<MultiValueMap<String, Object>> upload(byte[] content) {
		MultiValueMap<String, Object> form = new LinkedMultiValueMap<String, Object>();
		// Overriding getFilename makes the converter write this part as a named file upload; a
		// bare ByteArrayResource has no filename.
		form.add("file", new ByteArrayResource(content) {
			@Override
			public String getFilename() {
				return "salary.xlsx";
			}
		});
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		return new HttpEntity<MultiValueMap<String, Object>>(form, headers);
	}
}

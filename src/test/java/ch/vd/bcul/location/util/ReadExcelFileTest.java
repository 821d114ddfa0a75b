/*
 * Builds a three-row workbook in memory, passes its bytes as a stream to
 * ReadExcelFile.getLocationDTO and checks the DTOs it returns. The header row yields no DTO, so
 * three rows give two. Numeric cells are expected as text without a decimal part, so 123.0 gives
 * "123".
 */
package ch.vd.bcul.location.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ch.vd.bcul.location.dto.LocationDTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class ReadExcelFileTest {

	@Test
	public void skipsHeaderReadsStringAndNumericCellsAndLeavesMissingCellsNull() throws Exception {
		XSSFWorkbook workbook = new XSSFWorkbook();
		XSSFSheet sheet = workbook.createSheet();
		Row header = sheet.createRow(0);
		header.createCell(0).setCellValue("LibraryCode");
		header.createCell(1).setCellValue("LocationCode");
		header.createCell(2).setCellValue("Fulfillment");
		Row row = sheet.createRow(1);
		row.createCell(0).setCellValue("LIBA");
		row.createCell(1).setCellValue(123.0);
		row.createCell(2).setCellValue("FU_B");
		Row partial = sheet.createRow(2);
		partial.createCell(0).setCellValue("LIBB");
		// The second column of this row is never created, so its location code must come back null
		// rather than empty, and the integer 7 must come back as "7".
		partial.createCell(2).setCellValue(7);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		workbook.close();

		List<LocationDTO> list = new ReadExcelFile().getLocationDTO(new ByteArrayInputStream(out.toByteArray()));

		assertEquals(2, list.size());
		assertEquals("LIBA", list.get(0).getLibraryCode());
		assertEquals("123", list.get(0).getLocationCode());
		assertEquals("FU_B", list.get(0).getValue());
		assertEquals("LIBB", list.get(1).getLibraryCode());
		assertNull(list.get(1).getLocationCode());
		assertEquals("7", list.get(1).getValue());
	}
}

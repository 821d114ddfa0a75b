/*
 * Each test starts the Alma stub on a free loopback port and puts its address in the alma.url
 * system property before running one tool's main. It then reads the single .xlsx report that the
 * tool left in the working folder and compares it with the expected rows cell by cell. The setup
 * and teardown methods must run around every test, because the port changes each time and the
 * property is global to the JVM. TemporaryFolder holds only the input workbook; reports land in
 * the working folder instead.
 */
package ch.vd.bcul.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.vd.bcul.location.util.AlmaRepositoryObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import stubs.AlmaStub;

/** Runs both tools through their main against the Alma stand-in, started on a free loopback port. */
public class LocationJobsTest {

	private static final String APIKEY = "test-key";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer stub;
	private String url;

	@Before
	public void startStub() throws Exception {
		// Port 0 lets the system pick a free port, so the real port is read back from the server's
		// address when building the URL.
		stub = AlmaStub.start(0, APIKEY, new File("stubs/alma-locations.xml"));
		url = "http://localhost:" + stub.getAddress().getPort() + AlmaStub.BASE;
		System.setProperty("alma.url", url);
	}

	@After
	public void stopStub() {
		// Clearing the property and stopping the server after each test keeps one test's stub
		// address from leaking into the next.
		System.clearProperty("alma.url");
		stub.stop(0);
	}

	@Test
	public void locationMainUpdatesFulfillmentUnitsAndReportsEveryRow() throws Exception {
		File input = folder.newFile("input.xlsx");
		// The first row is a header. STACKS and MEDIA are valid changes. NOPE is a location absent
		// from CENTRAL. FU_BAD is a unit the stub does not know for CENTRAL.
		String[][] rows = { { "LibraryCode", "LocationCode", "Fulfillment" }, { "CENTRAL", "STACKS", "FU_SHORT" },
				{ "MUSIC", "MEDIA", "FU_MUSIC" }, { "CENTRAL", "NOPE", "FU_SHORT" }, { "CENTRAL", "MAG", "FU_BAD" } };
		try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(input)) {
			XSSFSheet sheet = workbook.createSheet();
			for (int i = 0; i < rows.length; i++) {
				Row row = sheet.createRow(i);
				for (int j = 0; j < rows[i].length; j++) {
					row.createCell(j).setCellValue(rows[i][j]);
				}
			}
			workbook.write(out);
		}

		// The arguments are the input workbook path and the API key that the stub checks on every
		// request.
		LocationMain.main(new String[] { input.getPath(), APIKEY });

		List<List<String>> report = readReport("Report-");
		assertEquals(Arrays.asList(
				Arrays.asList("LibraryCode", "LocationCode", "Old fulfillment", "New fulfillment", "Error"),
				Arrays.asList("CENTRAL", "STACKS", "FU_GENERAL", "FU_SHORT", ""),
				Arrays.asList("MUSIC", "MEDIA", "FU_NOLOAN", "FU_MUSIC", ""),
				Arrays.asList("CENTRAL", "NOPE", "", "FU_SHORT", "LibraryCode or LocationCode Parameter value invalid")),
				report.subList(0, 4));
		// The fifth row is checked apart from the others because its error cell holds the stub's
		// whole XML error reply, which is matched by content rather than exactly.
		assertEquals(5, report.size());
		assertEquals(Arrays.asList("CENTRAL", "MAG", "FU_GENERAL", "FU_BAD"), report.get(4).subList(0, 4));
		String error = report.get(4).get(4);
		assertTrue(error, error.contains("<errorsExist>true</errorsExist>") && error.contains("FU_BAD"));

		// The stub is queried again to confirm what was stored. MAG keeps FU_GENERAL because the
		// stub keeps a PUT only after finding its unit among the library's units.
		AlmaRepositoryObject aro = new AlmaRepositoryObject();
		assertEquals("FU_SHORT", aro.getDetailsLocation(APIKEY, url, "CENTRAL", "STACKS").getFulfillmentUnit().getValue());
		assertEquals("FU_MUSIC", aro.getDetailsLocation(APIKEY, url, "MUSIC", "MEDIA").getFulfillmentUnit().getValue());
		assertEquals("FU_GENERAL", aro.getDetailsLocation(APIKEY, url, "CENTRAL", "MAG").getFulfillmentUnit().getValue());
	}

	@Test
	public void locationsImportExportsKnownLibrariesWithoutGap() throws Exception {
		// NOPE makes the stub answer UNKNOWN_LIBRARY. The expected sheet has no row and no blank
		// line for it, and lists locations in the order of the data file.
		LocationsImport.main(new String[] { "CENTRAL,NOPE,MUSIC", APIKEY });

		assertEquals(Arrays.asList(
				Arrays.asList("LibraryCode", "LocationCode", "Fulfillment", "Name"),
				Arrays.asList("CENTRAL", "STACKS", "FU_GENERAL", "Open stacks"),
				Arrays.asList("CENTRAL", "REF", "FU_NOLOAN", "Reference"),
				Arrays.asList("CENTRAL", "MAG", "FU_GENERAL", "Closed stacks"),
				Arrays.asList("MUSIC", "SCORES", "FU_MUSIC", "Scores"),
				Arrays.asList("MUSIC", "MEDIA", "FU_NOLOAN", "Recordings")),
				readReport("ImportLocations-"));
	}

	/** Reads the one report that a tool wrote in the working folder, row by row, and removes it. */
	private static List<List<String>> readReport(String prefix) throws Exception {
		// Reports are found by name prefix in the working folder, so a leftover report from an
		// earlier run would make the count differ from one.
		File[] reports = new File(".").listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".xlsx"));
		assertEquals(1, reports.length);
		List<List<String>> rows = new ArrayList<>();
		try (FileInputStream in = new FileInputStream(reports[0]); Workbook workbook = WorkbookFactory.create(in)) {
			for (Row row : workbook.getSheetAt(0)) {
				List<String> cells = new ArrayList<>();
				for (Cell cell : row) {
					// A row's iterator skips cells that were never created, so an expected ""
					// means the tool wrote an empty text cell. A numeric cell would make
					// getStringCellValue throw.
					cells.add(cell.getStringCellValue());
				}
				rows.add(cells);
			}
		} finally {
			// Deleting in finally, even when an assertion fails, stops this report from being
			// counted by a later test.
			reports[0].delete();
		}
		return rows;
	}
}

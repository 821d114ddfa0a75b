/*
 * Applies fulfillment-unit changes listed in a spreadsheet to locations on the Alma configuration
 * API and records each outcome in a new workbook. main reads the rows into LocationDTO objects
 * through ReadExcelFile. For each one it fetches the current Location through
 * AlmaRepositoryObject, swaps in the new fulfillment value, marshals the object to XML with JAXB
 * and sends it back with a PUT. buildHeadExcell must run first so the header owns row 0. Each
 * buildRow call then takes the next value of the shared rowCount, so report rows never overwrite
 * each other.
 */
package ch.vd.bcul.location;

import ch.vd.bcul.location.dto.LocationDTO;
import ch.vd.bcul.location.model.Location;
import ch.vd.bcul.location.util.AlmaRepositoryObject;
import ch.vd.bcul.location.util.ReadExcelFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXB;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class LocationMain {

	public static void main (String args[]){
		// Exactly two arguments are expected: the spreadsheet path and the API key; any other
		// count prints the usage text and exits with status 0.
		if (args.length!=2) {
			System.out.println("Add xls input File and apikey");
			System.exit(0);
		}
		
		// The alma.url system property replaces the default libraries endpoint, and the same base
		// URL is used for both the read and the PUT.
		String urlApi=System.getProperty("alma.url","https://api-eu.hosted.exlibrisgroup.com/almaws/v1/conf/libraries");
		AlmaRepositoryObject aro=new AlmaRepositoryObject();
		Location location=null;
		ReadExcelFile excelReader=new ReadExcelFile();
		 File initialFile = new File (args[0]);
		 InputStream targetStream = null;
		 try {
			// If the file is missing the stack trace is printed and the run stops with status 1.
			targetStream = new FileInputStream(initialFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.exit(1);
		}
		 List<LocationDTO> listLocationDTO=null;
		try {
				listLocationDTO = excelReader.getLocationDTO(targetStream);
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(1);
			}
		 // If reading failed, the run has stopped with status 1 before any report is written.
		 System.out.println(listLocationDTO.size());
		 int rowCount=0;
		 XSSFWorkbook workbook = new XSSFWorkbook();
		 // rowCount++ passes 0 for the header and leaves rowCount at 1, so the first data row
		 // lands on row 1.
		 XSSFSheet sheet=buildHeadExcell(workbook,(rowCount++));
		 String oldValue="";
		 for(LocationDTO locationdto :listLocationDTO) {
			 if(locationdto==null)
				 continue;
			 // Reset for each entry so that a failure before the fetched value is read reports an
			 // empty old value rather than the previous entry's.
			 oldValue="";
			 
			 try{
				location=aro.getDetailsLocation(args[1],urlApi,locationdto.getLibraryCode(),locationdto.getLocationCode());
				// A null location writes no report row, so that entry does not appear in the
				// report at all.
				if(location!=null) {
					oldValue = location.getFulfillmentUnit().getValue();
					// Only the fulfillment unit's value is replaced; the rest of the fetched
					// object is marshalled as it was read.
					location.getFulfillmentUnit().setValue(locationdto.getValue());
					StringWriter sw = new StringWriter();
					 JAXB.marshal(location, sw);
					 HashMap<Integer,String> codehttp= aro.saveEntity(urlApi,args[1],"PUT",sw.toString(),locationdto.getLibraryCode(),locationdto.getLocationCode());
					 // A null or empty map produces no row. A 200 leaves the Error column blank,
					 // and any other code puts the map's text for that code there; with several
					 // codes, the one reported depends on HashMap iteration order.
					 if(codehttp!=null) {
							Set<Integer> keys = codehttp.keySet();
							// only the first status code is reported
							for(Iterator<Integer> iterator = keys.iterator();iterator.hasNext(); ) {
							Integer code= iterator.next();
							if(code.intValue()!=200)
								buildRow(sheet,locationdto,(rowCount++),oldValue,codehttp.get(code));
							else
								buildRow(sheet,locationdto,(rowCount++),oldValue,"");
							break;
							}
					 }
				
					 
				}
			}catch(Exception e) {
				// Every exception in the fetch, update, marshal or PUT is reported with this same
				// text. oldValue is filled only when the failure came after the fetched value was
				// read, so a null fulfillment unit leaves it empty.
				buildRow(sheet,locationdto,(rowCount++),oldValue,"LibraryCode or LocationCode Parameter value invalid");
			}
			 
		 }
		 Date date =new Date();
		   SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss"); 
		 // The report goes to the working directory as Report- plus the local run time in this
		 // pattern; a write failure is only printed, and the completion message still follows.
		 try(FileOutputStream outputStream = new FileOutputStream( "Report-"+ dateFormat.format(date)+".xlsx")) {
			 workbook .write(outputStream);
			 workbook.close();
		     workbook =null;
	        }catch (Exception e) {
				e.printStackTrace();
			}		 
		 System.out.println("It is done");
		 
	
	}
	/**
	 * Writes one report row whose columns 0 to 4 hold the library code, location code, old
	 * fulfillment value, requested new value and error text, matching the header built by
	 * buildHeadExcell.
	 */
	private static void buildRow(XSSFSheet sheet, LocationDTO locationdto, int rowCount, String oldValue, String error) {
		  Row row = sheet.createRow(rowCount);     
		  Cell cellLibrary = row.createCell(0);
          cellLibrary.setCellValue(locationdto.getLibraryCode()); 
          Cell cellLocation = row.createCell(1);
          cellLocation.setCellValue(locationdto.getLocationCode()); 
          Cell cellOld= row.createCell(2);
          cellOld.setCellValue(oldValue); 
          Cell cellNew = row.createCell(3);
          cellNew.setCellValue(locationdto.getValue());
          Cell cellError = row.createCell(4);
          cellError.setCellValue(error);
		
	}

/**
 * Creates the "Report" sheet with its header on row 0; firstColumn is the index of the first header
 * column, so callers must pass 0.
 */
private static  XSSFSheet buildHeadExcell(XSSFWorkbook workbook,int firstColumn) {
	     XSSFSheet sheet = workbook.createSheet("Report");             
	     Row row = sheet.createRow(0);
	     Cell cellLibrary = row.createCell(firstColumn);
	     cellLibrary.setCellValue("LibraryCode"); 
	     Cell cellLocation = row.createCell(1);
	     cellLocation.setCellValue("LocationCode"); 
	     Cell cellOld = row.createCell(2);
	     cellOld.setCellValue("Old fulfillment"); 
	     Cell cellNew = row.createCell(3);
	     cellNew.setCellValue("New fulfillment");   
	     Cell cellError = row.createCell(4);
	     cellError.setCellValue("Error");   
		  return sheet;
	
}
}

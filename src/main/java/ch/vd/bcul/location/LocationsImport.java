/*
 * Exports every location of the given Alma libraries to a spreadsheet. main splits the first
 * argument on commas and asks AlmaRepositoryObject for each library's Locations, using the API key
 * from the second argument. It appends one row per location to the sheet created by
 * buildHeadExcell, then writes the workbook to a timestamped file.
 */
package ch.vd.bcul.location;

import ch.vd.bcul.location.model.Location;
import ch.vd.bcul.location.model.Locations;
import ch.vd.bcul.location.util.AlmaRepositoryObject;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class LocationsImport {

	public static void main(String[] args) {
		if (args.length!=2) {
			System.out.println("Add libraries code and apikey");
			System.exit(0);
		}
		 AlmaRepositoryObject aro=new AlmaRepositoryObject();
		 // The split does no trimming, so "A, B" yields the codes "A" and " B", and each piece is
		 // sent exactly as given.
		 String libCodes[]=args[0].split(",");
		 Locations locations =null;
		 XSSFWorkbook workbook = new XSSFWorkbook();
		 // The header occupies row 0, which is why rowCount is advanced before each data row.
		 XSSFSheet sheet=buildHeadExcell(workbook,0);
		 int rowCount=0;	 
		 for(int i=0;i<libCodes.length;i++) {
			 // An exception only prints its trace and moves on to the next library; rows already
			 // created for the failing library stay in the sheet, so that library can appear only
			 // in part.
			 try {
				locations=aro.getLocationsByLib(args[1],System.getProperty("alma.url","https://api-eu.hosted.exlibrisgroup.com/almaws/v1/conf/libraries"), libCodes[i]);
				if(locations!=null) {
					 List<Location> locationsList =locations.getLocation();
					 for(int j=0;j<locationsList.size();j++) {
						 // Columns 0 to 3 follow the header: the requested library code, the
						 // location code, the fulfillment unit value and the name. A location
						 // without a fulfillment unit throws here and ends that library's rows.
						 Row row = sheet.createRow(++rowCount);     
						 Cell cellLibrary = row.createCell(0);
				         cellLibrary.setCellValue(libCodes[i]); 
				         Cell cellLocation = row.createCell(1);
				         cellLocation.setCellValue(locationsList.get(j).getCode()); 
				         Cell cellFulfillment= row.createCell(2);
				         cellFulfillment.setCellValue(locationsList.get(j).getFulfillmentUnit().getValue()); 
				         Cell cellName = row.createCell(3);
				         cellName.setCellValue(locationsList.get(j).getName()); 
					 }
				}
			}
			 catch (Exception e) {
			    e.printStackTrace();
			}
		 }
		   Date date =new Date();
		   SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss"); 
		 // The workbook is written to the working directory as ImportLocations- plus the local run
		 // time; a write failure is only printed.
		 try(FileOutputStream outputStream = new FileOutputStream( "ImportLocations-"+ dateFormat.format(date)+".xlsx")) {
			 workbook .write(outputStream);
			 workbook.close();
		     workbook =null;
	        }catch (Exception e) {
				e.printStackTrace();
			}	
		 System.out.println("It is done");
	}
	
	/**
	 * Builds the "Report" sheet header on row 0; firstColumn is the first column index, so it
	 * must be 0.
	 */
	private static  XSSFSheet buildHeadExcell(XSSFWorkbook workbook,int firstColumn) {
	     XSSFSheet sheet = workbook.createSheet("Report");             
	     Row row = sheet.createRow(0);
	     Cell cellLibrary = row.createCell(firstColumn);
	     cellLibrary.setCellValue("LibraryCode"); 
	     Cell cellLocation = row.createCell(1);
	     cellLocation.setCellValue("LocationCode"); 
	     Cell cellFulfillment = row.createCell(2);
	     cellFulfillment.setCellValue("Fulfillment"); 
	     Cell cellName = row.createCell(3);
	     cellName.setCellValue("Name");   
		  return sheet;
	
}

}

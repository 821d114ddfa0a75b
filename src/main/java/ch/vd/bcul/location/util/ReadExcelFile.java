/*
 * Reads the first sheet of a spreadsheet from a stream and turns each row below the header into a
 * LocationDTO. Columns 0, 1 and 2 fill the library code, the location code and the value, in that
 * order. Text cells are copied as they are, numeric cells become whole-number strings, and any
 * other cell type leaves its field unset.
 */
package ch.vd.bcul.location.util;

import ch.vd.bcul.location.dto.LocationDTO;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ReadExcelFile {
	
	public List<LocationDTO> getLocationDTO(InputStream inputStream) throws IOException, EncryptedDocumentException, InvalidFormatException { 
		
		// The pattern "#" with no fraction digits turns numeric cells into integer strings, so
		// 101.0 becomes "101" and 2.5 becomes "2" under the default half-even rounding.
		DecimalFormat df = new DecimalFormat("#");
		df.setMaximumFractionDigits(0);
		
		List<LocationDTO> listLocationDTO = new ArrayList<LocationDTO>();
        
        Workbook workbook = WorkbookFactory.create(inputStream);
        try {
        Sheet sheet = workbook.getSheetAt(0);
        
        Stream<Row> sheetStream =
                StreamSupport.stream(sheet.spliterator(), false);
        
        // The first row the iterator yields is dropped whatever it holds, so an empty sheet gives
        // an empty list.
        sheetStream = sheetStream.skip(1); // skip header row 
        
                sheetStream.forEach(row -> {
                	
                	LocationDTO locationDTO = new LocationDTO();
                    
                	// A missing cell gives null and is skipped, and so is a blank, formula or
                	// boolean cell, leaving the library code null.
                	if(row.getCell(0) != null) {
                    	 CellType type = row.getCell(0).getCellTypeEnum();
                         
            			 if(type == CellType.STRING) {
                    	 	locationDTO.setLibraryCode(row.getCell(0).getStringCellValue());
                       		}
            			 else if(type == CellType.NUMERIC) {
            				locationDTO.setLibraryCode(df.format(row.getCell(0).getNumericCellValue()));
            			 }
                    }
                	
                	if(row.getCell(1) != null) {
                   	 CellType type = row.getCell(1).getCellTypeEnum();
                   	 	if(type == CellType.STRING) {
                   	 		locationDTO.setLocationCode(row.getCell(1).getStringCellValue());
                   	 	}
                   	 	else if(type == CellType.NUMERIC) {
                   	 		locationDTO.setLocationCode(df.format(row.getCell(1).getNumericCellValue()));
          				 }
                   	}
                	
                	if(row.getCell(2) != null) {
                    	 CellType type = row.getCell(2).getCellTypeEnum();
                    	 	if(type == CellType.STRING) {
                    	 		locationDTO.setValue(row.getCell(2).getStringCellValue());
                    	 	}
                         	else if(type == CellType.NUMERIC) {
                         		locationDTO.setValue(df.format(row.getCell(2).getNumericCellValue()));
               				}
                       	}
                	 
                	 // The DTO is added even when all three fields stayed unset, so callers may
                	 // get entries with no codes.
                	 listLocationDTO.add(locationDTO);
                	 
                });
        
        
        } finally {
		// The workbook is closed even if reading the sheet throws.
		workbook.close();
        }
		
		return listLocationDTO;
	}

}

package ch.vd.bcul.location.dto;

import java.io.Serializable;

/**
 * One input row from the spreadsheet: which location of which library gets which new fulfillment
 * unit value.
 */
public class LocationDTO implements Serializable{
	
	
	private static final long serialVersionUID = 1L;
	private String libraryCode;
	private String locationCode;
	private String value;

	public LocationDTO() {
	}
	/**
	 * The fulfillment argument is stored in value, which is what getValue returns and what is sent
	 * as the new fulfillment unit.
	 */
	public LocationDTO(String libraryCode,String locationCode,String fulfillment) {
		super();
		this.libraryCode=libraryCode;
		this.locationCode=locationCode;
		this.value=fulfillment;
	}
	/**
	 * @return the libraryCode
	 */
	public String getLibraryCode() {
		return libraryCode;
	}
	/**
	 * @param libraryCode the libraryCode to set
	 */
	public void setLibraryCode(String libraryCode) {
		this.libraryCode = libraryCode;
	}
	/**
	 * @return the locationCode
	 */
	public String getLocationCode() {
		return locationCode;
	}
	/**
	 * @param locationCode the locationCode to set
	 */
	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}
	/**
	 * @return the fulfillment
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the fulfillment to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

}

package ch.vd.bcul.location.util;

import ch.vd.bcul.location.model.Location;
import ch.vd.bcul.location.model.Locations;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.client.RestTemplate;

/**
 * 
 * This class allows to manipulate the repository object of Alma
 *
 */
public class AlmaRepositoryObject {


	public static void main(String[] args) throws IOException {
	}

	
	/**
	 * This function save or delete an entity of type xml
	 * It's possible to save only one entity by call this function where 
	 * the parameters called <strong>libraryCode</strong> and <strong>locationCode</strong> 
	 * are given
	 * @param urlApi The https url for saving entity ex : https://api-eu.hosted.exlibrisgroup.com/almaws/v1/conf/libraries
	 * @param apiKey The apikey token
	 * @param method The HTTP method
	 * @param xmlFile Xml file 
	 * @param libraryCode Library code ex = ELD
	 * @param locationCode Location code ex : contemporain
	 * @return Status code + message
	 * @throws IOException 
	 */
	@SuppressWarnings("deprecation")
	public HashMap<Integer, String > saveEntity(String urlApi, String apiKey, String method, String xmlFile, String libraryCode, String locationCode) throws IOException{
	
		
		
		StringBuilder urlBuilder = new StringBuilder(urlApi);
		
		//add the code of library and location
		if (libraryCode != null && libraryCode.length() > 1 &&
				locationCode != null && locationCode.length() > 1) {
		// The library and location are appended only when both codes have at least two characters;
		// otherwise the request goes to the base url itself.
		urlBuilder.append("/");
		urlBuilder.append(URLEncoder.encode(libraryCode, "UTF-8"));
		urlBuilder.append("/locations/");
		urlBuilder.append(URLEncoder.encode(locationCode, "UTF-8"));
		}
		// The query separator is always added, so the apikey parameter follows either the bare
		// base url or the library/location path.
		urlBuilder.append("?");
		
		//add the apikey to the url
		urlBuilder.append(URLEncoder.encode("apikey", "UTF-8") + "="
				+ URLEncoder.encode(apiKey, "UTF-8"));
		
	
		URL url = new URL(urlBuilder.toString());
	
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod(method);
		
	
		//check the library and location code to define the content type
		if ("".equals(libraryCode) || libraryCode == null || "".equals(locationCode) || locationCode == null) {
			conn.setRequestProperty("Content-Type", "application/xml; charset=utf-8");
		}
		else if (libraryCode != null && libraryCode.length() > 1 &&
				locationCode != null && locationCode.length() > 1) {
			conn.setRequestProperty("Content-Type", "application/xml");
		}
		// The returned map holds a single entry: the HTTP status code mapped to the response body.
		return writeXmlFile(xmlFile,conn);
	}
	
	/**
	 * This function allows to retrieve the location information of a library
	 * @param apikey The apikey token
	 * @param urlApi The https url of the libraries ex : https://api-eu.hosted.exlibrisgroup.com/almaws/v1/conf/libraries
	 * @param libraryCode Library code
	 * @param locationCode Location code
	 * @return Location object
	 * 
	 */
	public Location getDetailsLocation(String apikey, String urlApi,String libraryCode, String locationCode) {
		RestTemplate restTemplate = new RestTemplate();
		StringBuffer url = new StringBuffer(urlApi);
		url.append("/"+libraryCode);
		url.append("/locations");
		url.append("/"+locationCode);
		url.append("?apikey=");
		url.append(apikey);
	    // The trailing "1" is a uri variable; the url holds no placeholder, so it is not used. The
	    // codes and apikey are appended without encoding here, unlike in saveEntity.
	    return restTemplate.getForObject(url.toString(), Location.class , "1");
	}
	
	/**
	 * This function allows to return the set of locations of a library
	 * @param apikey The apikey token
	 * @param urlApi The https url of the libraries
	 * @param libraryCode Code of the library (ex: ELD)
	 * @return locations
	 */
	public Locations getLocationsByLib(String apikey, String urlApi, String libraryCode) {
		
		RestTemplate restTemplate = new RestTemplate();
		StringBuffer url = new StringBuffer(urlApi);
		url.append("/"+libraryCode);
		url.append("/locations");
		url.append("?apikey=");
		url.append(apikey);
		
		// Returns null if the response has no body; the caller must handle that.
		return restTemplate.getForObject(url.toString(), Locations.class , "1");
	}
	
	
	/**
	 * This function writes the xml body to the connection and reads the response
	 * 
	 * 
	 * @param xmlFile Xml file
	 * @param conn URL Connection
	 * @return Status code + response body
	 * @throws IOException 
	 * 
	 */
	private HashMap<Integer, String> writeXmlFile(String xmlFile, HttpURLConnection conn) throws IOException {

		HashMap<Integer , String> response = new HashMap<>();

		
		byte[] body = xmlFile.getBytes("UTF-8");
		// Fixed-length mode needs the exact byte count of the UTF-8 encoding, not the character
		// count, or the request is cut short or fails.
		conn.setFixedLengthStreamingMode(body.length);

		// send the body out
		
		conn.setDoOutput(true);
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body);
		}

		// Getting the response code.
		
		logger.info("Response code: " + conn.getResponseCode());
		
		BufferedReader rd;
		// Codes 200 to 300 read the input stream; any other code reads the error stream, which can
		// be null when the server sends no body.
		if( conn.getResponseCode()>=200 &&  conn.getResponseCode()<=300) {
			 rd = new BufferedReader(
			new InputStreamReader(conn.getInputStream()));
		}
		else {
		    rd = new BufferedReader(
					  new InputStreamReader(conn.getErrorStream()));
		}
		StringBuilder sb = new StringBuilder();
		String line;
		// Line breaks are dropped, so the returned body is joined into one line.
		while ((line = rd.readLine()) != null) {
		  sb.append(line);
		}
		response.put(conn.getResponseCode(), sb.toString());
		rd.close();

		conn.disconnect();

		return response;
	}
	
	 
	
	public static final Logger logger = LoggerFactory.getLogger(AlmaRepositoryObject.class);

	
}

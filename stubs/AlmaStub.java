/*
 * Stand-in for the Alma configuration API, which can't be reached from here: it serves the
 * libraries and locations of stubs/alma-locations.xml under /almaws/v1/conf/libraries on the
 * loopback address, keeps updates in memory only and writes nothing to disk.
 * Start it from the project root: java stubs/AlmaStub.java <port> <apikey>
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class AlmaStub {

	public static final String BASE = "/almaws/v1/conf/libraries";

	private final String apikey;
	// library code -> fulfillment unit code -> its description
	private final Map<String, Map<String, String>> units = new HashMap<>();
	// library code -> location code -> location, in the order of the data file
	private final Map<String, Map<String, Element>> locations = new HashMap<>();

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.out.println("Add port and apikey");
			System.exit(0);
		}
		HttpServer server = start(Integer.parseInt(args[0]), args[1], new File("stubs/alma-locations.xml"));
		System.out.println("Alma stand-in on http://localhost:" + server.getAddress().getPort() + BASE);
	}

	/** Loads the data file and serves it on the loopback address; port 0 takes a free port. */
	public static HttpServer start(int port, String apikey, File data) throws Exception {
		AlmaStub stub = new AlmaStub(apikey, data);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(BASE, stub::handle);
		server.start();
		return server;
	}

	private AlmaStub(String apikey, File data) throws Exception {
		this.apikey = apikey;
		NodeList libraries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(data)
				.getElementsByTagName("library");
		for (int i = 0; i < libraries.getLength(); i++) {
			Element library = (Element) libraries.item(i);
			Map<String, String> libraryUnits = new HashMap<>();
			NodeList unitList = ((Element) library.getElementsByTagName("fulfillment_units").item(0))
					.getElementsByTagName("fulfillment_unit");
			for (int j = 0; j < unitList.getLength(); j++) {
				Element unit = (Element) unitList.item(j);
				libraryUnits.put(unit.getTextContent().trim(), unit.getAttribute("desc"));
			}
			Map<String, Element> libraryLocations = new LinkedHashMap<>();
			NodeList locationList = library.getElementsByTagName("location");
			for (int j = 0; j < locationList.getLength(); j++) {
				Element location = (Element) locationList.item(j);
				libraryLocations.put(text(location, "code"), location);
			}
			units.put(library.getAttribute("code"), libraryUnits);
			locations.put(library.getAttribute("code"), libraryLocations);
		}
	}

	private void handle(HttpExchange exchange) {
		int status = 400;
		String body;
		try {
			// "/LIB/locations/LOC" splits into "", LIB, "locations", LOC
			String[] path = exchange.getRequestURI().getPath().substring(BASE.length()).split("/");
			String method = exchange.getRequestMethod();
			Map<String, Element> libraryLocations = path.length > 1 ? locations.get(path[1]) : null;
			// Only the apikey query parameter is checked here, unlike Alma, which also accepts the
			// key in an Authorization header.
			if (!apikey.equals(query(exchange.getRequestURI().getRawQuery(), "apikey"))) {
				body = error("INVALID_API_KEY", "The apikey parameter is missing or invalid");
			} else if (path.length < 3 || path.length > 4 || !"locations".equals(path[2])) {
				body = error("UNSUPPORTED_REQUEST", method + " " + exchange.getRequestURI().getPath() + " is not supported");
			} else if (libraryLocations == null) {
				body = error("UNKNOWN_LIBRARY", "Library " + path[1] + " does not exist");
			} else if (path.length == 3 && "GET".equals(method)) {
				StringBuilder list = new StringBuilder("<locations total_record_count=\"" + libraryLocations.size() + "\">");
				for (Element location : libraryLocations.values()) {
					list.append(xml(location));
				}
				body = list.append("</locations>").toString();
				status = 200;
			} else if (path.length == 4 && !libraryLocations.containsKey(path[3])) {
				body = error("UNKNOWN_LOCATION", "Location " + path[3] + " does not exist in library " + path[1]);
			} else if (path.length == 4 && "GET".equals(method)) {
				body = xml(libraryLocations.get(path[3]));
				status = 200;
			} else if (path.length == 4 && "PUT".equals(method)) {
				Element location = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(readAll(exchange))).getDocumentElement();
				String unit = text(location, "fulfillment_unit");
				String desc = units.get(path[1]).get(unit);
				if (desc == null) {
					body = error("INVALID_FULFILLMENT_UNIT", "Fulfillment unit '" + unit + "' does not exist in library " + path[1]);
				} else {
					((Element) location.getElementsByTagName("fulfillment_unit").item(0)).setAttribute("desc", desc);
					libraryLocations.put(path[3], location);
					body = xml(location);
					status = 200;
				}
			} else {
				body = error("UNSUPPORTED_REQUEST", method + " " + exchange.getRequestURI().getPath() + " is not supported");
			}
		} catch (Exception e) {
			body = error("INVALID_REQUEST", String.valueOf(e.getMessage()));
		}
		try {
			// Every reply is XML whatever the Accept header or format parameter asks for, unlike
			// Alma, which can also answer in JSON.
			byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/xml");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		exchange.close();
	}

	/** Text of the first child element of that name, "" when there is none. */
	private static String text(Element parent, String name) {
		Node node = parent.getElementsByTagName(name).item(0);
		return node == null ? "" : node.getTextContent().trim();
	}

	private static String query(String rawQuery, String name) throws Exception {
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				if (pair.startsWith(name + "=")) {
					return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
				}
			}
		}
		return null;
	}

	private static byte[] readAll(HttpExchange exchange) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = exchange.getRequestBody().read(buffer)) != -1) {
			body.write(buffer, 0, n);
		}
		return body.toByteArray();
	}

	private static String xml(Node node) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		return out.toString();
	}

	private static String error(String code, String message) {
		String escaped = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<web_service_result><errorsExist>true</errorsExist><errorList><error><errorCode>" + code
				+ "</errorCode><errorMessage>" + escaped + "</errorMessage></error></errorList></web_service_result>";
	}
}

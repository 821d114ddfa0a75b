package ch.vd.bcul.location.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the location package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Empty namespace: location and locations are unqualified root element names.
     */
    private final static QName _Location_QNAME = new QName("", "location");
    private final static QName _Locations_QNAME = new QName("", "locations");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: location
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Location }
     * 
     */
    public Location createLocation() {
        return new Location();
    }

    /**
     * Create an instance of {@link Locations }
     * 
     */
    public Locations createLocations() {
        return new Locations();
    }

    /**
     * Create an instance of {@link Location.Type }
     * 
     */
    public Location.Type createLocationType() {
        return new Location.Type();
    }

    /**
     * Create an instance of {@link Location.FulfillmentUnit }
     * 
     */
    public Location.FulfillmentUnit createLocationFulfillmentUnit() {
        return new Location.FulfillmentUnit();
    }

    /**
     * Create an instance of {@link Location.AccessionPlacement }
     * 
     */
    public Location.AccessionPlacement createLocationAccessionPlacement() {
        return new Location.AccessionPlacement();
    }

    /**
     * Create an instance of {@link Location.CallNumberType }
     * 
     */
    public Location.CallNumberType createLocationCallNumberType() {
        return new Location.CallNumberType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Location }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "location")
    public JAXBElement<Location> createLocation(Location value) {
        // Wraps a Location as a root location element, needed because Location itself has no
        // @XmlRootElement.
        return new JAXBElement<Location>(_Location_QNAME, Location.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Locations }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "locations")
    public JAXBElement<Locations> createLocations(Locations value) {
        // Wraps a Locations as a root locations element, for the same reason as
        // createLocation(Location).
        return new JAXBElement<Locations>(_Locations_QNAME, Locations.class, null, value);
    }

}

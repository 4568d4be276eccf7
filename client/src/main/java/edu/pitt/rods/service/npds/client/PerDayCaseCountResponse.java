package edu.pitt.rods.service.npds.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root wrapper for the PerDayCaseCountResponse element. Its namespace comes from the package-level
 * schema annotation, because no namespace is given here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "perDayCaseCountResult"
})
@XmlRootElement(name = "PerDayCaseCountResponse")
public class PerDayCaseCountResponse {

    // The namespace is repeated here on purpose. The package annotation sets no
    // elementFormDefault, so without it the child element would be read as unqualified and the
    // field would stay null.
    @XmlElement(name = "PerDayCaseCountResult", namespace = "http://ciber.com/")
    protected PerDayCaseCountResponse.PerDayCaseCountResult perDayCaseCountResult;

    /**
     * Gets the value of the perDayCaseCountResult property.
     * 
     * @return
     *     possible object is
     *     {@link PerDayCaseCountResponse.PerDayCaseCountResult }
     *     
     */
    public PerDayCaseCountResponse.PerDayCaseCountResult getPerDayCaseCountResult() {
        // Returns null when the response carried no PerDayCaseCountResult element.
        return perDayCaseCountResult;
    }

    /**
     * Sets the value of the perDayCaseCountResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link PerDayCaseCountResponse.PerDayCaseCountResult }
     *     
     */
    public void setPerDayCaseCountResult(PerDayCaseCountResponse.PerDayCaseCountResult value) {
        this.perDayCaseCountResult = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any processContents='lax'/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class PerDayCaseCountResult {

        // With lax set, the child is bound to a Java class only when its element name is known to
        // the JAXBContext. Otherwise it is kept as a DOM Element, so callers must check the
        // runtime type.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Gets the value of the any property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getAny() {
            return any;
        }

        /**
         * Sets the value of the any property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setAny(Object value) {
            this.any = value;
        }

    }

}

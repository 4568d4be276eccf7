package edu.pitt.rods.service.npds.client.encoding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the decoded data set. It holds zero or more Table rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "table"
})
@XmlRootElement(name = "NewDataSet")
public class NewDataSet {

    // Each repeated Table element becomes one list entry, kept in document order.
    @XmlElement(name = "Table")
    protected List<NewDataSet.Table> table;

    /**
     * Gets the value of the table property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the table property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NewDataSet.Table }
     * 
     * 
     */
    public List<NewDataSet.Table> getTable() {
        // The list is created lazily so this getter never returns null. A data set with no Table
        // elements yields an empty list. There is no setter, so callers change rows through this
        // live list.
        if (table == null) {
            table = new ArrayList<NewDataSet.Table>();
        }
        return this.table;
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
     *         &lt;element ref="{}StartDateTime" minOccurs="0"/>
     *         &lt;element ref="{}TotalCount" minOccurs="0"/>
     *         &lt;element ref="{}Zipcode" minOccurs="0"/>
     *         &lt;element ref="{}StateName" minOccurs="0"/>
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
        "startDateTime",
        "totalCount",
        "zipcode",
        "stateName"
    })
    public static class Table {

        // The timestamp stays as raw text and is not parsed. Its format is whatever the service
        // sends.
        @XmlElement(name = "StartDateTime")
        protected String startDateTime;
        // All four fields are optional, so wrapper types are used, and a missing element leaves
        // the field null rather than zero. Callers must null-check before unboxing.
        @XmlElement(name = "TotalCount")
        protected Integer totalCount;
        // Zipcode is read as a number, so leading zeros are lost. For example, 02134 becomes 2134.
        @XmlElement(name = "Zipcode")
        protected Integer zipcode;
        @XmlElement(name = "StateName")
        protected String stateName;

        /**
         * Gets the value of the startDateTime property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStartDateTime() {
            return startDateTime;
        }

        /**
         * Sets the value of the startDateTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStartDateTime(String value) {
            this.startDateTime = value;
        }

        /**
         * Gets the value of the totalCount property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getTotalCount() {
            return totalCount;
        }

        /**
         * Sets the value of the totalCount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setTotalCount(Integer value) {
            this.totalCount = value;
        }

        /**
         * Gets the value of the zipcode property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getZipcode() {
            return zipcode;
        }

        /**
         * Sets the value of the zipcode property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setZipcode(Integer value) {
            this.zipcode = value;
        }

        /**
         * Gets the value of the stateName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStateName() {
            return stateName;
        }

        /**
         * Sets the value of the stateName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStateName(String value) {
            this.stateName = value;
        }

    }

}

package edu.pitt.rods.service.npds.client.encoding;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry that lets a JAXBContext built on this package find NewDataSet and its Table type.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new NewDataSet.Table object.
     */
    public NewDataSet.Table createNewDataSetTable() {
        return new NewDataSet.Table();
    }

    /**
     * Create a new NewDataSet object.
     */
    public NewDataSet createNewDataSet() {
        return new NewDataSet();
    }
}

/**
 * Gives JAXB-mapped elements in this package, such as PerDayCaseCountResponse, this default XML
 * namespace.
 */
@XmlSchema(namespace = "http://ciber.com/")
package edu.pitt.rods.service.npds.client;

import javax.xml.bind.annotation.XmlSchema;

/*
 * Checks that JAXB can read a saved per-day case count answer into PerDayCaseCountResponse. It
 * also checks that each table row's date, count, zip code and state reach the matching
 * NewDataSet.Table getters.
 */
package edu.pitt.rods.service.npds.client;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.pitt.rods.service.npds.client.encoding.NewDataSet;

public class PerDayCaseCountResponseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheRowsOfAnAnswer() throws Exception {
        File answer = folder.newFile("answer.xml");
        // The inner xmlns="" puts NewDataSet and its Table children in no namespace, while the
        // outer wrapper elements stay in the service namespace.
        Files.write(answer.toPath(), ("<PerDayCaseCountResponse xmlns=\"http://ciber.com/\">"
                + "<PerDayCaseCountResult><NewDataSet xmlns=\"\">"
                + "<Table><StartDateTime>2009-04-26T00:00:00-04:00</StartDateTime><TotalCount>12</TotalCount>"
                + "<Zipcode>15213</Zipcode><StateName>PA</StateName></Table>"
                + "<Table><StartDateTime>2009-04-27T00:00:00-04:00</StartDateTime><TotalCount>7</TotalCount>"
                + "<Zipcode>90210</Zipcode><StateName>CA</StateName></Table>"
                + "</NewDataSet></PerDayCaseCountResult></PerDayCaseCountResponse>").getBytes("UTF-8"));

        // NewDataSet is listed along with the response class so the context knows the nested
        // element's type, and the cast through getAny below relies on this.
        JAXBContext context = JAXBContext.newInstance(PerDayCaseCountResponse.class, NewDataSet.class);
        PerDayCaseCountResponse response = (PerDayCaseCountResponse) context.createUnmarshaller().unmarshal(answer);
        List<NewDataSet.Table> rows = ((NewDataSet) response.getPerDayCaseCountResult().getAny()).getTable();

        assertEquals(2, rows.size());
        // The timestamp comes back as the exact text, offset included, not as a parsed date.
        assertEquals("2009-04-26T00:00:00-04:00", rows.get(0).getStartDateTime());
        // Numeric elements come back as Integer values, so they are compared with Integer.valueOf,
        // not with strings.
        assertEquals(Integer.valueOf(12), rows.get(0).getTotalCount());
        assertEquals(Integer.valueOf(15213), rows.get(0).getZipcode());
        assertEquals("PA", rows.get(0).getStateName());
        assertEquals("2009-04-27T00:00:00-04:00", rows.get(1).getStartDateTime());
        assertEquals(Integer.valueOf(7), rows.get(1).getTotalCount());
        assertEquals(Integer.valueOf(90210), rows.get(1).getZipcode());
        assertEquals("CA", rows.get(1).getStateName());
    }
}

/*
 * Checks that NaiveBayesInfo turns a saved Weka naive Bayes model into a comma-separated table of
 * class priors and per-attribute probabilities. The test trains on five inline ARFF rows, writes
 * the model to a temporary file, and passes the model and output paths to main.
 */
package edu.pitt.rods.cds;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weka.classifiers.bayes.NaiveBayes;
import weka.core.Instances;
import weka.core.SerializationHelper;

public class NaiveBayesInfoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesPriorsAndConditionalProbabilities() throws Exception {
        Instances data = new Instances(new StringReader("@relation flu\n"
                + "@attribute L_D_12345-6 {pos,neg}\n"
                + "@attribute C_D_C0015967 {yes,no}\n"
                + "@attribute age numeric\n"
                + "@attribute class {flu,other}\n"
                + "@data\n"
                + "pos,yes,30,flu\npos,no,40,flu\nneg,yes,20,flu\nneg,no,50,other\nneg,no,60,other\n"));
        // The class is the last attribute, and buildClassifier needs it set first.
        data.setClassIndex(data.numAttributes() - 1);
        NaiveBayes classifier = new NaiveBayes();
        classifier.buildClassifier(data);
        File model = folder.newFile("naive_bayes.model");
        SerializationHelper.write(model.getPath(), classifier);
        File output = new File(folder.getRoot(), "naive_bayes.probabilities.txt");

        NaiveBayesInfo.main(new String[] {model.getPath(), output.getPath()});

        // Counts are smoothed by adding one: flu prior is (3+1)/(5+2) = 0.5714, and pos given flu
        // is (2+1)/(3+2) = 0.6. Age gets a normal fit instead: flu ages 20, 30 and 40 give mean 30
        // and a standard deviation of sqrt(200/3) = 8.165.
        assertEquals(Arrays.asList(
                "Feature (description),Attribute,flu,other",
                "Class Prior,N/A,0.5714,0.4286",
                "L_D_12345-6 (N/A),pos,0.6,0.25",
                "L_D_12345-6 (N/A),neg,0.4,0.75",
                "C_D_C0015967 (N/A),yes,0.6,0.25",
                "C_D_C0015967 (N/A),no,0.4,0.75",
                "age,N/A,Normal Distribution. Mean = 30 StandardDev = 8.165 WeightSum = 3 Precision = 10.0,"
                        + "Normal Distribution. Mean = 55 StandardDev = 5 WeightSum = 2 Precision = 10.0"),
                Files.readAllLines(output.toPath()));
    }
}

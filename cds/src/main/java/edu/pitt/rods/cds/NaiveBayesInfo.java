package edu.pitt.rods.cds;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import weka.classifiers.bayes.NaiveBayes;
import weka.core.Instances;
import weka.estimators.Estimator;

/**
 * Calculate or retrieve the conditional probabilities for a trained NaiveBayes classifier
 *
 * <p><strong>Example Usage:</strong></p>
 *
 * <pre>
 * java NaiveBayesInfo naive_bayes.model naive_bayes.probabilities.txt
 * </pre>
 */
public class NaiveBayesInfo {

    /**
     * Reads in a trained NaiveBayes model and calculates the conditional probabilities for each feature
     */
    public static void main(String args[]) throws Exception {

        // Exactly two arguments are required: the serialized model path and the output path.
        // Anything else prints usage and exits with status 1.
        if (args.length != 2) {
            System.out.println("Usage: java NaiveBayesInfo <inputFile> <outputFile>");
            System.exit(1);
        }

        //load LOINC and CUI descriptions
        HashMap<String, String> loinc_descriptions = loadDescriptions("/Users/analyst/IdeaProjects/CDS/loinc_descriptions.txt");
        HashMap<String, String> cui_descriptions = loadDescriptions("/Users/analyst/IdeaProjects/CDS/cui_descriptions.txt");

        String inputFile = args[0];
        String outputFile = args[1];

        // Load the trained classifier
        NaiveBayes classifier = loadModel(inputFile);
        System.out.println("Loaded NaiveBayes classifier from: " + inputFile);

        // Print conditional probabilities for each feature
        printConditionalProbabilities(classifier, outputFile, loinc_descriptions, cui_descriptions);
        System.out.println("Conditional probabilities written to: " + outputFile);
    }

    /**
     * Load code descriptions from a tab-separated file.
     * A missing file yields an empty map.
     */
    private static HashMap<String, String> loadDescriptions(String filePath)
            throws IOException {

        HashMap<String, String> descriptions = new HashMap<>();

        // A missing file is caught below and leaves the map empty, so every feature then shows
        // "N/A". Other read errors still propagate.
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Only the first two tab-separated fields count. Shorter lines are skipped, and a
                // repeated code keeps the last description read.
                String[] parts = line.split("\t");
                if (parts.length >= 2) {
                    String code = parts[0];
                    // The output is comma-separated, so a comma in a description would split its
                    // field. Commas become spaces and double quotes become single quotes.
                    String strippedDescription = parts[1]
                            .replace(",", " ")
                            .replace("\"", "'");
                    descriptions.put(code, strippedDescription);
                }
            }
        } catch (FileNotFoundException e) {
            System.err.println("descriptions file not found: " + filePath);
        }

        return descriptions;
    }

    /**
     * Prints the conditional probabilities for each feature in the trained NaiveBayes classifier.
     * For nominal attributes, it prints the probability for each attribute value given each class.
     * For numeric attributes, it prints the estimator of each class.
     */
    private static void printConditionalProbabilities(NaiveBayes classifier, String outputFile, HashMap<String, String> loinc_descriptions, HashMap<String, String> cui_descriptions) throws Exception {

        try (PrintWriter writer = new PrintWriter(new FileWriter(outputFile))) {

            // Returning here leaves the output file created but empty.
            Instances header = getHeaderFromClassifier(classifier);
            if (header == null) {
                System.err.println("Could not retrieve header from classifier. Aborting.");
                return;
            }

            // Get the distributions field from NaiveBayes
            Field distsField = NaiveBayes.class.getDeclaredField("m_Distributions");
            // m_Distributions is not public. It is indexed [attribute][class], which is the order
            // used with j and i below.
            distsField.setAccessible(true);
            Estimator[][] distributions = (Estimator[][]) distsField.get(classifier);

            // Prepare a DecimalFormat to print with at most 4 decimal places
            DecimalFormat df = new DecimalFormat("#.####");

            // The class attribute is taken to be the last one, so indexes 0 to numAttributes()-2
            // are the features.
            String attributes[] = new String[header.numAttributes() - 1];
            String classes[] = new String[header.numClasses()];

            ArrayList<ArrayList<ArrayList<Double>>> attrClassValue = new ArrayList<>();

            for (int j = 0; j < header.numAttributes() - 1; j++) {
                attributes[j] = header.attribute(j).name();

                for (int i = 0; i < header.numClasses(); i++) {
                    classes[i] = header.classAttribute().value(i);

                    attrClassValue.add(new ArrayList<>());
                    attrClassValue.get(i).add(new ArrayList<>());

                    // A null estimator leaves this class's probability list for the attribute
                    // empty.
                    if (distributions[j][i] == null) {
                        continue;
                    }

                    // If this attribute is nominal
                    if (header.attribute(j).isNominal()) {
                        for (int k = 0; k < header.attribute(j).numValues(); k++) {
                            double prob = distributions[j][i].getProbability(k);
                            attrClassValue.get(i).get(j).add(prob);
                        }
                    }
                }

            }

            // print the header line
            StringBuilder line = new StringBuilder();
            line.append("Feature (description),");
            line.append("Attribute,");
            for (String className : classes) {
                line.append(className).append(",");
            }
            // delete the last comma
            line.deleteCharAt(line.length() - 1);
            writer.println(line.toString());

            // print the first line of probability (i.e., class prior)
            line.setLength(0);
            line.append("Class Prior").append(",");
            line.append("N/A").append(",");

            // The class estimator adds one to each count. With 3 flu and 2 other rows, the priors
            // are 4/7 = 0.5714 and 3/7 = 0.4286.
            Estimator classEstimator = classifier.getClassEstimator();
            for (int i = 0; i < header.numClasses(); i++) {
                double priorProb = classEstimator.getProbability(i);
                // "#.####" keeps at most four decimals and drops trailing zeros, so 0.6 prints as
                // "0.6", not "0.6000".
                line.append(df.format(priorProb)).append(",");
            }
            // delete the last comma
            line.deleteCharAt(line.length() - 1);
            writer.println(line.toString());

            System.out.println("Number of attributes:" + header.numAttributes());

            for (int j = 0; j < header.numAttributes() - 1; j++) {

                if (header.attribute(j).isNominal()) {
                    for (int k = 0; k < header.attribute(j).numValues(); k++) {

                        // 排除例如 'L_D_' 和 'C_D_' 前缀
                        String attributeNoPrefix = attributes[j].replaceAll("L_D_", ""); // 处理例如 L_D_
                        // replaceAll removes every occurrence, not only a leading one.
                        // "L_D_12345-6" becomes "12345-6" for the lookup.
                        attributeNoPrefix = attributeNoPrefix.replaceAll("C_D_", ""); // 处理例如 C_D_

                        // 从 LOINC 描述中获取解释信息
                        String description = loinc_descriptions.getOrDefault(attributeNoPrefix, "N/A");
                        // 从 CUI 描述中获取解释信息
                        description = cui_descriptions.getOrDefault(attributeNoPrefix, description);

                        // 构造属性名称
                        line.setLength(0);
                        // A CUI description overrides a LOINC one for the same stripped code. With
                        // neither, the feature shows "(N/A)".
                        line.append(attributes[j]).append(" (").append(description).append("),");

                        line.append(header.attribute(j).value(k)).append(",");

                        for (int i = 0; i < header.numClasses(); i++) {
                            // One row per attribute value and one column per class, in the same
                            // class order as the header line.
                            double prob = attrClassValue.get(i).get(j).get(k);
                            line.append(df.format(prob)).append(",");
                        }

                        // delete the last comma
                        line.deleteCharAt(line.length() - 1);
                        writer.println(line.toString());
                    }

                    // Numeric attributes: the estimator of each class
                } else {
                    line.setLength(0);
                    line.append(attributes[j]).append(",");
                    line.append("N/A").append(",");
                    for (int i = 0; i < header.numClasses(); i++) {
                        // Each estimator's text is collapsed to a single line so the numeric
                        // attribute stays on one row, e.g. "Normal Distribution. Mean = 30
                        // StandardDev = 8.165 ...".
                        line.append(distributions[j][i].toString().trim().replaceAll("\\s+", " ")).append(",");
                    }
                    line.deleteCharAt(line.length() - 1);
                    writer.println(line.toString());
                }
            }
        }
    }

    /**
     * Retrieves the header of the dataset used to train the classifier.
     */
    private static Instances getHeaderFromClassifier(NaiveBayes classifier) {

        // Use reflection to traverse all fields of this class (and its superclass) in case "m_Instances" is inherited from a parent class and is protected.
        Class<?> currentClass = classifier.getClass();

        // Walks from the runtime class up through every superclass. It returns the first Instances
        // field that is set and has attributes, or null if none is found.
        while (currentClass != null) {
            for (Field field : currentClass.getDeclaredFields()) {
                // See if the field type is Instances
                if (Instances.class.isAssignableFrom(field.getType())) {
                    try {
                        // A field that cannot be opened is skipped, and the search goes on.
                        field.setAccessible(true);
                        Instances instances = (Instances) field.get(classifier);
                        // If non-null and has attributes, we consider this valid
                        if (instances != null && instances.numAttributes() > 0) {
                            return instances;
                        }
                    } catch (IllegalAccessException e) {
                        // Continue to find other fields
                    }
                }
            }

            // Move to the parent class
            currentClass = currentClass.getSuperclass();
        }

        // Return null if not found
        return null;
    }


    /**
     * Load a trained NaiveBayes model from a file.
     *
     * @param modelFile Path to the serialized NaiveBayes model file.
     * @return A trained NaiveBayes classifier.
     * @throws Exception If the model cannot be loaded.
     */
    private static NaiveBayes loadModel(String modelFile) throws Exception {
        FileInputStream fileIn = new FileInputStream(modelFile);
        ObjectInputStream objIn = new ObjectInputStream(fileIn);
        // The file must hold a serialized NaiveBayes. Any other object fails this cast with a
        // ClassCastException.
        NaiveBayes classifier = (NaiveBayes) objIn.readObject();
        objIn.close();
        return classifier;
    }
}

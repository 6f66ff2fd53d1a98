package ixrivia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateLabWriteSegmentsToFiles {

	// The Java code goes at the end of the lab's constructor in the working .java, the specs at the end of the working .txt
	public static void insertCodeSegments(CreateLabConstructFilePaths filePaths, String[] strCodeSegments) {
		String strJava = CreateLabUtility.readFile(filePaths.strUneditedJavaFilePath);
		int iConstructorEnd = findConstructorEnd(strJava, filePaths.strLabName);
		strJava = strJava.substring(0, iConstructorEnd) + strCodeSegments[0] + strJava.substring(iConstructorEnd);
		CreateLabUtility.writeFile(filePaths.strUneditedJavaFilePath, strJava);
		String strSpecs = CreateLabUtility.readFile(filePaths.strUneditedSpecsFilePath);
		CreateLabUtility.writeFile(filePaths.strUneditedSpecsFilePath, strSpecs + strCodeSegments[1]);
	}
	// The start of the line holding the constructor's closing brace; comments and literals are passed over
	private static int findConstructorEnd(String strJava, String strLabName) {
		Matcher matcher = Pattern.compile("public\\s+" + strLabName + "\\s*\\([^)]*\\)[^{;]*\\{").matcher(strJava);
		matcher.find();
		int i = matcher.end();
		for (int iDepth = 1; iDepth > 0; i++) {
			char c = strJava.charAt(i);
			if (strJava.startsWith("//", i)) {
				i = strJava.indexOf('\n', i);
			}
			else if (strJava.startsWith("/*", i)) {
				i = strJava.indexOf("*/", i) + 1;
			}
			else if (c == '"' || c == '\'') {
				for (i++; strJava.charAt(i) != c; i++) {
					i += strJava.charAt(i) == '\\' ? 1 : 0;
				}
			}
			else if (c == '{' || c == '}') {
				iDepth += c == '{' ? 1 : -1;
			}
		}
		return strJava.lastIndexOf('\n', i - 1) + 1;
	}
}

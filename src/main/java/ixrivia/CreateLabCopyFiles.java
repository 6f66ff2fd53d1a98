/*
 * Moves a lab's .java and .txt between the package folder and their working copies, either
 * starting from the template or from existing files, and copies them back when done. Both starting
 * routes return the component table parsed from the working .java. Copy errors are reported in a
 * window rather than thrown, so the caller's next step still runs.
 */
package ixrivia;

import fwgeneral.FileUtility;
import fwgeneral.swing.JWindowUtility;

import java.util.Arrays;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateLabCopyFiles {

	/**
	 * Captures a double-quoted literal's content with escapes kept as written, e.g. "a\"b" gives
	 * a\"b; the escape branch stops an escaped quote ending the match.
	 */
	static String strStringLiteral = "\"((?:\\\\.|[^\"\\\\])*)\"";
	CreateLabConstructFilePaths filePaths;
	String[] strComponentTypes;

	public CreateLabCopyFiles(CreateLabConstructFilePaths filePaths, String[] strComponentTypes, String strChildFolderPath) {
		this.filePaths = filePaths;
		this.strComponentTypes = strComponentTypes;
	}
	public String[][] fromTemplateToUnedited(String strLabName, String strPackageName) {
		String strJava = CreateLabUtility.readFile(filePaths.strTemplateJavaFilePath);
		// The package name is replaced before the class name. Every occurrence changes, including
		// the title text.
		strJava = strJava.replace("templatepackage", strPackageName).replace("LabTemplate", strLabName);
		CreateLabUtility.writeFile(filePaths.strUneditedJavaFilePath, strJava);
		// The specs start empty, so every component counts as still needing specs.
		CreateLabUtility.writeFile(filePaths.strUneditedSpecsFilePath, "");
		return readComponentInfo(strJava);
	}
	public String[][] fromEclipseToUnedited() {
		copyFile(filePaths.strLabJavaFilePath, filePaths.strUneditedJavaFilePath);
		copyFile(filePaths.strLabSpecsFilePath, filePaths.strUneditedSpecsFilePath);
		return readComponentInfo(CreateLabUtility.readFile(filePaths.strUneditedJavaFilePath));
	}
	public void fromTempToEclipse() {
		copyFile(filePaths.strUneditedJavaFilePath, filePaths.strLabJavaFilePath);
		copyFile(filePaths.strUneditedSpecsFilePath, filePaths.strLabSpecsFilePath);
	}
	public void deleteTempFiles() {
		FileUtility.deleteFile(filePaths.strUneditedJavaFilePath);
		FileUtility.deleteFile(filePaths.strUneditedSpecsFilePath);
	}
	private void copyFile(String strFromFilePath, String strToFilePath) {
		try {
			FileUtility.copyFile(strFromFilePath, strToFilePath);
		} catch (Exception e) {
			JWindowUtility.reportException("CreateLabCopyFiles.copyFile(...)", e);
		}
	}
	// [Row: component created in the .java] [Col: Type][Col: Name][Col: Text]; Text is the first string literal given
	// to the constructor or to setText ("" if none), for a JScrollBar the value given to setValue (null if none)
	private String[][] readComponentInfo(String strJava) {
		Vector<String[]> vecComponentInfo = new Vector<String[]>(0);
		// For `labelA = new JLabel("Hi")` group 1 is labelA, group 2 JLabel and group 3 Hi. A
		// generic type argument is skipped, and group 3 is null when the first argument is not a
		// string literal.
		Matcher matcher = Pattern.compile("(\\w+)\\s*=\\s*new\\s+(J\\w+)\\s*(?:<[^>]*>)?\\s*\\(\\s*(?:" + strStringLiteral + ")?")
				.matcher(strJava);
		while (matcher.find()) {
			String strType = matcher.group(2);
			// JScrollBar is listed as JEconLabScrollBar, and any type not in the list is skipped.
			if (!Arrays.asList(strComponentTypes).contains(strType.equals("JScrollBar") ? "JEconLabScrollBar" : strType)) {
				continue;
			}
			String strName = matcher.group(1);
			String strText = matcher.group(3);
			if (strType.equals("JScrollBar")) {
				// This is the first setValue integer as text, e.g. "-5", or null when there is
				// none.
				strText = findArgument(strJava, strName + ".setValue", "(-?\\d+)");
			}
			else if (strText == null) {
				strText = findArgument(strJava, strName + ".setText", strStringLiteral);
				strText = strText == null ? "" : strText;
			}
			vecComponentInfo.addElement(new String[] {strType, strName, strText});
		}
		return vecComponentInfo.toArray(new String[0][]);
	}
	private String findArgument(String strJava, String strCall, String strArgument) {
		// The word boundary keeps xscrollBar1.setValue from matching scrollBar1. The quoted call
		// makes its dot literal. Only the first match counts.
		Matcher matcher = Pattern.compile("\\b" + Pattern.quote(strCall) + "\\s*\\(\\s*" + strArgument).matcher(strJava);
		return matcher.find() ? matcher.group(1) : null;
	}
}

package ixrivia;

import fwgeneral.swing.JWindowUtility;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Pattern;

public class CreateLabUtility {

	// The component types the tool handles; a JEconLabScrollBar is a JScrollBar in the .java,
	// a JEconLabSearch is a scroll bar scrollBarXXXX paired with its message label sbMsgXXXX
	static String[] getAllComponentTypes() {
		return new String[] {"JButton", "JCheckBox", "JComboBox", "JLabel", "JRadioButton", "JTextField",
				"JEconLabScrollBar", "JEconLabSearch"};
	}
	static String[] fileSeparatorSplit(String strFilePath) {
		return strFilePath.split(Pattern.quote(File.separator));
	}
	// ISO-8859-1 maps each byte to one char, so a file read and written back keeps its bytes whatever its encoding
	static String readFile(String strFilePath) {
		try {
			return Files.readString(Paths.get(strFilePath), StandardCharsets.ISO_8859_1);
		} catch (Exception e) {
			JWindowUtility.reportException("CreateLabUtility.readFile(" + strFilePath + ")", e);
			return "";
		}
	}
	static void writeFile(String strFilePath, String strText) {
		try {
			Files.writeString(Paths.get(strFilePath), strText, StandardCharsets.ISO_8859_1);
		} catch (Exception e) {
			JWindowUtility.reportException("CreateLabUtility.writeFile(" + strFilePath + ")", e);
		}
	}
}

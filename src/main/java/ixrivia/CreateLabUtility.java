package ixrivia;

import fwgeneral.swing.JWindowUtility;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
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
		// Pattern.quote is needed because on Windows the separator is a backslash, which split
		// would otherwise read as a regex escape and throw on.
		return strFilePath.split(Pattern.quote(File.separator));
	}
	// A file that isn't UTF-8 (saved as ISO-8859-1 or Windows-1252, say) is read as ISO-8859-1, so its text is kept (and written back as UTF-8)
	static String readFile(String strFilePath) {
		try {
			byte[] byteText = Files.readAllBytes(Paths.get(strFilePath));
			try {
				// A decoder from newDecoder() throws on malformed bytes instead of replacing them,
				// which is what triggers the fallback below.
				return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(byteText)).toString();
			} catch (CharacterCodingException e) {
				return new String(byteText, StandardCharsets.ISO_8859_1);
			}
		} catch (Exception e) {
			JWindowUtility.reportException("CreateLabUtility.readFile(" + strFilePath + ")", e);
			// An unreadable file gives "", the same as an empty one.
			return "";
		}
	}
	static void writeFile(String strFilePath, String strText) {
		try {
			// This writes UTF-8 and creates or truncates the file; failures are reported, not
			// thrown.
			Files.writeString(Paths.get(strFilePath), strText);
		} catch (Exception e) {
			JWindowUtility.reportException("CreateLabUtility.writeFile(" + strFilePath + ")", e);
		}
	}
}

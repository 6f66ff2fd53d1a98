package ixrivia;

import fwgeneral.swing.JWindowUtility;

import java.nio.file.Files;
import java.nio.file.Paths;

public class LabInstallerHtmlFile {

	/*****************************************************************************************************************
	 * writeReplacementFile - writes the html file from the template, its placeholders {0} {1} ... replaced by the
	 * replacements in order (browser tab, header title, installer link, installer name)
	 */
	
	public static void writeReplacementFile(String strTemplateFilePath, String strHtmlFilePath, String[] strReplacements) {
		try {
			String strHtml = Files.readString(Paths.get(strTemplateFilePath));
			for (int i = 0; i < strReplacements.length; i++) {
				strHtml = strHtml.replace("{" + i + "}", strReplacements[i]);
			}
			Files.writeString(Paths.get(strHtmlFilePath), strHtml);
		} catch (Exception e) {
			JWindowUtility.reportException("LabInstallerHtmlFile.writeReplacementFile(...)", e);
		}
	}
}

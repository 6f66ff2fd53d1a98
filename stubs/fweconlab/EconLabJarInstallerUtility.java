// Stand-in for the maker's fweconlab.EconLabJarInstallerUtility (not served by any registry): only the members this project calls.
// The web address that serves the Unix server folder is the setting fweconlab.serverUnixLink (a file: address for a local folder).
package fweconlab;

import fwgeneral.swing.JWindowUtility;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class EconLabJarInstallerUtility {

	public static String strServerSubdirectory = "JarServerDirectory";
	public static String strServerAuxSubdirectory = "AuxDir";

	public static String getServerSubdirectory() {
		return strServerSubdirectory;
	}
	public static String convertToSingleStringUpperCase(String strText) {
		return strText.substring(0, 1).toUpperCase();
	}
	// "J": the project's jar, "I": its installer jar, "S": its specs file
	public static String constructFileNameExt(String strProjectName, String strFileType) {
		String strFileTypeUpperCase = convertToSingleStringUpperCase(strFileType);
		if (strFileTypeUpperCase.equals("J")) {
			return strProjectName + ".jar";
		}
		else if (strFileTypeUpperCase.equals("I")) {
			return strProjectName + "Installer.jar";
		}
		else if (strFileTypeUpperCase.equals("S")) {
			return strProjectName + "Specs.txt";
		}
		return null;
	}
	public static String getServerUnixLink() {
		return System.getProperty("fweconlab.serverUnixLink", "http://localhost");
	}
	public static String[] readJarUnixSpecsFile(String strSpecsFileLink) {
		try (InputStream inputStream = new URL(strSpecsFileLink).openStream()) {
			return new String(inputStream.readAllBytes(), StandardCharsets.UTF_8).split("\n");
		}
		catch (Exception e) {
			JWindowUtility.reportException("EconLabJarInstallerUtility.readJarUnixSpecsFile(" + strSpecsFileLink + ")", e);
			return null;
		}
	}
	// The jar, or the class folder ending with its separator, that the window's class was loaded from
	public static String getWindowPath(Window window) {
		try {
			File file = new File(window.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
			return file.isDirectory() ? file.getPath() + File.separator : file.getPath();
		}
		catch (Exception e) {
			JWindowUtility.reportException("EconLabJarInstallerUtility.getWindowPath()", e);
			return null;
		}
	}
}

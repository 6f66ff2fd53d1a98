// Stand-in for the maker's fwgeneral.FileUtility (not served by any registry): only the members this project calls.
package fwgeneral;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileUtility {

	public static String getDocumentsPath() {
		return System.getProperty("user.home") + File.separator + "Documents";
	}
	public static String getFileName(String strFilePath) {
		String strFileNameExt = getFileNameExtension(strFilePath);
		int iDot = strFileNameExt.lastIndexOf('.');
		return iDot < 0 ? strFileNameExt : strFileNameExt.substring(0, iDot);
	}
	public static String getFileNameExtension(String strFilePath) {
		return new File(strFilePath).getName();
	}
	public static String getFileDirectory(String strFilePath) {
		return new File(strFilePath).getParent();
	}
	public static String constructDirectory(String strDirectory, String strName) {
		return new File(strDirectory, strName).getPath();
	}
	public static String constructFilePath(String strDirectory, String strFileNameExt) {
		return new File(strDirectory, strFileNameExt).getPath();
	}
	public static String constructFileLink(String strDirectoryLink, String strFileName, String strExtension) {
		return strDirectoryLink + "/" + strFileName + "." + strExtension;
	}
	public static boolean isDirectory(String strDirectory) {
		return new File(strDirectory).isDirectory();
	}
	public static void createDirectory(String strDirectory) {
		new File(strDirectory).mkdirs();
	}
	public static void deleteFile(String strFilePath) {
		new File(strFilePath).delete();
	}
	public static long lastModified(String strFilePath) {
		return new File(strFilePath).lastModified();
	}
	public static void copyFile(String strFromFilePath, String strToFilePath) throws IOException {
		Files.copy(Paths.get(strFromFilePath), Paths.get(strToFilePath), StandardCopyOption.REPLACE_EXISTING);
	}
	public static String[] getListOfDirectories(String strDirectory) {
		File[] fileDirectories = new File(strDirectory).listFiles(File::isDirectory);
		if (fileDirectories == null) {
			return new String[0];
		}
		String[] strDirectories = new String[fileDirectories.length];
		for (int i = 0; i < fileDirectories.length; i++) {
			strDirectories[i] = fileDirectories[i].getName();
		}
		return strDirectories;
	}
	public static boolean isOSMac() {
		return System.getProperty("os.name").toLowerCase().startsWith("mac");
	}
}

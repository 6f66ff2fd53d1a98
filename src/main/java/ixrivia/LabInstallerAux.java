/*
 * Builds file-system paths for a named project under a server directory chosen by operating
 * system, and writes a small specs file there. The constructor resolves the project directory and
 * creates any missing levels of it, so later path builders can assume it exists. Per-type file
 * paths and auxiliary-subdirectory paths are derived from the project name plus shared constants.
 * Static helpers treat the server as reachable when the OS-specific root exists as a directory,
 * and end the application when it does not.
 */
package ixrivia;

import fweconlab.EconLabJarInstallerUtility;

import fwgeneral.DateTimeAux;
import fwgeneral.FileAsciiWrite;
import fwgeneral.FileUtility;
import fwgeneral.swing.JWindowUtility;

import java.io.File;

public class LabInstallerAux {

	String strProjectName;
	String strServerAuxDirSubdirectory;
	
	private String strServerProjectDirectory;
	
	public LabInstallerAux(String strProjectName) {
		this.strProjectName = strProjectName;
		strServerAuxDirSubdirectory = EconLabJarInstallerUtility.strServerAuxSubdirectory;
		strServerProjectDirectory = FileUtility.constructDirectory(getServerDirectory(), strProjectName);
		// Creates each missing level of the project directory so files written later under it have
		// a parent.
		checkDirectories(strServerProjectDirectory);
	}
	public String constructFilePath(final String strFileType) {
		String strFileNameExt = EconLabJarInstallerUtility.constructFileNameExt(strProjectName, strFileType);
		String strFilePath = FileUtility.constructFilePath(strServerProjectDirectory, strFileNameExt);
		return strFilePath;
	}
	
	public String constructServerAuxDirPath(final String strFileNameExt) {
		// Joins root, project name and auxiliary subdirectory with "/" before adding the file name
		// as the last component.
		String strServerExtraPath = FileUtility.constructDirectory(getServerDirectory() + "/" + strProjectName + "/" + 
				strServerAuxDirSubdirectory, strFileNameExt);
		return strServerExtraPath;
	}
	
	/*****************************************************************************************************************
	 * getFWFileNameExt
	 * @param strFileType
	 * @return
	 */
	
	public String getFWFileNameExt(final String strFileType) {
		String strFileNameExt = null;
		// The type is converted first, so matching is done on the converted string; any value
		// other than "H" or "I" leaves the name null.
		String strFileTypeUpperCase = EconLabJarInstallerUtility.convertToSingleStringUpperCase(strFileType);
		if (strFileTypeUpperCase.equals("H")) {
			strFileNameExt = "Templates/TEMPLATE.html";
		} else if (strFileTypeUpperCase.equals("I")) {
			strFileNameExt = "Installer.jar";
		}
		// An unrecognised type shows an error box and ends the process, so callers never receive
		// null.
		if (strFileNameExt == null) {
			JWindowUtility.optionBox("JarInstallerAux.getFWFilePath Error", "File type specified incorrectly.", "OK", 0);
			System.exit(0);
		}
		return strFileNameExt;
	}

	/*****************************************************************************************************************
	 * checkDirectories
	 * @param strDirectory
	 */
	
	private void checkDirectories(final String strDirectory) {
		// Rebuilds the path one component at a time from the top, creating each level that is not
		// already a directory.
		String[] strSubdirectories = strDirectory.split("/");
		String strTemp = "";
		for (int i = 0; i < strSubdirectories.length; i++) {
			strTemp = FileUtility.constructDirectory(strTemp, strSubdirectories[i]);
			if (!FileUtility.isDirectory(strTemp)) {
				FileUtility.createDirectory(strTemp);
			}
		}
	}
	
	/*****************************************************************************************************************
	 * writeInstallProjectSpecsFile
	 * @param strJarProjectFilePath
	 */
	
	public void writeInstallProjectSpecsFile(final String strJarProjectFilePath) {
		String strInstallSpecsFilePath = constructFilePath("S");
		long lCurrentTime = DateTimeAux.getTime();
		String strCurrentTime = Long.toString(lCurrentTime);
		try {
			// Any existing specs file is removed first, so the new one holds exactly the jar
			// project path on one line and the current time as a number after it.
			FileUtility.deleteFile(strInstallSpecsFilePath);
			FileAsciiWrite faw = new FileAsciiWrite(strInstallSpecsFilePath);
			faw.write(strJarProjectFilePath + "\n");
			faw.write(strCurrentTime);
			faw.flush();
			faw.close();
		}
		catch (Exception e) {
			JWindowUtility.reportException(null, e);
			strInstallSpecsFilePath = null;
		}
	}
	
	/*****************************************************************************************************************
	 * getServerDirectory
	 * @return
	 */
	
	public static String getServerDirectory() {
		String strUnixDirectory = null;
		if (FileUtility.isOSMac()) {
			strUnixDirectory = CreateProjectLabApp.strServerUnixDirectoryMac;
		} else {
			strUnixDirectory = CreateProjectLabApp.strServerUnixDirectoryWindow;
		}
		// Uses the platform file separator here, while the other path builders in this class split
		// or join with "/".
		return strUnixDirectory + File.separator + EconLabJarInstallerUtility.strServerSubdirectory;
	}

	/*****************************************************************************************************************
	 * connectToServerQuery
	 */
	
	public static void connectToServerQuery() {
		// Returns at once when the server root is reachable; otherwise tells the user and ends the
		// process with status 0.
		boolean bServerConnected = isConnectedToServer();	
		if (bServerConnected) {
			return;
		}
		String strReport = "You must be connected to the server." + "\n" + "Do so and then return to this application.";
		JWindowUtility.reportMessage("Server Connection", strReport);
		System.exit(0);
	}
	
	/*****************************************************************************************************************
	 * isConnectedToServer
	 * @return
	 */
	
	static boolean isConnectedToServer() {
		String strServerUnixDirectory = getServerUnixDirectory();
		// Reachability means only that the OS-specific root exists as a directory; the server
		// subdirectory is not checked.
		return FileUtility.isDirectory(strServerUnixDirectory);
	}

	/*****************************************************************************************************************
	 * getServerUnixDirectory
	 * @return
	 */
	
	protected static String getServerUnixDirectory() {
		String strServerUnixDirectory = null;
		if (FileUtility.isOSMac())
			strServerUnixDirectory = CreateProjectLabApp.strServerUnixDirectoryMac;
		else
			strServerUnixDirectory = CreateProjectLabApp.strServerUnixDirectoryWindow;
		return strServerUnixDirectory;
	}

}

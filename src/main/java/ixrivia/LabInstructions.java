/*
 * Builds step-by-step instruction texts for a user working in Eclipse: adding GUI components,
 * checking component specifications, exporting a runnable jar and running an Ant installer build.
 * Three static methods splice project, package, lab or directory names into fixed text, and three
 * static strings hold text that takes no input. Nothing is shared between members, so they can be
 * used in any order.
 */
package ixrivia;

public class LabInstructions {
	
	protected static String getInstructionCreateNewComponents(String strProjectName, String strPackageName, String strLabName) {
		// The path is assembled from its parts. For example, project "P", package "pk" and lab "L"
		// give "Eclipse/P/src/pk/L.java". The package name is inserted as given, so a dotted name
		// stays dotted.
		String strJavaFilePath = "Eclipse/" + strProjectName + "/src/" + strPackageName + "/" + strLabName + ".java";
		String strInstructionCreateNewComponents = 
				  "`RED`BLDIn Eclipse:`BLD`BLK\n"
				+ "  1. Select the project folder and strike the F5 key;\n"
				+ "  2. Open the file `BLD" + strJavaFilePath + "`BLD;\n"
				+ "  3. Click Design and add the components you want;\n"
				+ "  4. Rename the added components `BLDretaining the component's prefix;`BLD\n"
				+ "       Special Scrollbar Notation: scrollBarXXXX   sblblEValXXXX   sblblEMsgXXXX\n"
				+ "          XXXX must be the same in java (.java) and specs (.txt) files.\n"
				+ "  5. Save `BLD" + strLabName + ".java`BLD." ;
		return strInstructionCreateNewComponents;
	}
	/**
	 * Unlike the new-components text, this one has no refresh step. Its scrollbar label prefixes
	 * are labEVal and labEMsg rather than sblblEVal and sblblEMsg.
	 */
	protected static String getInstructionCreateAppendComponents(String strProjectName, String strPackageName, String strLabName) {
		String strJavaFilePath = "Eclipse" + strProjectName + "/src/" + strPackageName + "/" + strLabName + ".java";
		String strInstructionCreateAppendComponents = 
				  "`RED`BLDIn Eclipse:`BLD`BLK\n"
				+ "  1. Open the file `BLD" + strJavaFilePath + "`BLD;\n"
				+ "  2. Click Design and add the components you want;\n"
				+ "  3. Rename the added components `BLDretaining the component's prefix;`BLD\n"
				+ "       Special Scrollbar Notation: scrollBarXXXX   labEValXXXX   labEMsgXXXX\n"
				+ "          XXXX must be the same in .java and .txt files.\n"
				+ "  4. Save `BLD" + strLabName + ".java`BLD.";
		return strInstructionCreateAppendComponents;
	}
	/**
	 * Fixed text with no parameters, so every caller gets the same wording. The backtick tokens
	 * are kept as literal characters in the string.
	 */
	static String strInstructionAddComponents = 
			  "`RED`BLDFor each row: Check the component specifications.`BLD`BLK\n"
			+ "  1. `BLDif correct`BLK:\n"
			+ "       `0x2022 Click on the row (this row will disappear).\n"
			+ "  2. `BLDif incorrect`BLD:\n"
			+ "        `0x2022 Click the File menu item and then click on Close.\n"
			+ "        `0x2022 Return to Eclipse and delete the component.\n";
	static String strInstructionCreateJarNew = 
			  "`RED`BLDIn Eclipse:`BLD`BLK\n"
			+ "  1. Select Java `BLDjava`BLD file.\n"
			+ "  2. Run the `BLDjava`BLD Java file to create a run configuration.\n"
			+ "  3. Right click Java `BLDjava`BLD file.\n"
			+ "  4. Click Export\n"
			+ "  5. Click Runnable File\n"
			+ "  6. Fill in Runnable Jar File Specifications\n"
			+ "          Check the specifications `BLDcarefully`BLD.";
	/**
	 * Here the jar is built through an Ant build of the project's xml file, not through the Export
	 * wizard steps above.
	 */
	static String strInstructionCreateJarAppend = 
			  "`RED`BLDIn Eclipse:`BLD`BLK\n"
			+ "  1. Right click Java `BLDxml`BLD file for this project.\n"
			+ "  2. Click Run As\n"
			+ "  3. Click 1 Ant Build\n";
	/**
	 * The directory name is placed word for word into step 1; the remaining steps are fixed.
	 */
	static String getInstructionInstaller(String strJarInstallerDirectory) {
		String strMessageInstaller = 
				  "`RED`BLDIn Eclipse:`BLD`BLK\n"
				+ "  1. Select the " + strJarInstallerDirectory +" directory.\n"
				+ "  2. Strike the F5 key\n"
				+ "  3. Right click on Installer.xml\n"
				+ "  4. Click Run As\n"
				+ "  5. Click 1 Ant Build\n";
		return strMessageInstaller;
	}
	
}

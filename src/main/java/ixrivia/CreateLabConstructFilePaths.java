/*
 * Derives, once at construction, the five file paths the lab-creation steps share: the lab's .java
 * and .txt in the package folder, their Unedited working copies in the child folder, and the
 * template source in the template folder.
 */
package ixrivia;

import fwgeneral.FileUtility;

public class CreateLabConstructFilePaths {

	String strLabName;
	String strLabJavaFilePath;			// the lab in the package folder
	String strLabSpecsFilePath;
	String strUneditedJavaFilePath;		// its working copies in the child folder
	String strUneditedSpecsFilePath;
	String strTemplateJavaFilePath;

	public CreateLabConstructFilePaths(String strPackageFolderPath, String strProjectFolderPath, String strChildFolderPath,
			String strLabName, String strTemplateFolderPath) {
		this.strLabName = strLabName;
		strLabJavaFilePath = FileUtility.constructFilePath(strPackageFolderPath, strLabName + ".java");
		strLabSpecsFilePath = FileUtility.constructFilePath(strPackageFolderPath, strLabName + ".txt");
		// For lab name Supply this gives SupplyUnedited.java.
		strUneditedJavaFilePath = FileUtility.constructFilePath(strChildFolderPath, strLabName + "Unedited.java");
		strUneditedSpecsFilePath = FileUtility.constructFilePath(strChildFolderPath, strLabName + "Unedited.txt");
		// The template file name is fixed, whatever the lab is called.
		strTemplateJavaFilePath = FileUtility.constructFilePath(strTemplateFolderPath, "LabTemplate.java");
	}
}

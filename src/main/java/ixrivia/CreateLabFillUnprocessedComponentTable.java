/*
 * Lists, one component type at a time, the components read from the lab's .java that still lack a
 * specs line in the working .txt. The specs are reread on each call, so lines appended in between
 * drop those components from later results.
 */
package ixrivia;

import java.util.Vector;

public class CreateLabFillUnprocessedComponentTable {

	CreateLabConstructFilePaths filePaths;
	String[][] strComponentInfo;  // [Row:] [Col: Type][Col: Name][Col: Text]

	public CreateLabFillUnprocessedComponentTable(String[] strComponentTypes, CreateLabConstructFilePaths filePaths,
			String[][] strComponentInfo) {
		this.filePaths = filePaths;
		this.strComponentInfo = strComponentInfo;
	}
	// The components of this type whose specs the working .txt does not hold yet;
	// for JEconLabSearch the rows {JEconLabSearch, scrollBarXXXX, sbMsgXXXX}
	public String[][] constructComponentArray(String strComponentType) {
		// The leading newline lets the first specs line pass the newline-prefixed check too.
		String strSpecs = "\n" + CreateLabUtility.readFile(filePaths.strUneditedSpecsFilePath);
		String strJavaType = strComponentType.equals("JEconLabScrollBar") ? "JScrollBar" : strComponentType;
		Vector<String[]> vecComponents = new Vector<String[]>(0);
		for (int i = 0; i < strComponentInfo.length; i++) {
			// The table is cloned so that rows rewritten for JEconLabSearch leave the stored table
			// unchanged.
			String[] strComponent = strComponentInfo[i].clone();
			if (strComponentType.equals("JEconLabSearch") && strComponent[0].equals("JScrollBar")) {
				// For example, scrollBar1 becomes sbMsg1, and the pair is kept only if a component
				// of that name exists.
				String strMessageName = strComponent[1].replaceAll("scrollBar", "sbMsg");
				strComponent = new String[] {strComponentType, strComponent[1], strMessageName};
				if (!isComponent(strMessageName)) {
					continue;
				}
			}
			else if (!strComponent[0].equals(strJavaType)) {
				continue;
			}
			// The tab after the name stops scrollBar1 matching a line for scrollBar10.
			if (!strSpecs.contains("\n" + strComponentType + "\t" + strComponent[1] + "\t")) {
				vecComponents.addElement(strComponent);
			}
		}
		return vecComponents.toArray(new String[0][]);
	}
	private boolean isComponent(String strName) {
		for (int i = 0; i < strComponentInfo.length; i++) {
			if (strComponentInfo[i][1].equals(strName)) {
				return true;
			}
		}
		return false;
	}
}

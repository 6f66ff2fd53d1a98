package ixrivia;

public class CreateLabConstructSegments {

	public CreateLabConstructSegments(String strLabName, String strChildFolderPath) {
	}
	// {Java code, specs lines}: a specs line Type Name Text for each component, and for each component that takes
	// input a listener whose body the lab's author fills in; labels and JEconLabSearch pairs get specs lines only
	public String[] constructCodeSegments(String strComponentType, String[][] strComponents) {
		String strJavaCode = "";
		String strSpecs = "";
		for (int i = 0; i < strComponents.length; i++) {
			String strName = strComponents[i][1];
			strSpecs += strComponentType + "\t" + strName + "\t" + (strComponents[i][2] == null ? "" : strComponents[i][2]) + "\n";
			if (strComponentType.equals("JEconLabScrollBar")) {
				strJavaCode += "\t\t" + strName + ".addAdjustmentListener(new AdjustmentListener() {\n"
						+ "\t\t\tpublic void adjustmentValueChanged(AdjustmentEvent ae) {\n";
			}
			else if (!strComponentType.equals("JLabel") && !strComponentType.equals("JEconLabSearch")) {
				strJavaCode += "\t\t" + strName + ".addActionListener(new ActionListener() {\n"
						+ "\t\t\tpublic void actionPerformed(ActionEvent ae) {\n";
			}
			else {
				continue;
			}
			strJavaCode += "\t\t\t\t\n\t\t\t}\n\t\t});\n";
		}
		return new String[] {strJavaCode, strSpecs};
	}
}

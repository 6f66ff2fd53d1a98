// Stand-in for the maker's fwgeneral.FileAsciiWrite (not served by any registry): only the members this project calls.
package fwgeneral;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileAsciiWrite {

	FileWriter fileWriter;

	public FileAsciiWrite(String strFilePath) throws IOException {
		File file = new File(strFilePath);
		file.getAbsoluteFile().getParentFile().mkdirs();
		fileWriter = new FileWriter(file);
	}
	public void write(String strText) throws IOException {
		fileWriter.write(strText);
	}
	public void flush() throws IOException {
		fileWriter.flush();
	}
	public void close() throws IOException {
		fileWriter.close();
	}
}

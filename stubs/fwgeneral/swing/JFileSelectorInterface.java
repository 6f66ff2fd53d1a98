// Stand-in for the maker's fwgeneral.swing.JFileSelectorInterface (not served by any registry).
package fwgeneral.swing;

public interface JFileSelectorInterface {
	// null when the selection was cancelled
	public void selectedFilePaths(String[] strFilePaths);
}

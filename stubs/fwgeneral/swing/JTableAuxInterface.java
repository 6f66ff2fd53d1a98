// Stand-in for the maker's fwgeneral.swing.JTableAuxInterface (not served by any registry).
package fwgeneral.swing;

public interface JTableAuxInterface {
	public void cellClicked();
}

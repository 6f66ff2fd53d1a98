// Stand-in for the maker's fwgeneral.swing.JTableAux (not served by any registry): only the members this project calls.
// A read-only JTable shown in the scroll pane; a click on a cell calls cellClicked() after the selection has changed.
package fwgeneral.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class JTableAux {

	JScrollPane scrollPane;
	JTable table;
	DefaultTableModel tableModel;
	Color[][] colorBackground, colorForeground;

	public JTableAux(JTableAuxInterface inter, JScrollPane scrollPane, String[][] strRows) {
		this.scrollPane = scrollPane;
		int iColumns = strRows[0].length;
		colorBackground = new Color[strRows.length][iColumns];
		colorForeground = new Color[strRows.length][iColumns];
		tableModel = new DefaultTableModel(strRows, new String[iColumns]) {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int iRow, int iColumn) {
				return false;
			}
		};
		table = new JTable(tableModel);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;
			public Component getTableCellRendererComponent(JTable table, Object value, boolean bSelected,
					boolean bFocus, int iRow, int iColumn) {
				setBackground(colorBackground[iRow][iColumn]);
				setForeground(colorForeground[iRow][iColumn]);
				return super.getTableCellRendererComponent(table, value, bSelected, bFocus, iRow, iColumn);
			}
		});
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				inter.cellClicked();
			}
		});
		scrollPane.setViewportView(table);
	}
	public void setHeaderNamesString(String strHeaderNames) {
		tableModel.setColumnIdentifiers(strHeaderNames.split(" "));
	}
	public void setHeaderFont(Font font) {
		table.getTableHeader().setFont(font);
	}
	// "R": rows are selected
	public void setSelectionMode(String strMode) {
		table.setRowSelectionAllowed(strMode.equals("R"));
		table.setColumnSelectionAllowed(!strMode.equals("R"));
	}
	public void setSelectionMultiple(boolean bMultiple) {
		table.setSelectionMode(bMultiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
	}
	public void setAutoResize(boolean bAutoResize) {
		table.setAutoResizeMode(bAutoResize ? JTable.AUTO_RESIZE_ALL_COLUMNS : JTable.AUTO_RESIZE_OFF);
	}
	public void setVisible(boolean bVisible) {
		table.setVisible(bVisible);
		scrollPane.setVisible(bVisible);
	}
	public void setValueAt(String strValue, int iRow, int iColumn) {
		tableModel.setValueAt(strValue, iRow, iColumn);
	}
	public void setArrayColors(Color colorCellBackground, Color colorCellForeground, int iRow, int iColumn) {
		colorBackground[iRow][iColumn] = colorCellBackground;
		colorForeground[iRow][iColumn] = colorCellForeground;
		table.repaint();
	}
	public int getSelectedRow() {
		return table.getSelectedRow();
	}
	public int[] getSelectedRows() {
		return table.getSelectedRows();
	}
	public int getSelectedRowCount() {
		return table.getSelectedRowCount();
	}
}

/*
 * An empty lab frame used as the starting text for new labs. CreateLabCopyFiles swaps every
 * occurrence of the package and class names in it. Generated listener code, which needs the event
 * imports, is inserted after setContentPane, just before the constructor's closing brace.
 */
package templatepackage;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class LabTemplate extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					LabTemplate frame = new LabTemplate();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public LabTemplate() {
		setTitle("LabTemplate");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With a null layout, every component added later must be placed with setBounds.
		contentPane.setLayout(null);

		setContentPane(contentPane);
	}

}

/*
 * Shows a frame whose right-hand label displays whatever text is passed to receiveInfoFromChild.
 * main builds and shows this frame first, then passes it to a new ChildClass. Any text set later
 * replaces the label's empty starting text.
 */
package interfacetest;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class ParentClass extends JFrame implements InterfaceClass {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * A field rather than a local, because receiveInfoFromChild reaches it after construction.
	 */
	JLabel labelInfoFromChild;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ParentClass frame = new ParentClass();
					frame.setVisible(true);
					// The frame already exists and is visible when it is handed over.
					new ChildClass(frame);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public ParentClass() {
		setTitle("Parent");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(280, 200, 450, 180);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);

		setContentPane(contentPane);
		
		JLabel labelInfo = new JLabel("Info from Child");
		labelInfo.setHorizontalAlignment(SwingConstants.RIGHT);
		labelInfo.setBounds(6, 60, 110, 13);
		contentPane.add(labelInfo);
		
		labelInfoFromChild = new JLabel("");
		labelInfoFromChild.setBounds(126, 57, 281, 19);
		contentPane.add(labelInfoFromChild);
	}

	public void receiveInfoFromChild(String strInfoFromChild) {
		// This overwrites rather than appends, so only the latest text stays visible.
		labelInfoFromChild.setText(strInfoFromChild);
	}
}

/*
 * Swing window that passes the text typed into its field to the InterfaceClass it was built with.
 * The constructor stores that receiver, places a button, label and text field, then shows the
 * frame. A button click reads the field and forwards the text to receiveInfoFromChild.
 */
package interfacetest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class ChildClass extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	InterfaceClass inter;
	private JTextField textInfoFromChildToParent;

	/**
	 * Create the frame.
	 */
	public ChildClass(InterfaceClass inter) {
		this.inter = inter;
		setTitle("Child");
		// Closing this window ends the whole application, not just this frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With no layout manager, each component's setBounds alone fixes its place.
		contentPane.setLayout(null);

		setContentPane(contentPane);
		// These override the size and position just set by setBounds.
		setSize(450,180);
		setLocation(740,200);
		
		JButton buttonSendInfoFromChildToParent = new JButton("Send Info to Parent");
		buttonSendInfoFromChildToParent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonSendInfoToParentClicked();
			}
		});
		buttonSendInfoFromChildToParent.setBounds(39, 43, 349, 29);
		contentPane.add(buttonSendInfoFromChildToParent);
		
		JLabel labelInfo = new JLabel("Info");
		labelInfo.setHorizontalAlignment(SwingConstants.RIGHT);
		labelInfo.setBounds(49, 103, 41, 13);
		contentPane.add(labelInfo);
		
		textInfoFromChildToParent = new JTextField();
		textInfoFromChildToParent.setText("Send Info to Parent");
		textInfoFromChildToParent.setBounds(106, 100, 281, 19);
		contentPane.add(textInfoFromChildToParent);
		textInfoFromChildToParent.setColumns(10);
		setVisible(true);
	}

	private void buttonSendInfoToParentClicked() {
		String strInfoToParent = textInfoFromChildToParent.getText();
		sendInfoToParent(strInfoToParent);
	}

	/**
	 * Public, so other code can push text to the same receiver without a click.
	 */
	public void sendInfoToParent(String strInfoToParent) {
		inter.receiveInfoFromChild(strInfoToParent);
	}
}

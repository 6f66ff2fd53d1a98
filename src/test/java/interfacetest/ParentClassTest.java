/*
 * Opens a ParentClass and a ChildClass tied to it, then types two strings in turn into the child
 * and sends each one, checking that the parent's label shows the latest string every time.
 */
package interfacetest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static swingtest.SwingTestUtility.find;
import static swingtest.SwingTestUtility.findButton;
import static swingtest.SwingTestUtility.onEdt;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import swingtest.SwingTestUtility;

class ParentClassTest {

	@AfterEach
	void disposeWindows() {
		SwingTestUtility.disposeAll();
	}

	@Test
	void theChildSendsTypedInfoToTheParentEachTime() {
		AtomicReference<ParentClass> parent = new AtomicReference<>();
		AtomicReference<ChildClass> child = new AtomicReference<>();
		onEdt(() -> {
			parent.set(new ParentClass());
			parent.get().setVisible(true);
			child.set(new ChildClass(parent.get()));
		});
		for (String strInfo : new String[] {"First info", "Second info"}) {
			onEdt(() -> {
				// The predicate accepts any field, so the first JTextField in the child's
				// component tree gets the text.
				find(child.get(), JTextField.class, field -> true).setText(strInfo);
				findButton(child.get(), "Send Info to Parent").doClick();
			});
			// This check runs in its own event-thread call, after the click's call has returned.
			onEdt(() -> assertEquals(strInfo, parent.get().labelInfoFromChild.getText()));
		}
	}
}

/*
 * Helpers the Swing tests share. onEdt runs a block on the event thread and waits for it, and
 * waitFor polls a supplier from the test thread until it yields. find searches a container's
 * component tree depth first. answerDialog finds a showing dialog by its title, reads its
 * JOptionPane message and queues the button click, so the test thread is never blocked by the
 * modal dialog. disposeAll closes every window after a test.
 */
package swingtest;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// Finds the programs' components, runs on the event thread and answers modal dialogs from the test thread
public class SwingTestUtility {

	public static void onEdt(Runnable runnable) {
		try {
			// invokeAndWait wraps anything the block throws, a failed assertion included, in
			// InvocationTargetException; it is rethrown unchecked so the test fails.
			SwingUtilities.invokeAndWait(runnable);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static <T> T waitFor(String strWhat, Supplier<T> supplier) {
		// 200 tries, 50 ms apart, give up after about 10 seconds.
		for (int i = 0; i < 200; i++) {
			T value = supplier.get();
			// A value counts only when it is non-null and not Boolean.FALSE, so Boolean conditions
			// and lookups share one loop.
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt stops the polling early and goes straight to the failure.
				break;
			}
		}
		// fail always throws; its generic return type lets it stand as the return value.
		return fail("Timed out waiting for " + strWhat);
	}
	public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> predicate) {
		for (Component component : container.getComponents()) {
			// A component is tested before its children, so the first match in depth-first order
			// wins; the method returns null if nothing matches.
			if (type.isInstance(component) && predicate.test(type.cast(component))) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type, predicate);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
	public static AbstractButton findButton(Container container, String strText) {
		return find(container, AbstractButton.class, button -> strText.equals(button.getText()));
	}
	// The newest window of this type
	public static <T extends Window> T findWindow(Class<T> type) {
		return waitFor(type.getSimpleName(), () -> {
			T found = null;
			for (Window window : Window.getWindows()) {
				// Each later match replaces the earlier one, so the last matching window in
				// Window.getWindows() order is kept.
				found = type.isInstance(window) ? type.cast(window) : found;
			}
			return found;
		});
	}
	// Clicks strButton in the showing dialog titled strTitle and returns the dialog's message
	public static String answerDialog(String strTitle, String strButton) {
		JDialog dialog = waitFor("dialog " + strTitle, () -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && strTitle.equals(((JDialog) window).getTitle())) {
					return (JDialog) window;
				}
			}
			return null;
		});
		String strMessage = String.valueOf(find(dialog, JOptionPane.class, pane -> true).getMessage());
		AbstractButton button = findButton(dialog, strButton);
		// The click is queued on the event thread, and this thread then waits until the dialog no
		// longer shows.
		SwingUtilities.invokeLater(button::doClick);
		waitFor("dialog " + strTitle + " to close", () -> !dialog.isShowing());
		return strMessage;
	}
	public static boolean isDialogShowing() {
		// True while any JDialog is showing, whatever its title.
		return Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing());
	}
	public static void disposeAll() {
		onEdt(() -> {
			for (Window window : Window.getWindows()) {
				// Every known window is disposed, hidden ones included.
				window.dispose();
			}
		});
	}
}

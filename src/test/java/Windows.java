import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Finds the shown windows and their components that the tests drive. */
class Windows {
	/** The shown dialog with this title, waited for up to ten seconds. */
	static Window find(String title) throws InterruptedException {
		// Polls because the dialog is shown from another thread and may appear late.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("No window shown: " + title);
	}

	/** The components of this type in c, in the order they were added. */
	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			// A match is still searched, since matching components can also contain matches.
			if (type.isInstance(child))
				found.add(type.cast(child));
			// Recursion is needed because dialog components sit nested in panels and panes.
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/** Clicks the button labelled text in c, on the event thread. */
	static void click(Container c, String text) throws Exception {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (b.getText().trim().equals(text)) {
				SwingUtilities.invokeAndWait(b::doClick);
				return;
			}
		throw new AssertionError("No button: " + text);
	}

	/** Runs a call that may block on a modal dialog on a thread of its own. */
	static <T> FutureTask<T> async(Callable<T> call) {
		FutureTask<T> task = new FutureTask<T>(call);
		// A plain thread, not the event thread, so the modal dialog can run and be clicked.
		new Thread(task).start();
		return task;
	}
}

/*
 * Starts a ProcessTask thread and finds its modal "In Progress" dialog, which shows the given
 * label. The test waits for the progress bar to move, then has Logo.hideTask end the task. It
 * finally checks that the dialog is gone and the thread has finished within five seconds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.Test;

public class ProcessTaskTest {
	@Test
	public void progressAdvancesUntilLogoHidesIt() throws Exception {
		ProcessTask task = new ProcessTask("Loading the cameras.");
		task.start();
		Window win = Windows.find("In Progress");
		assertTrue(((Dialog) win).isModal());
		assertEquals("Loading the cameras.", Windows.all(win, JLabel.class).get(0).getText());

		JProgressBar bar = Windows.all(win, JProgressBar.class).get(0);
		int start = bar.getValue();
		// Polls at most 100 times, every 100 ms (about ten seconds), and stops at the first change
		// of value.
		for (int i = 0; i < 100 && bar.getValue() == start; i++)
			Thread.sleep(100);
		assertNotEquals(start, bar.getValue());

		Logo logo = new Logo();
		// setTask comes before hideTask so that Logo has this task to end.
		logo.setTask(task);
		logo.hideTask();
		task.join(5000);
		assertFalse(win.isShowing());
		assertFalse(task.isAlive());
	}
}

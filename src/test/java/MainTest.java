/*
 * Drives Main's address dialog and its parser. showDialog blocks on a modal dialog, so
 * Windows.async runs it on its own thread while the test finds the dialog by title, fills it in
 * and clicks. Both showDialog and parseAddress return 0 for an accepted address and -1 for a
 * closed dialog or a refused one. Host, port and path are then read back through the getters.
 */
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {
	@Test
	public void enteredAddressClosesTheDialog() throws Exception {
		Main main = new Main();
		Future<Integer> shown = Windows.async(main::showDialog);
		Window dialog = Windows.find("Address Input");
		// The host comes before the colon, the port lies between the colon and the slash, and the
		// path follows the slash.
		Windows.all(dialog, JTextPane.class).get(0).setText("camhost:8080/live");
		Windows.click(dialog, "OK");
		assertEquals(0, (int) shown.get(5, SECONDS));
		assertEquals("camhost", main.getHost());
		assertEquals(8080, main.getPort());
		assertEquals("live", main.getFilePath());
	}

	@Test
	public void closingWithNothingEnteredReturnsMinusOne() throws Exception {
		Future<Integer> shown = Windows.async(new Main()::showDialog);
		Window dialog = Windows.find("Address Input");
		// Sends the close-box event on the event thread, as a user closing the window would.
		SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		assertEquals(-1, (int) shown.get(5, SECONDS));
	}

	@Test
	public void addressRules() throws Exception {
		Main main = new Main();
		// With no port given, 9002 is expected.
		assertEquals(0, main.parseAddress("camhost/live"));
		assertEquals(9002, main.getPort());
		assertEquals(0, main.parseAddress("camhost:9000/live"));
		assertEquals(9000, main.getPort());
		assertEquals(0, main.parseAddress("camhost:80/live"));
		assertEquals(80, main.getPort());
		// A backslash separates the path just as a slash does.
		assertEquals(0, main.parseAddress("camhost\\live"));
		assertEquals("live", main.getFilePath());
		assertEquals(-1, (int) Windows.async(() -> main.parseAddress("x")).get(5, SECONDS));

		// A host with no path brings up the modal "Invalid server address." message, which blocks
		// until its OK is clicked, so the call runs on its own thread.
		Future<Integer> noPath = Windows.async(() -> main.parseAddress("camhost"));
		Window message = Windows.find("Message");
		assertEquals("Invalid server address.", Windows.all(message, JOptionPane.class).get(0).getMessage());
		Windows.click(message, "OK");
		assertEquals(-1, (int) noPath.get(5, SECONDS));
	}
}

/*
 * Runs SNFun.Check on its own thread because it blocks on the "Serial Number:" dialog. The test
 * types a wrong serial into the four LimitedFields and expects the incorrect-serial message. After
 * that message is dismissed, the serial dialog is still shown, and Cancel makes Check return 0
 * without writing sn.dat.
 */
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;

import org.junit.Test;

public class SNFunTest {
	@Test
	public void wrongSerialIsRefusedUntilCancelled() throws Exception {
		File sn = new File("sn.dat");
		// The test needs no sn.dat in the working directory at the start, and it checks that none
		// is left behind at the end.
		assertFalse(sn.exists());
		Future<Integer> checked = Windows.async(new SNFun()::Check);

		Window win = Windows.find("Serial Number:");
		List<LimitedField> fields = Windows.all(win, LimitedField.class);
		// Z is never a check character, so this serial is wrong whatever its first groups are.
		String[] groups = { "abcde", "FGHIJ", "KLMNO", "ZZZZZ" };
		for (int i = 0; i < 4; i++)
			fields.get(i).setText(groups[i]);
		Windows.click(win, "OK");

		Window message = Windows.find("Message");
		assertTrue(((String) Windows.all(message, JOptionPane.class).get(0).getMessage())
				.startsWith("The serial number is incorrect,"));
		Windows.click(message, "OK");

		// The serial dialog is found again, so a wrong serial keeps asking until Cancel is
		// clicked.
		Windows.click(Windows.find("Serial Number:"), "Cancel");
		assertEquals(0, (int) checked.get(5, SECONDS));
		assertFalse(sn.exists());
	}

	@Test
	public void limitedFieldUpperCasesAndHoldsFiveCharacters() {
		LimitedField field = new LimitedField("", 5);
		field.setText("abcdefg");
		// "abcdefg" keeps only its first five characters, "abcde", and these are upper-cased to
		// "ABCDE".
		assertEquals("ABCDE", field.getText());
	}
}

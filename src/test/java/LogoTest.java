/*
 * Shows the splash through Logo and checks its frame after showLogo: it is showing, undecorated,
 * sized to the slogo.jpg image, centred on the screen and carrying an icon image. After hideLogo,
 * the frame must no longer be displayable.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.junit.Test;

public class LogoTest {
	@Test
	public void splashIsCentredAndSizedToItsImage() {
		Logo logo = new Logo();
		logo.showLogo();
		JFrame frame = logo.getFrame();
		ImageIcon splash = new ImageIcon(Logo.class.getResource("/resources/images/slogo.jpg"));
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

		assertTrue(frame.isShowing());
		assertTrue(frame.isUndecorated());
		assertEquals(new Dimension(splash.getIconWidth(), splash.getIconHeight()), frame.getSize());
		// Integer halves are used, so on a 1920x1080 screen a 400x300 image lands at (960 - 200,
		// 540 - 150) = (760, 390).
		assertEquals(new Point(screen.width / 2 - splash.getIconWidth() / 2, screen.height / 2 - splash.getIconHeight() / 2),
				frame.getLocation());
		assertNotNull(frame.getIconImage());

		logo.hideLogo();
		// Not displayable means the frame was disposed, not merely hidden.
		assertFalse(frame.isDisplayable());
	}
}

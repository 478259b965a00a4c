/*
 * Prompts for a server address in a small dialog, turns it into an http URL and blocks the caller
 * until the dialog ends. OK and Enter parse the text and call stop() on success. Escape and the
 * close box call stop() without parsing. stop() sets the volatile stopped flag that showDialog's
 * loop polls. Afterwards getHost, getPort and getFilePath read the parsed URL.
 */
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class Main {
	java.net.URL url = null;

	JDialog frame;
	volatile boolean stopped = false;
	String address;

	public Main() {
	}

	public java.net.URL getUrl() {
		return url;
	}

	public String getHost() {
		return url.getHost();
	}

	/** Uses 9002 unless ":80" or a port other than 80 was given. */
	public int getPort() {
		// Example: "host:8080/a" also contains ":80", so it yields 8080, while "host/a" has port
		// -1 and yields 9002.
		if (address.indexOf(":80") > 0) 
			return url.getPort();

		if (url.getPort() == 80 || url.getPort() == -1) 
			return 9002;
		else 
			return url.getPort();
	}

	public String getFilePath() {
		String tmp = url.getFile();
		// A file part of "/" or "" counts as no path, and "/movie" returns "movie".
		if (tmp.length() < 2) {
			return null;
		} else {
			return tmp.substring(1);
		}
	}

	public void stop() {
		frame.setVisible(false);
		frame.dispose();
		stopped = true;
	}

	/** parse the inputted address. */
	public int parseAddress(String addr) {
		address = addr;
		if (address.length() < 2)
			return -1;

		String urlText = address.replace('\\', '/');

		if (urlText.indexOf("http://") == -1) {
			urlText = "http://" + urlText;
		}
		try {
			url = new java.net.URL(urlText);
			if (getFilePath() == null) {
				JOptionPane.showMessageDialog(null, "Invalid server address.");
				return -1;
			} else {
				return 0;
			}
		} catch (java.io.IOException e) {
			JOptionPane.showMessageDialog(null, "Invalid server address.");
			return -1;
		}
	}

	public int showDialog(javax.swing.JFrame parent) {
		frame = new JDialog(parent, "Address Input");
		JLabel promptLabel = new JLabel("  Enter Address:");
		final JTextPane inputPane = new JTextPane();
		JButton okButton = new JButton("OK");

		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				stop();
			}
		});

		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				String str = inputPane.getText();
				if (parseAddress(str) == 0) {
					stop();
				}
			}
		});

		inputPane.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(java.awt.event.KeyEvent e) {
				// Enter reaches the pane as a newline, so line breaks are blanked and trimmed
				// before parsing, and on failure the cleaned text is put back.
				if (e.getKeyChar() == '\n') {
					String str = inputPane.getText();
					str = str.replace('\n', ' ');
					str = str.replace('\r', ' ');
					str = str.trim();

					if (parseAddress(str) == 0)
						stop();
					else
						inputPane.setText(str);
				}
				if (e.getKeyChar() == java.awt.event.KeyEvent.VK_ESCAPE) {
					stop();
					return;
				}
			}
		});

		{
			javax.swing.JPanel northPanel;
			java.awt.Container contentPane;
			northPanel = new JPanel();
			northPanel.setLayout(new BorderLayout());
			contentPane = frame.getContentPane();
			frame.setLocation(100, 100);
			frame.setResizable(false);
			frame.setSize(400, 53);
			contentPane.add(northPanel);
			northPanel.add(promptLabel, BorderLayout.WEST);
			northPanel.add(inputPane, BorderLayout.CENTER);
			northPanel.add(okButton, BorderLayout.EAST);
		}

		Logo.centerWindow(parent, frame);
		frame.show();

		// Waits in 10 ms steps until stop() sets stopped or the thread is interrupted.
		while (!stopped) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				break;
			}
		}
		frame.dispose();
		frame = null;
		System.gc();
		System.runFinalization();

		// Closing without a successful parse, or a URL without a path, gives -1.
		if (url == null || getFilePath() == null) {
			return -1;
		} else {
			return 0;
		}
	}

	public int showDialog() {
		return showDialog(null);
	}

	public static void main(String arg[]) {
		new Main().showDialog();
	}
}

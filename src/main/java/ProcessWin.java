/*
 * Shows a modal, ownerless progress dialog with a message and a bar that a Swing timer steps every
 * two seconds. showWindow starts the timer and then blocks in show() until hideWindow, called from
 * another thread, stops the timer and disposes the dialog.
 */
import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

public class ProcessWin extends JDialog {
	private JLabel messageLabel;
	private JProgressBar progressBar;
	private Timer timer;
	public int status;

	public ProcessWin(String msg) {
		super((JFrame) null, true);
		Init(msg);
	}

	public void showWindow() {
		timer.start();
		show();
	}

	public void hideWindow() {
		timer.stop();
		this.setVisible(false);
		this.dispose();
	}

	private void Init(String msg) {
		setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);

		this.setTitle("In Progress");
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			// The close box does not hide the dialog; it only freezes the bar.
			public void windowClosing(java.awt.event.WindowEvent e) {
				timer.stop();
			}
		});

		messageLabel = new JLabel(msg);
		progressBar = new JProgressBar(0, 20);

		this.setBounds(new Rectangle(200, 200, 440, 100));
		Container cp = getContentPane();
		cp.setLayout(null);

		messageLabel.setBounds(30, 14, 350, 20);
		progressBar.setBounds(30, 45, 370, 15);

		cp.add(messageLabel);
		cp.add(progressBar);

		timer = new Timer(2000, new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent event) {
				int value = progressBar.getValue() + 1;
				// The bar cycles 0..19: from 19 the next tick gives 20, which wraps to 0, so the
				// bar never reaches its maximum.
				if (value >= 20)
					value = 0;
				progressBar.setValue(value);
			}
		});
	}

	public static void main(String args[]) {
		new ProcessWin("That is a test too.").showWindow();
	}
}

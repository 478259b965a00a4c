/**
 * Runs on its own thread to build and show a ProcessWin with the given message; hideTask closes
 * that window and needs run to have created it first.
 */
public class ProcessTask extends Thread {
	private ProcessWin processWin;
	private String message;
	private int count;

	public ProcessTask(String msg) {
		message = msg;
	}

	public void run() {
		processWin = new ProcessWin(message);
		processWin.showWindow();
	}

	public void hideTask() {
		processWin.hideWindow();
	}

	public static void main(String args[]) {
		ProcessTask t = new ProcessTask("This is a test.");
		t.start();
		for (int i = 0; i < 10; i++) {
			try {
				sleep(1000);
			} catch (InterruptedException e) {
			}
		}
		t.hideTask();
	}
}

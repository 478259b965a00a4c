/*
 * Shows a modal, ownerless dialog that collects a serial number as four groups of up to five
 * characters separated by dashes. OK joins the groups into serial, sets result to 1 and closes.
 * Cancel sets result to 0 and closes. Callers read result and serial once the modal show()
 * returns.
 */
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class SNWin extends JDialog {
    private LimitedField p1, p2, p3, p4;
    private JLabel j1, j2, j3;
    private JButton okBtn, cancelBtn;
    public int result;
    public String serial;

    public SNWin() {
        super((Frame) null, true);
        Init();
    }

    private void Init() {
        setTitle("Serial Number:");
        addWindowListener(new java.awt.event.WindowAdapter() {

            // Closing from the title bar hides the dialog through JDialog's default close
            // behaviour and leaves result and serial as they were, which for a fresh dialog is 0
            // and null.
            public void windowClosing(java.awt.event.WindowEvent e) 
            {
            }
        });

        p1 = new LimitedField("", 5);
        j1 = new JLabel(" - ");
        p2 = new LimitedField("", 5);
        j2 = new JLabel(" - ");
        p3 = new LimitedField("", 5);
        j3 = new JLabel(" - ");
        p4 = new LimitedField("", 5);
        okBtn = new JButton("   OK   ");
        okBtn.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                result = 1;
                serial = p1.getText() + p2.getText() + p3.getText() + p4.getText();
                serial = serial.toUpperCase();
                setVisible(false);
                dispose();
            }
        });

        cancelBtn = new JButton("Cancel");
        cancelBtn.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                result = 0;
                setVisible(false);
                dispose();
            }
        });

        this.setBounds(new Rectangle(200, 200, 440, 150));
        Container cp = getContentPane();
        cp.setLayout(null);
        final int top = 20;
        final int left = 30;
        final int length1 = 70;
        final int length2 = 20;
        final int width = 30;

        final int dis = 5;
        final int dish = 20;
        // With left 30, field width 70, dash width 20 and gap 5, the fields start at x 30, 130,
        // 230 and 330 and the dashes at 105, 205 and 305, so the row ends at 400 inside the
        // 440-wide dialog.
        p1.setBounds(left, top, length1, width);
        j1.setBounds(left + length1 + dis, top, length2, width);
        p2.setBounds(left + length1 + dis + length2 + dis, top, length1, width);
        j2.setBounds(left + length1 + dis + length2 + dis + length1 + dis, top, length2, width);
        p3.setBounds(left + length1 + dis + length2 + dis + length1 + dis + length2 + dis, top, length1, width);
        j3.setBounds(left + length1 + dis + length2 + dis + length1 + dis + length2 + dis + length1 + dis,
                top, length2, width);
        p4.setBounds(left + length1 + dis + length2 + dis + length1 + dis + length2 + dis + length1 + dis + length2 + dis,
                top, length1, width);
        // Both buttons sit at y 70, a 20-pixel gap below the 30-high fields.
        okBtn.setBounds(left + 100, top + width + dish, 80, 30);
        cancelBtn.setBounds(left + 200, top + width + dish, 80, 30);

        cp.add(p1);
        cp.add(j1);
        cp.add(p2);
        cp.add(j2);
        cp.add(p3);
        cp.add(j3);
        cp.add(p4);
        cp.add(okBtn);
        cp.add(cancelBtn);
        // Enter in a field presses OK, since the fields have no action listeners of their own.
        getRootPane().setDefaultButton(okBtn);
    }

    public static void main(String args[]) {
        SNWin snw = new SNWin();
        snw.show();

        // result stays 0 after Cancel or a title-bar close, so only OK prints the serial.
        if (snw.result > 0) {
            System.out.println(snw.serial);
        }
    }
}

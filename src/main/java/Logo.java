/*
 * Shows an undecorated splash frame holding a LogoButton built from an image resource, centred on
 * screen, until hideLogo disposes it. centerWindow is a static helper that Main also uses.
 * hideTask needs setTask first, and hideLogo needs showLogo first, because each dereferences a
 * field set only there.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Logo 
{
    JFrame frame;
    ProcessTask task;
    java.awt.Image image;

    public Logo() 
    {
    }

    public ProcessTask getTask() 
    {
        return task;
    }

    public void setTask(ProcessTask t) 
    {
        task = t;
    }

    public void hideTask() 
    {
        task.hideTask();
    }


    /** Centers childW on the screen; owner is not used. */
    static public boolean centerWindow(Window owner, Window childW) 
    {
        int xCord = 0, yCord = 0;

        Dimension dim = childW.getSize();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Example: a 1920x1080 screen and a 400x53 window give x = 960 - 200 = 760 and y = 540 -
        // 26 = 514, using integer halves.
        xCord = xCord + ((int) screenSize.getWidth() / 2 - (int) dim.getWidth() / 2);
        yCord = yCord + ((int) screenSize.getHeight() / 2 - (int) dim.getHeight() / 2);

        childW.setLocation(xCord, yCord);
        return true;
    }

    public void showLogo() 
    {
        final String logoName = "slogo.jpg";
        LogoButton logoButton = new LogoButton("/resources/images/" + logoName);
        frame = new JFrame();
        java.net.URL imgsURL;

        imgsURL = About.class.getResource("resources/images/logo.jpg");

        ImageIcon ii = new ImageIcon(imgsURL);
        frame.setIconImage(ii.getImage());

        frame.getContentPane().add(logoButton);
        // The frame takes the button's size, so the splash is exactly as big as its one component.
        frame.setSize(logoButton.getWidth(), logoButton.getHeight());
        frame.setResizable(false);
        try 
        {
            // If the runtime lacks setUndecorated, the error is swallowed and the frame just keeps
            // its border.
            frame.setUndecorated(true);
        } 
        catch (NoSuchMethodError e) 
        {
        }
        centerWindow(null, frame);
        frame.show();
    }

    public void hideLogo() 
    {
        frame.dispose();
    }

    public JFrame getFrame() 
    {
        return frame;
    }

    public static void main(String arg[]) 
    {
        Logo logo = new Logo();
        logo.showLogo();

        try 
        {
            Thread.sleep(1000);
        } 
        catch (Exception ex) 
        {
        }

        logo.hideLogo();

        try 
        {
            Thread.sleep(2000);
        } 
        catch (Exception ex) 
        {
        }

    }
}

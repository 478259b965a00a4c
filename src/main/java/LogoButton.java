import javax.swing.ImageIcon;
import javax.swing.JButton;

/** 
  * A button that shows the image found on the classpath at the given path, 
  * sized to that image. 
  */
public class LogoButton extends JButton 
{
    public LogoButton(String imagePath) 
    {
        super(new ImageIcon(LogoButton.class.getResource(imagePath)));
        // No border, so the button shows only the image.
        setBorder(null);
        // Sized exactly to the icon's width and height.
        setSize(getIcon().getIconWidth(), getIcon().getIconHeight());
    }
}

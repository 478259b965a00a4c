import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class LimitedField extends JTextField 
{
    private Toolkit toolkit;

    /** 
      * Constructor of LimitedField. 
      */
    public LimitedField (String text, int columns) 
    {
        super(text, columns);
        String marker = "CLSSTOPFLAG";
        toolkit = Toolkit.getDefaultToolkit();
    }

    /** 
      * Creates a default text model. 
      */
    protected Document createDefaultModel() 
    {
        return new SpecialDocument();
    }

    /** 
      * This inner class converts the inserted text to upper case and 
      * accepts no further input once the field holds five characters. 
      */
    protected class SpecialDocument extends PlainDocument 
    {
        protected SpecialDocument() 
        {
            super();
        }

        public void insertString (int offs, String str, AttributeSet a) 
        {
            // Once five characters are held every further insert is dropped, whatever its offset,
            // so a paste cannot push past the limit.
            if (getLength() >= 5) 
                return;
            try 
            {
                // Keeps only the text that fits in the room left; with 3 characters held, "abcd"
                // keeps "ab".
                str = str.substring(0, Math.min(str.length(), 5 - getLength()));
                super.insertString(offs, str.toUpperCase(), a);
            } 
            catch (BadLocationException e) 
            {
                // ignored
            }
        }
    }
}

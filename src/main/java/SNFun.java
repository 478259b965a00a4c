/*
 * Looks for a stored serial number and asks for one when none can be read. Check reads 15 bytes
 * from sn.dat, flips the top bit of each into buffer and returns 1 without validating them. If
 * reading throws, it loops on SNWin until an entry passes checkSerial or the user cancels, which
 * returns 0. It then stores the first 15 bytes, top bits flipped, and returns 1 even if writing
 * fails.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JOptionPane;

public class SNFun 
{
  private OutputStream outputStream;
  private InputStream inputStream;

  private byte[] fileBytes = new byte[60];
  private byte[] enteredBytes;
  public byte[] buffer = new byte[60];

  public byte[] getBuffer() {
    return buffer;
  }

  /**
   * Rotates a 16-bit value left n times, carrying the top bit into bit 0, so 0x8001 rotated once
   * becomes 0x0003.
   */
  short rotateLeft(short A, short n) 
  {
    for(int x=0;x<n;x++)
	    if((A & 0X8000)!=0)
	      A = (short) (((short)(A<<1 & 0XFFFF)) | 1); 
        else
	      A = (short) (A<<1 & 0XFFFF);
    return A;      
  }

  boolean checkSerial(byte[] num) 
  {
    int sum=0;
    int d=0;
    byte ch;

    // Bytes 0..14 are each rotated by their 1-based position and summed as unsigned 16-bit values.
    // Bytes 15..19 must then spell the five low hex digits of that sum plus 3, lowest digit first,
    // in uppercase, so a digit of 11 must be 'B'.
    for(int id=1;id<16;id++)
    {
      d = (short) rotateLeft( (short) (num[id-1] & 0XFF), (short) id);
      sum += d & 0XFFFF;
    }
    sum += 3;

    for(int ij=0;ij<5;ij++)
    {
      byte md = (byte)(sum & 0X0F);
      if (md < 10)
        ch = (byte) ( (md & 0XFF) + 0X30);
      else
        ch = (byte) ( (md & 0XFF) - 10 + 0X41);
      sum = sum >> 4;
      if (ch != num[15+ij])
          return false;
    }
    return true;
  }

  public int Check() 
  {
    try
    {
      inputStream = new FileInputStream("sn.dat");
      inputStream.read(fileBytes, 0, 15);
      for (int j=0;j<15;j++)
        buffer[j] = (byte)((fileBytes[j] & 0XFF)^0X80);
      return 1;
    }
    catch (Exception e)
    {
      SNWin snw = new SNWin();
      while (true)
      {
        // show() is modal, so this returns only after the dialog is hidden.
        snw.show();
        if (snw.result==0) 
          return (0);
          
        enteredBytes = snw.serial.getBytes();
        // The four fields hold at most 20 characters, so this stays inside the 60-byte buffer;
        // bytes from a longer earlier entry are left in place.
        for (int j=0;j<enteredBytes.length;j++)
          buffer[j] = enteredBytes[j];
        if (checkSerial(buffer))
          break;
        JOptionPane.showMessageDialog(null,"The serial number is incorrect, please check\n the serial number and try again.","Message",javax.swing.JOptionPane.ERROR_MESSAGE);          
      }
      // write to file;
      for (int j=0;j<15;j++)
        fileBytes[j] =  (byte) ((buffer[j] & 0XFF)^0X80);

      try
      {
        outputStream = new FileOutputStream("sn.dat");
        outputStream.write(fileBytes, 0, 15);
      }
      catch (Exception f)
      {
        System.out.println("Fail to write.");
      }
      return 1;
    }
  }

  public static void main (String[] args) 
  {
    SNFun snfun = new SNFun();
    int tmp = snfun.Check();
    System.out.println("tmp="+tmp);
  }
}

/** 
  * Marks where the client's images lie: Logo finds the window icon, 
  * resources/images/logo.jpg, beside it on the classpath. 
  */
public class About 
{
}

public
final class ServerID
{
   /**
    * These are compile-time constants, inlined into the classes that use them, so a change needs
    * those classes recompiled.
    */
   public static final int    SERVERID = 3; // ID of the Server.
   public static final boolean  TVWALL   = false; // true for TV Wall.
   public static final boolean  CURVESALGORITHM  = false;
   public static final boolean  MULTIUSER  = false;
   public static final String BWLabel = "Bandwidth:";
}

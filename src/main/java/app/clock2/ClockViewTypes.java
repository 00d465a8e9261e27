/*
 * Holds the integer view types 1001 to 1014 that ClockAdapter compares against when it chooses a
 * layout and binder. Each getter returns its fixed constant. Type 1000 is not defined here; the
 * adapter matches it as a literal.
 */
package app.clock2;

public final class ClockViewTypes {
   /**
    * Values must stay unique and must not equal 1000. The adapter's if-chain takes the first
    * match, so a duplicate would make a later branch unreachable.
    */
   private static final int viewType1001 = 1001;
   private static final int viewType1002 = 1002;
   private static final int viewType1003 = 1003;
   private static final int viewType1004 = 1004;
   private static final int viewType1005 = 1005;
   private static final int viewType1006 = 1006;
   private static final int viewType1007 = 1007;
   private static final int viewType1008 = 1008;
   private static final int viewType1009 = 1009;
   private static final int viewType1010 = 1010;
   private static final int viewType1011 = 1011;
   private static final int viewType1012 = 1012;
   private static final int viewType1013 = 1013;
   private static final int viewType1014 = 1014;

   /**
    * The getters are not in numeric order; each one returns only its own constant.
    */
   public static int getViewType1013() {
      return viewType1013;
   }

   public static int getViewType1012() {
      return viewType1012;
   }

   public static int getViewType1001() { return viewType1001; }

    public static int getViewType1005() {
        return viewType1005;
    }

    public static int getViewType1003() {
        return viewType1003;
    }

    public static int getViewType1002() {
        return viewType1002;
    }

    public static int getViewType1004() {
        return viewType1004;
    }

    public static int getViewType1007() {
        return viewType1007;
    }

    public static int getViewType1006() {
        return viewType1006;
    }

    public static int getViewType1014() {
        return viewType1014;
    }

    public static int getViewType1011() {
        return viewType1011;
    }

    public static int getViewType1009() {
        return viewType1009;
    }

    public static int getViewType1008() {
        return viewType1008;
    }

    public static int getViewType1010() {
        return viewType1010;
    }
}

/*
 * Holds integer view ids as public static fields sorted by value. The fields are not final, so
 * they are read at run time, any code can reassign them, and they cannot be used as switch case
 * labels.
 */
package app.feedback.ui;

public abstract class ViewIds {
    /**
     * Each name is its value in hex. Every value is 2131361792 plus the name's last four hex
     * digits; here 0x0046 is 70, giving 2131361862.
     */
    public static int ID_7F0A0046 = 2131361862;
    public static int ID_7F0A004C = 2131361868;
    public static int ID_7F0A004D = 2131361869;
    public static int ID_7F0A0057 = 2131361879;
    public static int ID_7F0A0058 = 2131361880;
    public static int ID_7F0A0059 = 2131361881;
    public static int ID_7F0A0075 = 2131361909;
    public static int ID_7F0A0076 = 2131361910;
    public static int ID_7F0A009B = 2131361947;
    public static int ID_7F0A00CC = 2131361996;
    public static int ID_7F0A00E1 = 2131362017;
    public static int ID_7F0A00EC = 2131362028;
    public static int ID_7F0A00F1 = 2131362033;
    public static int ID_7F0A00F3 = 2131362035;
    public static int ID_7F0A0106 = 2131362054;
    public static int ID_7F0A01B5 = 2131362229;
    public static int ID_7F0A01D5 = 2131362261;
    public static int ID_7F0A01EC = 2131362284;
    public static int ID_7F0A0237 = 2131362359;
    public static int ID_7F0A0250 = 2131362384;
    public static int ID_7F0A0266 = 2131362406;
    public static int ID_7F0A028D = 2131362445;
    public static int ID_7F0A02A7 = 2131362471;
    public static int ID_7F0A02FD = 2131362557;
    /**
     * Adjacent names 030A and 030B differ by exactly one in value, 2131362570 and 2131362571,
     * showing that the hex rule holds entry by entry.
     */
    public static int ID_7F0A030A = 2131362570;
    public static int ID_7F0A030B = 2131362571;
    public static int ID_7F0A0313 = 2131362579;
    public static int ID_7F0A031A = 2131362586;
    public static int ID_7F0A0328 = 2131362600;
    public static int ID_7F0A032C = 2131362604;
    public static int ID_7F0A03B2 = 2131362738;
    /**
     * Since each name is its value in hex and Java forbids duplicate field names, no two fields
     * here can hold the same number.
     */
    public static int ID_7F0A0490 = 2131362960;
    public static int ID_7F0A0492 = 2131362962;
    public static int ID_7F0A0493 = 2131362963;
    public static int ID_7F0A04A0 = 2131362976;
    public static int ID_7F0A04BC = 2131363004;
    public static int ID_7F0A04BD = 2131363005;
    public static int ID_7F0A04BE = 2131363006;
    public static int ID_7F0A04BF = 2131363007;
    public static int ID_7F0A04C8 = 2131363016;
    public static int ID_7F0A04C9 = 2131363017;
    /**
     * A further example: 0x05E1 is 1505, and 2131361792 + 1505 gives 2131363297.
     */
    public static int ID_7F0A05E1 = 2131363297;
    public static int ID_7F0A05E4 = 2131363300;
    public static int ID_7F0A05E5 = 2131363301;
    public static int ID_7F0A05EA = 2131363306;
    public static int ID_7F0A05EC = 2131363308;
    public static int ID_7F0A05F0 = 2131363312;
    public static int ID_7F0A05F8 = 2131363320;
    public static int ID_7F0A05FA = 2131363322;
    public static int ID_7F0A05FB = 2131363323;
    public static int ID_7F0A0607 = 2131363335;
    public static int ID_7F0A0611 = 2131363345;
    public static int ID_7F0A0616 = 2131363350;
    public static int ID_7F0A0618 = 2131363352;
    public static int ID_7F0A0619 = 2131363353;
    public static int ID_7F0A061E = 2131363358;
    public static int ID_7F0A0626 = 2131363366;
    public static int ID_7F0A0627 = 2131363367;
    public static int ID_7F0A0632 = 2131363378;
    public static int ID_7F0A0633 = 2131363379;
    public static int ID_7F0A0647 = 2131363399;
    public static int ID_7F0A064D = 2131363405;
    public static int ID_7F0A0652 = 2131363410;
    public static int ID_7F0A0653 = 2131363411;
    public static int ID_7F0A06BE = 2131363518;
    public static int ID_7F0A06BF = 2131363519;
    public static int ID_7F0A06C8 = 2131363528;
    public static int ID_7F0A06CA = 2131363530;
    public static int ID_7F0A06DA = 2131363546;
    public static int ID_7F0A06DB = 2131363547;
    public static int ID_7F0A06E4 = 2131363556;
    public static int ID_7F0A06E5 = 2131363557;
    public static int ID_7F0A06EC = 2131363564;
    public static int ID_7F0A070C = 2131363596;
    /**
     * This is the highest entry, 0x0726 or 1830 above 2131361792; a new id goes in value order,
     * after this one if it is larger.
     */
    public static int ID_7F0A0726 = 2131363622;

    /**
     * The class is abstract, so this constructor runs only for a subclass; the ids are static and
     * need no instance.
     */
    public ViewIds() {
    }
}

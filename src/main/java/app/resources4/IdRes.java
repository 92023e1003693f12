/*
 * Holds resource id integers as public static fields. None of them is final, so any class can
 * reassign one at runtime and every later reader sees the new value, while a caller that copied
 * the int earlier keeps the old one. Most values are integer literals in this class. The last
 * three are read from the R.id class they reference when IdRes is first initialized.
 */
package app.resources4;

/**
 * The class is abstract yet declares no abstract members, and nothing here needs an instance,
 * because every value is a static field.
 */
public abstract class IdRes {
    /**
     * Neighbouring fields are not always consecutive ids. idA through idE step by one, from
     * 2131361903 to 2131361907, but idF jumps to 2131361921, so an id must never be computed as an
     * offset from another field.
     */
    public static int idA = 2131361903;
    public static int idB = 2131361904;
    public static int idC = 2131361905;
    public static int idD = 2131361906;
    public static int idE = 2131361907;
    public static int idF = 2131361921;
    public static int idG = 2131361922;
    public static int idH = 2131361923;
    public static int idI = 2131361934;
    public static int idJ = 2131361935;
    public static int idK = 2131361936;
    public static int idL = 2131361940;
    public static int idM = 2131361941;
    public static int idN = 2131361946;
    public static int idO = 2131361976;
    public static int idP = 2131361995;
    public static int idQ = 2131361996;
    public static int idR = 2131362012;
    public static int idS = 2131362102;
    public static int idT = 2131362103;
    public static int idU = 2131362104;
    public static int idV = 2131362105;
    public static int idW = 2131362125;
    public static int idX = 2131362133;
    public static int idY = 2131362141;
    public static int idZ = 2131362162;
    public static int idUpperA = 2131362169;
    public static int idUpperB = 2131362181;
    public static int idUpperC = 2131362182;
    public static int idUpperD = 2131362267;
    public static int idUpperE = 2131362271;
    public static int idUpperF = 2131362275;
    public static int idUpperG = 2131362285;
    public static int idUpperH = 2131362300;
    public static int idUpperI = 2131362306;
    public static int idUpperJ = 2131362334;
    public static int idUpperK = 2131362352;
    public static int idUpperL = 2131362387;
    public static int idUpperM = 2131362418;
    public static int idUpperN = 2131362428;
    public static int idUpperO = 2131362440;
    public static int idUpperP = 2131362444;
    public static int idUpperQ = 2131362448;
    public static int idUpperR = 2131362482;
    public static int idUpperS = 2131362510;
    public static int idUpperT = 2131362552;
    public static int idUpperU = 2131362596;
    public static int idUpperV = 2131362664;
    public static int idUpperW = 2131362680;
    public static int idUpperX = 2131362689;
    public static int idUpperY = 2131362751;
    public static int idUpperZ = 2131362761;
    /**
     * From here the lower- and upper-case fields interleave and are not in value order. idA0 is
     * 2131362860, idUpperA0 is 2131363196, and the next field, idB0, drops back to 2131362878, so
     * field order cannot be read as sort order.
     */
    public static int idA0 = 2131362860;
    public static int idUpperA0 = 2131363196;
    public static int idB0 = 2131362878;
    public static int idUpperB0 = 2131363198;
    public static int idC0 = 2131362879;
    public static int idUpperC0 = 2131363204;
    public static int idD0 = 2131362880;
    public static int idUpperD0 = 2131363223;
    public static int idE0 = 2131362881;
    public static int idUpperE0 = 2131363251;
    public static int idF0 = 2131362889;
    public static int idUpperF0 = 2131363267;
    public static int idG0 = 2131362929;
    public static int idUpperG0 = 2131363275;
    public static int idH0 = 2131362936;
    public static int idUpperH0 = 2131363330;
    public static int idI0 = 2131362937;
    public static int idUpperI0 = 2131363336;
    public static int idJ0 = 2131362938;
    public static int idUpperJ0 = 2131363337;
    public static int idK0 = 2131362939;
    public static int idUpperK0 = 2131363338;
    public static int idL0 = 2131362942;
    public static int idUpperL0 = 2131363342;
    public static int idM0 = 2131362943;
    public static int idUpperM0 = 2131363343;
    public static int idN0 = 2131362953;
    public static int idUpperN0 = 2131363372;
    public static int idO0 = 2131362993;
    public static int idUpperO0 = 2131363405;
    public static int idP0 = 2131363074;
    public static int idUpperP0 = 2131363413;
    public static int idQ0 = 2131363075;
    public static int idUpperQ0 = 2131363419;
    public static int idR0 = 2131363076;
    public static int idUpperR0 = 2131363599;
    public static int idS0 = 2131363077;
    public static int idUpperS0 = 2131363635;
    /**
     * The paired pattern ends after idUpperS0, and idT0 through idZ0 have no upper-case partner.
     */
    public static int idT0 = 2131363078;
    public static int idU0 = 2131363085;
    public static int idV0 = 2131363110;
    public static int idW0 = 2131363114;
    public static int idX0 = 2131363142;
    public static int idY0 = 2131363169;
    public static int idZ0 = 2131363181;

    // The shared-intercity order screen's navigation actions.
    public static int actionOrderToEditOrder = com.priravik.driver.R.id.action_order_to_edit_order;
    /**
     * These three take their values from R.id, read when IdRes is initialized, instead of from
     * literals in this class.
     */
    public static int actionOrderToOrderActions = com.priravik.driver.R.id.action_order_to_order_actions;
    public static int actionOrderToOrderMap = com.priravik.driver.R.id.action_order_to_order_map;
}

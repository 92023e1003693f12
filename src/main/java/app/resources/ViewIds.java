/*
 * Public static view and navigation ids kept in an abstract holder that cannot itself be
 * instantiated, so callers read them as ViewIds.viewIdA and so on. Fifty entries are fixed
 * literals in two lettered series, and the last three come from the generated R.id class at class
 * initialisation. None of the fields is final, so a later read reflects any assignment made by
 * other code.
 */
package app.resources;

public abstract class ViewIds {
    /**
     * Twenty-four entries, viewIdA to viewIdX, whose values rise with the letter, from 2131362516
     * up to 2131363586.
     */
    public static int viewIdA = 2131362516;
    public static int viewIdB = 2131362518;
    public static int viewIdC = 2131362519;
    public static int viewIdD = 2131362623;
    public static int viewIdE = 2131362630;
    public static int viewIdF = 2131362631;
    public static int viewIdG = 2131362643;
    public static int viewIdH = 2131362644;
    public static int viewIdI = 2131362646;
    public static int viewIdJ = 2131363031;
    public static int viewIdK = 2131363045;
    public static int viewIdL = 2131363429;
    public static int viewIdM = 2131363431;
    public static int viewIdN = 2131363436;
    public static int viewIdO = 2131363441;
    public static int viewIdP = 2131363442;
    public static int viewIdQ = 2131363443;
    public static int viewIdR = 2131363458;
    public static int viewIdS = 2131363467;
    public static int viewIdT = 2131363476;
    public static int viewIdU = 2131363534;
    public static int viewIdV = 2131363535;
    public static int viewIdW = 2131363578;
    public static int viewIdX = 2131363586;
    /**
     * Second series of twenty-six, viewIdSmallA to viewIdSmallZ, also rising with the letter;
     * every value here is below viewIdA, so the two series never overlap.
     */
    public static int viewIdSmallA = 2131361875;
    public static int viewIdSmallB = 2131361876;
    public static int viewIdSmallC = 2131361877;
    public static int viewIdSmallD = 2131361878;
    public static int viewIdSmallE = 2131361926;
    public static int viewIdSmallF = 2131361927;
    public static int viewIdSmallG = 2131362131;
    public static int viewIdSmallH = 2131362138;
    public static int viewIdSmallI = 2131362139;
    public static int viewIdSmallJ = 2131362140;
    public static int viewIdSmallK = 2131362142;
    public static int viewIdSmallL = 2131362143;
    public static int viewIdSmallM = 2131362144;
    public static int viewIdSmallN = 2131362163;
    public static int viewIdSmallO = 2131362167;
    public static int viewIdSmallP = 2131362168;
    public static int viewIdSmallQ = 2131362386;
    public static int viewIdSmallR = 2131362392;
    public static int viewIdSmallS = 2131362464;
    public static int viewIdSmallT = 2131362483;
    public static int viewIdSmallU = 2131362497;
    public static int viewIdSmallV = 2131362499;
    public static int viewIdSmallW = 2131362501;
    public static int viewIdSmallX = 2131362502;
    public static int viewIdSmallY = 2131362512;
    public static int viewIdSmallZ = 2131362513;

    // The phone login's ways on (res/xml/login_graph.xml), under the names EnterPhoneActions reads.
    public static int actionEnterPhoneToEnterCallsign = com.priravik.driver.R.id.action_enter_phone_to_enter_callsign;
    public static int actionEnterPhoneToEnterCode = com.priravik.driver.R.id.action_enter_phone_to_enter_code;
    public static int actionFromEnterPhone = com.priravik.driver.R.id.action_from_enter_phone;
}

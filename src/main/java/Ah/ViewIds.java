/*
 * Holds view resource ids as int fields of an abstract class that is never instantiated here;
 * callers read a field by name and pass the int wherever a view id is expected. Every field is
 * public static with a literal initializer, so its value is set when the class initializes and
 * nothing in the class changes it afterward. Because the fields are not final, the Java compiler
 * does not inline them into callers, and they cannot be used as case labels in a switch statement.
 */
package Ah;

// View resource ids of this module.
public abstract class ViewIds {
    /**
     * Declaration order is mixed rather than sorted by name or value. Since each initializer is a
     * literal, inserting, removing or reordering fields changes no other field's value, while
     * renaming a field breaks every caller that reads it by name.
     */
    public static int id_7f0a00f8 = 2131362040;
    public static int id_7f0a04c6 = 2131363014;
    public static int id_7f0a00fc = 2131362044;
    public static int id_7f0a04cb = 2131363019;
    public static int id_7f0a00fd = 2131362045;
    public static int id_7f0a04d3 = 2131363027;
    public static int id_7f0a00fe = 2131362046;
    public static int id_7f0a055d = 2131363165;
    public static int id_7f0a0105 = 2131362053;
    public static int id_7f0a056a = 2131363178;
    public static int id_7f0a010a = 2131362058;
    public static int id_7f0a05dc = 2131363292;
    public static int id_7f0a010b = 2131362059;
    public static int id_7f0a05dd = 2131363293;
    public static int id_7f0a0110 = 2131362064;
    public static int id_7f0a05eb = 2131363307;
    public static int id_7f0a0190 = 2131362192;
    public static int id_7f0a05ed = 2131363309;
    public static int id_7f0a0191 = 2131362193;
    public static int id_7f0a05f1 = 2131363313;
    public static int id_7f0a0192 = 2131362194;
    public static int id_7f0a05f2 = 2131363314;
    public static int id_7f0a01f5 = 2131362293;
    public static int id_7f0a05f3 = 2131363315;
    /**
     * These are mutable statics shared by the whole process. An assignment from any caller would
     * change the id seen by all later readers, including view lookups made after it.
     */
    public static int id_7f0a0033 = 2131361843;
    public static int id_7f0a0647 = 2131363399;
    public static int id_7f0a02cf = 2131362511;
    public static int id_7f0a0039 = 2131361849;
    public static int id_7f0a064b = 2131363403;
    public static int id_7f0a02f6 = 2131362550;
    public static int id_7f0a003a = 2131361850;
    public static int id_7f0a064c = 2131363404;
    public static int id_7f0a02f7 = 2131362551;
    public static int id_7f0a003b = 2131361851;
    public static int id_7f0a064d = 2131363405;
    public static int id_7f0a02ff = 2131362559;
    public static int id_7f0a0045 = 2131361861;
    public static int id_7f0a064f = 2131363407;
    public static int id_7f0a0302 = 2131362562;
    public static int id_7f0a0047 = 2131361863;
    public static int id_7f0a06c0 = 2131363520;
    public static int id_7f0a0303 = 2131362563;
    public static int id_7f0a005b = 2131361883;
    public static int id_7f0a06c2 = 2131363522;
    public static int id_7f0a0306 = 2131362566;
    public static int id_7f0a005c = 2131361884;
    public static int id_7f0a06ca = 2131363530;
    public static int id_7f0a0308 = 2131362568;
    public static int id_7f0a0064 = 2131361892;
    public static int id_7f0a06cd = 2131363533;
    public static int id_7f0a0313 = 2131362579;
    public static int id_7f0a0065 = 2131361893;
    public static int id_7f0a06e1 = 2131363553;
    public static int id_7f0a0314 = 2131362580;
    public static int id_7f0a006a = 2131361898;
    public static int id_7f0a06ed = 2131363565;
    public static int id_7f0a0318 = 2131362584;
    public static int id_7f0a006b = 2131361899;
    public static int id_7f0a06ee = 2131363566;
    public static int id_7f0a031c = 2131362588;
    public static int id_7f0a0077 = 2131361911;
    public static int id_7f0a0321 = 2131362593;
    public static int id_7f0a0078 = 2131361912;
    public static int id_7f0a0323 = 2131362595;
    public static int id_7f0a0079 = 2131361913;
    public static int id_7f0a0326 = 2131362598;
    public static int id_7f0a007a = 2131361914;
    public static int id_7f0a032c = 2131362604;
    public static int id_7f0a007b = 2131361915;
    public static int id_7f0a032d = 2131362605;
    public static int id_7f0a0084 = 2131361924;
    public static int id_7f0a0330 = 2131362608;
    public static int id_7f0a008a = 2131361930;
    public static int id_7f0a0331 = 2131362609;
    public static int id_7f0a009c = 2131361948;
    public static int id_7f0a035b = 2131362651;
    public static int id_7f0a00cc = 2131361996;
    public static int id_7f0a040e = 2131362830;
    public static int id_7f0a00dd = 2131362013;
    public static int id_7f0a045b = 2131362907;
    public static int id_7f0a00ea = 2131362026;
    public static int id_7f0a0460 = 2131362912;
    public static int id_7f0a00ef = 2131362031;
    public static int id_7f0a0485 = 2131362949;
    public static int id_7f0a00f0 = 2131362032;
    public static int id_7f0a04c3 = 2131363011;
    public static int id_7f0a00f7 = 2131362039;
    public static int id_7f0a04c4 = 2131363012;
    public static int id_7f0a021e = 2131362334;
    public static int id_7f0a05f4 = 2131363316;
    public static int id_7f0a0237 = 2131362359;
    public static int id_7f0a0602 = 2131363330;
    public static int id_7f0a024c = 2131362380;
    public static int id_7f0a060a = 2131363338;
    public static int id_7f0a024d = 2131362381;
    public static int id_7f0a0615 = 2131363349;
    public static int id_7f0a024e = 2131362382;
    public static int id_7f0a061a = 2131363354;
    public static int id_7f0a0251 = 2131362385;
    public static int id_7f0a061c = 2131363356;
    public static int id_7f0a0255 = 2131362389;
    public static int id_7f0a061f = 2131363359;
    public static int id_7f0a027b = 2131362427;
    public static int id_7f0a0629 = 2131363369;
    public static int id_7f0a028b = 2131362443;
    public static int id_7f0a062b = 2131363371;
    public static int id_7f0a0293 = 2131362451;
    public static int id_7f0a0639 = 2131363385;
    public static int id_7f0a02ca = 2131362506;
    public static int id_7f0a063b = 2131363387;
    public static int id_7f0a02cb = 2131362507;
    public static int id_7f0a063c = 2131363388;
    public static int id_7f0a02cc = 2131362508;
    public static int id_7f0a0644 = 2131363396;
    public static int id_7f0a02cd = 2131362509;
    public static int id_7f0a0646 = 2131363398;
}

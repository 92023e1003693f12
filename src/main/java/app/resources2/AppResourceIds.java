/*
 * Holds integer resource ids as public static int fields of one abstract class, so other code can
 * fetch an id by field name instead of by number. There are two kinds of field. Rows named res
 * plus a letter and an optional digit hold fixed decimal numbers written in the source. Named
 * fields copy string ids out of the imported R class when this class is first initialized. No
 * field is final and no method is declared, so all the class's state is these shared static
 * values, read and written directly by name.
 */
package app.resources2;

import com.priravik.driver.R;

/** Resource ids. */
public abstract class AppResourceIds {
	
	/**
	 * Rows run A to Z and then a to z, each a set of digit-suffixed fields plus one bare-letter
	 * field. Because no field is final, none is a constant variable. The compiler does not inline
	 * them into callers, each read fetches the current value, and none can serve as a switch case
	 * label or an annotation value. The literals are plain decimal ints: the largest, 2132018465
	 * in resY9, stays below Integer.MAX_VALUE, 2147483647, by 15465182, so no long suffix is
	 * needed.
	 */
	public static int resA0 = 2132017290;
	public static int resA1 = 2132017410;
	public static int resA2 = 2132017497;
	public static int resA3 = 2132017615;
	public static int resA4 = 2132017734;
	public static int resA5 = 2132017865;
	public static int resA6 = 2132017943;
	public static int resA7 = 2132018160;
	public static int resA8 = 2132018261;
	public static int resA9 = 2132018416;
	/**
	 * resA is a field of its own, not a base that resA0 to resA9 are derived from. Every value in
	 * the row is written out separately and no arithmetic links them. Here resA is 2132017200,
	 * below resA0 at 2132017290.
	 */
	public static int resA = 2132017200;
	
	/**
	 * Changing one literal touches only its own field. Nothing in this class checks the numbers
	 * for uniqueness or order, so two fields holding the same value would raise no error at
	 * compile or run time.
	 */
	public static int resB0 = 2132017291;
	public static int resB1 = 2132017411;
	public static int resB2 = 2132017499;
	public static int resB3 = 2132017617;
	public static int resB4 = 2132017739;
	public static int resB5 = 2132017866;
	public static int resB6 = 2132017944;
	public static int resB7 = 2132018161;
	public static int resB8 = 2132018266;
	public static int resB9 = 2132018417;
	public static int resB = 2132017201;
	
	public static int resC0 = 2132017297;
	public static int resC1 = 2132017413;
	public static int resC2 = 2132017500;
	public static int resC3 = 2132017619;
	public static int resC4 = 2132017740;
	public static int resC5 = 2132017867;
	public static int resC6 = 2132017946;
	public static int resC7 = 2132018162;
	public static int resC8 = 2132018341;
	public static int resC9 = 2132018424;
	public static int resC = 2132017202;
	
	public static int resD0 = 2132017298;
	public static int resD1 = 2132017414;
	public static int resD2 = 2132017502;
	public static int resD3 = 2132017620;
	public static int resD4 = 2132017748;
	public static int resD5 = 2132017868;
	public static int resD6 = 2132017947;
	public static int resD7 = 2132018163;
	public static int resD8 = 2132018342;
	public static int resD9 = 2132018425;
	public static int resD = 2132017205;
	
	public static int resE0 = 2132017300;
	public static int resE1 = 2132017415;
	public static int resE2 = 2132017503;
	public static int resE3 = 2132017621;
	public static int resE4 = 2132017749;
	public static int resE5 = 2132017869;
	public static int resE6 = 2132017948;
	public static int resE7 = 2132018164;
	public static int resE8 = 2132018343;
	public static int resE9 = 2132018426;
	public static int resE = 2132017206;
	
	/**
	 * Values set by these static initializers are visible to every thread once class
	 * initialization completes. A later assignment to one of these non-volatile fields from one
	 * thread carries no such visibility guarantee for readers on other threads.
	 */
	public static int resF0 = 2132017306;
	public static int resF1 = 2132017418;
	public static int resF2 = 2132017505;
	public static int resF3 = 2132017623;
	public static int resF4 = 2132017758;
	public static int resF5 = 2132017870;
	public static int resF6 = 2132017952;
	public static int resF7 = 2132018167;
	public static int resF8 = 2132018344;
	public static int resF9 = 2132018428;
	public static int resF = 2132017207;
	
	public static int resG0 = 2132017307;
	public static int resG1 = 2132017419;
	public static int resG2 = 2132017506;
	public static int resG3 = 2132017624;
	public static int resG4 = 2132017759;
	public static int resG5 = 2132017871;
	public static int resG6 = 2132017957;
	public static int resG7 = 2132018168;
	public static int resG8 = 2132018345;
	public static int resG9 = 2132018429;
	public static int resG = 2132017208;
	
	public static int resH0 = 2132017309;
	public static int resH1 = 2132017423;
	public static int resH2 = 2132017507;
	public static int resH3 = 2132017627;
	public static int resH4 = 2132017761;
	public static int resH5 = 2132017872;
	public static int resH6 = 2132017958;
	public static int resH7 = 2132018169;
	public static int resH8 = 2132018346;
	public static int resH9 = 2132018430;
	public static int resH = 2132017211;
	
	public static int resI0 = 2132017310;
	public static int resI1 = 2132017424;
	public static int resI2 = 2132017508;
	public static int resI3 = 2132017628;
	public static int resI4 = 2132017762;
	public static int resI5 = 2132017873;
	public static int resI6 = 2132017959;
	public static int resI7 = 2132018170;
	public static int resI8 = 2132018348;
	public static int resI9 = 2132018432;
	public static int resI = 2132017212;
	
	public static int resJ0 = 2132017313;
	public static int resJ1 = 2132017425;
	public static int resJ2 = 2132017510;
	public static int resJ3 = 2132017629;
	public static int resJ4 = 2132017763;
	public static int resJ5 = 2132017874;
	public static int resJ6 = 2132017970;
	public static int resJ7 = 2132018171;
	public static int resJ8 = 2132018349;
	public static int resJ9 = 2132018437;
	public static int resJ = 2132017214;
	
	public static int resK0 = 2132017315;
	public static int resK1 = 2132017429;
	public static int resK2 = 2132017511;
	public static int resK3 = 2132017630;
	public static int resK4 = 2132017764;
	public static int resK5 = 2132017875;
	public static int resK6 = 2132017972;
	public static int resK7 = 2132018173;
	public static int resK8 = 2132018350;
	public static int resK9 = 2132018441;
	public static int resK = 2132017215;
	
	public static int resL0 = 2132017317;
	public static int resL1 = 2132017431;
	public static int resL2 = 2132017512;
	public static int resL3 = 2132017631;
	public static int resL4 = 2132017766;
	public static int resL5 = 2132017876;
	public static int resL6 = 2132017973;
	public static int resL7 = 2132018174;
	public static int resL8 = 2132018351;
	public static int resL9 = 2132018443;
	public static int resL = 2132017216;
	
	public static int resM0 = 2132017321;
	public static int resM1 = 2132017432;
	public static int resM2 = 2132017513;
	public static int resM3 = 2132017659;
	public static int resM4 = 2132017769;
	public static int resM5 = 2132017877;
	public static int resM6 = 2132017976;
	public static int resM7 = 2132018175;
	public static int resM8 = 2132018352;
	public static int resM9 = 2132018444;
	public static int resM = 2132017217;
	
	/**
	 * The fields are static, so there is one copy per loaded class, shared by every reader. The
	 * class is abstract, so it cannot be created with new, and it declares no instance state.
	 */
	public static int resN0 = 2132017329;
	public static int resN1 = 2132017437;
	public static int resN2 = 2132017516;
	public static int resN3 = 2132017660;
	public static int resN4 = 2132017771;
	public static int resN5 = 2132017878;
	public static int resN6 = 2132017977;
	public static int resN7 = 2132018176;
	public static int resN8 = 2132018353;
	public static int resN9 = 2132018445;
	public static int resN = 2132017218;
	
	public static int resO0 = 2132017331;
	public static int resO1 = 2132017438;
	public static int resO2 = 2132017521;
	public static int resO3 = 2132017661;
	public static int resO4 = 2132017772;
	public static int resO5 = 2132017879;
	public static int resO6 = 2132017978;
	public static int resO7 = 2132018177;
	public static int resO8 = 2132018355;
	public static int resO9 = 2132018447;
	public static int resO = 2132017220;
	
	public static int resP0 = 2132017332;
	public static int resP1 = 2132017439;
	public static int resP2 = 2132017523;
	public static int resP3 = 2132017663;
	public static int resP4 = 2132017773;
	public static int resP5 = 2132017880;
	public static int resP6 = 2132017984;
	public static int resP7 = 2132018178;
	public static int resP8 = 2132018356;
	public static int resP9 = 2132018448;
	public static int resP = 2132017221;
	
	public static int resQ0 = 2132017335;
	public static int resQ1 = 2132017440;
	public static int resQ2 = 2132017527;
	public static int resQ3 = 2132017665;
	public static int resQ4 = 2132017774;
	public static int resQ5 = 2132017881;
	public static int resQ6 = 2132017985;
	public static int resQ7 = 2132018180;
	public static int resQ8 = 2132018358;
	public static int resQ9 = 2132018453;
	public static int resQ = 2132017222;
	
	public static int resR0 = 2132017337;
	public static int resR1 = 2132017441;
	public static int resR2 = 2132017528;
	public static int resR3 = 2132017668;
	public static int resR4 = 2132017776;
	public static int resR5 = 2132017882;
	public static int resR6 = 2132017987;
	public static int resR7 = 2132018181;
	public static int resR8 = 2132018366;
	public static int resR9 = 2132018454;
	public static int resR = 2132017223;
	
	public static int resS0 = 2132017338;
	public static int resS1 = 2132017444;
	public static int resS2 = 2132017532;
	public static int resS3 = 2132017672;
	public static int resS4 = 2132017777;
	public static int resS5 = 2132017883;
	public static int resS6 = 2132017988;
	public static int resS7 = 2132018182;
	public static int resS8 = 2132018367;
	public static int resS9 = 2132018455;
	public static int resS = 2132017224;
	
	public static int resT0 = 2132017340;
	public static int resT1 = 2132017446;
	public static int resT2 = 2132017535;
	public static int resT3 = 2132017676;
	public static int resT4 = 2132017783;
	public static int resT5 = 2132017884;
	public static int resT6 = 2132017991;
	public static int resT7 = 2132018195;
	public static int resT8 = 2132018368;
	public static int resT9 = 2132018456;
	public static int resT = 2132017225;
	
	public static int resU0 = 2132017341;
	public static int resU1 = 2132017447;
	public static int resU2 = 2132017537;
	public static int resU3 = 2132017678;
	public static int resU4 = 2132017784;
	public static int resU5 = 2132017887;
	public static int resU6 = 2132017993;
	public static int resU7 = 2132018197;
	public static int resU8 = 2132018369;
	public static int resU9 = 2132018457;
	public static int resU = 2132017226;
	
	public static int resV0 = 2132017342;
	public static int resV1 = 2132017451;
	public static int resV2 = 2132017539;
	public static int resV3 = 2132017684;
	public static int resV4 = 2132017786;
	public static int resV5 = 2132017889;
	public static int resV6 = 2132017995;
	public static int resV7 = 2132018200;
	public static int resV8 = 2132018370;
	public static int resV9 = 2132018460;
	public static int resV = 2132017231;
	
	public static int resW0 = 2132017345;
	public static int resW1 = 2132017454;
	public static int resW2 = 2132017541;
	public static int resW3 = 2132017685;
	public static int resW4 = 2132017787;
	public static int resW5 = 2132017890;
	public static int resW6 = 2132017996;
	public static int resW7 = 2132018202;
	public static int resW8 = 2132018371;
	public static int resW9 = 2132018463;
	public static int resW = 2132017232;
	
	public static int resX0 = 2132017348;
	public static int resX1 = 2132017456;
	public static int resX2 = 2132017542;
	public static int resX3 = 2132017686;
	public static int resX4 = 2132017794;
	public static int resX5 = 2132017893;
	public static int resX6 = 2132017999;
	public static int resX7 = 2132018203;
	public static int resX8 = 2132018372;
	public static int resX9 = 2132018464;
	public static int resX = 2132017234;
	
	public static int resY0 = 2132017349;
	public static int resY1 = 2132017457;
	public static int resY2 = 2132017544;
	public static int resY3 = 2132017687;
	public static int resY4 = 2132017795;
	public static int resY5 = 2132017894;
	public static int resY6 = 2132018000;
	public static int resY7 = 2132018204;
	public static int resY8 = 2132018373;
	public static int resY9 = 2132018465;
	public static int resY = 2132017236;
	
	public static int resZ0 = 2132017350;
	public static int resZ1 = 2132017458;
	public static int resZ2 = 2132017549;
	public static int resZ3 = 2132017688;
	public static int resZ4 = 2132017796;
	public static int resZ5 = 2132017897;
	public static int resZ6 = 2132018001;
	public static int resZ7 = 2132018205;
	public static int resZ8 = 2132018374;
	public static int resZ = 2132017237;
	
	/**
	 * Java identifiers are case-sensitive, so resa and resA, and resa0 and resA0, are distinct
	 * fields with distinct values. For example, resa is 2132017152 and resA is 2132017200. Picking
	 * the wrong case still compiles and quietly yields the other number.
	 */
	public static int resa0 = 2132017238;
	public static int resa1 = 2132017352;
	public static int resa2 = 2132017459;
	public static int resa3 = 2132017550;
	public static int resa4 = 2132017689;
	public static int resa5 = 2132017797;
	public static int resa6 = 2132017905;
	public static int resa7 = 2132018003;
	public static int resa8 = 2132018206;
	public static int resa9 = 2132018375;
	public static int resa = 2132017152;
	
	public static int resb0 = 2132017239;
	public static int resb1 = 2132017353;
	public static int resb2 = 2132017460;
	public static int resb3 = 2132017552;
	public static int resb4 = 2132017690;
	public static int resb5 = 2132017800;
	public static int resb6 = 2132017906;
	public static int resb7 = 2132018004;
	public static int resb8 = 2132018207;
	public static int resb9 = 2132018376;
	public static int resb = 2132017154;
	
	public static int resc0 = 2132017244;
	public static int resc1 = 2132017356;
	public static int resc2 = 2132017461;
	public static int resc3 = 2132017553;
	public static int resc4 = 2132017693;
	public static int resc5 = 2132017803;
	public static int resc6 = 2132017907;
	public static int resc7 = 2132018006;
	public static int resc8 = 2132018208;
	public static int resc9 = 2132018378;
	public static int resc = 2132017155;
	
	public static int resd0 = 2132017245;
	public static int resd1 = 2132017357;
	public static int resd2 = 2132017462;
	public static int resd3 = 2132017554;
	public static int resd4 = 2132017696;
	public static int resd5 = 2132017805;
	public static int resd6 = 2132017908;
	public static int resd7 = 2132018007;
	public static int resd8 = 2132018211;
	public static int resd9 = 2132018379;
	public static int resd = 2132017158;
	
	public static int rese0 = 2132017249;
	public static int rese1 = 2132017361;
	public static int rese2 = 2132017463;
	public static int rese3 = 2132017555;
	public static int rese4 = 2132017697;
	public static int rese5 = 2132017806;
	public static int rese6 = 2132017909;
	public static int rese7 = 2132018008;
	public static int rese8 = 2132018213;
	public static int rese9 = 2132018383;
	public static int rese = 2132017160;
	
	public static int resf0 = 2132017252;
	public static int resf1 = 2132017362;
	public static int resf2 = 2132017466;
	public static int resf3 = 2132017557;
	public static int resf4 = 2132017699;
	public static int resf5 = 2132017808;
	public static int resf6 = 2132017910;
	public static int resf7 = 2132018015;
	public static int resf8 = 2132018215;
	public static int resf9 = 2132018386;
	public static int resf = 2132017161;
	
	public static int resg0 = 2132017253;
	public static int resg1 = 2132017365;
	public static int resg2 = 2132017468;
	public static int resg3 = 2132017558;
	public static int resg4 = 2132017700;
	public static int resg5 = 2132017809;
	public static int resg6 = 2132017911;
	public static int resg7 = 2132018016;
	public static int resg8 = 2132018218;
	public static int resg9 = 2132018387;
	public static int resg = 2132017168;
	
	public static int resh0 = 2132017254;
	public static int resh1 = 2132017366;
	public static int resh2 = 2132017469;
	public static int resh3 = 2132017561;
	public static int resh4 = 2132017702;
	public static int resh5 = 2132017810;
	public static int resh6 = 2132017912;
	public static int resh7 = 2132018017;
	public static int resh8 = 2132018219;
	public static int resh9 = 2132018388;
	public static int resh = 2132017171;
	
	public static int resi0 = 2132017258;
	public static int resi1 = 2132017367;
	public static int resi2 = 2132017470;
	public static int resi3 = 2132017564;
	public static int resi4 = 2132017703;
	public static int resi5 = 2132017811;
	public static int resi6 = 2132017914;
	public static int resi7 = 2132018036;
	public static int resi8 = 2132018233;
	public static int resi9 = 2132018391;
	public static int resi = 2132017173;
	
	public static int resj0 = 2132017260;
	public static int resj1 = 2132017368;
	public static int resj2 = 2132017473;
	public static int resj3 = 2132017565;
	public static int resj4 = 2132017706;
	public static int resj5 = 2132017836;
	public static int resj6 = 2132017915;
	public static int resj7 = 2132018044;
	public static int resj8 = 2132018234;
	public static int resj9 = 2132018392;
	public static int resj = 2132017175;
	
	public static int resk0 = 2132017263;
	public static int resk1 = 2132017370;
	public static int resk2 = 2132017474;
	public static int resk3 = 2132017566;
	public static int resk4 = 2132017708;
	public static int resk5 = 2132017837;
	public static int resk6 = 2132017917;
	public static int resk7 = 2132018045;
	public static int resk8 = 2132018235;
	public static int resk9 = 2132018393;
	public static int resk = 2132017176;
	
	public static int resl0 = 2132017264;
	public static int resl1 = 2132017371;
	public static int resl2 = 2132017475;
	public static int resl3 = 2132017567;
	public static int resl4 = 2132017710;
	public static int resl5 = 2132017838;
	public static int resl6 = 2132017918;
	public static int resl7 = 2132018046;
	public static int resl8 = 2132018237;
	public static int resl9 = 2132018394;
	public static int resl = 2132017177;
	
	public static int resm0 = 2132017267;
	public static int resm1 = 2132017372;
	public static int resm2 = 2132017476;
	public static int resm3 = 2132017570;
	public static int resm4 = 2132017711;
	public static int resm5 = 2132017841;
	public static int resm6 = 2132017922;
	public static int resm7 = 2132018047;
	public static int resm8 = 2132018238;
	public static int resm9 = 2132018395;
	public static int resm = 2132017178;
	
	public static int resn0 = 2132017268;
	public static int resn1 = 2132017375;
	public static int resn2 = 2132017477;
	public static int resn3 = 2132017571;
	public static int resn4 = 2132017714;
	public static int resn5 = 2132017845;
	public static int resn6 = 2132017926;
	public static int resn7 = 2132018048;
	public static int resn8 = 2132018239;
	public static int resn9 = 2132018398;
	public static int resn = 2132017179;
	
	public static int reso0 = 2132017269;
	public static int reso1 = 2132017379;
	public static int reso2 = 2132017478;
	public static int reso3 = 2132017573;
	public static int reso4 = 2132017715;
	public static int reso5 = 2132017848;
	public static int reso6 = 2132017929;
	public static int reso7 = 2132018049;
	public static int reso8 = 2132018241;
	public static int reso9 = 2132018399;
	public static int reso = 2132017180;
	
	public static int resp0 = 2132017272;
	public static int resp1 = 2132017383;
	public static int resp2 = 2132017479;
	public static int resp3 = 2132017576;
	public static int resp4 = 2132017716;
	public static int resp5 = 2132017849;
	public static int resp6 = 2132017931;
	public static int resp7 = 2132018050;
	public static int resp8 = 2132018242;
	public static int resp9 = 2132018400;
	public static int resp = 2132017181;
	
	public static int resq0 = 2132017273;
	public static int resq1 = 2132017384;
	public static int resq2 = 2132017480;
	public static int resq3 = 2132017577;
	public static int resq4 = 2132017720;
	public static int resq5 = 2132017853;
	public static int resq6 = 2132017932;
	public static int resq7 = 2132018076;
	public static int resq8 = 2132018243;
	public static int resq9 = 2132018401;
	public static int resq = 2132017182;
	
	public static int resr0 = 2132017275;
	public static int resr1 = 2132017385;
	public static int resr2 = 2132017481;
	public static int resr3 = 2132017579;
	public static int resr4 = 2132017721;
	public static int resr5 = 2132017854;
	public static int resr6 = 2132017933;
	public static int resr7 = 2132018077;
	public static int resr8 = 2132018244;
	public static int resr9 = 2132018402;
	public static int resr = 2132017183;
	
	public static int ress0 = 2132017276;
	public static int ress1 = 2132017386;
	public static int ress2 = 2132017483;
	public static int ress3 = 2132017580;
	public static int ress4 = 2132017722;
	public static int ress5 = 2132017855;
	public static int ress6 = 2132017934;
	public static int ress7 = 2132018079;
	public static int ress8 = 2132018245;
	public static int ress9 = 2132018405;
	public static int ress = 2132017184;
	
	public static int rest0 = 2132017277;
	public static int rest1 = 2132017393;
	public static int rest2 = 2132017484;
	public static int rest3 = 2132017585;
	public static int rest4 = 2132017723;
	public static int rest5 = 2132017857;
	public static int rest6 = 2132017935;
	public static int rest7 = 2132018080;
	public static int rest8 = 2132018246;
	public static int rest9 = 2132018406;
	public static int rest = 2132017185;
	
	public static int resu0 = 2132017279;
	public static int resu1 = 2132017394;
	public static int resu2 = 2132017485;
	public static int resu3 = 2132017605;
	public static int resu4 = 2132017724;
	public static int resu5 = 2132017859;
	public static int resu6 = 2132017936;
	public static int resu7 = 2132018084;
	public static int resu8 = 2132018247;
	public static int resu9 = 2132018407;
	public static int resu = 2132017189;
	
	public static int resv0 = 2132017280;
	public static int resv1 = 2132017400;
	public static int resv2 = 2132017486;
	public static int resv3 = 2132017606;
	public static int resv4 = 2132017727;
	public static int resv5 = 2132017860;
	public static int resv6 = 2132017937;
	public static int resv7 = 2132018086;
	public static int resv8 = 2132018248;
	public static int resv9 = 2132018409;
	public static int resv = 2132017192;
	
	public static int resw0 = 2132017281;
	public static int resw1 = 2132017401;
	public static int resw2 = 2132017487;
	public static int resw3 = 2132017609;
	public static int resw4 = 2132017728;
	public static int resw5 = 2132017861;
	public static int resw6 = 2132017938;
	public static int resw7 = 2132018087;
	public static int resw8 = 2132018249;
	public static int resw9 = 2132018411;
	public static int resw = 2132017193;
	
	public static int resx0 = 2132017283;
	public static int resx1 = 2132017405;
	public static int resx2 = 2132017488;
	public static int resx3 = 2132017610;
	public static int resx4 = 2132017729;
	public static int resx5 = 2132017862;
	public static int resx6 = 2132017939;
	public static int resx7 = 2132018088;
	public static int resx8 = 2132018251;
	public static int resx9 = 2132018412;
	public static int resx = 2132017195;
	
	public static int resy0 = 2132017288;
	public static int resy1 = 2132017407;
	public static int resy2 = 2132017491;
	public static int resy3 = 2132017612;
	public static int resy4 = 2132017730;
	public static int resy5 = 2132017863;
	public static int resy6 = 2132017941;
	public static int resy7 = 2132018155;
	public static int resy8 = 2132018253;
	public static int resy9 = 2132018414;
	public static int resy = 2132017197;
	
	public static int resz0 = 2132017289;
	public static int resz1 = 2132017408;
	public static int resz2 = 2132017495;
	public static int resz3 = 2132017614;
	public static int resz4 = 2132017732;
	public static int resz5 = 2132017864;
	public static int resz6 = 2132017942;
	public static int resz7 = 2132018159;
	public static int resz8 = 2132018256;
	public static int resz9 = 2132018415;
	/**
	 * resz is the last literal field. The R-backed fields below are assigned after it in textual
	 * order during class initialization. None of them reads another field of this class, so that
	 * order has no effect on any value.
	 */
	public static int resz = 2132017198;

	/** Texts of the screen base (app.base.BaseActivity), under the names it reads. */
	public static int paid_wait_title = R.string.paid_wait_title;
	/**
	 * From here on, each field copies an id out of the imported R class at class initialization.
	 * Afterwards the field is an independent int: reassigning it changes neither R nor any other
	 * field that started with the same id.
	 */
	public static int paid_wait_message = R.string.paid_wait_message;
	public static int pay_waiting_title = R.string.pay_waiting_title;
	public static int pay_waiting_message = R.string.pay_waiting_message;
	public static int no_paid_waiting = R.string.no_paid_waiting;
	public static int no_active_order = R.string.no_active_order;
	public static int screen_open_error = R.string.screen_open_error;
	public static int out_of_memory = R.string.out_of_memory;
	public static int exit_confirmation = R.string.exit_confirmation;
	/**
	 * confirm starts with the same id as confirmButton, since both read R.string.confirm. They are
	 * separate fields, so assigning one leaves the other as it was.
	 */
	public static int confirm = R.string.confirm;
	public static int decline = R.string.decline;
	public static int exit = R.string.exit;
	/**
	 * cancel shares R.string.cancel with defaultNegativeButton, cancelButton and cancelButtonText,
	 * four fields on one string. Editing that string's text changes what all four show.
	 * Reassigning one field affects only code that reads that field.
	 */
	public static int cancel = R.string.cancel;

	/** Texts of the order panels' clicks (app.commands), under the names they read. */
	public static int goConfirmMessage = R.string.go_confirm_message;
	/**
	 * In this group most field names are the camelCase form of their snake_case resource name. For
	 * example, inPlaceConfirmMessage reads in_place_confirm_message and orderMissingError reads
	 * order_missing_error.
	 */
	public static int inPlaceConfirmMessage = R.string.in_place_confirm_message;
	public static int orderMissingError = R.string.order_missing_error;
	public static int orderUnavailableError = R.string.order_unavailable_error;
	/**
	 * completeOrderTitle and missionDoDialogTitle further down both read
	 * R.string.complete_order_title. One text therefore serves both fields, and editing it changes
	 * both.
	 */
	public static int completeOrderTitle = R.string.complete_order_title;
	public static int completeOrderMessage = R.string.complete_order_message;
	/**
	 * completeOrderButton and missionDoDialogPositive further down both read
	 * R.string.complete_order_button, so they start equal.
	 */
	public static int completeOrderButton = R.string.complete_order_button;
	public static int defaultDialogMessage = R.string.default_dialog_message;
	/**
	 * defaultNegativeButton, confirmButton and cancelButton break the camelCase pattern. They
	 * point at the shared cancel and confirm strings rather than at resources named after
	 * themselves.
	 */
	public static int defaultNegativeButton = R.string.cancel;
	public static int confirmButton = R.string.confirm;
	public static int cancelButton = R.string.cancel;
	public static int callConfirmMessage = R.string.call_confirm_message;
	public static int waitClientConfirmMessage = R.string.wait_client_confirm_message;
	public static int waitingFailedMessage = R.string.waiting_failed_message;
	public static int timeNotReachedError = R.string.time_not_reached_error;
	/**
	 * validateOrderMessage closes this group. Every field here except the three buttons just above
	 * reads an id of its own, not shared with another field in this class.
	 */
	public static int validateOrderMessage = R.string.validate_order_message;
	
	/**
	 * The session labels' formats (SessionState), app resources that sit outside the rows above.
	 */
	public static int labelWithValue = com.priravik.driver.R.string.label_with_value;
	/**
	 * labelWithValue and statusTypeLabel use the fully qualified R name. It resolves to the same
	 * imported R class, so they behave exactly like the short R.string references above.
	 */
	public static int statusTypeLabel = com.priravik.driver.R.string.status_type_label;

	/**
	 * DriverService's notification texts, app resources that sit outside the rows above.
	 */
	public static int newMessagesTitle = com.priravik.driver.R.string.new_messages_title;
	/**
	 * newMessagesTitle through defaultProfileName map one to one onto resources named in
	 * snake_case after the field. None of those ids is read by any other field in this class.
	 */
	public static int newMessagesText = com.priravik.driver.R.string.new_messages_text;
	public static int offerTitle = com.priravik.driver.R.string.offer_title;
	public static int defaultStatusTitle = com.priravik.driver.R.string.default_status_title;
	public static int backgroundModeTitle = com.priravik.driver.R.string.background_mode_title;
	public static int arrivalOverdue = com.priravik.driver.R.string.arrival_overdue;
	public static int deliveryOverdue = com.priravik.driver.R.string.delivery_overdue;
	public static int waitTimeExpired = com.priravik.driver.R.string.wait_time_expired;
	public static int defaultProfileName = com.priravik.driver.R.string.default_profile_name;


	/**
	 * The main settings screen's texts (MainPreferencesActivity), app resources that sit outside the rows above.
	 */
	public static int aboutMessage = com.priravik.driver.R.string.settings_about_message;
	/**
	 * Every settings field reads a resource named settings_ followed by the snake_case form of the
	 * field name. For example, aboutTitle reads settings_about_title and settingsTitle reads
	 * settings_settings_title. The prefix keeps these ids apart from like-named fields outside
	 * this group.
	 */
	public static int aboutTitle = com.priravik.driver.R.string.settings_about_title;
	public static int accountSubtitle = com.priravik.driver.R.string.settings_account_subtitle;
	public static int accountTitle = com.priravik.driver.R.string.settings_account_title;
	public static int actionTitle = com.priravik.driver.R.string.settings_action_title;
	public static int askModeAsk = com.priravik.driver.R.string.settings_ask_mode_ask;
	public static int askModeCallsign = com.priravik.driver.R.string.settings_ask_mode_callsign;
	public static int askModeDisable = com.priravik.driver.R.string.settings_ask_mode_disable;
	public static int askModeNickname = com.priravik.driver.R.string.settings_ask_mode_nickname;
	public static int askModeTitle = com.priravik.driver.R.string.settings_ask_mode_title;
	public static int backgroundSubtitle = com.priravik.driver.R.string.settings_background_subtitle;
	public static int backgroundTitle = com.priravik.driver.R.string.settings_background_title;
	/**
	 * booleanOff, booleanOn and booleanTitle are three separate ids. No field here derives one
	 * from another.
	 */
	public static int booleanOff = com.priravik.driver.R.string.settings_boolean_off;
	public static int booleanOn = com.priravik.driver.R.string.settings_boolean_on;
	public static int booleanTitle = com.priravik.driver.R.string.settings_boolean_title;
	public static int cacheSubtitle = com.priravik.driver.R.string.settings_cache_subtitle;
	public static int cacheTitle = com.priravik.driver.R.string.settings_cache_title;
	public static int citySubtitle = com.priravik.driver.R.string.settings_city_subtitle;
	public static int cityTitle = com.priravik.driver.R.string.settings_city_title;
	public static int clearDataMessage = com.priravik.driver.R.string.settings_clear_data_message;
	/**
	 * close reads settings_close and has no link to exit or cancel above. Renaming or retexting
	 * one of those does not touch it.
	 */
	public static int close = com.priravik.driver.R.string.settings_close;
	public static int confirmCleanButton = com.priravik.driver.R.string.settings_confirm_clean_button;
	public static int confirmCleanMessage = com.priravik.driver.R.string.settings_confirm_clean_message;
	public static int confirmTariffButton = com.priravik.driver.R.string.settings_confirm_tariff_button;
	public static int confirmTariffMessage = com.priravik.driver.R.string.settings_confirm_tariff_message;
	public static int diagnosticsSubtitle = com.priravik.driver.R.string.settings_diagnostics_subtitle;
	public static int diagnosticsTitle = com.priravik.driver.R.string.settings_diagnostics_title;
	public static int displayTitle = com.priravik.driver.R.string.settings_display_title;
	public static int emailTitle = com.priravik.driver.R.string.settings_email_title;
	public static int errorRetry = com.priravik.driver.R.string.settings_error_retry;
	public static int generalTitle = com.priravik.driver.R.string.settings_general_title;
	public static int hintMessage = com.priravik.driver.R.string.settings_hint_message;
	public static int infoMessage = com.priravik.driver.R.string.settings_info_message;
	public static int languageSubtitle = com.priravik.driver.R.string.settings_language_subtitle;
	public static int languageTitle = com.priravik.driver.R.string.settings_language_title;
	public static int logoutTitle = com.priravik.driver.R.string.settings_logout_title;
	public static int mapTitle = com.priravik.driver.R.string.settings_map_title;
	/**
	 * measureImperial through measureUnknown are six separate unit ids. Each is read by one field
	 * only, so each can be retexted on its own.
	 */
	public static int measureImperial = com.priravik.driver.R.string.settings_measure_imperial;
	public static int measureKm = com.priravik.driver.R.string.settings_measure_km;
	public static int measureMetric = com.priravik.driver.R.string.settings_measure_metric;
	public static int measureMi = com.priravik.driver.R.string.settings_measure_mi;
	public static int measureMiles = com.priravik.driver.R.string.settings_measure_miles;
	public static int measureUnknown = com.priravik.driver.R.string.settings_measure_unknown;
	public static int navigatorDefault = com.priravik.driver.R.string.settings_navigator_default;
	public static int navigatorTitle = com.priravik.driver.R.string.settings_navigator_title;
	public static int nicknameEmpty = com.priravik.driver.R.string.settings_nickname_empty;
	public static int nicknameTitle = com.priravik.driver.R.string.settings_nickname_title;
	/**
	 * ok reads settings_ok, a different id from confirm and confirmButton, which read
	 * R.string.confirm. Changing the shared confirm text leaves this one unchanged.
	 */
	public static int ok = com.priravik.driver.R.string.settings_ok;
	public static int phoneTitle = com.priravik.driver.R.string.settings_phone_title;
	public static int privacyTitle = com.priravik.driver.R.string.settings_privacy_title;
	public static int ratingSubtitle = com.priravik.driver.R.string.settings_rating_subtitle;
	public static int ratingTitle = com.priravik.driver.R.string.settings_rating_title;
	public static int sectionDefault = com.priravik.driver.R.string.settings_section_default;
	public static int sectionFooter = com.priravik.driver.R.string.settings_section_footer;
	public static int sectionPrimary = com.priravik.driver.R.string.settings_section_primary;
	public static int sectionTitle = com.priravik.driver.R.string.settings_section_title;
	public static int settingsTitle = com.priravik.driver.R.string.settings_settings_title;
	public static int sliderOff = com.priravik.driver.R.string.settings_slider_off;
	public static int soundStreamTitle = com.priravik.driver.R.string.settings_sound_stream_title;
	public static int soundSubtitle = com.priravik.driver.R.string.settings_sound_subtitle;
	public static int soundTitle = com.priravik.driver.R.string.settings_sound_title;
	/**
	 * streamAlarm through streamRingtone are four separate ids, one per field, with no shared
	 * value among them.
	 */
	public static int streamAlarm = com.priravik.driver.R.string.settings_stream_alarm;
	public static int streamMusic = com.priravik.driver.R.string.settings_stream_music;
	public static int streamNotification = com.priravik.driver.R.string.settings_stream_notification;
	public static int streamRingtone = com.priravik.driver.R.string.settings_stream_ringtone;
	public static int supportTitle = com.priravik.driver.R.string.settings_support_title;
	public static int tariffTitle = com.priravik.driver.R.string.settings_tariff_title;
	public static int themeTitle = com.priravik.driver.R.string.settings_theme_title;
	public static int unitsTitle = com.priravik.driver.R.string.settings_units_title;
	public static int warningTitle = com.priravik.driver.R.string.settings_warning_title;

	/** Texts of the main screen (MainActivity), under the names it reads. */
	public static int noticeMessage = R.string.notice_message;
	/**
	 * This group follows the plain camelCase-to-snake_case pattern. For example,
	 * permissionsWarningTitle reads permissions_warning_title and locationPermissionName reads
	 * location_permission_name.
	 */
	public static int noticeAction = R.string.notice_action;
	public static int messageFormat = R.string.message_format;
	public static int permissionsWarningTitle = R.string.permissions_warning_title;
	public static int permissionsWarningMessage = R.string.permissions_warning_message;
	public static int openSettings = R.string.open_settings;
	public static int locationPermissionName = R.string.location_permission_name;
	public static int phonePermissionName = R.string.phone_permission_name;
	public static int noteTitle = R.string.note_title;

	/** Texts of the order screens (order.autocancel, order detail, order action buttons). */
	public static int noConnectionError = com.priravik.driver.R.string.error_no_connection;
	/**
	 * Here the field names reorder words: noConnectionError reads error_no_connection and
	 * unknownError reads error_unknown. A search of the resources by the field's own word order
	 * will not find them.
	 */
	public static int unknownError = com.priravik.driver.R.string.error_unknown;
	public static int operationUnavailable = com.priravik.driver.R.string.operation_unavailable;

	/** Texts of the order list's advertising onboarding. */
	public static int advertisingPrimaryAction = com.priravik.driver.R.string.advertising_primary_action;

	/** Texts of the money transfer to another driver (MoneyTransferToDriverActivity). */
	public static int moneyTransferToDriverTitle = com.priravik.driver.R.string.money_transfer_to_driver_title;
	/**
	 * loginFormatError and sumFormatError read resources carrying a money_transfer_ prefix that
	 * their field names leave out. moneyTransferToDriverTitle keeps the prefix in its own name.
	 */
	public static int loginFormatError = com.priravik.driver.R.string.money_transfer_login_format_error;
	public static int sumFormatError = com.priravik.driver.R.string.money_transfer_sum_format_error;
	/** Texts of the photo preview screen (photo_review.PreviewPhotoActivity). */
	public static int photoTitle = com.priravik.driver.R.string.photo_title;
	/**
	 * cameraPermissionRationale through fileNotFound map straight onto snake_case resource names
	 * with no group prefix. For example, uploadFromGallery reads upload_from_gallery.
	 */
	public static int cameraPermissionRationale = com.priravik.driver.R.string.camera_permission_rationale;
	public static int photoSourceError = com.priravik.driver.R.string.photo_source_error;
	public static int chooseUploadMethod = com.priravik.driver.R.string.choose_upload_method;
	public static int uploadFromGallery = com.priravik.driver.R.string.upload_from_gallery;
	public static int uploadPdf = com.priravik.driver.R.string.upload_pdf;
	public static int takePhoto = com.priravik.driver.R.string.take_photo;
	public static int fileNotFound = com.priravik.driver.R.string.file_not_found;


	/** Texts of the in-app (SIP) call (com.quararo.voip: the call screen, its dialogs, the call's notification). */
	public static int micPermissionTitle = com.priravik.driver.R.string.voip_mic_permission_title;
	/**
	 * Each field in this group reads a resource prefixed voip_, and several drop words. For
	 * example, answerCall reads voip_answer and audioRouteEarpiece reads voip_route_earpiece,
	 * while grantAccess reads voip_grant_access.
	 */
	public static int grantAccess = com.priravik.driver.R.string.voip_grant_access;
	public static int incomingCallTitle = com.priravik.driver.R.string.voip_incoming_call_title;
	public static int callerLabel = com.priravik.driver.R.string.voip_caller_label;
	public static int clientCallSource = com.priravik.driver.R.string.voip_client_call_source;
	public static int otherCallSource = com.priravik.driver.R.string.voip_other_call_source;
	public static int incomingCallNotification = com.priravik.driver.R.string.voip_incoming_call_notification;
	public static int ongoingCallNotification = com.priravik.driver.R.string.voip_ongoing_call_notification;
	public static int answerCall = com.priravik.driver.R.string.voip_answer;
	public static int audioRouteEarpiece = com.priravik.driver.R.string.voip_route_earpiece;
	public static int audioRouteSpeaker = com.priravik.driver.R.string.voip_route_speaker;
	public static int audioRouteBluetooth = com.priravik.driver.R.string.voip_route_bluetooth;

	// The shared-intercity order screen.
	public static int rangeFormat = com.priravik.driver.R.string.shared_intercity_range_format;
	// The order screen's action buttons and their dialogs (ui/orderactions/ButtonsBlock).
	public static int actionsButton = com.priravik.driver.R.string.order_actions_button;
	/**
	 * Every field in this group reads an order_-prefixed id whose rest is not always the field's
	 * own name. For example, noNetworkMessage reads order_no_network and actionsButton reads
	 * order_actions_button.
	 */
	public static int actionsButtonFinished = com.priravik.driver.R.string.order_actions_button_finished;
	public static int mainActionPrimary = com.priravik.driver.R.string.order_main_action_primary;
	public static int mainActionPending = com.priravik.driver.R.string.order_main_action_pending;
	public static int mainActionSecondary = com.priravik.driver.R.string.order_main_action_secondary;
	public static int mainActionUnpaid = com.priravik.driver.R.string.order_main_action_unpaid;
	public static int noNetworkMessage = com.priravik.driver.R.string.order_no_network;
	public static int dialogTitle = com.priravik.driver.R.string.order_dialog_title;
	/**
	 * dialogConfirm and dialogCancel read order_dialog_confirm and order_dialog_cancel, ids
	 * separate from R.string.confirm and R.string.cancel. Changing the shared confirm or cancel
	 * text leaves these two as they are.
	 */
	public static int dialogConfirm = com.priravik.driver.R.string.order_dialog_confirm;
	public static int dialogCancel = com.priravik.driver.R.string.order_dialog_cancel;
	public static int waypointDialogMessage = com.priravik.driver.R.string.order_waypoint_dialog_message;
	public static int popupConfirmMessage = com.priravik.driver.R.string.order_popup_confirm_message;
	public static int deleteDialogMessage = com.priravik.driver.R.string.order_delete_dialog_message;
	public static int cancelDialogMessage = com.priravik.driver.R.string.order_cancel_dialog_message;
	public static int errorDialogMessage = com.priravik.driver.R.string.order_error_dialog_message;
	public static int errorDialogDecline = com.priravik.driver.R.string.order_error_dialog_decline;
	public static int editDialogTitle = com.priravik.driver.R.string.order_edit_dialog_title;
	public static int editDialogMessage = com.priravik.driver.R.string.order_edit_dialog_message;
	public static int retryDialogMessage = com.priravik.driver.R.string.order_retry_dialog_message;
	public static int saveDialogMessage = com.priravik.driver.R.string.order_save_dialog_message;
	public static int infoDialogMessage = com.priravik.driver.R.string.order_info_dialog_message;
	public static int infoDialogConfirm = com.priravik.driver.R.string.order_info_dialog_confirm;
	/** Texts of the order details' actions sheet (OrderDetailsActionsFragment). */
	public static int actionArrive = com.priravik.driver.R.string.action_arrive;
	/**
	 * Each field here reads action_ plus the snake_case form of the rest of its name. For example,
	 * actionCallMe reads action_call_me and actionStartWait reads action_start_wait.
	 */
	public static int actionReport = com.priravik.driver.R.string.action_report;
	public static int actionCallToClient = com.priravik.driver.R.string.action_call_to_client;
	public static int actionClientChat = com.priravik.driver.R.string.action_client_chat;
	public static int actionOperatorChat = com.priravik.driver.R.string.action_operator_chat;
	public static int actionMoneyTransfer = com.priravik.driver.R.string.action_money_transfer;
	public static int actionComplete = com.priravik.driver.R.string.action_complete;
	public static int actionResume = com.priravik.driver.R.string.action_resume;
	public static int actionFiscalize = com.priravik.driver.R.string.action_fiscalize;
	/**
	 * actionCancel reads action_cancel, an id distinct from those of cancel, orderCancelPositive
	 * and dialogCancel. Each of the four can be retexted independently.
	 */
	public static int actionCancel = com.priravik.driver.R.string.action_cancel;
	public static int actionStartWait = com.priravik.driver.R.string.action_start_wait;
	public static int actionCallMe = com.priravik.driver.R.string.action_call_me;
	/** The cancel confirm of the order's actions (app.order.CancelOrderClickListener). */
	public static int orderCancelTitle = com.priravik.driver.R.string.order_cancel_title;
	/**
	 * orderCancelNegative shares its id, order_cancel_negative, with missionDoDialogNegative in
	 * the next group. The other three cancel-confirm fields have ids of their own.
	 */
	public static int orderCancelMessage = com.priravik.driver.R.string.order_cancel_message;
	public static int orderCancelPositive = com.priravik.driver.R.string.order_cancel_positive;
	public static int orderCancelNegative = com.priravik.driver.R.string.order_cancel_negative;
	/** The order's action bar (app.order.OrderActionsViewHolder): its primary button and the trip's complete dialog. */
	public static int buttonInPlace = com.priravik.driver.R.string.button_in_place;
	/**
	 * buttonGo reads go_button and buttonMissionDo reads complete_button, word orders that differ
	 * from the field names. buttonInPlace matches button_in_place directly.
	 */
	public static int buttonGo = com.priravik.driver.R.string.go_button;
	public static int buttonMissionDo = com.priravik.driver.R.string.complete_button;
	/**
	 * The four missionDoDialog fields reuse three ids held elsewhere. The title and positive
	 * button share complete_order_title and complete_order_button with completeOrderTitle and
	 * completeOrderButton. The negative button shares order_cancel_negative with
	 * orderCancelNegative. Only missionDoDialogMessage reads an id of its own.
	 */
	public static int missionDoDialogTitle = com.priravik.driver.R.string.complete_order_title;
	public static int missionDoDialogMessage = com.priravik.driver.R.string.mission_do_dialog_message;
	public static int missionDoDialogPositive = com.priravik.driver.R.string.complete_order_button;
	public static int missionDoDialogNegative = com.priravik.driver.R.string.order_cancel_negative;
	/** The offer panel (app.order.ui.OrderTimerViewHolder): its slider, countdown and buttons. */
	public static int sliderZeroTitle = com.priravik.driver.R.string.slider_zero_title;
	/**
	 * sliderZeroTitle, sliderTitle and deliverySliderTitle are three distinct ids.
	 * sliderValueFormat and timerTextFormat likewise read one resource each.
	 */
	public static int sliderTitle = com.priravik.driver.R.string.slider_title;
	public static int deliverySliderTitle = com.priravik.driver.R.string.delivery_slider_title;
	public static int sliderValueFormat = com.priravik.driver.R.string.slider_value_format;
	public static int timerTextFormat = com.priravik.driver.R.string.timer_text_format;
	/**
	 * cancelButtonText is a fourth field on R.string.cancel, alongside cancel,
	 * defaultNegativeButton and cancelButton. By contrast, acceptButtonText reads accept_order,
	 * which no other field here uses.
	 */
	public static int cancelButtonText = com.priravik.driver.R.string.cancel;
	public static int acceptButtonText = com.priravik.driver.R.string.accept_order;

}

/*
 * Holds static longs computed once, when the class is initialized, by calling m7.a_2.K with
 * integer arguments. It also holds an int s fixed at 0 and an equality test for two longs.
 * Eighteen results are kept in the fields a to r. The other calls, made singly or five at a time
 * through Outlines.createKeys, run in the written order and store nothing.
 */
package x1;

import common.Outlines;

public abstract class a_2
{
    /**
     * Set to 0 in the static block and final, so it reads 0 after initialization.
     */
    public static final int s;
    /**
     * Each of a to r is final and set once below from one K call. None is a compile-time constant,
     * so the first read of any of them runs the static block.
     */
    public static final long a;
    public static final long b;
    public static final long c;
    public static final long d;
    public static final long e;
    public static final long f;
    public static final long g;
    public static final long h;
    public static final long i;
    public static final long j;
    public static final long k;
    public static final long l;
    public static final long m;
    public static final long n;
    public static final long o;
    public static final long p;
    public static final long q;
    public static final long r;

    static {
        // The block runs once, top to bottom. If any call here throws, the class fails to
        // initialize and later uses of x1.a_2 raise NoClassDefFoundError.
        s = 0;
        m7.a_2.K(0);
        m7.a_2.K(1);
        m7.a_2.K(2);
        m7.a_2.K(3);
        // a keeps the result for 4, while the calls for 0 to 3 above it keep nothing.
        a = m7.a_2.K(4);
        m7.a_2.K(259);
        b = m7.a_2.K(260);
        c = m7.a_2.K(261);
        // Each createKeys call takes five ints and its return is not stored. The groups are not
        // numerically sorted: here 262 and 263 sit with 280 to 282.
        Outlines.createKeys(262, 263, 280, 281, 282);
        m7.a_2.K(283);
        m7.a_2.K(5);
        m7.a_2.K(6);
        // d to h take the results for the consecutive arguments 19 to 23.
        d = m7.a_2.K(19);
        e = m7.a_2.K(20);
        f = m7.a_2.K(21);
        g = m7.a_2.K(22);
        h = m7.a_2.K(23);
        Outlines.createKeys(268, 269, 270, 271, 24);
        Outlines.createKeys(25, 26, 27, 28, 7);
        Outlines.createKeys(8, 9, 10, 11, 12);
        Outlines.createKeys(13, 14, 15, 16, 81);
        Outlines.createKeys(69, 17, 70, 18, 29);
        Outlines.createKeys(30, 31, 32, 33, 34);
        m7.a_2.K(35);
        m7.a_2.K(36);
        m7.a_2.K(37);
        m7.a_2.K(38);
        i = m7.a_2.K(39);
        m7.a_2.K(40);
        m7.a_2.K(41);
        j = m7.a_2.K(42);
        Outlines.createKeys(43, 44, 45, 46, 47);
        Outlines.createKeys(48, 49, 50, 51, 52);
        Outlines.createKeys(53, 54, 55, 56, 57);
        m7.a_2.K(58);
        m7.a_2.K(59);
        m7.a_2.K(60);
        k = m7.a_2.K(61);
        l = m7.a_2.K(62);
        m7.a_2.K(63);
        m7.a_2.K(64);
        m7.a_2.K(65);
        m = m7.a_2.K(66);
        m7.a_2.K(67);
        m7.a_2.K(112);
        // n keeps 111 although the call just above passes 112, so the field letters follow source
        // order, not argument order.
        n = m7.a_2.K(111);
        Outlines.createKeys(113, 114, 115, 116, 117);
        Outlines.createKeys(118, 119, 120, 121, 122);
        Outlines.createKeys(123, 124, 277, 278, 279);
        m7.a_2.K(68);
        m7.a_2.K(71);
        m7.a_2.K(72);
        // o keeps 76, which is called alone ahead of the group holding 73, 74, 75, 77 and 78.
        o = m7.a_2.K(76);
        Outlines.createKeys(73, 74, 75, 77, 78);
        Outlines.createKeys(79, 80, 82, 83, 84);
        p = m7.a_2.K(92);
        q = m7.a_2.K(93);
        Outlines.createKeys(94, 95, 96, 97, 98);
        Outlines.createKeys(99, 100, 101, 102, 103);
        Outlines.createKeys(104, 105, 106, 107, 108);
        Outlines.createKeys(109, 110, 188, 189, 190);
        Outlines.createKeys(191, 192, 193, 194, 195);
        Outlines.createKeys(196, 197, 198, 199, 200);
        Outlines.createKeys(201, 202, 203, 125, 131);
        Outlines.createKeys(132, 133, 134, 135, 136);
        Outlines.createKeys(137, 138, 139, 140, 141);
        Outlines.createKeys(142, 143, 144, 145, 146);
        Outlines.createKeys(147, 148, 149, 150, 151);
        Outlines.createKeys(152, 153, 154, 155, 156);
        m7.a_2.K(157);
        m7.a_2.K(158);
        m7.a_2.K(159);
        // r keeps 160 and is the last stored result. Every call after it, through K(288), stores
        // nothing.
        r = m7.a_2.K(160);
        Outlines.createKeys(161, 162, 163, 126, 127);
        Outlines.createKeys(85, 86, 130, 87, 88);
        Outlines.createKeys(89, 90, 128, 222, 129);
        Outlines.createKeys(226, 272, 273, 274, 275);
        Outlines.createKeys(91, 164, 165, 166, 167);
        Outlines.createKeys(168, 169, 170, 171, 172);
        Outlines.createKeys(173, 174, 175, 176, 177);
        Outlines.createKeys(178, 179, 180, 181, 182);
        Outlines.createKeys(183, 184, 185, 186, 187);
        Outlines.createKeys(204, 205, 206, 207, 208);
        Outlines.createKeys(209, 210, 211, 212, 213);
        Outlines.createKeys(214, 215, 216, 217, 218);
        Outlines.createKeys(219, 220, 221, 223, 224);
        Outlines.createKeys(276, 225, 229, 230, 231);
        Outlines.createKeys(232, 233, 234, 235, 236);
        Outlines.createKeys(237, 238, 239, 240, 241);
        Outlines.createKeys(242, 243, 244, 245, 246);
        Outlines.createKeys(247, 248, 249, 250, 251);
        Outlines.createKeys(252, 253, 254, 255, 256);
        Outlines.createKeys(257, 258, 264, 265, 266);
        Outlines.createKeys(267, 284, 285, 286, 287);
        m7.a_2.K(288);
    }

    /**
     * Compares with ==, so two values match only when all 64 bits are the same.
     */
    public static final boolean a(final long first, final long second) {
        return first == second;
    }
}

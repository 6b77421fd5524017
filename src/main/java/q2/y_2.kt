/*
 * Maps one callable onto many unrelated conversions, chosen by the integer e given at
 * construction. Several branches rebuild objects from lists of stored fields, passing nested
 * entries through the c functions held on c0_2 and d0_2 members. Others rewrite regex matches,
 * read cursor rows, pack or unpack two floats in a long, or test a single character. Each branch
 * casts its argument to the type it expects, so a wrong type throws ClassCastException and a
 * required null throws NullPointerException.
 */
package q2

/** One function object whose behaviour is selected by [e]. */
class y_2(@JvmField val e: Int) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    // Codes 12 and 13 have no branch of their own, so they reach else and must be given a Char.
    return when (e) {
      0 -> o0_2((o as String?)!!)
      1 -> n0_2((o as String?)!!)
      2 -> {
        val list = o as List<Any?>
        val url = (list[0] as String?)!!
        val stylesValue = list[1]
        val stylesSaver = c0_2.i
        // In slot 1, false and null both mean no styles; any other value is converted through
        // c0_2.i.c.
        val styles = if (stylesValue != false && stylesValue != null) (stylesSaver.c as (Any?) -> Any?).invoke(stylesValue) as k0_2 else null
        k_2(url, styles)
      }
      3 -> {
        val list = o as List<Any?>
        // Slots 0 to 8 are read in a fixed order. Slots read with !! are required and throw on
        // null, while the rest treat false or null as absent.
        val textAlign = (list[0] as b3.k_2?)!!.a
        val textDirection = (list[1] as b3.m_2?)!!.a
        val lineHeightValue = list[2]
        val lineHeight = (if (lineHeightValue != null) c0_2.q.b(lineHeightValue) as c3.o_2 else null)!!.a
        val indentValue = list[3]
        val textIndent = if (indentValue == false || indentValue == null) null else (c0_2.l.c as (Any?) -> Any?).invoke(indentValue) as b3.q_2
        val platformValue = list[4]
        val platformStyle = if (platformValue == false || platformValue == null) null else (d0_2.a.c as (Any?) -> Any?).invoke(platformValue) as v_2
        val lineHeightStyleValue = list[5]
        val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null else (c0_2.u.c as (Any?) -> Any?).invoke(lineHeightStyleValue) as b3.i_2
        val lineBreakValue = list[6]
        val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null else (d0_2.b.c as (Any?) -> Any?).invoke(lineBreakValue) as b3.e_2)!!.a
        val hyphens = (list[7] as b3.d_2?)!!.a
        val motionValue = list[8]
        val textMotion = if (motionValue != false && motionValue != null) (d0_2.c.c as (Any?) -> Any?).invoke(motionValue) as b3.s_2 else null
        t_2(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
      }
      4 -> {
        val list = o as List<Any?>
        val colorValue = list[0]
        // A color slot holding false becomes n1.p_2.g, and an Int goes through n1.l_2.c. A null
        // slot throws at the !! before .a is read.
        val color = (if (colorValue != null) {
          if (colorValue == false) n1.p_2(n1.p_2.g) else n1.p_2(n1.l_2.c(colorValue as Int))
        } else null)!!.a
        val unitRestore = c0_2.q.b
        val fontSizeValue = list[1]
        val fontSize = (if (fontSizeValue != null) unitRestore(fontSizeValue) as c3.o_2 else null)!!.a
        val fontWeightValue = list[2]
        val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null else (c0_2.m.c as (Any?) -> Any?).invoke(fontWeightValue) as u2.s_2
        val fontStyle = list[3] as u2.o_2?
        val fontSynthesis = list[4] as u2.p_2?
        val fontFeatureSettings = list[6] as String?
        val letterSpacingValue = list[7]
        val letterSpacing = (if (letterSpacingValue != null) unitRestore(letterSpacingValue) as c3.o_2 else null)!!.a
        val baselineShiftValue = list[8]
        val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null else (c0_2.n.c as (Any?) -> Any?).invoke(baselineShiftValue) as b3.a_2
        val transformValue = list[9]
        val geometricTransform = if (transformValue == false || transformValue == null) null else (c0_2.k.c as (Any?) -> Any?).invoke(transformValue) as b3.p_2
        val localeValue = list[10]
        val localeList = if (localeValue == false || localeValue == null) null else (c0_2.s.c as (Any?) -> Any?).invoke(localeValue) as x2.b_2
        val backgroundValue = list[11]
        val background = (if (backgroundValue != null) {
          if (backgroundValue == false) n1.p_2(n1.p_2.g) else n1.p_2(n1.l_2.c(backgroundValue as Int))
        } else null)!!.a
        val decorationValue = list[12]
        val textDecoration = if (decorationValue == false || decorationValue == null) null else (c0_2.j.c as (Any?) -> Any?).invoke(decorationValue) as b3.l_2
        val shadowValue = list[13]
        val shadow = if (shadowValue != false && shadowValue != null) (c0_2.o.c as (Any?) -> Any?).invoke(shadowValue) as n1.g0_2 else null
        e0_2(color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow)
      }
      5 -> {
        val list = o as List<Any>
        // Slot 0 supplies the flag. Slot 1 must be a non-null j_2 but is otherwise discarded.
        val includeFontPadding = (list[0] as Boolean?)!!
        (list[1] as j_2?)!!
        v_2(includeFontPadding)
      }
      6 -> b3.e_2(o as Int)
      7 -> {
        val list = o as List<Any>
        val linearity = (list[0] as b3.r_2?)!!.a
        val subpixel = (list[1] as Boolean?)!!
        b3.s_2(linearity, subpixel)
      }
      8 -> {
        // Codes 8 and 9 only check the argument's type and return Unit.
        o as List<*>
        Unit
      }
      9 -> {
        o as v2.j_2
        Unit
      }
      // Returns true only for a null argument.
      10 -> o == null
      11 -> {
        n2.v_2.d(o as n2.j_2, 0)
        Unit
      }
      // Appends a middle dot and a space to group 1, so "ab" becomes "ab· ".
      14 -> (o as MatchResult).groupValues[1] + "\u00b7 "
      15 -> (o as MatchResult).groupValues[1] + "\u00b7 "
      16 -> (o as MatchResult).groupValues[1] as CharSequence
      17 -> {
        // Joins groups 1 and 2 and drops everything else the match covered.
        val match = o as MatchResult
        "" + match.groupValues[1] + match.groupValues[2]
      }
      18 -> {
        val match = o as MatchResult
        val prefix = match.groupValues[1]
        val body = match.groupValues[2]
        // A non-empty prefix wraps the body in fullwidth parentheses, so prefix "A" and body "b"
        // give "A（b）". An empty prefix returns the body alone.
        if (prefix.length > 0) prefix + "\uff08" + body + "\uff09" else body
      }
      19 -> (o as b5.c_2).x0()
      20 -> {
        val statement = o as b5.c_2
        val ids = w6.h_2()
        // Each x0 call advances the cursor, and column 0 is read as a long and truncated to Int.
        while (statement.x0()) {
          ids.add(statement.getLong(0).toInt())
        }
        x1.c_2.i(ids)
      }
      // Codes 21 and 22 both set the builder's c flag to true.
      21 -> {
        (o as kotlinx.serialization.json.JsonBuilder).c = true
        Unit
      }
      22 -> {
        (o as kotlinx.serialization.json.JsonBuilder).c = true
        Unit
      }
      23 -> {
        // The high 32 bits hold the first float and the low 32 bits the second. The mask clears
        // the sign bit of each half before the marker comparison.
        val packed = (o as m1.b_2).a
        // Only a specified offset (not the packed unspecified marker) becomes a vector.
        if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
          w.k_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        } else {
          t0.e0_2.a
        }
      }
      24 -> {
        val vector = o as w.k_2
        // Reverses code 23. The low half is masked because b's Int would otherwise sign-extend,
        // and a negative b would then fill the high 32 bits with ones.
        val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
        m1.b_2(packed)
      }
      // Codes 25 and 26 test for a hyphen, 27 tests for T in either case, and 28 and else test for
      // a colon.
      25 -> (o as Char) == '-'
      26 -> (o as Char) == '-'
      27 -> {
        val c = o as Char
        c == 'T' || c == 't'
      }
      28 -> (o as Char) == ':'
      else -> (o as Char) == ':'
    }
  }
}
